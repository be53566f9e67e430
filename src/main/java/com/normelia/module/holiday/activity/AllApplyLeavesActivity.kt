/*
 * Shows a searchable, paged list of every leave application and opens the detail screen for a
 * tapped item. A request for one page goes to HolidayPresenter, which answers through
 * onGetMyLeaveListSuccess. Page state is kept in pageIndex and keyword. loadData resets pageIndex
 * to 1 for a fresh list or advances it for the next page. The response handler decides whether to
 * replace or append by checking whether pageIndex is back at 1. Pull-to-refresh, the keyboard
 * search action and the list's load-more footer all lead into loadData.
 */
package com.normelia.module.holiday.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.normelia.module.common.adapter.OnItemClickListener
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module.holiday.R
import com.normelia.module.holiday.adapter.HolidayListAdapter
import com.normelia.module.holiday.bean.HolidayListInfo
import com.normelia.module.holiday.databinding.HolidayActivityReportFormEnquiryBinding
import com.normelia.module.holiday.presenter.HolidayPresenter
import com.normelia.module.holiday.view.IHolidayListView
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView

/**
 * Description: <全部>  请假查询<br>
 */
class AllApplyLeavesActivity : WGAActivity<HolidayPresenter>(), IHolidayListView {
    val adapter by lazy { HolidayListAdapter(this, R.layout.holiday_list_item) }
    /**
     * Search filter sent with each request; null means unfiltered. It is set from the search box
     * and reset to null by pull-to-refresh.
     */
    var keyword: String? = null
    /**
     * One-based page number of the last request; it also drives isRefresh when the response
     * arrives.
     */
    var pageIndex = 1
    var pageSize = 20
    var loadMoreView: LoadMoreFootView? = null
    override fun hideProgress() {
        super.hideProgress()
        // Also stops the pull-to-refresh spinner, so it does not keep spinning after a request
        // ends.
        binding.refreshLayout.isRefreshing = false
    }

    override fun initData() {
        title = "请假查询"
        // The presenter must exist before loadData(true) below issues the first request.
        mPresenter = HolidayPresenter(this)
        initReceiverView()
        binding.refreshLayout.setOnRefreshListener(mRefreshListener)
        binding.recyclerView.setLoadMoreListener(mLoadMoreListener)
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, holder: ViewHolder, position: Int) {
                val intent = Intent(this@AllApplyLeavesActivity, HolidayDetailActivity::class.java)
                // The detail screen receives the item's id, type code, current step name and
                // state, plus a fixed origin marker under KEY_JUMP_FROM.
                intent.putExtra("key_leave_id", adapter.getItem(position).leaveId)
                intent.putExtra("key_leave_type", adapter.getItem(position).typeCode)
                intent.putExtra("key_current_step", adapter.getItem(position).stepName)
                intent.putExtra("key_holiday_state", adapter.getItem(position).prostate)
                intent.putExtra("KEY_JUMP_FROM", "value_from_clearance")
                startActivity(intent)
            }

            override fun onItemLongClick(view: View, holder: ViewHolder, position: Int): Boolean {
                // Returning false leaves long presses unconsumed.
                return false
            }
        })
        loadData(true)
    }

    // 下拉刷新

    private val mRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        // Pull-down drops any search filter and reloads page 1; the text in the search box is left
        // as typed.
        keyword = null
        loadData(true)
    }
    // 加载更多
    private val mLoadMoreListener = SwipeMenuRecyclerView.LoadMoreListener {
        // Advances pageIndex and asks for the next page with the same keyword.
        loadData(false)
    }

    override fun intiLayout(): Int {
        return R.layout.holiday_activity_report_form_enquiry
    }

    lateinit var binding: HolidayActivityReportFormEnquiryBinding
    override fun initLayout(): View {
        binding = HolidayActivityReportFormEnquiryBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->// 搜索
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val imm = binding.etSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                // An emptied box gives an empty string here, not null, and that is what gets sent.
                keyword = binding.etSearch.text.toString()
                loadData(true)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    /** 初始化请假列表  */
    private fun initReceiverView() {
        val linearLayoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = linearLayoutManager
        loadMoreView = LoadMoreFootView(this)
        // The same footer is both added to the list and registered as its load-more indicator.
        binding.recyclerView.addFooterView(loadMoreView)
        binding.recyclerView.setLoadMoreView(loadMoreView)
        binding.recyclerView.adapter = adapter
        // Initial state: list not empty and more data available, so scrolling to the end can
        // trigger loading.
        binding.recyclerView.loadMoreFinish(false, true)
    }

    /**
     * 加载数据
     * @param isRefresh
     */
    private fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            pageIndex = 1
        } else {
            pageIndex++
        }
        // The request also carries the signed-in user's guid from ConfigUtils.
        mPresenter.getAllApplyLeaves(keyword, ConfigUtils.getUser().userGuid, pageIndex, pageSize)
    }

    private val isRefresh: Boolean
        /**
         * 是否处于刷新状态
         * @return
         */
        get() = if (pageIndex == 1) true else false

    override fun onWidgetClick(v: View?) {
    }

    /**
     * 获取请假列表
     * @param holidayListInfos
     */
    override fun onGetMyLeaveListSuccess(holidayListInfos: List<HolidayListInfo>?) {
        binding.refreshLayout.isRefreshing = false
        // A non-empty page is shown. On page 1 it replaces the old items; on later pages it is
        // appended.
        if (null != holidayListInfos && holidayListInfos.size > 0) {
            if (isRefresh) {
                adapter.datas.clear()
            }
            binding.maskView.visibility = View.INVISIBLE
            binding.recyclerView.visibility = View.VISIBLE
            adapter.addAll(holidayListInfos)
            adapter.notifyDataSetChanged()
            // A full page leaves load-more on. With pageSize 20, a page of 20 items allows another
            // request, while a page of 13 ends paging.
            binding.recyclerView.loadMoreFinish(false, holidayListInfos.size >= pageSize)
            if (holidayListInfos.size < pageSize) {}
        } else {
            // An empty first page shows the empty-state mask instead of the list. An empty later
            // page keeps the loaded items and only turns load-more off.
            if (isRefresh) {
                binding.maskView.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.INVISIBLE
                binding.maskView.showEmptyDateView(R.drawable.holiday_main_icon_empty, "暂无请假")
            }
            binding.recyclerView.loadMoreFinish(false, false)
        }
    }

    companion object {
        /**
         * Launches this screen with no extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, AllApplyLeavesActivity::class.java)
            context.startActivity(intent)
        }
    }
}
