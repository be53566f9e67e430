/*
 * Describes one person's attendance record for a meeting as a Serializable bean with plain
 * accessors. It holds the attendee and applicant names, department, type, duty, contacts, leave
 * reason, remark, report time, two focus flags, and the record id with its timestamps. Every field
 * is a nullable object type, and none is checked or converted here.
 */
package com.normelia.module_special_meeting.model;

import java.io.Serializable;

/**
 * Java serialisation also needs every field to be serializable; String, Integer and Boolean all
 * are, so any field added later must be too.
 */
public class AttendPersonListDTO implements Serializable {
    /**
     * meetingId and id are Strings while attendDeptId is an Integer, so the two kinds of id cannot
     * be compared without converting one.
     */
    private String meetingId ;
    private String attendUserName ;
    private String applyUserName ;
    private Integer attendDeptId;
    private String attendDeptName ;
    private Integer attendType ;
    private String duty ;
    private String attendContact ;
    private String applyContact ;
    private String leaveReason ;
    private String remark ;
    /**
     * reportTime, createTime and updateTime are kept as raw strings; no date parsing or format
     * check happens in this class.
     */
    private String reportTime;
    /**
     * Boolean rather than boolean, so an unset flag reads as null instead of false, unlike the
     * primitive flags in AttendLeaderModel.
     */
    private Boolean isFocusOnGo;
    private Boolean isFocusOnBack;
    private String createTime;
    private String id;
    private String updateTime;

    public String getMeetingId() {
        return meetingId;
    }

    public void setMeetingId(String meetingId) {
        this.meetingId = meetingId;
    }

    public String getAttendUserName() {
        return attendUserName;
    }

    public void setAttendUserName(String attendUserName) {
        this.attendUserName = attendUserName;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public void setApplyUserName(String applyUserName) {
        this.applyUserName = applyUserName;
    }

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

    public Integer getAttendType() {
        return attendType;
    }

    public void setAttendType(Integer attendType) {
        this.attendType = attendType;
    }

    public String getDuty() {
        return duty;
    }

    public void setDuty(String duty) {
        this.duty = duty;
    }

    public String getAttendContact() {
        return attendContact;
    }

    public void setAttendContact(String attendContact) {
        this.attendContact = attendContact;
    }

    public String getApplyContact() {
        return applyContact;
    }

    public void setApplyContact(String applyContact) {
        this.applyContact = applyContact;
    }

    public String getLeaveReason() {
        return leaveReason;
    }

    public void setLeaveReason(String leaveReason) {
        this.leaveReason = leaveReason;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * The get/setIsFocusOnGo naming gives bean-based tools a property called isFocusOnGo, matching
     * the field; callers unboxing the result must handle null.
     */
    public Boolean getIsFocusOnGo() {
        return isFocusOnGo;
    }

    public void setIsFocusOnGo(Boolean isFocusOnGo) {
        this.isFocusOnGo = isFocusOnGo;
    }

    public Boolean getIsFocusOnBack() {
        return isFocusOnBack;
    }

    public void setIsFocusOnBack(Boolean isFocusOnBack) {
        this.isFocusOnBack = isFocusOnBack;
    }

    public String getReportTime() {
        return reportTime;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
