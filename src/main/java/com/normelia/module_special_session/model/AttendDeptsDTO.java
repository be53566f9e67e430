/*
 * Serializable department bean whose id is an Integer and whose isAdd flag is primitive. An
 * ordinary entry therefore reads isAdd() as false unless a setter changes it.
 */
package com.normelia.module_special_session.model;

import java.io.Serializable;

/**
 * A department invited to a meeting; isAdd marks the trailing add tile of the edit grid (not from the service).
 */
public class AttendDeptsDTO implements Serializable {

    private Integer attendDeptId;
    private String attendDeptName;
    private boolean isAdd;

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

    public boolean isAdd() {
        return isAdd;
    }

    public void setIsAdd(boolean isAdd) {
        this.isAdd = isAdd;
    }

    /**
     * setIsAdd and setAdd both write isAdd. JavaBeans naming pairs isAdd() with setAdd, while
     * setIsAdd matches the field name.
     */
    public void setAdd(boolean isAdd) {
        this.isAdd = isAdd;
    }
}
