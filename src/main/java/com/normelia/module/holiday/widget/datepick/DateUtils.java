package com.normelia.module.holiday.widget.datepick;

import java.util.Calendar;
import java.util.Date;

/**
 * Date arithmetic for the leave forms.
 */
public class DateUtils {

    private DateUtils() {
    }

    /**
     * Whole days from the day of start to the day of end (negative when end is earlier); the times
     * of day do not count.
     */
    public static int getGapCount(Date start, Date end) {
        Calendar from = Calendar.getInstance();
        from.setTime(start);
        Calendar to = Calendar.getInstance();
        to.setTime(end);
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
