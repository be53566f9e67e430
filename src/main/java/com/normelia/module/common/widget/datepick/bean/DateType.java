package com.normelia.module.common.widget.datepick.bean;

/**
 * Which fields a {@link com.normelia.module.common.widget.datepick.DatePickDialog} lets the user pick.
 */
public enum DateType {
    /** year, month, day, hour, minute */
    TYPE_ALL,
    /** year, month, day */
    TYPE_YMD,
    /** year, month */
    TYPE_YM,
    /** year */
    TYPE_Y
}
