package com.normelia.module.schedule.widget.calendar;

import java.util.Calendar;
import java.util.Date;

/**
 * Date parts for the schedule calendar. Months are 1-based here.
 */
public class CalendarUtil {

    /**
     * Returns {year, month 1-12, day of month}.
     */
    public static int[] getYMD(Date date) {
        int[] ymd = new int[3];
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        ymd[0] = calendar.get(Calendar.YEAR);
        ymd[1] = calendar.get(Calendar.MONTH) + 1;
        ymd[2] = calendar.get(Calendar.DAY_OF_MONTH);
        return ymd;
    }
}
