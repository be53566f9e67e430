/*
 * Plain Serializable holder for one duty record, including the start and end strings of its edit
 * window; no method here checks that window or any other field.
 */
package com.normelia.module_rota.model;

import java.io.Serializable;

/**
 * One duty record (GetDutyPagedList, GetDutyDetail) and the time window in which it may still be edited.
 */
public class RecordModel implements Serializable {
    /**
     * No serialVersionUID is declared, so Java computes one from the class shape, and a field
     * change makes earlier serialized records unreadable; ScheduleUserInfo keeps a list of these,
     * so its serialization depends on this class too.
     */
    private Integer id;
    /**
     * All ids are boxed Integers and stay null until set, so code that unboxes them must check
     * first.
     */
    private Integer deptId;
    private String deptName;
    private Integer userId;
    private String userName;
    /**
     * Record time and schedule date are plain strings; nothing here parses them or checks that
     * they agree.
     */
    private String recordTime;
    private String scheduleDate;
    /**
     * The shift is kept twice, as display text and as a number; the two setters are independent,
     * so keeping them in step is left to the caller.
     */
    private String shiftOnDutyStr;
    private Integer shiftOnDutyEnum;
    private String sourceOfmatters;
    private String contactPhone;
    private String itemIntroduction;
    private String processingResult;
    /**
     * The edit window bounds are strings with no ordering check, so a start later than the end is
     * stored as given; deciding whether a record is editable means parsing both.
     */
    private String canEditStartTime;
    private String canEditEndTime;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getDeptId() {
        return deptId;
    }

    public void setDeptId(Integer deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public String getScheduleDate() {
        return scheduleDate;
    }

    public void setScheduleDate(String scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    public String getShiftOnDutyStr() {
        return shiftOnDutyStr;
    }

    public void setShiftOnDutyStr(String shiftOnDutyStr) {
        this.shiftOnDutyStr = shiftOnDutyStr;
    }

    public Integer getShiftOnDutyEnum() {
        return shiftOnDutyEnum;
    }

    public void setShiftOnDutyEnum(Integer shiftOnDutyEnum) {
        this.shiftOnDutyEnum = shiftOnDutyEnum;
    }

    public String getSourceOfmatters() {
        return sourceOfmatters;
    }

    public void setSourceOfmatters(String sourceOfmatters) {
        this.sourceOfmatters = sourceOfmatters;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getItemIntroduction() {
        return itemIntroduction;
    }

    public void setItemIntroduction(String itemIntroduction) {
        this.itemIntroduction = itemIntroduction;
    }

    public String getProcessingResult() {
        return processingResult;
    }

    public void setProcessingResult(String processingResult) {
        this.processingResult = processingResult;
    }

    public String getCanEditStartTime() {
        return canEditStartTime;
    }

    public void setCanEditStartTime(String canEditStartTime) {
        this.canEditStartTime = canEditStartTime;
    }

    public String getCanEditEndTime() {
        return canEditEndTime;
    }

    public void setCanEditEndTime(String canEditEndTime) {
        this.canEditEndTime = canEditEndTime;
    }
}
