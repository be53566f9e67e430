/*
 * Callbacks of the statistics screen. refreshAttendance declares the reflection exceptions, so
 * code calling it must catch them or pass them on.
 */
package com.normelia.module.attendance.view;

import com.normelia.module.attendance.bean.AttendanceBean;

import java.lang.reflect.InvocationTargetException;

/**
 * Gets the month's statistics (read by reflection over the bean's getters), or is told that the
 * load failed.
 */
public interface IStatisticalView {
    void refreshAttendance(AttendanceBean bean) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException;

    void onLoadError();
}
