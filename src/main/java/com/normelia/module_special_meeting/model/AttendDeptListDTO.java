/*
 * Department name and pinyin as two String fields with plain accessors. Nothing here derives
 * pinYinName from attendDeptName, so each is set on its own.
 */
package com.normelia.module_special_meeting.model;

/**
 * A department in the attendance detail (GetAttendDetail), registered or not; modelled on module_special_session's.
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
