/*
 * Builds or reuses the view for one CalendarBean cell.
 */
package com.normelia.module.attendance.widget.calendar;

import android.view.View;
import android.view.ViewGroup;

public interface CalendarAdapter {

    View getView(View view, ViewGroup parent, CalendarBean bean);

}
