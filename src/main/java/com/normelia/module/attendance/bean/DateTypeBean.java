/*
 * Wraps a half-day label for IList. getPyName returns the name itself, so the filter matches the
 * label as written.
 */
package com.normelia.module.attendance.bean;

/**
 * A half of the day to pick in the application form (上午, 下午).
 */
public class DateTypeBean implements IList {

    private String name;

    public DateTypeBean(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getPyName() {
        return name;
    }
}
