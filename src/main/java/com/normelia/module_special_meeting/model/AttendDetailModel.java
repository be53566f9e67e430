/*
 * Holds attendance results as three counts (attending departments, non-attending departments,
 * attending persons) and three lists of department and person entries, all in mutable fields with
 * plain accessors and no logic.
 */
package com.normelia.module_special_meeting.model;

import java.util.List;

public class AttendDetailModel {
    /**
     * Counts are boxed, so an unset count is null rather than 0 and must be checked before
     * unboxing into an int.
     */
    private Integer attendDeptCount;
    private Integer noAttendDeptCount;
    private Integer attendPersonCount;
    /**
     * Both department lists use AttendDeptListDTO; nothing here keeps the counts equal to the list
     * sizes.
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

    /**
     * Getters return the stored list itself and setters keep the caller's list, so changes made
     * through either reference show up in this model.
     */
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
