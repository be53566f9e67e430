/*
 * Shows a month calendar that marks days having schedules, with a list of the entries for the
 * selected day. When the visible month changes, the first time a day is selected, or a refresh
 * event arrives, the presenter is asked for schedules from the first day of the previous month to
 * the last day of the next month. onSuccess groups the results by start day into map, marks those
 * days on the calendar and refills the list for date. Later selections read from map without a new
 * request. The add menu passes the selected day to the new-schedule screen, and tapping a row
 * opens its detail.
 */
package com.normelia.module.schedule.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.normelia.module.common.adapter.OnItemClickListener;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.common.app.MainEvent;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.constant.RoutePath;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.utils.TimeUtil;
import com.normelia.module.common.widget.DividerItemDecoration;
import com.normelia.module.schedule.R;
import com.normelia.module.schedule.adapter.ScheduleListAdapter;
import com.normelia.module.schedule.entity.Schedule;
import com.normelia.module.schedule.presenter.SchedulePresenter;
import com.normelia.module.schedule.view.IScheduleView;
import com.normelia.module.schedule.widget.calendar.CalendarUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = RoutePath.SCHEDULE_MAIN)
public class ScheduleActivity extends WGAActivity<SchedulePresenter> implements CalendarView.OnMonthChangeListener, CalendarView.OnCalendarSelectListener, IScheduleView {

    private TextView tvDate;
    /**
     * Set with selectedYear and selectedMonth in onCalendarSelect, and 0 until then.
     */
    private int selectedDay;

    private RecyclerView rcvScheduList;
    private ScheduleListAdapter scheduleListAdapter;

    /**
     * Keyed by the day string from TimeUtil.getYMDForString, while lookups use date from
     * TimeUtil.getFormatDatetime, so the two formats must agree for a day's list to be found.
     */
    private Map<String, List<Schedule>> map = new HashMap<>();
    private CalendarView calendarView;
    private List<Calendar> calendars;
    /**
     * Key of the selected day, also shown in tvDate; set to today in initData so onSuccess can
     * fill the list before any selection.
     */
    private String date;
    private int selectedYear;
    private int selectedMonth;
    /**
     * Makes the first selection fetch data instead of reading the still empty map; whichever of
     * onMonthChange or onCalendarSelect runs first clears it.
     */
    private boolean isFirst = true;

    @Override
    public int intiLayout() {
        return R.layout.schedule_activity_main;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvDate = findViewById(R.id.tvDate);

        rcvScheduList = findViewById(R.id.rvSchedule);

        calendarView = findViewById(R.id.calendarView);
        calendarView.setOnMonthChangeListener(this);
        calendarView.setOnCalendarSelectListener(this);
    }

    @Override
    public void initData() {
        // Created before scrollToCalendar because the listeners registered in initView call
        // mPresenter.
        mPresenter = new SchedulePresenter(this);
        calendarView.scrollToCalendar(calendarView.getCurYear(), calendarView.getCurMonth(), calendarView.getCurDay(), false);
        // The calendar month has one subtracted before formatting, as in onCalendarSelect.
        date = TimeUtil.getFormatDatetime(calendarView.getCurYear(), calendarView.getCurMonth() - 1, calendarView.getCurDay());

        int[] ymd = CalendarUtil.getYMD(new Date());
        // For the current year only the month is shown, such as "3月"; any other year adds the year
        // in front.
        setTitle(ymd[0], ymd[1]);
        scheduleListAdapter = new ScheduleListAdapter(this, R.layout.item_schedule_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(Utils.getApp());
        layoutManager.setAutoMeasureEnabled(true);
        rcvScheduList.setLayoutManager(layoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration.Builder().orientation(1)
                .dividerHeight(SizeUtils.dp2px(0.5f))
                .dividerLeftMargin(SizeUtils.dp2px(16))
                .dividerColor(ConfigUtils.getAttributeResourceId(this, R.attr.color_divider))
                .build();
        rcvScheduList.addItemDecoration(itemDecoration);
        rcvScheduList.setAdapter(scheduleListAdapter);

        // Writes today's date into tvDate.
        requestScheduleList();
        scheduleListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, ViewHolder holder, int position) {
                // The position indexes the adapter's current data, which refreshSchedule replaces
                // on each selection.
                Schedule schedule = scheduleListAdapter.getDatas().get(position);
                Intent intent = new Intent(ScheduleActivity.this, ScheduleDetailActivity.class);
                intent.putExtra(ScheduleDetailActivity.KEY_SCHEDULE_ID, schedule.getId());
                intent.putExtra(ScheduleDetailActivity.KEY_BATCH_ID, schedule.getBatchGuid());
                ActivityUtils.startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, int position) {
                return false;
            }
        });
    }


    @Override
    public void onWidgetClick(View view) {
        super.onWidgetClick(view);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.schedule_home_toolbar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == R.id.schedule_add) {
            Intent intent = new Intent(this, NewScheduleActivity.class);
            // Month is the calendar's 1-based month; all three values are 0 if no day was selected
            // yet.
            intent.putExtra("key_agr_year", selectedYear);
            intent.putExtra("key_agr_month", selectedMonth);
            intent.putExtra("key_agr_day", selectedDay);
            ActivityUtils.startActivity(intent);
        }
        // Other items fall through to the base class.
        return super.onOptionsItemSelected(item);
    }

    /***
     * 请求时间
     */
    private void requestScheduleList() {
        //初始显示当天的
        java.util.Calendar c = java.util.Calendar.getInstance();//获取系统日历
        int y = c.get(java.util.Calendar.YEAR); //获取年
        // Calendar.MONTH is zero-based, so March reads 2 and becomes 3.
        int m = c.get(java.util.Calendar.MONTH) + 1;  //获取月
        int d = c.get(java.util.Calendar.DAY_OF_MONTH);  //获取日
        int D = c.get(java.util.Calendar.DAY_OF_WEEK); // 获取星期
        String date;
        // Parts are joined without zero padding, so 7 March gives a string ending in "-3-7".
        date = y + "-" + m + "-" + d;
        tvDate.setText(y + "-" + m + "-" + d);
    }

    /**
     * 刷新
     *
     * @param schedules
     */
    private void refreshSchedule(List<Schedule> schedules) {
        // Clear, add, then notify, so the list shows only the new day's entries.
        scheduleListAdapter.clearItems();
        scheduleListAdapter.addAll(schedules);
        scheduleListAdapter.notifyDataSetChanged();
    }

    private void setTitle(int year, int month) {
        if (year == CalendarUtil.getYMD(new Date())[0]) {
            setTitle(String.format("%d月", month));
        } else {
            setTitle(String.format("%d年%d月", year, month));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThreadEvent(MainEvent event) {
        if (event.getCode() == MainEvent.SCHEDULE_REFRESH_CALENDAR) {
            // The window is built from the last selected year and month, not from the month passed
            // to onMonthChange.
            mPresenter.getScheduleList(TimeUtil.getFirstDayOfBeforeMonth(selectedYear, selectedMonth), TimeUtil.getLastDayOfNextMonth(selectedYear, selectedMonth), 0);
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onMonthChange(int year, int month) {
        setTitle(year, month);
        // The request below already covers the new window, so a following selection need not fetch
        // again.
        if (isFirst) {
            isFirst = false;
        }
        // For month 5 this asks for the first day of month 4 through the last day of month 6, so
        // days shown from neighbouring months also get marks.
        mPresenter.getScheduleList(TimeUtil.getFirstDayOfBeforeMonth(year, month), TimeUtil.getLastDayOfNextMonth(year, month), 0);
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        date = TimeUtil.getFormatDatetime(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
        selectedYear = calendar.getYear();
        selectedMonth = calendar.getMonth();
        selectedDay = calendar.getDay();
        tvDate.setText(date);
        if (isFirst) {
            // The selected day's month centres the window; the cached map is empty until onSuccess
            // runs.
            mPresenter.getScheduleList(TimeUtil.getFirstDayOfBeforeMonth(calendar.getYear(), calendar.getMonth()), TimeUtil.getLastDayOfNextMonth(calendar.getYear(), calendar.getMonth()), 0);
            isFirst = false;
            return;
        }

        // Later selections use only the cached groups from the last response.
        refreshSchedule(map.get(date));
    }

    @Override
    public void onSuccess(List<Schedule> list) {
        // Replaced on each response, so groups from an earlier window are dropped.
        map = new HashMap<>();
        Map<String, Calendar> mSchemeDatesMap = new HashMap<>();

        for (Schedule schedule : list) {
            String s = schedule.getStart();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

            String start = TimeUtil.getYMDForString(s);
            // Entries sharing a start day are appended in the order the list gives them.
            if(map.get(start) != null){
                map.get(start).add(schedule);
            }else {
                List<Schedule> schedules1 = new ArrayList<>();
                schedules1.add(schedule);
                map.put(start,schedules1);
            }

            // Year, month and day are parsed from the grouped day string so the mark lands on the
            // same day as the group.
            int year = TimeUtil.getYearForDate(start);
            int month = TimeUtil.getMonthForDate(start);
            int day = TimeUtil.getDayForDate(start);

            Calendar schemeCalendar = new Calendar();
            schemeCalendar.setYear(year);
            schemeCalendar.setMonth(month);
            schemeCalendar.setDay(day);
            // getSchemeCalendar changes and returns the same object, so key and value come from
            // one calendar with that colour and empty text; several schedules on one day share a
            // key and leave one mark.
            mSchemeDatesMap.put(getSchemeCalendar(schemeCalendar, 0xFF1E88E5, "").toString(), getSchemeCalendar(schemeCalendar, 0xFF1E88E5, ""));

        }

        // Replaces every mark with those of this response.
        calendarView.setSchemeDate(mSchemeDatesMap);
        // Refills the list for the day in date, which is today until a day is selected.
        refreshSchedule(map.get(date));
    }

    /**
     * 设置日历标记
     *
     * @param calendar
     * @return
     */
    private Calendar getSchemeCalendar(Calendar calendar, int color, String text) {
        // Modifies the passed calendar itself rather than a copy.
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }

}
