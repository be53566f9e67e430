/*
 * Lists daily summary reports fetched page by page through HolidayPresenter.getMainLeaderSumExcel,
 * with pull-to-refresh and a load-more footer, and opens ReportDetailActivity for a tapped row.
 * Both gestures call loadData, which sets pageIndex and sends the request.
 * onGetMainLeaderSumModels then uses pageIndex to choose between replacing rows and appending
 * them. It takes the next-page flag from the server's ListModel instead of counting rows. Row taps
 * read the bean by position from the activity's own list field, while new pages go into the
 * adapter through addAll.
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
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.model.ListModel
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module.holiday.R
import com.normelia.module.holiday.bean.ReportDailySummaryBean
import com.normelia.module.holiday.databinding.ActivityLeaderSumExcelBinding
import com.normelia.module.holiday.presenter.HolidayPresenter
import com.normelia.module.holiday.view.IReportDailySummaryView
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView

/**
 * 主要领导日汇总Excel文件列表
 */
class LeaderSumExcelActivity : WGAActivity<HolidayPresenter>(), IReportDailySummaryView {

    lateinit var binding: ActivityLeaderSumExcelBinding

    var loadMoreView: LoadMoreFootView? = null
    /**
     * Passed to the adapter when it is built; the click handler reads from this field by position.
     */
    var list: List<ReportDailySummaryBean> = ArrayList()

    val adapter: CommAdapter<ReportDailySummaryBean> by lazy {
        object :
            CommAdapter<ReportDailySummaryBean>(this@LeaderSumExcelActivity, R.layout.holiday_item_report_daily_summary_list, list) {
            /**
             * Rows with a null holder or bean are not updated. A null title or send time shows as
             * empty text, and the type label is hidden on every bound row.
             */
            override fun convert(holder: ViewHolder?, t: ReportDailySummaryBean?, position: Int) {
                super.convert(holder, t, position)
                if (holder != null) {
                    val tvTitle = holder.getView<TextView>(R.id.tvTitle)
                    val tvTime = holder.getView<TextView>(R.id.tvTime)
                    val tvType = holder.getView<TextView>(R.id.tvType)
                    if (t != null) {
                        tvTitle.text = t.title ?: ""
                        tvTime.text = t.sendTime ?: ""
                        tvType.visibility = View.GONE
                    }
                }
            }

            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                val bean = this@LeaderSumExcelActivity.list.get(position)
                val id = bean.id
                // Passes the report id, a tag that names this list as the source, and the bean's
                // isNew flag.
                ReportDetailActivity.start(this@LeaderSumExcelActivity, id, "arg_from_leader_Excel", bean.isNew)
            }
        }
    }

    /**
     * Pull-to-refresh reloads from page 1, while reaching the end of the list asks for the next
     * page.
     */
    private val mRefreshListener = SwipeRefreshLayout.OnRefreshListener { loadData(true) }
    private val mLoadMoreListener = SwipeMenuRecyclerView.LoadMoreListener { loadData(false) }
    var pageIndex: Int = 1
    var pageSize: Int = 20

    override fun initData() {
        title = "报备单日汇总"
        mPresenter = HolidayPresenter(this)
        initReceiverView()
        binding.refreshLayout.setOnRefreshListener(mRefreshListener)
        binding.recyclerView.setLoadMoreListener(mLoadMoreListener)
        loadData(true)
        adapter.notifyDataSetChanged()
    }

    override fun intiLayout(): Int {
        return R.layout.activity_leader_sum_excel
    }

    override fun initLayout(): View {
        binding = ActivityLeaderSumExcelBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    private fun initReceiverView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        loadMoreView = LoadMoreFootView(this)
        binding.recyclerView.addFooterView(loadMoreView)
        binding.recyclerView.setLoadMoreView(loadMoreView)
        binding.recyclerView.adapter = adapter
        // The second flag, whether another page may follow, starts true until the first answer
        // sets it from isHasNextPage.
        binding.recyclerView.loadMoreFinish(false, true)
    }

    override fun hideProgress() {
        super.hideProgress()
        // Stops the refresh spinner whenever the base class hides progress, as well as in the
        // result callback.
        binding.refreshLayout.isRefreshing = false
    }

    private fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            pageIndex = 1
        } else {
            // For example, after a refresh pageIndex is 1, so the next load-more asks for page 2.
            pageIndex++
        }
        mPresenter.getMainLeaderSumExcel(pageIndex, pageSize)
    }

    private fun isRefresh(): Boolean {
        return pageIndex == 1
    }

    override fun onGetMainLeaderSumModels(listModel: ListModel<ReportDailySummaryBean>?) {
        binding.refreshLayout.isRefreshing = false
        // Emptiness is judged by the server's dataCount, not by the size of dataList.
        if (listModel != null && listModel.dataCount > 0) {
            // Only a page-1 answer clears existing rows; later pages are added after them.
            if (isRefresh()) {
                adapter.datas.clear()
            }
            binding.maskView.visibility = View.INVISIBLE
            binding.recyclerView.visibility = View.VISIBLE
            adapter.addAll(listModel.dataList)
            adapter.notifyDataSetChanged()
            // Whether load-more stays enabled follows the server's isHasNextPage flag rather than
            // a comparison with pageSize.
            binding.recyclerView.loadMoreFinish(false, listModel.isHasNextPage)
        } else {
            // An empty first page swaps the list for the default empty view; an empty later page
            // only stops paging.
            if (isRefresh()) {
                binding.maskView.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.INVISIBLE
                binding.maskView.showEmptyDateView()
            }
            binding.recyclerView.loadMoreFinish(false, false)
        }
    }

    companion object {
        /**
         * Starts the screen without extras and without expecting a result.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, LeaderSumExcelActivity::class.java))
        }
    }
}
