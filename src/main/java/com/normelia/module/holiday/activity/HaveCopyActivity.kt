/*
 * Shows a paged, pull-to-refresh list of holiday entries fetched for the current user through
 * HolidayPresenter.getHasCopyList, and opens HolidayDetailActivity for a tapped entry. Swipe
 * refresh and the load-more footer both go through loadData, which sets pageIndex before asking
 * the presenter. The answer comes back in onGetMyLeaveListSuccess, which reads pageIndex again to
 * decide whether to replace rows or append them. pageIndex is therefore state shared between
 * request and response: a second request issued before the first answer arrives changes how that
 * answer is handled.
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

class HaveCopyActivity : WGAActivity<HolidayPresenter>(), IHolidayListView {

    lateinit var binding: HolidayActivityCopyBinding
    var loadMoreView: LoadMoreFootView? = null
    val adapter: HolidayListAdapter by lazy { HolidayListAdapter(this@HaveCopyActivity, R.layout.holiday_list_item) }
    private val mRefreshListener = SwipeRefreshLayout.OnRefreshListener { loadData(true) }
    private val mLoadMoreListener = SwipeMenuRecyclerView.LoadMoreListener { loadData(false) }
    /**
     * 1 stands for the first page; isRefresh treats any answer that arrives while it is 1 as a
     * fresh load.
     */
    var pageIndex: Int = 1
    var pageSize: Int = 20

    override fun initData() {
        title = "已抄送单"
        mPresenter = HolidayPresenter(this)
        initReceiverView()
        binding.refreshLayout.setOnRefreshListener(mRefreshListener)
        binding.recyclerView.setLoadMoreListener(mLoadMoreListener)
        // Asks for page 1 once the list, adapter and both listeners are in place; binding is
        // lateinit, so initLayout must already have run.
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

    override fun initView(savedInstanceState: Bundle?) {
    }

    private fun initReceiverView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        loadMoreView = LoadMoreFootView(this)
        // The same footer view is added as a list footer and also registered as the load-more
        // indicator.
        binding.recyclerView.addFooterView(loadMoreView)
        binding.recyclerView.setLoadMoreView(loadMoreView)
        binding.recyclerView.adapter = adapter
        // The second flag says whether another page may follow; it starts true, and each answer
        // replaces it.
        binding.recyclerView.loadMoreFinish(false, true)
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, holder: ViewHolder, position: Int) {
                val intent = Intent(this@HaveCopyActivity, HolidayDetailActivity::class.java)
                // The detail screen gets the entry's id, type code, step name and state, plus a
                // marker that names this list as the origin.
                intent.putExtra("key_leave_id", adapter.getItem(position).leaveId)
                intent.putExtra("key_leave_type", adapter.getItem(position).typeCode)
                intent.putExtra("key_current_step", adapter.getItem(position).stepName)
                intent.putExtra("key_holiday_state", adapter.getItem(position).prostate)
                intent.putExtra("KEY_JUMP_FROM", "value_from_have_copy")
                startActivity(intent)
            }

            override fun onItemLongClick(view: View, holder: ViewHolder, position: Int): Boolean {
                return false
            }

        })
    }

    override fun hideProgress() {
        super.hideProgress()
        // Also stops the swipe spinner whenever the base class hides progress.
        binding.refreshLayout.isRefreshing = false
    }

    private fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            pageIndex = 1
        } else {
            // Load-more moves to the next page before the request is sent, so the second page is
            // requested with pageIndex 2.
            pageIndex++
        }
        mPresenter.getHasCopyList(ConfigUtils.getUser().userGuid, pageIndex, pageSize)
    }

    private fun isRefresh(): Boolean {
        return pageIndex == 1
    }

    override fun onGetMyLeaveListSuccess(holidayListInfos: MutableList<HolidayListInfo>?) {
        binding.refreshLayout.isRefreshing = false
        // A null list and an empty list both fall to the else branch.
        if (holidayListInfos != null && holidayListInfos.size > 0) {
            if (isRefresh()) {
                adapter.datas.clear()
            }
            binding.maskView.visibility = View.INVISIBLE
            binding.recyclerView.visibility = View.VISIBLE
            adapter.addAll(holidayListInfos)
            adapter.notifyDataSetChanged()
            // A full page means another may exist. With pageSize 20, an answer of 20 rows keeps
            // load-more on, and 7 rows turn it off.
            binding.recyclerView.loadMoreFinish(false, holidayListInfos.size >= pageSize)
        } else {
            // Only an empty first page shows the empty-state mask; an empty later page just ends
            // paging and leaves the shown rows in place.
            if (isRefresh()) {
                binding.maskView.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.INVISIBLE
                binding.maskView.showEmptyDateView(R.drawable.holiday_main_icon_empty, "暂无数据")
            }
            binding.recyclerView.loadMoreFinish(false, false)
        }
    }
}
