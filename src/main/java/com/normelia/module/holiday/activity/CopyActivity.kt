/*
 * Shows a paged list of leave forms copied to the current user, fetched through
 * HolidayPresenter.getCopyList with the user guid from ConfigUtils. Pull-to-refresh and the
 * RecyclerView's load-more trigger both go through loadData, which sets pageIndex.
 * onGetMyLeaveListSuccess then reads pageIndex to decide whether to replace or append the
 * adapter's data. The list footer learns whether more pages remain from the size of each page
 * returned. Tapping a row opens HolidayDetailActivity with that form's identifiers.
 */
package com.normelia.module.holiday.activity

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
import com.normelia.module.holiday.databinding.HolidayActivityCopyBinding
import com.normelia.module.holiday.presenter.HolidayPresenter
import com.normelia.module.holiday.view.IHolidayListView
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView

/**
 * 描述：抄送单
 */
class CopyActivity : WGAActivity<HolidayPresenter>(), IHolidayListView {

    /**
     * Left empty; the RecyclerView is set up from initData through initReceiverView.
     */
    override fun initView(savedInstanceState: Bundle?) {

    }

    lateinit var binding: HolidayActivityCopyBinding
    /**
     * Footer that the RecyclerView shows while a further page loads.
     */
    var loadMoreView: LoadMoreFootView? = null


    val adapter: HolidayListAdapter by lazy {
        HolidayListAdapter(this, R.layout.holiday_list_item)
    }

    /**
     * 刷新监听。
     */
    private val mRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        loadData(true)
    }

    /**
     * 加载更多监听。
     */
    private val mLoadMoreListener = SwipeMenuRecyclerView.LoadMoreListener {
        loadData(false)
    }

    /**
     * The 1-based page of the latest request. onGetMyLeaveListSuccess treats page 1 as a refresh.
     */
    var pageIndex = 1
    /**
     * Also the threshold for more pages: a page with fewer than 20 rows turns load-more off.
     */
    var pageSize = 20

    override fun initData() {
        title = "抄送单"
        mPresenter = HolidayPresenter(this)

        // Attaches the layout manager, footer and adapter before the listeners are set and the
        // first page is requested. It uses binding, so initLayout must already have run.
        initReceiverView()

        binding.refreshLayout.setOnRefreshListener(mRefreshListener)
        binding.recyclerView.setLoadMoreListener(mLoadMoreListener)
        //去请求列表
        loadData(true)
        adapter.notifyDataSetChanged()

    }

    override fun intiLayout() = R.layout.holiday_activity_copy

    override fun initLayout(): View {
        binding = HolidayActivityCopyBinding.inflate(layoutInflater)
        return binding.root
    }

    private fun initReceiverView() {
        val manager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = manager
        loadMoreView = LoadMoreFootView(this)
        binding.recyclerView.addFooterView(loadMoreView)
        binding.recyclerView.setLoadMoreView(loadMoreView)
        binding.recyclerView.adapter = adapter
        // Reports the list as not empty with more to load, so load-more starts enabled.
        binding.recyclerView.loadMoreFinish(false, true)
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, holder: ViewHolder, position: Int) {
                val intent = Intent(this@CopyActivity, HolidayDetailActivity::class.java)
                // Each extra is read from the adapter item at the clicked position.
                intent.putExtra("key_leave_id", adapter.getItem(position).getLeaveId())
                intent.putExtra("key_leave_type", adapter.getItem(position).getTypeCode())
                intent.putExtra("key_current_step", adapter.getItem(position).getStepName())
                intent.putExtra("key_holiday_state", adapter.getItem(position).getProstate())
                intent.putExtra("KEY_JUMP_FROM", "value_from_copy")
                startActivity(intent)
            }

            // Returning false leaves long presses unhandled.
            override fun onItemLongClick(view: View, holder: ViewHolder, position: Int): Boolean {
                return false
            }
        })
    }

    override fun hideProgress() {
        super.hideProgress()
        // Also stops the pull-to-refresh spinner whenever the base class hides progress.
        binding.refreshLayout.isRefreshing = false
    }

    /**
     * Example: after a refresh, two load-mores request pages 2 and then 3, and the next refresh
     * resets to 1. pageIndex changes before the request, and nothing here changes it back if no
     * rows come back.
     */
    private fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            pageIndex = 1
        } else {
            pageIndex++
        }
        mPresenter.getCopyList(ConfigUtils.getUser().userGuid, pageIndex, pageSize)
    }

    /**
     * This reflects the page last requested, not which listener fired.
     */
    private fun isRefresh() = pageIndex == 1

    override fun onGetMyLeaveListSuccess(holidayListInfos: List<HolidayListInfo>?) {
        binding.refreshLayout.isRefreshing = false
        if (holidayListInfos != null && holidayListInfos.size > 0) {
            if (isRefresh()) {
                // Only a page-1 result drops the old rows; later pages are appended.
                adapter.datas.clear()
            }
            binding.maskView.visibility = View.INVISIBLE
            binding.recyclerView.visibility = View.VISIBLE
            adapter.addAll(holidayListInfos)
            adapter.notifyDataSetChanged()
            // Example with pageSize 20: a page of 20 rows keeps load-more on, while a page of 7
            // rows turns it off.
            binding.recyclerView.loadMoreFinish(false, holidayListInfos.size >= pageSize)
            val count = holidayListInfos.size
            return
        }
        // An empty later page keeps the rows already shown and only stops load-more. pageIndex
        // stays at that empty page until the next refresh.
        if (isRefresh()) {
            binding.maskView.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.INVISIBLE
            binding.maskView.showEmptyDateView(R.drawable.holiday_main_icon_empty, "暂无数据")
        }
        binding.recyclerView.loadMoreFinish(false, false)
    }


}
