/*
 * Shows a two-column grid of daily leave entries for one selected day. The user can step to the
 * previous or next day, or open an entry's detail. setSelectedDay is the single entry point for
 * changing the day: it stores currentDay, updates the day label and asks
 * HolidayPresenter.getDailyOutList for that date, formatted by TimeUtil.getYMDForLong. The
 * presenter replies through onGetListSuccess, which fills the grid and the total count. Both the
 * first load and pull to refresh go through today, so each resets the view to the current date.
 */
package com.normelia.module.holiday.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.base.BaseFragment
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module.holiday.R
import com.normelia.module.holiday.activity.HolidayDetailActivity
import com.normelia.module.holiday.bean.DailyLeaveBean
import com.normelia.module.holiday.databinding.HolidayFragmentDailyOutListBinding
import com.normelia.module.holiday.presenter.HolidayPresenter
import com.normelia.module.holiday.util.DateUtil
import com.normelia.module.holiday.view.IDailyOutListView
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView

import java.util.Date

class DailyOutListFragment : BaseFragment<HolidayPresenter>(), IDailyOutListView {

    lateinit var binding: HolidayFragmentDailyOutListBinding

    /**
     * Each cell shows userName and duty, using an empty string when either is null. The period and
     * publicPrivate fields each pick an icon or hide the image.
     */
    val adapter: CommAdapter<DailyLeaveBean> by lazy {
        object : CommAdapter<DailyLeaveBean>(requireActivity(), R.layout.holiday_item_daily_leave) {
            override fun convert(holder: ViewHolder?, t: DailyLeaveBean?, position: Int) {
                super.convert(holder, t, position)
                holder?.let {
                    val tvName = holder.getTextView(R.id.tvName)
                    val tvDuty = holder.getTextView(R.id.tvDuty)
                    val ivHalfDay = holder.getImageView(R.id.ivHalfDay)
                    val ivPublicPrivate = holder.getImageView(R.id.ivPublicPrivate)
                    t?.let {
                        tvName.text = t.userName ?: ""
                        tvDuty.text = t.duty ?: ""

                        // Only "上午" and "下午" show a half-day icon, each with its own drawable. Any
                        // other value, including null, hides the icon with GONE so it takes no
                        // space.
                        when (t.period) {
                            "上午" -> {
                                ivHalfDay.visibility = View.VISIBLE
                                ivHalfDay.setImageResource(R.drawable.holiday_daily_leave_icon2)
                            }

                            "下午" -> {
                                ivHalfDay.visibility = View.VISIBLE
                                ivHalfDay.setImageResource(R.drawable.holiday_daily_leave_icon3)
                            }
                            else -> {
                                ivHalfDay.visibility = View.GONE
                            }
                        }

                        // publicPrivate follows the same pattern: "公" and "私" each map to a
                        // drawable, and anything else hides the icon.
                        when (t.publicPrivate) {
                            "公" -> {
                                ivPublicPrivate.visibility = View.VISIBLE
                                ivPublicPrivate.setImageResource(R.drawable.holiday_daily_leave_icon4)
                            }
                            "私" -> {
                                ivPublicPrivate.visibility = View.VISIBLE
                                ivPublicPrivate.setImageResource(R.drawable.holiday_daily_leave_icon5)
                            }
                            else -> {
                                ivPublicPrivate.visibility = View.GONE
                            }
                        }

                    }
                }
            }

            /**
             * Row clicks are caught inside the adapter and passed to itemClick with the adapter
             * position.
             */
            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {

                itemClick(position)

            }
        }
    }

    /**
     * Day currently shown. It starts as now and changes only through setSelectedDay.
     */
    var currentDay: Date = Date()

    /**
     * Every load from setSelectedDay resets this to 1, which makes isRefresh true when the
     * response arrives.
     */
    var pageIndex = 1
    var pageSize = 20
    var loadMoreView: LoadMoreFootView? = null


    /**
     * The presenter is created before today runs, because today leads straight to a request.
     */
    override fun initData() {
        mPresenter = HolidayPresenter(this)
        initReceiverView()
        binding.refreshLayout.setOnRefreshListener(mRefreshListener)
        today()
    }

    private val mRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        today()
    }


    /**
     * 加载更多
     */
    private val mLoadMoreListener =
        SwipeMenuRecyclerView.LoadMoreListener { loadData(false) }

    /**
     * Only the date reaches the presenter. pageIndex is updated here and read back by isRefresh in
     * onGetListSuccess.
     */
    private fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            pageIndex = 1
        } else {
            pageIndex++
        }
        mPresenter.getDailyOutList(TimeUtil.getYMDForLong(currentDay.time))
    }

    private val isRefresh: Boolean
        get() = pageIndex == 1

    override fun onGetListSuccess(datas: List<DailyLeaveBean>?) {

        binding.refreshLayout.isRefreshing = false

        // The total label counts the rows in this response, or shows "0" for null. For example, 5
        // entries set it to "5".
        binding.tvTotal.text = datas?.size?.toString() ?: "0"

        // A non-empty page-1 response replaces the grid's rows, hides the mask and shows the grid.
        if (datas?.isNotEmpty() == true) {
            if (isRefresh) {
                adapter.datas.clear()
            }
            binding.maskView.visibility = View.INVISIBLE
            binding.recyclerView.visibility = View.VISIBLE
            adapter.addAll(datas)
            adapter.notifyDataSetChanged()

            val size = datas.size

        } else {
            // With no entries for the day, the grid is hidden behind the mask's empty view, so
            // rows from a previous day stay out of sight.
            if (isRefresh) {
                binding.maskView.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.INVISIBLE
                binding.maskView.showEmptyDateView(R.drawable.holiday_main_icon_empty, "暂无数据")
            }
        }
    }

    /**
     * Only the previous-day and next-day labels are handled. onActivityCreated points their click
     * listeners here.
     */
    override fun onWidgetClick(v: View?) {
        when (v?.id) {
            R.id.tvPre -> preDay()
            R.id.tvNext -> nextDay()
        }
    }

    fun today() {
        setSelectedDay(Date())
    }

    /**
     * Moves one day back from currentDay with DateUtil.addDay and reloads. For example, a selected
     * 10th becomes the 9th.
     */
    fun preDay() {
        val preDay = DateUtil.addDay(currentDay, -1)
        setSelectedDay(preDay)
    }

    fun nextDay() {
        val nextDay = DateUtil.addDay(currentDay, 1)
        setSelectedDay(nextDay)
    }

    /**
     * The label is the TimeUtil date followed by the weekday in parentheses. loadData(true) then
     * requests that day from page 1.
     */
    fun setSelectedDay(date: Date) {
        currentDay = date
        binding.tvDay.text =
            TimeUtil.getYMDForLong(date.time) + " (" + TimeUtil.getWeekOfDate(date) + ")"
        loadData(true)
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {
    }

    override fun intiLayout(): Int {
        return R.layout.holiday_fragment_daily_out_list
    }

    override fun initLayout(): View {
        binding = HolidayFragmentDailyOutListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Listeners are attached once the view exists, with the fragment itself as listener, so taps
     * reach onWidgetClick.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.tvPre.setOnClickListener(this)
        binding.tvNext.setOnClickListener(this)
    }

    //对点击事件进行处理
    internal fun itemClick(position: Int) {
        // Entries with a null or blank leaveId cannot be opened and are ignored.
        val t = adapter.getItem(position)
        if (t.leaveId.isNullOrBlank()) {
            return
        }

        // HolidayDetailActivity receives the leave id plus two fixed string extras, key_leave_type
        // and KEY_JUMP_FROM, carrying the values shown.
        val intent = Intent(activity, HolidayDetailActivity::class.java)
        intent.putExtra(
            "key_leave_id",
            t.leaveId
        )
        intent.putExtra(
            "key_leave_type",
            "QSBBD"
        )
        intent.putExtra(
            "KEY_JUMP_FROM",
            "value_from_clearance"
        )
        startActivity(intent)
    }

    private fun initReceiverView() {
        // Two columns per row. requireActivity is used here and in the adapter, so this must run
        // while the fragment is attached.
        val mLayout = GridLayoutManager(requireActivity(), 2)
        binding.recyclerView.layoutManager = mLayout


        loadMoreView = LoadMoreFootView(requireActivity())
        binding.recyclerView.adapter = adapter
    }

    /**
     * Stops the refresh spinner whenever the base class hides progress, not only on a successful
     * response.
     */
    override fun hideProgress() {
        super.hideProgress()
        binding.refreshLayout.isRefreshing = false
    }

    companion object {

        /**
         * Factory that returns a new fragment with no arguments.
         */
        fun newInstance(): Fragment {
            return DailyOutListFragment()
        }
    }

}
