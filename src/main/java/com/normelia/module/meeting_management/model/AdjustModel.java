/*
 * Holds one registration-change record as plain getters and setters with no logic, so every value
 * passes through exactly as it was set. Every field is a reference type and stays null until it is
 * set. Because the record travels as a Serializable extra, each field type must itself be
 * serializable, which Long, Integer and String are.
 */
package com.normelia.module.meeting_management.model;

import java.io.Serializable;

/**
 * A registration change of a meeting: who was replaced by whom, by which unit, and its audit (0
 * waiting, 1 passed, 2 refused). Serializable: the detail screen gets it as an extra.
 */
public class AdjustModel implements Serializable {

    private Long id;
    private String meetingName;
    private String deptName;
    private String oldUserName;
    private String userName;
    /**
     * Kept as the text it was set with; nothing here parses or checks its format.
     */
    private String createdTime;
    /**
     * An Integer, so it is null when never set, and unboxing it into an int comparison then throws
     * a NullPointerException.
     */
    private Integer auditStatus;
    private String remark;
    private String auditRemark;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMeetingName() {
        return meetingName;
    }

    public void setMeetingName(String meetingName) {
        this.meetingName = meetingName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getOldUserName() {
        return oldUserName;
    }

    public void setOldUserName(String oldUserName) {
        this.oldUserName = oldUserName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public Integer getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(Integer auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }
}
