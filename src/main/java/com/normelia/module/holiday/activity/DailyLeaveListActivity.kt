/*
 * Shows, for one selected day, the people who are out, in a two-column grid with a running count.
 * currentDay holds the day being viewed. today, preDay and nextDay all route through
 * setSelectedDay, which updates the date label and reloads. HolidayPresenter fetches the day's
 * list by date, and onGetListSuccess fills the grid or shows an empty-state mask. Paging fields
 * mirror the other list screens, but the request sends only the date. pageIndex therefore serves
 * only to tell the response handler to replace the list.
 */
package com.normelia.module.holiday.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.normelia.module.common.activity.fullScreen
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module.holiday.R
import com.normelia.module.holiday.bean.DailyLeaveBean
import com.normelia.module.holiday.databinding.HolidayActivityDailyLeaveListBinding
import com.normelia.module.holiday.presenter.HolidayPresenter
import com.normelia.module.holiday.util.DateUtil
import com.normelia.module.holiday.view.IDailyOutListView
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView
import java.util.Date

/**
 * Description: <领导干部外出名单> <br>
 */
class DailyLeaveListActivity : WGAActivity<HolidayPresenter>(), IDailyOutListView {
    /**
     * Day being displayed and queried; the previous/next buttons step it by one day from its
     * current value.
     */
    var currentDay: Date = Date()
    /**
     * Each cell shows name and duty, plus optional badges for half-day period and public/private
     * leave.
     */
    val adapter: CommAdapter<DailyLeaveBean> by lazy {
        object : CommAdapter<DailyLeaveBean>(this@DailyLeaveListActivity, R.layout.holiday_item_daily_leave) {
            override fun convert(holder: ViewHolder?, t: DailyLeaveBean?, position: Int) {
                super.convert(holder, t, position)
                // A null holder is skipped; a null item leaves the cell's views as they were.
                holder ?: return
                val tvName = holder.getTextView(R.id.tvName)
                val tvDuty = holder.getTextView(R.id.tvDuty)
                val ivHalfDay = holder.getImageView(R.id.ivHalfDay)
                val ivPublicPrivate = holder.getImageView(R.id.ivPublicPrivate)
                t?.let {
                    tvName.text = it.userName ?: ""
                    tvDuty.text = it.duty ?: ""
                    // A morning period gets one half-day icon and an afternoon period another; any
                    // other value hides the badge.
                    if ("上午" == it.period) {
                        ivHalfDay.visibility = View.VISIBLE
                        ivHalfDay.setImageResource(R.drawable.holiday_daily_leave_icon2)
                    } else if ("下午" == it.period) {
                        ivHalfDay.visibility = View.VISIBLE
                        ivHalfDay.setImageResource(R.drawable.holiday_daily_leave_icon3)
                    } else {
                        // Hiding in the else branch matters because holders are recycled. Without
                        // it, a cell reused for a full-day entry would keep the previous entry's
                        // badge.
                        ivHalfDay.visibility = View.GONE
                    }
                    if ("公" == it.publicPrivate) {
                        ivPublicPrivate.visibility = View.VISIBLE
                        ivPublicPrivate.setImageResource(R.drawable.holiday_daily_leave_icon4)
                    } else if ("私" == it.publicPrivate) {
                        ivPublicPrivate.visibility = View.VISIBLE
                        ivPublicPrivate.setImageResource(R.drawable.holiday_daily_leave_icon5)
                    } else {
                        // Same reset for the public/private badge when the value is neither of the
                        // two codes.
                        ivPublicPrivate.visibility = View.GONE
                    }
                }
            }
        }
    }
    var pageIndex = 1
    var pageSize = 20
    var loadMoreView: LoadMoreFootView? = null
    override fun hideProgress() {
        super.hideProgress()
        // Stops the pull-to-refresh spinner along with the base progress indicator.
        binding.refreshLayout.isRefreshing = false
    }

    override fun initData() {
        title = "领导干部外出名单"
        // The presenter must be created before today() below triggers the first load.
        mPresenter = HolidayPresenter(this)
        initReceiverView()
        binding.refreshLayout.setOnRefreshListener(mRefreshListener)
        today()
    }

    fun today() {
        setSelectedDay(Date())
    }

    fun preDay() {
        // Moves one day back from whichever day is currently shown, not from today.
        setSelectedDay(DateUtil.addDay(currentDay, -1))
    }


    fun nextDay() {
        setSelectedDay(DateUtil.addDay(currentDay, 1))
    }


    fun setSelectedDay(date: Date) {
        currentDay = date
        // Label is the year-month-day string followed by the weekday in parentheses. Every day
        // change then reloads from page 1.
        binding.tvDay.text = TimeUtil.getYMDForLong(date.time) + " (" + TimeUtil.getWeekOfDate(date) + ")"
        loadData(true)
    }


    // 下拉刷新

    private val mRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        // Pull-down jumps back to today rather than reloading the day currently shown.
        today()
    }
    // 加载更多
    private val mLoadMoreListener = SwipeMenuRecyclerView.LoadMoreListener {
        loadData(false)
    }

    override fun intiLayout(): Int {
        return R.layout.holiday_activity_daily_leave_list
    }

    lateinit var binding: HolidayActivityDailyLeaveListBinding
    override fun initLayout(): View {
        binding = HolidayActivityDailyLeaveListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        fullScreen(this, false, R.color.holiday_toolbar_status_bar)
        // The activity itself is the click handler; onWidgetClick dispatches by view id.
        binding.tvPre.setOnClickListener(this)
        binding.tvNext.setOnClickListener(this)

    }

    override fun onWidgetClick(v: View?) {
        when (v?.id) {
            R.id.tvPre -> preDay()
            R.id.tvNext -> nextDay()
        }
    }

    /** 初始化外出名单列表  */
    private fun initReceiverView() {
        // Two columns, so entries fill row by row, two per row.
        val mGridLayoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.layoutManager = mGridLayoutManager
        loadMoreView = LoadMoreFootView(this)
        binding.recyclerView.adapter = adapter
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
        // Only the day's date string is sent; pageIndex is not part of the request.
        mPresenter.getDailyOutList(TimeUtil.getYMDForLong(currentDay.time))
    }

    private val isRefresh: Boolean
        /**
         * 是否处于刷新状态
         * @return
         */
        get() = if (pageIndex == 1) true else false

    override fun onGetListSuccess(datas: List<DailyLeaveBean>?) {
        binding.refreshLayout.isRefreshing = false
        // Total shows the size of the returned list, and 0 when the response is null.
        binding.tvTotal.text = (datas?.run { datas.size } ?: 0).toString()
        if (null != datas && datas.size > 0) {
            // Day changes and refreshes always reset pageIndex to 1, so each new day's list
            // replaces the previous day's entries.
            if (isRefresh) {
                adapter.datas.clear()
            }
            binding.maskView.visibility = View.INVISIBLE
            binding.recyclerView.visibility = View.VISIBLE
            adapter.addAll(datas)
            adapter.notifyDataSetChanged()
            if (datas.size < pageSize) {}
        } else {
            // An empty result on page 1 swaps the grid for the empty-state mask; the count above
            // already reads 0.
            if (isRefresh) {
                binding.maskView.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.INVISIBLE
                binding.maskView.showEmptyDateView(R.drawable.holiday_main_icon_empty, "暂无数据")
            }

        }
    }

    companion object {
        /**
         * Launches this screen with no extras; it opens on today's date.
         */
        fun start(context: Context) {
            val intent = Intent(context, DailyLeaveListActivity::class.java)
            context.startActivity(intent)
        }
    }
}
