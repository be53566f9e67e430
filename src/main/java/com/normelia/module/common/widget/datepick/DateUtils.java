/*
 * Static helpers that read the fields of a Date through a fresh Calendar in the device's default
 * time zone, build a Date back from its fields, name week days and count calendar days between two
 * dates. Every getter goes through calendar(), so each call works on its own Calendar and calls
 * share no state.
 */
package com.normelia.module.common.widget.datepick;

import android.content.Context;

import java.util.Calendar;
import java.util.Date;

/**
 * Date parts and arithmetic for the date pickers. Months are 1-12; a week day is
 * {@link Calendar#DAY_OF_WEEK} (1 = Sunday).
 */
public class DateUtils {

    /**
     * Indexed by DAY_OF_WEEK minus one, so Calendar.SUNDAY (1) maps to index 0 and SATURDAY (7) to
     * index 6.
     */
    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private DateUtils() {
    }

    private static Calendar calendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    public static int getYear(Date date) {
        return calendar(date).get(Calendar.YEAR);
    }

    public static int getMoth(Date date) {
        return calendar(date).get(Calendar.MONTH) + 1;
    }

    public static int getDay(Date date) {
        return calendar(date).get(Calendar.DAY_OF_MONTH);
    }

    public static int getWeek(Date date) {
        return calendar(date).get(Calendar.DAY_OF_WEEK);
    }

    public static int getHour(Date date) {
        return calendar(date).get(Calendar.HOUR_OF_DAY);
    }

    public static int getMinute(Date date) {
        return calendar(date).get(Calendar.MINUTE);
    }

    /** The hour now. */
    public static int getHour() {
        return getHour(new Date());
    }

    /** The minute now. */
    public static int getMinute() {
        return getMinute(new Date());
    }

    /** The date of this year, month (1-12), day, hour and minute. */
    public static Date getDate(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the seconds and milliseconds, which set() below leaves alone, so the
        // result is exactly on the minute. The default Calendar is lenient, so month 13 rolls into
        // January of the next year.
        calendar.clear();
        calendar.set(year, month - 1, day, hour, minute);
        return calendar.getTime();
    }

    /** The name of the week day ({@link Calendar#DAY_OF_WEEK}), e.g. "周一". */
    public static String getWeekDay(Context context, int week) {
        if (week < Calendar.SUNDAY || week > Calendar.SATURDAY) {
            return "";
        }
        return WEEK_DAYS[week - 1];
    }

    /** The name of the week day of this year, month (1-12) and day. */
    public static String getWeekDay(int year, int month, int day) {
        // getWeek always returns 1 to 7, so the index needs no range check here; midnight is
        // passed only because getDate requires a time.
        return WEEK_DAYS[getWeek(getDate(year, month, day, 0, 0)) - 1];
    }

    /** Whole days from the day of start to the day of end (negative when end is earlier). */
    public static int getGapCount(Date start, Date end) {
        Calendar from = calendar(start);
        Calendar to = calendar(end);
        // Both ends are cut to midnight, so the time of day is ignored: 23:00 on one day to 01:00
        // on the next gives 1, not 0.
        for (Calendar c : new Calendar[]{from, to}) {
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
        }
        // Rounds away a daylight-saving hour.
        return (int) Math.round((to.getTimeInMillis() - from.getTimeInMillis()) / (24.0 * 60 * 60 * 1000));
    }
}
