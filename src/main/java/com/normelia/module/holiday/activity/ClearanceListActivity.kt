/*
 * Paged clearance list for the current user. Pull-to-refresh and scroll-to-end both go through
 * loadData, which sets pageIndex and asks HolidayPresenter for that page. The reply arrives in
 * onGetMyLeaveListSuccess, which reads pageIndex again to decide whether to replace or append.
 * Tapping a row opens HolidayDetailActivity for that leave.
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

class ClearanceListActivity : WGAActivity<HolidayPresenter>(), IHolidayListView {
    lateinit var binding: HolidayActivityCopyBinding

    var loadMoreView: LoadMoreFootView? =null
    val adapter by lazy {
        HolidayListAdapter(this, R.layout.holiday_list_item)
    }

    /**
     * pageIndex is shared by request and response: loadData sets it, and isRefresh later reads it
     * to tell a first page from a later one. pageSize is also the full-page threshold for
     * load-more.
     */
    var pageIndex = 1
    var pageSize = 20

    /**
     * The recycler view, its adapter and footer are set up before the first load, and listeners
     * are attached before loadData(true) fetches page 1.
     */
    override fun initData() {
        setTitle("销假提醒")
        mPresenter = HolidayPresenter(this)
        initReceiverView()
        binding.refreshLayout.setOnRefreshListener(mRefreshListener)
        binding.recyclerView.setLoadMoreListener(mLoadMoreListener)
        loadData(true)
        adapter.notifyDataSetChanged()
    }

    override fun intiLayout(): Int {
        return R.layout.holiday_activity_copy
    }

    override fun initLayout(): View {
        binding = HolidayActivityCopyBinding.inflate(layoutInflater)
        return binding.root
    }

    private fun initReceiverView() {
        val linearLayoutManager = LinearLayoutManager(this@ClearanceListActivity)
        binding.recyclerView.layoutManager = linearLayoutManager
        loadMoreView = LoadMoreFootView(this)
        binding.recyclerView.addFooterView(loadMoreView)
        binding.recyclerView.setLoadMoreView(loadMoreView)
        binding.recyclerView.setAdapter(adapter)
        // Second argument is the has-more flag; starting it as true lets scrolling to the end
        // trigger load-more.
        binding.recyclerView.loadMoreFinish(false, true)
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, holder: ViewHolder, position: Int) {
                val intent = Intent(this@ClearanceListActivity, HolidayDetailActivity::class.java)
                // Extras use literal keys, so the detail screen only finds them under these same
                // strings; KEY_JUMP_FROM marks that it was opened from this list.
                intent.putExtra("key_leave_id", adapter.getItem(position).leaveId)
                intent.putExtra("key_leave_type", adapter.getItem(position).typeCode)
                intent.putExtra("key_current_step", adapter.getItem(position).stepName)
                intent.putExtra("key_holiday_state", adapter.getItem(position).prostate)

                intent.putExtra("KEY_JUMP_FROM", "value_from_clearance")
                startActivity(intent)
            }

            override fun onItemLongClick(view: View, holder: ViewHolder, position: Int): Boolean {
                return false
            }
        })
    }

    override fun hideProgress() {
        super.hideProgress()
        // Keeps the pull-to-refresh spinner in step with the base progress indicator whenever that
        // indicator is hidden.
        binding.refreshLayout!!.setRefreshing(false)
    }

    private val mRefreshListener =
        SwipeRefreshLayout.OnRefreshListener { loadData(true) }

    private val mLoadMoreListener = SwipeMenuRecyclerView.LoadMoreListener { loadData(false) }

    /**
     * Refresh resets to page 1; load-more advances one, e.g. from 1 to 2, before the request.
     */
    private fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            pageIndex = 1
        } else {
            pageIndex += 1
        }
        mPresenter.getClearanceList(ConfigUtils.getUser().getUserGuid(), pageIndex, pageSize)
    }

    private fun isRefresh(): Boolean {
        return pageIndex == 1
    }

    override fun onGetMyLeaveListSuccess(holidayListInfos: List<HolidayListInfo>?) {
        binding!!.refreshLayout!!.setRefreshing(false)
        // A non-empty page clears old rows only when pageIndex is 1, then appends; has-more is
        // true only for a full page, e.g. 20 rows keeps load-more on, 13 turns it off.
        if (holidayListInfos != null && holidayListInfos.size > 0) {
            if (isRefresh()) {
                adapter.datas.clear()
            }
            binding!!.maskView.setVisibility(View.INVISIBLE)
            binding!!.recyclerView!!.setVisibility(View.VISIBLE)
            adapter.addAll(holidayListInfos)
            adapter.notifyDataSetChanged()
            binding!!.recyclerView!!.loadMoreFinish(false, holidayListInfos.size >= pageSize)
            if (holidayListInfos.size < pageSize) {
            }
        } else {
            // An empty first page shows the empty view in place of the list; an empty later page
            // keeps existing rows and only stops further load-more.
            if (isRefresh()) {
                binding!!.maskView!!.setVisibility(View.VISIBLE)
                binding!!.recyclerView!!.setVisibility(View.INVISIBLE)
                binding!!.maskView!!.showEmptyDateView(R.drawable.holiday_main_icon_empty, "暂无数据")
            }
            binding!!.recyclerView!!.loadMoreFinish(false, false)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

}
