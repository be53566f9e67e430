/*
 * Shows a paged, pull-to-refresh list of daily report summaries and opens a detail screen when one
 * is tapped. loadData sets pageIndex, resetting it to 1 on refresh or incrementing it on
 * load-more, and asks the presenter for that page. onGetMainLeaderSumModels receives the page: it
 * replaces the rows on page 1 and appends them otherwise, and it switches between the list and an
 * empty-state mask. A MainEvent carrying HOLIDAY_REFRESH_REPORT_LIST also reloads from page 1.
 */
package com.normelia.module.holiday.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.BaseActivity
import com.normelia.module.common.model.ListModel
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module.holiday.R
import com.normelia.module.holiday.bean.ReportDailySummaryBean
import com.normelia.module.holiday.databinding.HolidayActivityReportDailySummaryBinding
import com.normelia.module.holiday.enums.ReportEnum
import com.normelia.module.holiday.presenter.HolidayPresenter
import com.normelia.module.holiday.view.IReportDailySummaryView
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView
import org.greenrobot.eventbus.Subscribe

class ReportDailySummaryActivity :  BaseActivity<HolidayPresenter>(),
    IReportDailySummaryView {
    var list  = mutableListOf<ReportDailySummaryBean>()
    val adapter :  CommAdapter<ReportDailySummaryBean> by lazy {
        object :CommAdapter<ReportDailySummaryBean>(this, R.layout.holiday_item_report_daily_summary_list, list){
            override fun convert(holder: ViewHolder?, t: ReportDailySummaryBean?, position: Int) {
                super.convert(holder, t, position)
                holder?.run {
                    val tvTitle = getView<TextView>(R.id.tvTitle)
                    val tvTime = getView<TextView>(R.id.tvTime)
                    val tvType = getView<TextView>(R.id.tvType)
                    t?.run {
                        tvTitle.text = title.orEmpty()
                        tvTime.text = sendTime.orEmpty()
                        tvType.text = ReportEnum.getString(state)
                    }
                }
            }
            /**
             * Looks up the tapped bean in list by position. It then opens the detail screen with
             * the bean's id, a fixed source tag and its isNew flag.
             */
            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                val reportDailySummaryBean = list[position]
                ReportDetailActivity.start(this@ReportDailySummaryActivity, reportDailySummaryBean.id, "arg_from_daily_summary", reportDailySummaryBean.isNew)
            }
        }
    }

    override fun initData() {
        title  = "报备单日汇总"
        mPresenter =  HolidayPresenter(this)
        // The list, its footer and the adapter are set up before the listeners and the first
        // request, so the first response has something to fill.
        initReceiverView()
        binding.refreshLayout.setOnRefreshListener(mRefreshListener)
        binding.recyclerView.setLoadMoreListener(mLoadMoreListener)
        loadData(true)
        adapter.notifyDataSetChanged()
    }

    override fun intiLayout(): Int {
         return R.layout.holiday_activity_report_daily_summary
    }

    lateinit var binding : HolidayActivityReportDailySummaryBinding
    override fun initLayout(): View {
        binding  = HolidayActivityReportDailySummaryBinding.inflate(layoutInflater)
        return binding.root
    }

    var loadMoreView: LoadMoreFootView? = null

    private fun initReceiverView() {
        //定义布局管理器
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        // The same footer view is added to the list and also registered as its load-more
        // indicator. loadMoreFinish(false, true) then starts the list as not empty, with more data
        // allowed.
        loadMoreView = LoadMoreFootView(this)
        binding.recyclerView.addFooterView(loadMoreView)
        binding.recyclerView.setLoadMoreView(loadMoreView)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.loadMoreFinish(false, true)
    }
    /**
     * Stops the pull-to-refresh spinner whenever the base class hides its progress indicator.
     */
    override fun hideProgress() {
        super.hideProgress()
        binding.refreshLayout.isRefreshing = false
    }

    private fun loadData(isRefresh: Boolean) {
      // pageIndex changes before the request, so isRefresh describes the page being requested when
      // its response arrives. For example, after two load-mores pageIndex is 3, and a refresh sets
      // it back to 1.
      if (isRefresh) pageIndex = 1 else pageIndex += 1
      mPresenter.getMainLeaderSumModels(pageIndex, pageSize)
    }
    private val mRefreshListener =
        SwipeRefreshLayout.OnRefreshListener { loadData(true) }

    /** 加载更多事件  */
    private val mLoadMoreListener =
        SwipeMenuRecyclerView.LoadMoreListener { loadData(false) }

    var pageIndex = 1
    var pageSize = 20
    /**
     * onGetMainLeaderSumModels uses this to decide between replacing the rows and appending them.
     */
    private val isRefresh: Boolean
        get() = pageIndex == 1

    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe
    fun onMainThreadEvent(mainEvent: MainEvent<*>) {
        // Only HOLIDAY_REFRESH_REPORT_LIST is acted on; it reloads from page 1, and every other
        // event code is ignored.
        when (mainEvent.code) {
            MainEvent.HOLIDAY_REFRESH_REPORT_LIST ->    loadData(true)
        }
    }

    override fun onGetMainLeaderSumModels(listModel: ListModel<ReportDailySummaryBean>?) {
        binding.refreshLayout.isRefreshing = false
        // A null or empty page on page 1 swaps the list for the empty-state mask. On later pages
        // the rows already shown stay as they are. In both cases load-more is switched off.
        if (null == listModel || listModel.dataCount <= 0) {
            if (isRefresh) {
                binding.maskView.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.INVISIBLE
                binding.maskView.showEmptyDateView()
            }
            binding.recyclerView.loadMoreFinish(false, false)
            return
        }
        // Page 1 clears the adapter's data first, so a refresh replaces the rows rather than
        // appending to them. Later pages are added after the existing rows.
        if (isRefresh) adapter.datas.clear()
        binding.maskView.visibility = View.INVISIBLE
        binding.recyclerView.visibility = View.VISIBLE
        adapter.addAll(listModel.dataList)
        adapter.notifyDataSetChanged()
        // Load-more stays available only while the response reports a next page.
        binding.recyclerView.loadMoreFinish(false, listModel.isHasNextPage)
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun onWidgetClick(v: View?) {
    }

    companion object{
         fun start(context: Context){
            context.startActivity(Intent(context, ReportDailySummaryActivity::class.java))
         }

   }
}
