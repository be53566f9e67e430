/*
 * Callback that receives the CalendarTopView whose layout changed.
 */
package com.normelia.module.attendance.widget.calendar;

public interface CaledarTopViewChangeListener {
    void onLayoutChange(CalendarTopView calendarTopView);
}
