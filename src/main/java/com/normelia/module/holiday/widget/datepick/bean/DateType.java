package com.normelia.module.holiday.widget.datepick.bean;

/**
 * Which fields a {@link com.normelia.module.holiday.widget.datepick.DatePickDialog} lets the user
 * pick.
 */
public enum DateType {
    /** year, month, day */
    TYPE_YMD,
    /** year, month, day, hour, minute */
    TYPE_YMDHM,
    /** year, month, day (shown with its week day) and the half of the day (上午, 下午, 晚上) */
    TYPE_YMDWT
}
