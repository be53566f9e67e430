// Stand-in for haibin CalendarView (com.haibin:calendarview, not served): a month grid of TextViews.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * A month of days, Sunday first. Tapping a day selects it; a horizontal swipe shows the next or
 * previous month. Days found in the scheme map (keyed by Calendar.toString()) carry a dot of their
 * scheme colour.
 */
public class CalendarView extends LinearLayout {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int SELECTED_COLOR = 0x331E88E5;

    private final TextView[] cells = new TextView[42];
    private final GestureDetector swipe;
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarSelectListener calendarSelectListener;
    private int shownYear;
    private int shownMonth;
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        for (String name : WEEK) {
            TextView tv = new TextView(context);
            tv.setGravity(Gravity.CENTER);
            tv.setText(name);
            header.addView(tv, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int cellHeight = (int) (44 * context.getResources().getDisplayMetrics().density);
        for (int row = 0; row < 6; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int col = 0; col < 7; col++) {
                TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                cell.setTextColor(Color.BLACK);
                line.addView(cell, new LayoutParams(0, cellHeight, 1f));
                cells[row * 7 + col] = cell;
            }
            addView(line, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        swipe = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (e1 == null || Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                moveMonth(velocityX < 0 ? 1 : -1);
                return true;
            }
        });
        shownYear = selectedYear = getCurYear();
        shownMonth = selectedMonth = getCurMonth();
        selectedDay = getCurDay();
        showMonth();
    }

    public int getCurYear() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }

    /** This month, 1-12. */
    public int getCurMonth() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH);
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        calendarSelectListener = listener;
    }

    /** Marks the days of the map (keys as Calendar.toString()), replacing earlier marks. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes = schemeDates != null ? new HashMap<>(schemeDates) : new HashMap<>();
        showMonth();
    }

    /** Shows the month of the day (month 1-12) and selects the day; the listeners hear of both. */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll) {
        // smoothScroll is ignored in this stub, which changes the month at once, unlike
        // CalendarView, which animates the move when it is true.
        boolean monthChanged = year != shownYear || month != shownMonth;
        shownYear = year;
        shownMonth = month;
        if (monthChanged && monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
        select(Math.min(Math.max(day, 1), daysIn(year, month)), false);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean swiped = swipe.onTouchEvent(ev);
        boolean handled = super.dispatchTouchEvent(ev);
        // keep receiving the gesture that starts here, so a swipe is seen even off the day cells
        return swiped || handled || ev.getActionMasked() == MotionEvent.ACTION_DOWN;
    }

    private void moveMonth(int step) {
        int index = shownYear * 12 + shownMonth - 1 + step;
        shownYear = index / 12;
        shownMonth = index % 12 + 1;
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(shownYear, shownMonth);
        }
        boolean thisMonth = shownYear == getCurYear() && shownMonth == getCurMonth();
        select(thisMonth ? getCurDay() : 1, false);
    }

    private void select(int day, boolean isClick) {
        selectedYear = shownYear;
        selectedMonth = shownMonth;
        selectedDay = day;
        showMonth();
        if (calendarSelectListener != null) {
            calendarSelectListener.onCalendarSelect(day(shownYear, shownMonth, day), isClick);
        }
    }

    private void showMonth() {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(shownYear, shownMonth - 1, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int days = daysIn(shownYear, shownMonth);
        boolean thisMonth = shownYear == getCurYear() && shownMonth == getCurMonth();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < cells.length; i++) {
            TextView cell = cells[i];
            int d = i - offset + 1;
            if (d < 1 || d > days) {
                cell.setText("");
                cell.setOnClickListener(null);
                cell.setClickable(false);
                cell.setBackground(null);
                cell.setCompoundDrawables(null, null, null, null);
                continue;
            }
            final int dayOfMonth = d;
            cell.setText(String.valueOf(d));
            cell.setTypeface(null, thisMonth && d == getCurDay() ? Typeface.BOLD : Typeface.NORMAL);
            cell.setOnClickListener(v -> select(dayOfMonth, true));
            boolean selected = shownYear == selectedYear && shownMonth == selectedMonth && d == selectedDay;
            if (selected) {
                GradientDrawable bg = new GradientDrawable();
                bg.setShape(GradientDrawable.OVAL);
                bg.setColor(SELECTED_COLOR);
                cell.setBackground(bg);
            } else {
                cell.setBackground(null);
            }
            Calendar scheme = schemes.get(day(shownYear, shownMonth, d).toString());
            if (scheme != null) {
                GradientDrawable dot = new GradientDrawable();
                dot.setShape(GradientDrawable.OVAL);
                dot.setColor(scheme.getSchemeColor());
                int size = (int) (5 * density);
                dot.setBounds(0, 0, size, size);
                cell.setCompoundDrawables(null, null, null, dot);
            } else {
                cell.setCompoundDrawables(null, null, null, null);
            }
        }
    }

    private static Calendar day(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        return c;
    }

    private static int daysIn(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    public interface OnMonthChangeListener {
        /** A new month is shown (month 1-12). */
        void onMonthChange(int year, int month);
    }

    /**
     * This stub never calls onCalendarOutOfRange, since it keeps no range of allowed days;
     * CalendarView calls it when a day outside its set range is picked.
     */
    public interface OnCalendarSelectListener {
        /** A day outside the allowed range was picked. */
        void onCalendarOutOfRange(Calendar calendar);

        /** A day was selected; isClick tells a tap from a selection made by the program. */
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }
}
