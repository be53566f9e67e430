/*
 * Calendar header contract: item height, selected position, day stepping and a layout-change
 * listener.
 */
package com.normelia.module.attendance.widget.calendar;

public interface CalendarTopView {

    int getItemHeight();

    int[] getCurrentSelectPositon();

    void previousDay();

    void nextDay();

    void setCaledarTopViewChangeListener(CaledarTopViewChangeListener changeListener);
}
