/*
 * Static helpers over java.util.Calendar that take and return 1-based months.
 */
package com.normelia.module.attendance.widget.calendar;

import java.util.Calendar;
import java.util.Date;

public class CalendarUtil {

    /**
     * Returns 1 for Sunday through 7 for Saturday.
     */
    public static int getDayOfWeek(int year,int moth,int day){
        Calendar calendar = Calendar.getInstance();
        calendar.set(year,moth-1,day);
        int day_of_week = calendar.get(Calendar.DAY_OF_WEEK);
        return day_of_week;
    }

    /**
     * Number of days in that month, e.g. February of a leap year gives 29.
     */
    public static int getDayOfMaonth(int year,int moth){
        Calendar calendar = Calendar.getInstance();
        calendar.set(year,moth-1,1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * The lenient Calendar normalises the month, so month 13 returns 1.
     */
    public static int getMothOfMonth(int year,int moth){
        Calendar calendar = Calendar.getInstance();
        calendar.set(year,moth-1,1);
        return calendar.get(Calendar.MONTH)+1;
    }

    /**
     * Returns {year, 1-based month, day} in the default time zone.
     */
    public static int[] getYMD(Date date){
        int[] ymd = new int[3];
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        ymd[0] = calendar.get(Calendar.YEAR);
        ymd[1] = calendar.get(Calendar.MONTH)+1;
        ymd[2] = calendar.get(Calendar.DAY_OF_MONTH);
        return ymd;
    }

}
