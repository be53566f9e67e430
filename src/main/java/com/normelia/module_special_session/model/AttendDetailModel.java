/*
 * Plain data holder for an attendance summary: three counts and three lists, each read and written
 * through its own getter and setter with no checks.
 */
package com.normelia.module_special_session.model;

import java.util.List;

public class AttendDetailModel {

    /**
     * The counts are boxed Integers, so each is null until its setter runs, and nothing here keeps
     * them in step with the sizes of the lists below.
     */
    private Integer attendDeptCount;
    private Integer attendPersonCount;
    private Integer noAttendDeptCount;
    /**
     * Setters store the list reference they are given and getters return that same reference, so
     * later changes a caller makes to a list are seen through this model.
     */
    private List<AttendDeptListDTO> noAttendDeptList;
    private List<AttendDeptListDTO> attendDeptList;
    private List<AttendPersonListDTO> attendPersonList;

    public Integer getAttendDeptCount() {
        return attendDeptCount;
    }

    public void setAttendDeptCount(Integer attendDeptCount) {
        this.attendDeptCount = attendDeptCount;
    }

    public Integer getNoAttendDeptCount() {
        return noAttendDeptCount;
    }

    public void setNoAttendDeptCount(Integer noAttendDeptCount) {
        this.noAttendDeptCount = noAttendDeptCount;
    }

    public Integer getAttendPersonCount() {
        return attendPersonCount;
    }

    public void setAttendPersonCount(Integer attendPersonCount) {
        this.attendPersonCount = attendPersonCount;
    }

    public List<AttendDeptListDTO> getNoAttendDeptList() {
        return noAttendDeptList;
    }

    public void setNoAttendDeptList(List<AttendDeptListDTO> noAttendDeptList) {
        this.noAttendDeptList = noAttendDeptList;
    }

    public List<AttendDeptListDTO> getAttendDeptList() {
        return attendDeptList;
    }

    public void setAttendDeptList(List<AttendDeptListDTO> attendDeptList) {
        this.attendDeptList = attendDeptList;
    }

    public List<AttendPersonListDTO> getAttendPersonList() {
        return attendPersonList;
    }

    public void setAttendPersonList(List<AttendPersonListDTO> attendPersonList) {
        this.attendPersonList = attendPersonList;
    }


}
