/*
 * Shows a paged list of leave records for the current user, with a search box, pull-to-refresh and
 * load-more paging. Every load goes through loadData, which sets pageIndex and asks
 * HolidayPresenter for that page. Results come back through onGetMyLeaveListSuccess, which
 * replaces or appends rows depending on whether page 1 was requested. The refresh listener, the
 * load-more listener, the search box and the result callback all share pageIndex and keyword.
 * Tapping a row opens HolidayDetailActivity with that record's fields.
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
import com.normelia.module.common.base.BaseActivity
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module.holiday.R
import com.normelia.module.holiday.adapter.HolidayListAdapter
import com.normelia.module.holiday.bean.HolidayListInfo
import com.normelia.module.holiday.databinding.HolidayActivityReportFormEnquiryBinding
import com.normelia.module.holiday.presenter.HolidayPresenter
import com.normelia.module.holiday.view.IHolidayListView
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView

class ReportFormEnquiryActivity : BaseActivity<HolidayPresenter>(), IHolidayListView {
    lateinit var binding: HolidayActivityReportFormEnquiryBinding

    var loadMoreView: LoadMoreFootView? = null
    /**
     * 1-based page number: reset to 1 on refresh or search and incremented on load-more; isRefresh
     * reads it back when results arrive.
     */
    var pageIndex: Int = 1
    /**
     * Sent with every request and compared with the returned count: a full page of 20 or more
     * keeps load-more enabled.
     */
    var pageSize: Int = 20
    /**
     * Search term passed to the presenter; null means no filter.
     */
    var keyword: String? = null
    val adapter: HolidayListAdapter by lazy { HolidayListAdapter(this, R.layout.holiday_list_item) }

    private val mRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        // Pull-to-refresh drops the search filter, so page 1 of the unfiltered list is reloaded.
        keyword = null
        loadData(true)
    }

    private val mLoadMoreListener = SwipeMenuRecyclerView.LoadMoreListener {
        loadData(false)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ReportFormEnquiryActivity::class.java))
        }
    }

    override fun initData() {
        setTitle("智慧请假查询")
        // The presenter must be assigned before the loadData call at the end of this method,
        // because loadData calls it directly.
        mPresenter = HolidayPresenter(this)
        initReceiverView()
        binding.refreshLayout.setOnRefreshListener(mRefreshListener)
        binding.recyclerView.setLoadMoreListener(mLoadMoreListener)
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, holder: ViewHolder, position: Int) {
                val intent = Intent(this@ReportFormEnquiryActivity, HolidayDetailActivity::class.java)
                // Each extra is read from the item at the tapped position.
                intent.putExtra("key_leave_id", adapter.getItem(position).leaveId)
                intent.putExtra("key_leave_type", adapter.getItem(position).typeCode)
                intent.putExtra("key_current_step", adapter.getItem(position).stepName)
                intent.putExtra("key_holiday_state", adapter.getItem(position).prostate)
                intent.putExtra("KEY_JUMP_FROM", "value_from_other")
                startActivity(intent)
            }

            override fun onItemLongClick(view: View, holder: ViewHolder, position: Int): Boolean {
                // Returning false leaves long presses unconsumed.
                return false
            }

        })

        loadData(true)
    }

    override fun intiLayout(): Int {
        return R.layout.holiday_activity_report_form_enquiry
    }

    override fun initLayout(): View {
        binding = HolidayActivityReportFormEnquiryBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->   //修改回车键功能
            // 先隐藏键盘
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                (binding.etSearch.context
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(
                        if (currentFocus == null) null else currentFocus!!.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                // The box text is used as it is, so an empty box sends an empty string rather than
                // null.
                keyword = binding.etSearch.text.toString()
                // A new search always restarts at page 1 so the old results are cleared.
                loadData(true)
                return@setOnEditorActionListener true
            }
            // Other editor actions are not consumed and keep their default behaviour.
            return@setOnEditorActionListener false
        }
    }

    override fun onWidgetClick(v: View?) {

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
        // Marks the list as not empty and as having more data, so reaching the bottom can trigger
        // the first load-more.
        binding.recyclerView.loadMoreFinish(false, true)
    }

    private fun loadData(refresh: Boolean) {
        if (refresh)
            pageIndex = 1
        else
            pageIndex++
        mPresenter.getAllLeavesList(keyword, ConfigUtils.getUser().userGuid, pageIndex, pageSize)
    }

    /**
     * Relies on pageIndex still holding the page that was requested, so the result callback can
     * tell a refresh from an appended page.
     */
    private fun isRefresh(): Boolean {
        return pageIndex == 1
    }

    override fun onGetMyLeaveListSuccess(holidayListInfos: List<HolidayListInfo>?) {
        binding.refreshLayout.isRefreshing = false
        // A null list and an empty list are handled the same way.
        if (holidayListInfos != null && holidayListInfos.isNotEmpty()) {
            if (isRefresh())
                // Only page 1 clears old rows; later pages append to them.
                adapter.datas.clear()

            binding.maskView.visibility = View.INVISIBLE
            binding.recyclerView.visibility = View.VISIBLE

            adapter.addAll(holidayListInfos)
            adapter.notifyDataSetChanged()
            // Load-more stays on only for a full page, e.g. 20 items gives true and 13 gives
            // false.
            binding.recyclerView.loadMoreFinish(false, (holidayListInfos.size) >= pageSize)
            var size = holidayListInfos.size
        } else {
            // An empty first page shows the empty mask; an empty later page keeps the rows already
            // shown.
            if (isRefresh()) {
                binding.maskView.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.INVISIBLE
                binding.maskView.showEmptyDateView(
                    R.drawable.holiday_main_icon_empty,
                    "暂无请假"
                )
            }
            // Turns load-more off after an empty result.
            binding.recyclerView.loadMoreFinish(false, false)
        }
    }

    override fun hideProgress() {
        super.hideProgress()
        // The pull-to-refresh spinner also stops whenever the base class hides its progress.
        binding.refreshLayout.isRefreshing = false
    }
}
