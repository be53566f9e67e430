/*
 * Shows a paged, pull-to-refresh list of department weekly-report entries, each titled by
 * department with its week, submit time and status, and opens report details only for entries
 * whose status is not 0. loadData sets or advances pageIndex and calls
 * WorkManagementPresenter.getWeeklyReportList without an office id. onGetList replaces the rows on
 * page 1 and appends later pages, deciding which case applies from pageIndex. keyword and
 * searchParams are shared by the search box, refresh(), the search screen opened from llQuery and
 * the event handler, and refresh() clears both. The binding from initLayout and the presenter from
 * initData must exist before any load.
 */
package com.normelia.module.work_management.fragment

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module.work_management.R
import com.normelia.module.work_management.activity.SearchActivity
import com.normelia.module.work_management.activity.WeeklyReportDetailActivity
import com.normelia.module.work_management.databinding.WorkMgtFragmentWeeklyReportHistoryBinding
import com.normelia.module.work_management.model.ListModel
import com.normelia.module.work_management.model.WeeklyReportModel
import com.normelia.module.work_management.params.SearchParams
import com.normelia.module.work_management.presenter.WorkManagementPresenter
import com.normelia.module.work_management.view.IWeeklyReportListView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WeeklyReportListFragment : WGAFragment<WorkManagementPresenter>(), IWeeklyReportListView {

    companion object {
        @JvmStatic
        fun newInstance(): WeeklyReportListFragment {
            // The empty Bundle carries no arguments, and this fragment reads none.
            return WeeklyReportListFragment().apply {
                arguments = Bundle().apply {
                }
            }
        }
    }

    /**
     * This is the same layout binding the history list uses; views are reached only through it, so
     * initLayout must assign it before onViewCreated runs.
     */
    lateinit var binding: WorkMgtFragmentWeeklyReportHistoryBinding

    override fun intiLayout(): Int {
        return R.layout.work_mgt_fragment_weekly_report_history
    }

    override fun initLayout(): View? {
        binding = WorkMgtFragmentWeeklyReportHistoryBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
        // Creating the presenter first is required, because loadData(true) calls it at once.
        mPresenter = WorkManagementPresenter(this)
        loadData(true)
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.llQuery.setOnClickListener(this)
        binding.tvAdd.setOnClickListener(this)

        // Pull-to-refresh goes through refresh(), so it also clears the keyword and search
        // conditions.
        binding.refreshView.setOnRefreshListener { refresh() }
        binding.recyclerView.setAdapter(adapter)
        binding.recyclerView.setLayoutManager(LinearLayoutManager(context))
        val loadMoreFootView = LoadMoreFootView(context)
        binding.recyclerView.addFooterView(loadMoreFootView)
        binding.recyclerView.setLoadMoreView(loadMoreFootView)
        // Reaching the footer calls loadData(false), which raises pageIndex before asking for the
        // next page.
        binding.recyclerView.setLoadMoreListener { loadData(false) }

        binding.etSearch
                .setOnEditorActionListener { _: TextView?, i: Int, _: KeyEvent? ->
                    if (i == EditorInfo.IME_ACTION_SEARCH) {
                        // The keyword is read only when the IME search action fires, and a search
                        // always restarts at page 1.
                        keyword = binding.etSearch.text.toString()
                        loadData(true)
                    }
                    // Returning false leaves the editor action unconsumed, so default handling
                    // still follows.
                    false
                }
    }

    override fun onWidgetClick(view: View?) {
        super.onWidgetClick(view)
        when (view?.id) {
            R.id.llQuery -> activity?.let {
                // searchParams is handed over as it stands; it is null before any WORK_MGT_SEARCH
                // event and after refresh().
                SearchActivity.start(it, searchParams)
            }
            else -> {
            }
        }
    }

    var searchParams: SearchParams? = null
    var keyword: String = ""
    /**
     * Shared by pull-to-refresh and the empty-view tap; it resets the keyword, the search
     * conditions and the text box, then reloads page 1.
     */
    private fun refresh() {
        searchParams = null
        keyword = ""
        binding.etSearch.setText("")
        loadData(true)
    }

    override fun hideProgress() {
        super.hideProgress()
        // Turns off the pull-to-refresh spinner whenever progress is hidden, whether or not a
        // swipe started the load.
        if (binding.refreshView.isRefreshing) {
            binding.refreshView.isRefreshing = false
        }
    }

    private var pageIndex = 1

    /**
     * Worked from pageIndex rather than passed in: loadData(false) always leaves pageIndex at 2 or
     * higher, so only a page-1 request is treated as a refresh when its answer arrives.
     */
    private val isRefresh: Boolean
        get() = if (pageIndex == 1) true else false

    private fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            pageIndex = 1
        } else {
            ++pageIndex
        }

        // Passes null for the office id where the history list passes the user's officeId.
        mPresenter.getWeeklyReportList(null, keyword, pageIndex)
    }

    var list: MutableList<WeeklyReportModel> = mutableListOf()
    /**
     * Created lazily when onViewCreated first reads it, with list as its backing data.
     */
    val adapter: CommAdapter<WeeklyReportModel> by lazy {
        object :
                CommAdapter<WeeklyReportModel>(context, R.layout.work_mgt_item_weekly_report, list) {
            override fun convert(holder: ViewHolder?, t: WeeklyReportModel?, position: Int) {
                super.convert(holder, t, position)
                holder?.let {
                    val tvTitle = holder.getTextView(R.id.tvTitle)
                    val tvTime = holder.getTextView(R.id.tvTime)
                    val tvSubmitTime = holder.getTextView(R.id.tvSubmitTime)
                    val ivStatus = holder.getImageView(R.id.ivStatus)
                    t?.let {

                        // Rows are titled by department, with the week text in tvTime and the
                        // submit time in tvSubmitTime.
                        tvTitle.text = t.deptName ?: ""

                        // A null or empty week description hides tvTime rather than showing an
                        // empty line.
                        tvTime.setVisibility(if (t.weekDescription.isNullOrEmpty()) View.GONE else View.VISIBLE)
                        tvTime.text = t.weekDescription ?: ""

                        tvSubmitTime.setVisibility(if (t.submitTime.isNullOrEmpty()) View.GONE else View.VISIBLE)
                        // The submit time gets a fixed label prefix; when submitTime is null or
                        // empty the view was already hidden just above.
                        tvSubmitTime.text = "上报时间：" + t.submitTime

                        // Status 0 maps to the unreported icon, and every other value maps to the
                        // reported one.
                        ivStatus.setImageResource(
                                if (t.status == 0) R.drawable.work_mgt_status_unreport
                                else R.drawable.work_mgt_status_reported
                        )

                    }
                }
            }

            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)

                // The tapped entry is read from list by position, the same list the adapter was
                // built with.
                val weeklyReportModel = list.get(position)
                weeklyReportModel?.let {
                    // Status 0 shows a toast and returns from onItemClick, so a department that
                    // has not reported never opens the detail screen.
                    if(weeklyReportModel.status == 0){
                        toastShort("当前部门未上报")
                        return
                    }
                    // Inside the anonymous adapter, this refers to the adapter, so the fragment is
                    // named explicitly to reach its activity.
                    val currentFragment = this@WeeklyReportListFragment
                    currentFragment.activity?.let {
                        // Details open only while the fragment is attached and activity is
                        // non-null.
                        WeeklyReportDetailActivity.start(it, weeklyReportModel)
                    }
                }
            }
        }
    }

    override fun onGetList(listModel: ListModel<WeeklyReportModel>?) {
        if (listModel == null || (listModel.list.size <= 0)) {
            // An empty or null first page hides the list and shows the mask's empty view, whose
            // tap calls refresh().
            if (isRefresh) {
                binding.maskView.visibility = View.VISIBLE
                binding.refreshView.visibility = View.GONE
                binding.maskView.showEmptyDateView("暂无数据\n点击刷新") { refresh() }
            } else {
                // An empty next page just closes the load-more state with false in the place a
                // filled page puts isHasNextPage.
                binding.recyclerView.loadMoreFinish(false, false)
            }

        } else {
            if (isRefresh) {
                // Clearing only on page 1 means a refresh replaces the rows and later pages append
                // to them.
                adapter.datas?.clear()
            }
            // The mask is hidden again in case a previous empty first page left it showing.
            binding.maskView.visibility = View.GONE
            binding.refreshView.visibility = View.VISIBLE
            adapter.addAll(listModel.list)
            adapter.notifyDataSetChanged()
            // isHasNextPage from the response decides whether the footer keeps offering more.
            binding.recyclerView.loadMoreFinish(false, listModel.isHasNextPage)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainThreadEvent(mainEvent: MainEvent<Any>) {
        when (mainEvent.code) {
            MainEvent.WORK_MGT_APPLY_SUCCESS,
            MainEvent.WORK_MGT_APPROVE_SUCCESS -> {
                // A successful apply or approve reloads from page 1 with the current keyword.
                loadData(true)
            }
            // carries the new search conditions
            MainEvent.WORK_MGT_SEARCH -> {
                // The safe cast turns a value of any other type into null instead of throwing.
                searchParams = mainEvent.value as? SearchParams
                loadData(true)
            }
            else -> {
            }
        }
    }

}
