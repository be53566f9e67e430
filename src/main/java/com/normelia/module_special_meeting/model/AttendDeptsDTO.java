/*
 * Serializable bean pairing a department id with its name. The id is an Integer, so it stays null
 * until set and has to be null-checked before unboxing.
 */
package com.normelia.module_special_meeting.model;

import java.io.Serializable;

/**
 * A department invited to a meeting.
 */
public class AttendDeptsDTO implements Serializable {

    private Integer attendDeptId;
    private String attendDeptName;

    public Integer getAttendDeptId() {
        return attendDeptId;
    }

    public void setAttendDeptId(Integer attendDeptId) {
        this.attendDeptId = attendDeptId;
    }

    public String getAttendDeptName() {
        return attendDeptName;
    }

    public void setAttendDeptName(String attendDeptName) {
        this.attendDeptName = attendDeptName;
    }
}
