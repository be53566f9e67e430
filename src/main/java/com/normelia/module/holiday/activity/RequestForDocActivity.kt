/*
 * Shows a paged list of leave records that the presenter returns for the current user id through
 * getCopyForLeaveList, with pull-to-refresh and load-more paging. initData creates the presenter,
 * sets up the list, wires the listeners and requests page 1. Each later request goes through
 * loadData, which moves pageIndex. onGetMyLeaveListSuccess then clears or appends adapter rows
 * depending on whether pageIndex is 1. Tapping a row opens HolidayDetailActivity with that
 * record's id, type, step and state.
 */
package com.normelia.module.holiday.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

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
import com.normelia.module.holiday.databinding.HolidayActivityRequestForDocBinding
import com.normelia.module.holiday.presenter.HolidayPresenter
import com.normelia.module.holiday.view.IHolidayListView
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView

class RequestForDocActivity : WGAActivity<HolidayPresenter>(), IHolidayListView {
    lateinit var binding: HolidayActivityRequestForDocBinding
    var loadMoreView: LoadMoreFootView? = null
    /**
     * Current 1-based page: set back to 1 on refresh, incremented on load-more, and read by
     * isRefresh when results arrive.
     */
    var pageIndex: Int = 1
    /**
     * Sent with each request and used as the full-page threshold that decides whether more pages
     * may exist.
     */
    var pageSize: Int = 20
    /**
     * Created on first access, which happens inside initReceiverView.
     */
    val adapter: HolidayListAdapter by lazy { HolidayListAdapter(this, R.layout.holiday_list_item) }

    private val mRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        // Pull-to-refresh always reloads from page 1.
        loadData(true)
    }

    private val mLoadMoreListener = SwipeMenuRecyclerView.LoadMoreListener {
        // Scrolling past the last row requests the next page.
        loadData(false)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, RequestForDocActivity::class.java))
        }
    }

    override fun intiLayout(): Int {
        return R.layout.holiday_activity_request_for_doc
    }

    override fun initLayout(): View {
        binding = HolidayActivityRequestForDocBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun onWidgetClick(v: View?) {
    }

    override fun initData() {
        setTitle("请示报备单")
        // Assigned before loadData runs at the end of initData, since loadData calls the presenter
        // directly.
        mPresenter = HolidayPresenter(this)
        initReceiverView()
        binding.refreshLayout.setOnRefreshListener(mRefreshListener)
        binding.recyclerView.setLoadMoreListener(mLoadMoreListener)
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, holder: ViewHolder, position: Int) {
                val intent = Intent(this@RequestForDocActivity, HolidayDetailActivity::class.java)
                intent.putExtra("key_leave_id", adapter.getItem(position).leaveId)
                intent.putExtra("key_leave_type", adapter.getItem(position).typeCode)
                intent.putExtra("key_current_step", adapter.getItem(position).stepName)
                intent.putExtra("key_holiday_state", adapter.getItem(position).prostate)
                // Marks where the detail screen was opened from.
                intent.putExtra("KEY_JUMP_FROM", "value_from_other")
                startActivity(intent)
            }
            override fun onItemLongClick(view: View, holder: ViewHolder, position: Int): Boolean {
                // Long presses are not consumed.
                return false
            }
        })
        loadData(true)
    }

    /**
     * 初始化列表
     */
    private fun initReceiverView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        loadMoreView = LoadMoreFootView(this)
        binding.recyclerView.addFooterView(loadMoreView)
        binding.recyclerView.setLoadMoreView(loadMoreView)
        binding.recyclerView.adapter = adapter
        // Starts with load-more enabled, since it is not yet known how many pages exist.
        binding.recyclerView.loadMoreFinish(false, true)
    }

    private fun loadData(refresh: Boolean) {
        if (refresh)
            pageIndex = 1
        else
            pageIndex++
        mPresenter.getCopyForLeaveList(ConfigUtils.getUserId(), pageIndex, pageSize)
    }

    private fun isRefresh(): Boolean {
        return pageIndex == 1
    }

    /**
     * Called with the page requested last; pageIndex must not change between the request and this
     * call.
     */
    override fun onGetMyLeaveListSuccess(holidayListInfos: List<HolidayListInfo>?) {
        binding.refreshLayout.isRefreshing = false
        if (holidayListInfos != null && holidayListInfos.isNotEmpty()) {
            if (isRefresh())
                // Page 1 replaces the old rows; later pages are added below them.
                adapter.datas.clear()

            binding.maskView.visibility = View.INVISIBLE
            binding.recyclerView.visibility = View.VISIBLE

            adapter.addAll(holidayListInfos)
            adapter.notifyDataSetChanged()
            // Example: 20 returned rows with a page size of 20 keeps load-more on, while 7 turns
            // it off.
            binding.recyclerView.loadMoreFinish(false, (holidayListInfos.size) >= pageSize)
            var size = holidayListInfos.size
        } else {
            // Only an empty first page swaps in the empty mask; an empty later page leaves the
            // list visible.
            if (isRefresh()) {
                binding.maskView.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.INVISIBLE
                binding.maskView.showEmptyDateView(
                    R.drawable.holiday_main_icon_empty,
                    "暂无请假"
                )
            }
            // No further pages are requested after an empty result.
            binding.recyclerView.loadMoreFinish(false, false)
        }
    }

    override fun hideProgress() {
        super.hideProgress()
        // Keeps the refresh spinner in step with the base class progress indicator.
        binding.refreshLayout.isRefreshing = false
    }

}
