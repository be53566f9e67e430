/*
 * Converts between dates, millisecond times and text, using formatters that are created on each
 * call with a fixed locale. Server text is read by trying a list of patterns in order. The
 * pattern-based readers fall back to that list, and the part getters read through a Calendar that
 * stays at the current time when the text cannot be read. Display helpers choose between clock,
 * day and full date forms relative to today.
 */
package com.normelia.module.common.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time helpers. Server times come as "yyyy-MM-dd HH:mm:ss", "yyyy-MM-ddTHH:mm:ss" (with or
 * without milliseconds), "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy-MM" or with '/' between the date
 * parts; parse(String) reads all of them. Months given to and returned by the int helpers are
 * 1-based unless a method says otherwise.
 */
public class TimeUtil {

    private static final String YMD = "yyyy-MM-dd";
    private static final String YMD_HMS = "yyyy-MM-dd HH:mm:ss";
    private static final String YMD_HM = "yyyy-MM-dd HH:mm";

    /**
     * The order matters because DateFormat.parse may stop before the end of the text and ignore
     * the rest. Longer patterns come first so that time parts are not dropped. For example,
     * "2024-05-01 12:30" fails the T patterns and the two second-bearing patterns, then matches
     * "yyyy-MM-dd HH:mm".
     */
    private static final String[] PATTERNS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd'T'HH:mm",
            "yyyy-MM-dd HH:mm:ss.SSS", YMD_HMS, YMD_HM, "yyyy-MM-dd HH", YMD, "yyyy-MM",
            "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm", "yyyy/MM/dd", "yyyy年MM月dd日 HH:mm", "yyyy年MM月dd日"
    };

    /**
     * A fresh SimpleDateFormat on each call means no formatter state is shared between threads.
     */
    private static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA);
    }

    /**
     * Reads a server time in any of the known forms; null when the text is empty or unreadable.
     */
    static Date parse(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        String text = time.trim();
        for (String pattern : PATTERNS) {
            SimpleDateFormat sdf = format(pattern);
            // Non-lenient parsing makes out-of-range fields such as month 13 fail, so the next
            // pattern is tried instead of the date rolling over.
            sdf.setLenient(false);
            try {
                Date date = sdf.parse(text);
                if (date != null) {
                    return date;
                }
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    /**
     * Tries the caller's pattern first, with the default lenient parsing, and falls back to every
     * known pattern when that fails.
     */
    private static Date parse(String time, String pattern) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        try {
            return format(pattern).parse(time.trim());
        } catch (ParseException e) {
            return parse(time);
        }
    }

    private static Calendar calendar(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    /**
     * When the text cannot be read, the Calendar keeps the current time, so the part getters below
     * return today's values for bad input.
     */
    private static Calendar calendar(String time) {
        Date date = parse(time);
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        return calendar;
    }

    // ---------------------------------------------------------------- now

    /** Now in seconds. */
    public static long getNow() {
        // Integer division drops the milliseconds.
        return System.currentTimeMillis() / 1000;
    }

    /** Today as "yyyy-MM-dd". */
    public static String getNowDate() {
        return format(YMD).format(new Date());
    }

    public static String getNowDate(String pattern) {
        return format(pattern).format(new Date());
    }

    /** This month as "yyyy-MM". */
    public static String getNowMonth() {
        return format("yyyy-MM").format(new Date());
    }

    /** Now as "yyyy-MM-dd HH:mm:ss". */
    public static String getNowDatetime() {
        return format(YMD_HMS).format(new Date());
    }

    public static String getNowDateTime(String pattern) {
        return format(pattern).format(new Date());
    }

    public static String getNowYear() {
        return String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
    }

    /**
     * Now shifted by difference milliseconds (the gap between server and device clocks), as
     * "yyyy-MM-dd HH:mm:ss".
     */
    public static String getNowTimeForDifference(long difference) {
        // A negative difference moves the result earlier.
        return format(YMD_HMS).format(new Date(System.currentTimeMillis() + difference));
    }

    // ---------------------------------------------------------------- conversions

    /** Millis of a server time; 0 when it can't be read. */
    public static long string2long(String time) {
        // 0 marks text that cannot be read; getTimeDifference relies on this.
        Date date = parse(time);
        return date != null ? date.getTime() : 0;
    }

    public static long string2long(String time, String pattern) {
        Date date = parse(time, pattern);
        return date != null ? date.getTime() : 0;
    }

    public static String long2Sting(long millis, String pattern) {
        return format(pattern).format(new Date(millis));
    }

    /** "yyyy-MM-dd HH:mm:ss". */
    public static String getDateString(long millis) {
        return format(YMD_HMS).format(new Date(millis));
    }

    public static String getDateTimeString(long millis, String pattern) {
        return format(pattern).format(new Date(millis));
    }

    public static Date getDateFromFormatString(String time) {
        // Reads "yyyy-MM-dd" first, then any other known pattern.
        return parse(time, YMD);
    }

    public static Date getDateFromFormatString(String time, String pattern) {
        return parse(time, pattern);
    }

    public static Date getMMDDDateFromFormatString(String time, String pattern) {
        // Behaves exactly like getDateFromFormatString(time, pattern).
        return parse(time, pattern);
    }

    /** "yyyy-MM-dd". */
    public static String getFormatDatetime(Date date) {
        return format(YMD).format(date);
    }

    /** "yyyy-MM-dd" of a year, a 0-based month and a day. */
    public static String getFormatDatetime(int year, int month, int day) {
        // clear() zeroes the clock fields, so the result carries no leftover current time. For
        // example, (2024, 0, 15) gives "2024-01-15".
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return format(YMD).format(calendar.getTime());
    }

    public static String getMMDDFormatDatetime(Date date, String pattern) {
        return format(pattern).format(date);
    }

    public static String getYMDForDate(Date date, String pattern) {
        return format(pattern).format(date);
    }

    public static String getYMDForLong(long millis) {
        return format(YMD).format(new Date(millis));
    }

    /** The day part "yyyy-MM-dd" of a server time; the text itself when it can't be read. */
    public static String getYMDForString(String time) {
        Date date = parse(time);
        // Unreadable text, including null or empty text, comes back unchanged.
        return date != null ? format(YMD).format(date) : time;
    }

    public static String getYMDForString(String time, String pattern) {
        // Reads with any known pattern and writes with the one given.
        Date date = parse(time);
        return date != null ? format(pattern).format(date) : time;
    }

    /** The time read in fromPattern, written in toPattern; the text itself when unreadable. */
    public static String getYMDForString(String time, String fromPattern, String toPattern) {
        // Reads with fromPattern first and falls back to the known patterns.
        Date date = parse(time, fromPattern);
        return date != null ? format(toPattern).format(date) : time;
    }

    public static String getYMDHMForString(String time) {
        Date date = parse(time);
        return date != null ? format(YMD_HM).format(date) : time;
    }

    public static String getMMddForString(String time) {
        Date date = parse(time);
        return date != null ? format("MM-dd").format(date) : time;
    }

    public static String getHHmmForString(String time) {
        Date date = parse(time);
        return date != null ? format("HH:mm").format(date) : time;
    }

    public static String formatDateString(String time, String pattern) {
        Date date = parse(time);
        return date != null ? format(pattern).format(date) : time;
    }

    public static String getYearForString(String time) {
        // Gives the current year when the text cannot be read.
        return String.valueOf(calendar(time).get(Calendar.YEAR));
    }

    // ---------------------------------------------------------------- parts

    public static int getYearForDate(String time) {
        return calendar(time).get(Calendar.YEAR);
    }

    public static int getYearForDate(long millis) {
        return calendar(millis).get(Calendar.YEAR);
    }

    public static int getMonthForDate(String time) {
        // Calendar months start at 0, and the + 1 makes them 1-based; May gives 5.
        return calendar(time).get(Calendar.MONTH) + 1;
    }

    public static int getMonthForDate(long millis) {
        return calendar(millis).get(Calendar.MONTH) + 1;
    }

    public static int getDayForDate(String time) {
        return calendar(time).get(Calendar.DAY_OF_MONTH);
    }

    public static int getDayForDate(long millis) {
        return calendar(millis).get(Calendar.DAY_OF_MONTH);
    }

    public static int getHourForDate(long millis) {
        return calendar(millis).get(Calendar.HOUR_OF_DAY);
    }

    public static int getMinuteForDate(long millis) {
        return calendar(millis).get(Calendar.MINUTE);
    }

    /**
     * Indexed by DAY_OF_WEEK - 1, so Sunday sits at index 0.
     */
    private static final String[] WEEK = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    private static final String[] WEEK_SHORT = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /** The Calendar.DAY_OF_WEEK of a server time (1 Sunday … 7 Saturday). */
    public static int getWeekForDate(String time) {
        return calendar(time).get(Calendar.DAY_OF_WEEK);
    }

    public static int getWeekForDate(long millis) {
        return calendar(millis).get(Calendar.DAY_OF_WEEK);
    }

    public static String getWeekOfDate(Date date) {
        // DAY_OF_WEEK runs from 1 to 7, and subtracting 1 indexes the array; a Monday gives 2, so
        // index 1.
        return WEEK[calendar(date.getTime()).get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** "周一" … */
    public static String getWeek4Date(Date date) {
        return WEEK_SHORT[calendar(date.getTime()).get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** 凌晨 (before 6), 上午 (before 12), 中午 (before 14), 下午 (before 18) or 晚上. */
    public static String getTodayTimeBucket(Date date) {
        // HOUR_OF_DAY runs from 0 to 23; 13:40 falls past the "before 12" check into the "before
        // 14" bucket.
        int hour = calendar(date.getTime()).get(Calendar.HOUR_OF_DAY);
        if (hour < 6) {
            return "凌晨";
        } else if (hour < 12) {
            return "上午";
        } else if (hour < 14) {
            return "中午";
        } else if (hour < 18) {
            return "下午";
        }
        return "晚上";
    }

    // ---------------------------------------------------------------- ranges

    /** The first day ("yyyy-MM-dd") of the month before the given 1-based month. */
    public static String getFirstDayOfBeforeMonth(int year, int month) {
        // clear() removes the current time, so only the fields set here count. Month - 1 converts
        // to Calendar's 0-based months. For example, (2024, 1) sets 2024-01-01, and going back a
        // month rolls the year, giving "2023-12-01".
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        calendar.add(Calendar.MONTH, -1);
        return format(YMD).format(calendar.getTime());
    }

    /** The last day ("yyyy-MM-dd") of the month after the given 1-based month. */
    public static String getLastDayOfNextMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        calendar.add(Calendar.MONTH, 1);
        // The maximum is read after the add, so it belongs to the following month; (2024, 1) moves
        // to February 2024 and gives "2024-02-29".
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return format(YMD).format(calendar.getTime());
    }

    /** Whole days from start to end, both read with pattern; 0 when either can't be read. */
    public static long dateDiff(String start, String end, String pattern) {
        Date startDate = parse(start, pattern);
        Date endDate = parse(end, pattern);
        if (startDate == null || endDate == null) {
            return 0;
        }
        // Integer division drops partial days and gives a negative count when end comes before
        // start; "2024-01-01" to "2024-01-03" gives 2.
        return (endDate.getTime() - startDate.getTime()) / (24L * 60 * 60 * 1000);
    }

    /** Working time between two clock times as "H小时M分钟"; "0" when either can't be read. */
    public static String getTimeDifference(String start, String end) {
        long startMillis = string2long(start);
        long endMillis = string2long(end);
        // string2long returns 0 for text it cannot read, which is taken here as failure.
        if (startMillis == 0 || endMillis == 0) {
            return "0";
        }
        // The absolute value makes the order of start and end irrelevant; "2024-01-01 08:30" to
        // "2024-01-01 17:45" is 555 minutes, shown as "9小时15分钟".
        long minutes = Math.abs(endMillis - startMillis) / (60 * 1000);
        return minutes / 60 + "小时" + minutes % 60 + "分钟";
    }

    /**
     * The time one hour after the given one as {year, month, day, hour}, carried over into the next
     * day, month or year when the hour runs past 23 (月越界).
     */
    public static int[] isYueJie(int year, int month, int day, int hour) {
        // clear() zeroes seconds and milliseconds, and adding one hour lets Calendar carry any
        // overflow; (2024, 12, 31, 23) gives {2025, 1, 1, 0}.
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day, hour, 0);
        calendar.add(Calendar.HOUR_OF_DAY, 1);
        return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY)};
    }

    // ---------------------------------------------------------------- for display

    /**
     * A time as a list shows it: "HH:mm" today, "昨天 HH:mm" yesterday, "MM-dd HH:mm" this year,
     * else "yyyy-MM-dd HH:mm". With abbreviate the clock time is left out on days before today.
     */
    public static String getTimeShowString(long millis, boolean abbreviate) {
        // Supplies the current year for the same-year check.
        Calendar now = Calendar.getInstance();
        Calendar time = calendar(millis);
        Calendar today = Calendar.getInstance();
        // today is moved back to local midnight, the cut-off for the clock-only form.
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long dayMillis = 24L * 60 * 60 * 1000;
        String clock = format("HH:mm").format(time.getTime());
        // Any time from midnight today on, including a future time, shows only the clock.
        if (millis >= today.getTimeInMillis()) {
            return clock;
        }
        String day;
        // Up to 24 hours before midnight counts as yesterday; if it is now 10:00 on 5 March, 21:15
        // on 4 March gives "昨天 21:15", or just "昨天" when abbreviated.
        if (millis >= today.getTimeInMillis() - dayMillis) {
            day = "昨天";
        } else if (time.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            day = format("MM-dd").format(time.getTime());
        } else {
            day = format(YMD).format(time.getTime());
        }
        return abbreviate ? day : day + " " + clock;
    }

    /** getTimeShowString of a server time; null when it can't be read. */
    public static String getTimeShowStringForString(String time, boolean abbreviate) {
        Date date = parse(time);
        // Returns null, not the original text, when the time cannot be read.
        return date != null ? getTimeShowString(date.getTime(), abbreviate) : null;
    }
}
