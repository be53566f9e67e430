/*
 * Callbacks of the clock screen. getMapBean is overloaded and takes either one MapBean or a list
 * of them. The server time arrives as a string, and clock failures and other failures have
 * separate callbacks.
 */
package com.normelia.module.attendance.view;

import com.normelia.module.attendance.bean.ClockDay;
import com.normelia.module.attendance.bean.MapBean;

import java.util.List;

/**
 * The clock screen: the day's clocks, the allowed area (one or several), the server time, and
 * whether a clock or a load went through.
 */
public interface IClockView {
    void setClockDays(List<ClockDay> clockDays);

    void onClockSuccess();

    void getMapBean(MapBean mapBean);

    void getMapBean(List<MapBean> beanList);

    void onClockError();

    void onFailed();

    void getServiceTime(String currentTime);
}
