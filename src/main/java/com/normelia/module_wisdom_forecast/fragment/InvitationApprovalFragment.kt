/*
 * Shows a paged list of invitations awaiting review, filtered by a search keyword and a start/end
 * date range. The filter fields and `page` are shared state: `loadData` sets the page and sends it
 * with the filters through `ForecastPresenter.getInviteReviewList`, and the result comes back
 * through `onGetInvite`, which fills the adapter or shows an empty view. Pull-to-refresh, the
 * search key, the date picker, the load-more footer and a create-success EventBus event all feed
 * into `loadData`. `clear` resets every filter before a fresh first-page load.
 */
package com.normelia.module_wisdom_forecast.fragment

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.view.TimePickerView
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module_wisdom_forecast.R
import com.normelia.module_wisdom_forecast.activity.InvitationDetailActivity
import com.normelia.module_wisdom_forecast.activity.initCustomTimePicker
import com.normelia.module_wisdom_forecast.adapter.InviteAdapter
import com.normelia.module_wisdom_forecast.databinding.ForecastFragmentInvitationApprovalBinding
import com.normelia.module_wisdom_forecast.model.InviteModel
import com.normelia.module_wisdom_forecast.model.ListModel
import com.normelia.module_wisdom_forecast.presenter.ForecastPresenter
import com.normelia.module_wisdom_forecast.view.IInviteView
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView
import org.greenrobot.eventbus.Subscribe

class InvitationApprovalFragment : WGAFragment<ForecastPresenter>(), IInviteView, SwipeMenuRecyclerView.LoadMoreListener {
    /**
     * Called by the recycler view when the footer is reached; it moves to the next page and keeps
     * the current filters.
     */
    override fun onLoadMore() {
        loadData(false)
    }

    lateinit var binding: ForecastFragmentInvitationApprovalBinding

    override fun intiLayout() =  R.layout.forecast_fragment_invitation_approval


    override fun initLayout(): View {
        // Inflate the layout for this fragment
        binding = ForecastFragmentInvitationApprovalBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
        // The presenter must exist before `loadData`, which calls it straight away.
        mPresenter = ForecastPresenter(this)
        loadData(true)
    }

    var pvCustomTime: TimePickerView? = null
    var list: MutableList<InviteModel> = mutableListOf()
    /**
     * The adapter is lazy, so `requireContext()` runs only on first use, in `initRecyclerView`. It
     * is built over the fragment's `list`.
     */
    val adapter: InviteAdapter by lazy {
        object : InviteAdapter(requireContext(), list) {
            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                // `position` indexes the adapter's list, so the tapped row's id is passed to the
                // detail screen.
                this.context?.let { InvitationDetailActivity.start(it, this.list[position].id, true) }
            }
        }
    }
    /**
     * These filters go with every request. `clear` resets them to empty strings.
     */
    var startTime = ""
    var endTime = ""
    var keyCode = ""
    /**
     * Pages are counted from 1. Only `loadData` changes this value, and `isRefresh` is derived
     * from it.
     */
    var page = 1
    lateinit var etSearch: EditText
    lateinit var ivTime: ImageView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pvCustomTime = activity?.initCustomTimePicker { startTime, endTime -> }
        etSearch = view.findViewById(R.id.etSearch)
        ivTime = view.findViewById(R.id.ivTime)
        ivTime.setOnClickListener(this)
        initCustomTimePicker()
        initRecyclerView()
        // A pull-to-refresh drops the keyword and date filters before reloading page 1.
        binding.refreshLayout.setOnRefreshListener {
            clear()
            loadData(true)
        }
        // The keyword is read only when the search action fires. The date filters are kept, and
        // returning false leaves the key event unconsumed.
        etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                keyCode = etSearch.text.toString()
                loadData(true)
            }
             false
        }
    }


    override fun onWidgetClick(view: View?) {
        super.onWidgetClick(view)
        when(view?.id){
            R.id.ivTime -> pvCustomTime?.show()
        }
    }


    override fun hideProgress() {
        super.hideProgress()
        // The pull-to-refresh spinner stops whenever the presenter hides progress.
        binding.refreshLayout.isRefreshing = false
    }

    private fun initRecyclerView() {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        val footView = LoadMoreFootView(context)
        binding.recyclerView.addFooterView(footView)
        binding.recyclerView.setLoadMoreView(footView)
        binding.recyclerView.setLoadMoreListener(this)
        // The list starts out non-empty with more to load, so scrolling to the footer can call
        // `onLoadMore`.
        binding.recyclerView.loadMoreFinish(false, true)
    }


    private fun clear() {
        startTime = ""
        endTime = ""
        keyCode = ""
        etSearch.setText("")
        // A new picker replaces the old one along with the reset filters.
        initCustomTimePicker()
    }

    /**
     * dateView初始设置
     */
    private fun initCustomTimePicker() {
        // Choosing a range stores both dates and reloads from page 1 with the current keyword.
        pvCustomTime = this.activity?.initCustomTimePicker { s: String, s1: String ->
            startTime = s
            endTime = s1
            loadData(true)
        }
    }

    private fun isRefresh(): Boolean {
        // This reflects the page last requested, not a flag. For example, after `loadData(false)`
        // from page 1, `page` is 2, so an empty reply counts as the end of the list rather than an
        // empty state.
        return page == 1
    }

    private fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
        } else {
            page += 1
        }
        mPresenter.getInviteReviewList(page, keyCode, startTime, endTime)
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            InvitationApprovalFragment().apply {
                arguments = Bundle()
            }
    }

    override fun onGetInvite(listModel: ListModel<InviteModel>?) {
        // A null or empty reply shows the empty view on page 1. On later pages it only tells the
        // footer there is nothing more to load.
        if (listModel == null || listModel.list.isNullOrEmpty()) {
            if (isRefresh()) {
                binding.maskView.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.INVISIBLE
                binding.maskView.showEmptyDateView()
            }else{
                binding.recyclerView.loadMoreFinish(false,false)

            }
            return
        }
        if (isRefresh()) {
            // The list is cleared only for page 1, so later pages append.
            list.clear()
        }
        binding.maskView.visibility = View.INVISIBLE
        binding.recyclerView.visibility = View.VISIBLE
        adapter.addAll(listModel.list)
        adapter.notifyDataSetChanged()
        // More pages are offered until the reply reports that it is the last page.
        binding.recyclerView.loadMoreFinish(false, !listModel.isLastPage)
    }

    /**
     * 事件码为1301时重置筛选条件并刷新列表
     */
    @Subscribe
    fun onMainThreadEvent(mainEvent: MainEvent<*>) {
        if (mainEvent.code == MainEvent.WISDOM_FORECAST_INVITE_CREATE_SUCCESS){
            clear()
            loadData(true) }
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {

    }

    override fun useEventBus(): Boolean {
        return true
    }
}
