package com.normelia.module.holiday.widget.datepick.bean;

/**
 * The date a wheel picker reports to its WheelPickerListener; nothing reads its fields yet.
 */
public class DateBean {
}
