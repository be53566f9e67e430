/*
 * Shows a paged meeting list that can be searched by keyword and filtered by a start/end date
 * range, and opens detail, attendance and create screens from it. initData builds the
 * MeetingPresenter and asks it for page 1 and for queryOne; the presenter answers through
 * onGetList and onQueryOne. The filter fields and page are state shared by every load: loadData
 * sets page before each request, and onGetList reads page back to decide whether to replace or
 * append rows. clear resets the filters and rebuilds the date picker; pull-to-refresh and the two
 * EventBus codes both run clear and then reload from page 1.
 */
package com.normelia.module_meeting

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.model.ListModel
import com.normelia.module.common.utils.CommUtils
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module_meeting.activity.AttendingSituationActivity
import com.normelia.module_meeting.activity.DetailActivity
import com.normelia.module_meeting.activity.NewActivity
import com.normelia.module_meeting.activity.fullScreen
import com.normelia.module_meeting.activity.initImageView
import com.normelia.module_meeting.activity.initNavigationView
import com.normelia.module_meeting.databinding.MeetingActivityMainBinding
import com.normelia.module_meeting.model.MeetingListModel
import com.normelia.module_meeting.presenter.MeetingPresenter
import com.normelia.module_meeting.view.IMeetingListView
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.alibaba.android.arouter.facade.annotation.Route
import com.normelia.module.common.constant.RoutePath

@Route(path = RoutePath.MEETING_MAIN)
class MainActivity : WGAActivity<MeetingPresenter>(), SwipeMenuRecyclerView.LoadMoreListener, IMeetingListView {

    lateinit var binding: MeetingActivityMainBinding
    var list = mutableListOf<MeetingListModel>()
    /**
     * Built lazily on first use in initRecyclerView; the same list instance is handed to the
     * adapter, and onItemClick indexes that list by position.
     */
    val adapter: CommAdapter<MeetingListModel> by lazy {
        object : CommAdapter<MeetingListModel>(this, R.layout.meeting_item_list, list) {

            override fun convert(holder: ViewHolder?, t: MeetingListModel?, position: Int) {
                super.convert(holder, t, position)
                // A null holder skips all binding; a null item returns only after the views are
                // looked up, so none of the texts is set.
                holder ?: return
                val tvAttendingSituation = holder.getView<TextView>(R.id.tvAttendingSituation)
                val tvDetail = holder.getView<TextView>(R.id.tvDetail)
                val tvSerialNum = holder.getView<TextView>(R.id.tvSerialNum)
                val tvName = holder.getView<TextView>(R.id.tvName)
                val tvStartDate = holder.getView<TextView>(R.id.tvStartDate)
                val tvEndDate = holder.getView<TextView>(R.id.tvEndDate)
                val tvAddress = holder.getView<TextView>(R.id.tvAddress)
                val tvNum = holder.getView<TextView>(R.id.tvNum)
                t ?: return
                tvSerialNum.text = t.meetingNameId ?: ""
                tvName.text = t.meetingName ?: ""
                tvStartDate.text = t.startTime ?: ""
                tvEndDate.text = t.endTime ?: ""
                tvAddress.text = t.meetingAddress ?: ""
                tvAttendingSituation.setOnClickListener {
                    // The item is captured per row, so each click opens attendance for that row's
                    // meetingGuid, or an empty guid when it is null.
                    AttendingSituationActivity.start(this@MainActivity, t.meetingGuid ?: "")
                }
                // The attendance and detail labels appear only when isCreateBy is true.
                tvAttendingSituation.visibility = if (t.isCreateBy) View.VISIBLE else View.GONE
                tvDetail.visibility = if (t.isCreateBy) View.VISIBLE else View.GONE
                val num = t.noticeNum
                tvNum.text = "${num ?: ""}"
                // A null count is treated as 0, and the badge shows only above 1: noticeNum 1 is
                // hidden, noticeNum 2 shows "2".
                tvNum.visibility = if ((num ?: 0) > 1) View.VISIBLE else View.GONE
            }

            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                DetailActivity.start(this@MainActivity, list[position].meetingGuid)
            }
        }
    }
    /**
     * Filter values sent with every request; empty strings mean the filter is not set, and page is
     * the 1-based page last requested.
     */
    var startTime: String = ""
    var endTime: String = ""
    var keyCode: String = ""
    var page = 1
    override fun useEventBus(): Boolean {
        return true
    }


    override fun initData() {
        setTitle("会议列表")
        mPresenter = MeetingPresenter(this)
        loadData(true)
        // Posts the unread-clear code with this screen's route path as its payload.
        EventBus.getDefault().post(MainEvent<String>(MainEvent.IM_CLEAR_UNREAD_COUNT, "/meeting/Main"))
        // The reply arrives in onQueryOne, which builds the toolbar's right-hand buttons.
        mPresenter.queryOne()
    }

    override fun intiLayout(): Int {
        return R.layout.meeting_activity_main
    }

    override fun initLayout(): View {
        // The binding must be inflated here before initView runs, because every later method reads
        // binding.
        binding = MeetingActivityMainBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {



        fullScreen(this, false)
        binding.appToolbarLayout.llLeftContainer.removeAllViews()
        binding.appToolbarLayout.llLeftContainer.addView(initNavigationView(this))
        initRecyclerView()
        initCustomTimePicker()

        // Pull-to-refresh drops the keyword and the dates as well, and does not only reload.
        binding.refreshLayout.setOnRefreshListener {
            clear()
            loadData(true)
        }

        // Only the IME search action sets keyCode and reloads from page 1, keeping any date
        // filter; returning false leaves the event to the default handling.
        binding.appToolbarLayout.etSearch.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyCode = binding.appToolbarLayout.etSearch.text.toString()
                loadData(true)
            }
            return@setOnEditorActionListener false
        }
    }

    override fun hideProgress() {
        super.hideProgress()
        // Ends the pull-to-refresh spinner each time the base class hides progress.
        binding.refreshLayout.isRefreshing = false
    }


    /**
     * The two labels are assigned inside the setLayoutRes callback, not here, which is why they
     * are lateinit.
     */
    lateinit var pvCustomTime: TimePickerView
    lateinit var tvStartDate: TextView
    lateinit var tvEndDate: TextView
    private fun initCustomTimePicker() {
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        startDate[2014, 1] = 23
        val endDate = Calendar.getInstance()
        endDate[2027, 2] = 28
        pvCustomTime =
            TimePickerBuilder(this) { date, v ->
                //回调
                startTime = tvStartDate.text?.toString() ?: ""
                endTime = tvEndDate.text?.toString() ?: ""
                loadData(true)
            }
                .setDate(selectedDate)
                .setLayoutRes(R.layout.meeting_pickerview_custom_time) { v -> //自定义布局中的控件初始化及事件处理

                    val tvFinish: TextView = v.findViewById(R.id.tv_finish)
                    val tvClear: TextView = v.findViewById(R.id.tvClear)
                    tvStartDate = v.findViewById(R.id.tvStartDate)
                    tvEndDate = v.findViewById(R.id.tvEndDate)

                    tvFinish.setOnClickListener { v1 ->
                        pvCustomTime.returnData()
                        pvCustomTime.dismiss()
                    }
                    tvClear.setOnClickListener {
                        tvStartDate.text = ""
                        tvEndDate.text = ""
                    }
                    // These selection flags decide which label the wheel writes into; tapping one
                    // label deselects the other.
                    tvStartDate.setOnClickListener {
                        tvStartDate.isSelected = true
                        tvEndDate.isSelected = false
                    }
                    tvEndDate.setOnClickListener {
                        tvStartDate.isSelected = false
                        tvEndDate.isSelected = true
                    }
                }
                .setTimeSelectChangeListener {
                    // The isInitialized check guards against an
                    // UninitializedPropertyAccessException if the wheel reports a change before
                    // the layout callback has assigned the labels.
                    if (::tvStartDate.isInitialized && ::tvEndDate.isInitialized) {
                        // If neither label is selected, wheel changes update nothing, so a label
                        // must be tapped first.
                        if (tvStartDate.isSelected) tvStartDate.text = TimeUtil.getYMDForLong(it.time)
                                ?: ""
                        else if (tvEndDate.isSelected) tvEndDate.text = TimeUtil.getYMDForLong(it.time) ?: ""
                    }
                }
                .setContentTextSize(15)
                .setType(booleanArrayOf(true, true, true, false, false, false)) //年月日时分秒 的显示与否，不设置则默认全部显示
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(1.2f)
                .setTextColorCenter(ContextCompat.getColor(this, R.color.meeting_select_date_center_text_color)) //设置选中项文字颜色
                .setTextColorOut(ContextCompat.getColor(this, R.color.meeting_select_date_out_text_color))
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .setLineSpacingMultiplier(2f)
                .setBgColor(ContextCompat.getColor(this, R.color.meeting_item_color))
                .isCenterLabel(false)
                .setDividerColor(0xFF24AD9D.toInt())
                .build()
    }

    private fun initRecyclerView() {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        val mLoadMoreView = LoadMoreFootView(this)
        // The footer doubles as the load-more view, and reaching it calls onLoadMore through this
        // listener.
        binding.recyclerView.addFooterView(mLoadMoreView)// 添加为Footer。
        binding.recyclerView.setLoadMoreView(mLoadMoreView) // 设置默认的加在更多View。
        binding.recyclerView.setLoadMoreListener(this)
        // onGetList passes isHasNextPage in the second argument, so true here lets the first
        // scroll to the end request page 2.
        binding.recyclerView.loadMoreFinish(false, true)
    }

    override fun onLoadMore() {
        loadData(false)
    }

    private fun clear() {
        startTime = ""
        endTime = ""
        keyCode = ""
        binding.appToolbarLayout.etSearch.setText("")
        // Rebuilding the picker inflates a fresh layout, so the labels and selection state start
        // empty again.
        initCustomTimePicker()
    }

    /**
     * Shadowed inside loadData by its parameter; onGetList uses this property, where page 1 means
     * the response replaces the list.
     */
    private val isRefresh
        get() = page == 1


    private fun loadData(isRefresh: Boolean) {
        // A refresh resets page to 1; otherwise page is incremented before the request, so page 3
        // asks for page 4.
        if (isRefresh) page = 1 else page++
        mPresenter.getMeetingList(page, keyCode, startTime, endTime)
    }

    override fun onGetList(listModel: ListModel<MeetingListModel>?) {
        // A null or empty page goes to the else branch: on page 1 the empty mask replaces the
        // list, on later pages loading more stops.
        if (listModel?.dataList != null && listModel.dataList.isNotEmpty()) {
            if (isRefresh) {
                list.clear()
            }
            binding.maskView.visibility = View.INVISIBLE
            binding.recyclerView.visibility = View.VISIBLE
            // On page 1 the list has just been cleared, so addAll fills it fresh; otherwise the
            // rows are appended.
            adapter.addAll(listModel.dataList)
            adapter.notifyDataSetChanged()
            // The response's isHasNextPage decides whether scrolling to the end triggers another
            // onLoadMore.
            binding.recyclerView.loadMoreFinish(false, listModel.isHasNextPage)
        } else {
            if (isRefresh) {
                binding.maskView.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.INVISIBLE
                binding.maskView.showEmptyDateView()
            } else {
                binding.recyclerView.loadMoreFinish(false, false)
            }
        }
    }

    override fun onQueryOne(b: Boolean?) {
        // The container is emptied first so repeated calls do not stack duplicate buttons.
        binding.appToolbarLayout.llRightContainer.removeAllViews()
        // The add button appears only when b is true; null and false both leave just the date
        // button, which is always added after it.
        if (b == true) {
            binding.appToolbarLayout.llRightContainer.addView(initImageView(this, R.drawable.meeting_add_btn_icon) {
                NewActivity.start(this)
            }.apply {
                (layoutParams as LinearLayout.LayoutParams).apply {
                    // The icon is sized to 17.5 dp in pixels by writing back a modified copy of
                    // its LinearLayout params.
                    width = CommUtils.dip2px(17.5f)
                    height = CommUtils.dip2px(17.5f)
                    layoutParams = this
                }
            })
        }

        binding.appToolbarLayout.llRightContainer.addView(initImageView(this, R.drawable.meeting_time_icon) {
            // pvCustomTime is built in initView, so it is ready before this button can be tapped.
            pvCustomTime.show()
        }.apply {
            (layoutParams as LinearLayout.LayoutParams).apply {
                width = CommUtils.dip2px(18.5f)
                height = CommUtils.dip2px(18.5f)
                layoutParams = this
            }
        })
    }

    @Subscribe
    fun onMainThreadEvent(mainEvent: MainEvent<*>) {
        // Both codes reset the filters and reload page 1; every other code is ignored.
        when (mainEvent.code) {
            MainEvent.MEETING_ADD_NOTICE_SUCCESS, MainEvent.MEETING_REFRESH_LIST -> {
                clear()
                loadData(true)
            }
        }
    }
}
