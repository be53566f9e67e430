package com.normelia.module.holiday.bean;

/**
 * The leave being edited in the older edit screen (passed as JSON): who (name, guid), where and
 * why, the unit, the dates and days, the people along, the remark, the meeting and its stand-in,
 * and the temporary stand-in for the duty.
 */
public class DetailDate {

    private String id;
    private String userName;
    private String addUserId;
    private String address;
    private String cause;
    private String departmentName;
    private String startDate;
    private String endDate;
    private String numberDays;
    private String peoples;
    private String remark;
    private String activityName;
    private String specifiedPeople;
    private String tmpDutyName;
    private String tmpDutyJobName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAddUserId() {
        return addUserId;
    }

    public void setAddUserId(String addUserId) {
        this.addUserId = addUserId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCause() {
        return cause;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getNumberDays() {
        return numberDays;
    }

    public void setNumberDays(String numberDays) {
        this.numberDays = numberDays;
    }

    public String getPeoples() {
        return peoples;
    }

    public void setPeoples(String peoples) {
        this.peoples = peoples;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getSpecifiedPeople() {
        return specifiedPeople;
    }

    public void setSpecifiedPeople(String specifiedPeople) {
        this.specifiedPeople = specifiedPeople;
    }

    public String getTmpDutyName() {
        return tmpDutyName;
    }

    public void setTmpDutyName(String tmpDutyName) {
        this.tmpDutyName = tmpDutyName;
    }

    public String getTmpDutyJobName() {
        return tmpDutyJobName;
    }

    public void setTmpDutyJobName(String tmpDutyJobName) {
        this.tmpDutyJobName = tmpDutyJobName;
    }
}
