/*
 * Shows a month calendar marked by attendance results. Below it are the clock-in details of the
 * selected day, with buttons to request a fill card for a missed, late or early record. Each month
 * change asks the presenter for clock records over a range around that month. onSuccess groups the
 * records by day into map and colours the calendar, and refreshAttendance draws the selected day's
 * entry from map. date is the lookup key into map, and isFirst lets the first selection trigger
 * the initial fetch when no month change has fetched yet. setClockDetail fills one morning or
 * afternoon section and stores the time and id that the fill-card buttons send to LaunchActivity.
 */
package com.normelia.module.attendance.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.transition.ChangeBounds;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.normelia.module.attendance.R;
import com.normelia.module.attendance.activity.LaunchActivity;
import com.normelia.module.attendance.bean.ClockDay;
import com.normelia.module.attendance.presenter.AttendancePresenter;
import com.normelia.module.attendance.presenter.NetListener;
import com.normelia.module.common.app.MainEvent;
import com.normelia.module.common.base.WGAFragment;
import com.normelia.module.common.utils.TimeUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 考勤记录
 */
public class CalendarFragment extends WGAFragment<AttendancePresenter> implements CalendarView.OnMonthChangeListener, NetListener<List<ClockDay>>, CalendarView.OnCalendarSelectListener {

    /**
     * Bundle key for the day to show first.
     */
    private static final String ARG_DATE = "arg_date";
    private CalendarView calendarView;
    private TextView tvDate;
    private ConstraintLayout attendancell;
    private ConstraintLayout noAttendancell;
    private TextView tvTime;
    private LinearLayout amDetailll;
    private LinearLayout pmDetailll;
    private LinearLayout llAmFillCard;
    private LinearLayout llPmFillCard;
    private TextView tvAmFillCard;
    private TextView tvPmFillCard;
    /**
     * Attendance time and guid of the latest morning and afternoon records that showed a fill-card
     * row; onWidgetClick sends them to LaunchActivity.
     */
    private String amFillCardTime;
    private String pmFillCardTime;
    private String amId;
    private String pmId;
    /**
     * Selected day in getFormatDatetime's format. It must match the getYMDForString keys in map,
     * or lookups return null and the no-attendance layout shows.
     */
    private String date;
    /**
     * Records of the fetched range grouped by day; replaced wholesale on each successful fetch.
     */
    private Map<String, List<ClockDay>> map = new HashMap<>();
    /**
     * Stays true until a month change or the first selection has issued a fetch. The first
     * selection uses it to decide whether it still has to request data.
     */
    private boolean isFirst = true;
    private List<Calendar> calendars;
    private TextView amPoint, pmPoint;
    private TextView amClockTime;
    private TextView amAttendanceTime;
    private TextView amClockPosition;
    private TextView amClockType;
    private TextView pmClockTime;
    private TextView pmAttendanceTime;
    private TextView pmClockPosition;
    private TextView pmClockType;
    private View dividerView;
    private LinearLayout llAmPosition;
    private LinearLayout llPmPosition;
    /**
     * ARGB colours for calendar marks. onSuccess compares them by equality to rank a day's
     * results, so the three must stay distinct.
     */
    private int colorNormal = 0xFF1E88E5;
    private int colorWarning = 0xFFFF8F00;
    private int colorGreen = 0xFF36AB60;

    /**
     * 初始化fragment
     *
     * @param date 默认显示时间
     */
    public static CalendarFragment newInstance(String date) {
        CalendarFragment fragment = new CalendarFragment();
        Bundle args = new Bundle();
        args.putString(ARG_DATE, date);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int intiLayout() {
        return R.layout.fragment_calendar;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        calendarView = view.findViewById(R.id.calendarView);
        // Month changes trigger fetches and selections redraw the detail area; both callbacks rely
        // on mPresenter, which initData creates.
        calendarView.setOnMonthChangeListener(this);
        calendarView.setOnCalendarSelectListener(this);

        tvDate = view.findViewById(R.id.tvDate);
        llAmFillCard = view.findViewById(R.id.am_fill_card_ll);
        llPmFillCard = view.findViewById(R.id.pm_fill_card_ll);
        tvAmFillCard = view.findViewById(R.id.tv_am_fill_card);
        tvPmFillCard = view.findViewById(R.id.tv_pm_fill_card);

        // Both fill-card rows report to this fragment; onWidgetClick tells them apart by view id.
        llAmFillCard.setOnClickListener(this);
        llPmFillCard.setOnClickListener(this);

        attendancell = view.findViewById(R.id.attendance_layout);
        noAttendancell = view.findViewById(R.id.no_attendance_layout);
        tvTime = view.findViewById(R.id.tvTime);
        amDetailll = view.findViewById(R.id.am_detail_ll);
        pmDetailll = view.findViewById(R.id.pm_detail_ll);
        amPoint = view.findViewById(R.id.am_point);
        pmPoint = view.findViewById(R.id.pm_point);
        amClockTime = view.findViewById(R.id.am_clock_time);
        amAttendanceTime = view.findViewById(R.id.am_attendance_time);
        amClockPosition = view.findViewById(R.id.am_clock_position);
        amClockType = view.findViewById(R.id.am_clock_type);
        pmClockTime = view.findViewById(R.id.pm_clock_time);
        pmAttendanceTime = view.findViewById(R.id.pm_attendance_time);
        pmClockPosition = view.findViewById(R.id.pm_clock_position);
        pmClockType = view.findViewById(R.id.pm_clock_type);
        dividerView = view.findViewById(R.id.divider);
        llAmPosition = view.findViewById(R.id.ll_am_position);
        llPmPosition = view.findViewById(R.id.ll_pm_position);

    }

    @Override
    public void initData() {
        // Created first because the calendar callbacks fetch through it.
        mPresenter = new AttendancePresenter(this);

        if (getArguments() != null) {
            if (getArguments().getString(ARG_DATE) != null) {
                date = getArguments().getString(ARG_DATE);
                // Scrolls to the passed day. The return keeps date as passed instead of
                // overwriting it with today below.
                calendarView.scrollToCalendar(TimeUtil.getYearForDate(date), TimeUtil.getMonthForDate(date), TimeUtil.getDayForDate(date), false);
                return;
            }
        }
        calendarView.scrollToCalendar(calendarView.getCurYear(), calendarView.getCurMonth(), calendarView.getCurDay(), false);
        // Uses the same month-minus-one call as onCalendarSelect, so date has one format whichever
        // path sets it.
        date = TimeUtil.getFormatDatetime(calendarView.getCurYear(), calendarView.getCurMonth() - 1, calendarView.getCurDay());

    }

    /**
     * Sets colour and text on the given calendar and returns that same object, so every call
     * changes calendar itself.
     */
    private Calendar getSchemeCalendar(Calendar calendar, int color, String text) {
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }

    @Override
    public void onMonthChange(int year, int month) {
        // After a month change has fetched, the next selection only reads map.
        if (isFirst) {
            isFirst = false;
        }
        // The range bounds come from TimeUtil for this year and month. Results return through
        // onSuccess or onFailed, since this fragment is the NetListener.
        mPresenter.getClockList(TimeUtil.getFirstDayOfBeforeMonth(year, month), TimeUtil.getLastDayOfNextMonth(year, month), this);

    }

    @Override
    public void onSuccess(List<ClockDay> clockDays) {

        // A new map on every success drops days from the previous range.
        map = new HashMap<>();
        Map<String, Calendar> calendarMap = new HashMap<>();
        for (ClockDay day : clockDays) {

            // Records are grouped by their attendance day, so one day can hold a morning and an
            // afternoon record.
            String dateString = TimeUtil.getYMDForString(day.getAttendanceTime());
            if (map.get(dateString) != null) {
                map.get(dateString).add(day);
            } else {
                List<ClockDay> dayList = new ArrayList<>();
                dayList.add(day);
                map.put(dateString, dayList);
            }
            //获取考勤数据，并计算年月日
            Calendar calendar = new Calendar();
            calendar.setYear(TimeUtil.getYearForDate(dateString));
            calendar.setMonth(TimeUtil.getMonthForDate(dateString));
            calendar.setDay(TimeUtil.getDayForDate(dateString));
            //导入颜色
            int color;
            // A null type is treated as empty, so it gets the warning colour like any type other
            // than '正常' (normal colour) or '休息' (green).
            String type = "";
            if (day.getType() != null) {
                type = day.getType();
            }
            if (type.equals("正常")) {
                color = colorNormal;
            } else if (type.equals("休息")) {
                color = colorGreen;
            } else {
                color = colorWarning;
            }
            //同一天已标记为异常色则保留，休息色只会被异常色覆盖
            if (calendarMap.containsKey(getSchemeCalendar(calendar, color, "").toString()) && calendarMap.get(getSchemeCalendar(calendar, color, "").toString()).getSchemeColor() == colorWarning) {
                continue;
            }
            if (calendarMap.containsKey(getSchemeCalendar(calendar, color, "").toString()) && calendarMap.get(getSchemeCalendar(calendar, color, "").toString()).getSchemeColor() == colorGreen) {
                if (color == colorWarning)
                    calendarMap.put(getSchemeCalendar(calendar, color, "").toString(), getSchemeCalendar(calendar, color, ""));
                continue;
            }
            // No mark yet, or only a normal one, so this record's colour is stored.
            calendarMap.put(getSchemeCalendar(calendar, color, "").toString(), getSchemeCalendar(calendar, color, ""));

        }
        // Applies all marks at once, then redraws the selected day, since the data may arrive
        // after the selection was made.
        calendarView.setSchemeDate(calendarMap);
        refreshAttendance(this.map.get(date));
    }

    @Override
    public void onFailed() {

    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {

        // Builds date the same way as initData so it matches the keys in map.
        date = TimeUtil.getFormatDatetime(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
        tvDate.setText(date);
        // The first selection fetches around the calendar's current month if no month change has
        // fetched yet; later selections only read map.
        if (isFirst) {
            mPresenter.getClockList(TimeUtil.getFirstDayOfBeforeMonth(calendarView.getCurYear(), calendarView.getCurMonth()), TimeUtil.getLastDayOfNextMonth(calendarView.getCurYear(), calendarView.getCurMonth()), this);
            isFirst = false;
        } else {
            refreshAttendance(this.map.get(date));
        }
    }

    @Override
    public void onWidgetClick(View view) {
        // Opens LaunchActivity with the morning or afternoon time and id last stored by
        // setClockDetail; clicks on other views do nothing.
        Intent intent = new Intent();
        if (view.getId() == R.id.am_fill_card_ll) {
            intent.setClass(getContext(), LaunchActivity.class);
            intent.putExtra("date", amFillCardTime);
            intent.putExtra("id", amId);
            startActivity(intent);
        } else if (view.getId() == R.id.pm_fill_card_ll) {
            intent.setClass(getContext(), LaunchActivity.class);
            intent.putExtra("date", pmFillCardTime);
            intent.putExtra("id", pmId);
            startActivity(intent);
        }
    }

    private void refreshAttendance(List<ClockDay> dayList) {
        // Animates the bounds change of both layouts as their visibility flips below.
        TransitionSet set = new TransitionSet();
        set.addTransition(new ChangeBounds());
        TransitionManager.beginDelayedTransition(attendancell, set);
        TransitionManager.beginDelayedTransition(noAttendancell, set);
        if (dayList == null || dayList.size() == 0) {
            noAttendancell.setVisibility(View.VISIBLE);
            attendancell.setVisibility(View.GONE);
        } else {
            // For example, records [afternoon, morning] become [morning, afternoon]. The reversal
            // also changes the list stored in map.
            if (dayList.get(0).getNoon() != 0) {
                //根据当天打卡记录的时间排序，如果是下午时间在前，上午时间在后，则进行反转
                Collections.reverse(dayList);
            }
            noAttendancell.setVisibility(View.GONE);
            attendancell.setVisibility(View.VISIBLE);
            // Working hours are computed only when there are exactly two records and both have a
            // clock time; otherwise '0' is shown.
            String timeDifference = "0";
            if (dayList.size() == 2 && dayList.get(0).getClock() != null && dayList.get(1).getClock() != null) {
                timeDifference = TimeUtil.getTimeDifference(dayList.get(0).getClock(), dayList.get(1).getClock());
            }
            tvTime.setText(String.format("今日打卡%d次，工时共计%s", dayList.size(), timeDifference));
            // A single morning record shows only the morning section.
            if (dayList.size() == 1 && dayList.get(0).getNoon() == 0) {
                pmDetailll.setVisibility(View.GONE);
                pmPoint.setVisibility(View.GONE);
                dividerView.setVisibility(View.GONE);
                setClockDetail(dayList.get(0), amClockTime, amAttendanceTime, amClockPosition, llAmPosition, amClockType);
            } else if (dayList.size() == 1 && dayList.get(0).getNoon() != 0) {
                pmPoint.setVisibility(View.VISIBLE);
                pmDetailll.setVisibility(View.VISIBLE);
                dividerView.setVisibility(View.VISIBLE);
                setClockDetail(new ClockDay(), amClockTime, amAttendanceTime, amClockPosition, llAmPosition, amClockType);
                setClockDetail(dayList.get(0), pmClockTime, pmAttendanceTime, pmClockPosition, llPmPosition, pmClockType);
            } else {
                pmPoint.setVisibility(View.VISIBLE);
                pmDetailll.setVisibility(View.VISIBLE);
                dividerView.setVisibility(View.VISIBLE);
                setClockDetail(dayList.get(0), amClockTime, amAttendanceTime, amClockPosition, llAmPosition, amClockType);
                setClockDetail(dayList.get(1), pmClockTime, pmAttendanceTime, pmClockPosition, llPmPosition, pmClockType);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainEvent event) {

        // calendarView is null before initView, so events that arrive earlier are ignored.
        // Otherwise the records for the current month's range are fetched again.
        if (event.getCode() == MainEvent.REFRESH_APPROVE_LIST && calendarView != null) {
            mPresenter.getClockList(TimeUtil.getFirstDayOfBeforeMonth(calendarView.getCurYear(), calendarView.getCurMonth()), TimeUtil.getLastDayOfNextMonth(calendarView.getCurYear(), calendarView.getCurMonth()), this);
        }
    }

    /**
     * Fills one section from day. noon == 0 selects the '上班' wording and the morning fill-card
     * row; any other value selects '下班' and the afternoon row.
     */
    private void setClockDetail(ClockDay day, TextView tvClockTime, TextView tvAttendanceTime, TextView tvPosition, LinearLayout llPosition, TextView tvType) {

        // A missing clock or attendance time leaves that time blank instead of formatting it.
        tvClockTime.setText(String.format("打卡时间 %s", day.getClock() != null ? TimeUtil.getHHmmForString(day.getClock()) : ""));
        tvAttendanceTime.setText(String.format("（%s时间%s）", day.getNoon() == 0 ? "上班" : "下班", day.getAttendanceTime() != null ? TimeUtil.getHHmmForString(day.getAttendanceTime()) : ""));
        // The address row shows only for a non-empty address.
        if (day.getAddress() != null && !day.getAddress().equals("")) {
            llPosition.setVisibility(View.VISIBLE);
            tvPosition.setText(day.getAddress());
        } else {
            llPosition.setVisibility(View.GONE);
        }
        if (day.getType() != null) {
            tvType.setText(day.getType());
            tvType.setVisibility(View.VISIBLE);
            if (day.getType().equals("正常")) {
                tvType.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.attendance_type_bg));
                tvType.setTextColor(ContextCompat.getColor(getContext(), R.color.md_blue_600));
            } else if (day.getType().equals("休息")) {
                tvType.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.attendance_type_bg_green));
                tvType.setTextColor(ContextCompat.getColor(getContext(), R.color.md_green_600));
            } else {
                tvType.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.attendance_type_bg_yellow));
                tvType.setTextColor(ContextCompat.getColor(getContext(), R.color.md_amber_800));
            }
            // Only '未打卡', '早退' and '迟到' offer a fill card, and the time and guid stored here are
            // what onWidgetClick sends. application == 1 shows the already-applied text and
            // disables the row so it cannot be tapped again.
            if (day.getType().equals("未打卡") || day.getType().equals("早退") || day.getType().equals("迟到")) {
                if (day.getNoon() == 0) {
                    llAmFillCard.setVisibility(View.VISIBLE);
                    amFillCardTime = day.getAttendanceTime();
                    amId = day.getGuid();
                    if (day.getApplication() == 1) {
                        tvAmFillCard.setText("已申请补卡");
                        llAmFillCard.setEnabled(false);
                    } else {
                        tvAmFillCard.setText("申请补卡");
                        llAmFillCard.setEnabled(true);
                    }
                } else {
                    llPmFillCard.setVisibility(View.VISIBLE);
                    pmFillCardTime = day.getAttendanceTime();
                    pmId = day.getGuid();
                    if (day.getApplication() == 1) {
                        tvPmFillCard.setText("已申请补卡");
                        llPmFillCard.setEnabled(false);
                    } else {
                        tvPmFillCard.setText("申请补卡");
                        llPmFillCard.setEnabled(true);
                    }
                }
            } else {
                // Other types hide the fill-card row for this half of the day.
                if (day.getNoon() == 0) {
                    llAmFillCard.setVisibility(View.GONE);
                } else {
                    llPmFillCard.setVisibility(View.GONE);
                }
            }
        } else {
            // Without a type, the type label and this half's fill-card row are hidden.
            tvType.setVisibility(View.GONE);
            if (day.getNoon() == 0) {
                llAmFillCard.setVisibility(View.GONE);
            } else {
                llPmFillCard.setVisibility(View.GONE);
            }
        }


    }

    @Override
    protected boolean useEventBus() {
        // Opts into EventBus so onEventMainThread receives MainEvent posts.
        return true;
    }
}
