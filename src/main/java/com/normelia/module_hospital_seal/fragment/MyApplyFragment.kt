/*
 * Shows the user's own applications as a paged list with pull-to-refresh, keyword search and
 * filter search, and opens the detail screen or a new application screen. initData creates the
 * SealPresenter and requests page 1. The presenter answers through onGetList, which either shows
 * an empty mask or fills the adapter and tells the RecyclerView whether another page exists. Every
 * loadData call reads the shared keyword, searchParams and pageIndex, so refresh clears the first
 * two before it reloads. EventBus events for a submitted or approved application, or for new
 * filters from the search screen, reload from page 1.
 */
package com.normelia.module_hospital_seal.fragment

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.normelia.module.common.adapter.OnItemClickListener
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.model.ListModel
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module_hospital_seal.R
import com.normelia.module_hospital_seal.activity.ApplyActivity
import com.normelia.module_hospital_seal.activity.DetailActivity
import com.normelia.module_hospital_seal.activity.SearchActivity
import com.normelia.module_hospital_seal.adapter.ApplyAdapter
import com.normelia.module_hospital_seal.databinding.HospitalSealFragmentMyApplyBinding
import com.normelia.module_hospital_seal.enums.StateEnum
import com.normelia.module_hospital_seal.model.ApplyModel
import com.normelia.module_hospital_seal.params.SearchParams
import com.normelia.module_hospital_seal.presenter.SealPresenter
import com.normelia.module_hospital_seal.view.IApplyListView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyApplyFragment : WGAFragment<SealPresenter>(), IApplyListView, OnItemClickListener {

    lateinit var binding: HospitalSealFragmentMyApplyBinding

    var searchParams: SearchParams? = null

    /**
     * This is the list passed to the adapter, and onItemClick reads it by position to find the
     * clicked record's id.
     */
    var list: MutableList<ApplyModel> = arrayListOf()

    /**
     * The adapter is built lazily, on first access in onViewCreated, after the fragment is
     * attached to its context.
     */
    val adapter by lazy {
        object : ApplyAdapter(context, list) {
            override fun convert(holder: ViewHolder?, t: ApplyModel?, position: Int) {
                super.convert(holder, t, position)
                holder?.let { h ->
                    h.getView<LinearLayout>(R.id.llLeader).apply {
                        val tvLeader = h.getView<TextView>(R.id.tvLeader)
                        t?.let {
                            // The leader row is visible only when the record's state maps to
                            // APPROVED, and any other state hides it. When t is null, visibility
                            // keeps whatever value the recycled view already had.
                            visibility = if (StateEnum.APPROVED == StateEnum.getState(it.state)) View.VISIBLE else View.GONE
                            // A missing approving leader shows as an empty string, so text left
                            // over from a recycled row is cleared.
                            tvLeader.text = it.finalApproveLeader ?: ""
                        }
                    }
                }
            }
        }
    }

    /**
     * Holds the text confirmed with the keyboard search action, and it is sent with every page
     * request, load-more pages included.
     */
    var keyword: String = ""

    companion object {

        @JvmStatic
        fun newInstance(): MyApplyFragment {
            val args = Bundle()
            val myApplyFragment = MyApplyFragment()
            myApplyFragment.arguments = args
            return myApplyFragment
        }
    }

    override fun intiLayout() = R.layout.hospital_seal_fragment_my_apply

    override fun initLayout(): View {
        binding = HospitalSealFragmentMyApplyBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
        // The presenter must be assigned before loadData, which calls mPresenter directly.
        mPresenter = SealPresenter(this)
        loadData(true)
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.searchLayout.llQuery.setOnClickListener(this)
        binding.tvAdd.setOnClickListener(this)
        // Pull-to-refresh drops both the filters and the keyword, so it does not just reload the
        // current query.
        binding.refreshView.setOnRefreshListener { refresh() }
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        val loadMoreFootView = LoadMoreFootView(context)
        binding.recyclerView.addFooterView(loadMoreFootView)
        binding.recyclerView.setLoadMoreView(loadMoreFootView)
        // Reaching the end of the list asks for the next page; loadData(false) increments
        // pageIndex before the request goes out.
        binding.recyclerView.setLoadMoreListener { loadData(false) }

        // 显示软键盘后, 点击键盘搜索将调用
        binding.searchLayout.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = binding.searchLayout.etSearch.text.toString()
                loadData(true)
            }
            // Returning false leaves the editor action unconsumed, so the default handling still
            // runs.
            false
        }
    }

    private fun refresh() {
        searchParams = null
        keyword = ""
        binding.searchLayout.etSearch.setText("")
        loadData(true)
    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            //查询
            R.id.llQuery -> {
                context?.let {
                    SearchActivity.start(it, searchParams)
                }
            }
            // 申请
            R.id.tvAdd -> {
                context?.let {
                    ApplyActivity.start(it)
                }
            }
        }
    }

    override fun hideProgress() {
        super.hideProgress()
        // Stops the swipe spinner once loading ends, and does so only if a refresh is actually
        // showing.
        if (binding.refreshView.isRefreshing) {
            binding.refreshView.isRefreshing = false
        }
    }

    override fun useEventBus() = true

    /**
     * Holds the page number of the latest request, where 1 means a reload from scratch. onGetList
     * uses it to decide whether to replace or append.
     */
    private var pageIndex = 1
    private fun isRefresh(): Boolean {
        return pageIndex == 1
    }

    private fun loadData(isRefresh: Boolean) {
        // For example, after two load-more calls pageIndex is 3, and any reload resets it to 1.
        if (isRefresh) pageIndex = 1 else pageIndex++
        searchParams?.let {
            // With filters set, the seal id, type code, department name and time range go out with
            // the keyword; without them, only the page and keyword are filled in.
            mPresenter.getMyApplyList(pageIndex, it.sealNameModel?.id,
                    it.modelEnum?.code, it.deptName, it.startTime, it.endTime, keyword)
        }
            ?: mPresenter.getMyApplyList(pageIndex, null, null, null, null, null, keyword)
    }

    override fun onGetList(listModel: ListModel<ApplyModel>?) {
        // A null result and a zero count are handled the same way.
        if (listModel == null || listModel.dataCount <= 0) {
            // An empty first page hides the list and shows an empty state whose tap runs refresh,
            // which also clears the filters.
            if (isRefresh()) {
                binding.maskView.visibility = View.VISIBLE
                binding.refreshView.visibility = View.GONE
                binding.maskView.showEmptyDateView("暂无数据\n点击刷新"){refresh()}
            } else {
                // An empty later page means the end of the data, so the footer stops offering
                // load-more.
                binding.recyclerView.loadMoreFinish(false, false)
            }
        } else {
            if (isRefresh()) {
                adapter.datas?.clear()
            }
            binding.maskView.visibility = View.GONE
            binding.refreshView.visibility = View.VISIBLE
            adapter.addAll(listModel.dataList)
            adapter.notifyDataSetChanged()
            // isHasNextPage decides whether scrolling to the footer triggers another load.
            binding.recyclerView.loadMoreFinish(false, listModel.isHasNextPage)
        }
    }

    override fun onItemClick(v: View?, holder: ViewHolder?, position: Int) {
        context?.let { DetailActivity.start(it, list[position].id) }
    }

    override fun onItemLongClick(v: View?, holder: ViewHolder?, position: Int): Boolean = false

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainThreadEvent(mainEvent: MainEvent<Any>) {
        when (mainEvent.code) {
            // After an application is submitted or approved elsewhere, the list reloads from page
            // 1 with the current filters and keyword.
            MainEvent.SEAL_APPLY_SUCCESS,
            MainEvent.SEAL_APPROVE_SUCCESS -> {
                loadData(true)
            }
            MainEvent.SEAL_SEARCH -> {
                // A value that is not a SearchParams becomes null, which removes all filters.
                searchParams = mainEvent.value as? SearchParams
                loadData(true)
            }
            else -> {
            }
        }
    }
}
