/*
 * Two String fields with plain accessors. pinYinName is stored as given and never computed from
 * attendDeptName here, so renaming through setAttendDeptName leaves the pinyin unchanged.
 */
package com.normelia.module_special_session.model;

/**
 * A department in the attendance detail (registered or not), with the pinyin of its name for the search filter.
 */
public class AttendDeptListDTO {

    private String attendDeptName;
    private String pinYinName;

    public String getAttendDeptName() {
        return attendDeptName;
    }

    public void setAttendDeptName(String attendDeptName) {
        this.attendDeptName = attendDeptName;
    }

    public String getPinYinName() {
        return pinYinName;
    }

    public void setPinYinName(String pinYinName) {
        this.pinYinName = pinYinName;
    }
}
