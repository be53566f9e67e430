package com.normelia.module.attendance.widget.calendar;

/**
 * A day cell of the calendar, handed to CalendarAdapter.getView; nothing reads its fields yet.
 */
public class CalendarBean {
}
