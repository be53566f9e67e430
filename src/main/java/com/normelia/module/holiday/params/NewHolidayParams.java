package com.normelia.module.holiday.params;

import com.normelia.module.holiday.bean.NextHandUserInfosBean;

import java.util.List;

/**
 * A leave to apply for or update: its kind (leaveTypeCode), who (userName, userGuid, duty), where,
 * why, the dates and days, contact, stand-ins, meeting, remark, the unit and date of the form, who
 * made it and when, the handlers of the next step, the attachments (ids, comma-separated), where
 * it goes (fromType 0 the government office, 1 the party committee, 2 both; fromQW) and its status
 * (1 submitted).
 */
public class NewHolidayParams {

    private String id;
    private String leaveTypeCode;
    private String userName;
    private String userGuid;
    private String outSideDuty;
    private String outSideTelephone;
    private String departmentName;
    private String departmentTime;
    private String address;
    private String cause;
    private String startDateStr;
    private String endDateStr;
    private String numberDays;
    private String peoples;
    private String remark;
    private String activityName;
    private String specifiedPeople;
    private String tmpDutyName;
    private String tmpDutyJobName;
    private String manager;
    private String managerTelephone;
    private String addTime;
    private String addUserId;
    private String attachId;
    private List<NextHandUserInfosBean> nextHandUserInfos;
    private int fromType;
    private boolean fromQW;
    private int status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLeaveTypeCode() {
        return leaveTypeCode;
    }

    public void setLeaveTypeCode(String leaveTypeCode) {
        this.leaveTypeCode = leaveTypeCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserGuid() {
        return userGuid;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

    public String getOutSideDuty() {
        return outSideDuty;
    }

    public void setOutSideDuty(String outSideDuty) {
        this.outSideDuty = outSideDuty;
    }

    public String getOutSideTelephone() {
        return outSideTelephone;
    }

    public void setOutSideTelephone(String outSideTelephone) {
        this.outSideTelephone = outSideTelephone;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getDepartmentTime() {
        return departmentTime;
    }

    public void setDepartmentTime(String departmentTime) {
        this.departmentTime = departmentTime;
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

    public String getStartDateStr() {
        return startDateStr;
    }

    public void setStartDateStr(String startDateStr) {
        this.startDateStr = startDateStr;
    }

    public String getEndDateStr() {
        return endDateStr;
    }

    public void setEndDateStr(String endDateStr) {
        this.endDateStr = endDateStr;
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

    public String getManager() {
        return manager;
    }

    public void setManager(String manager) {
        this.manager = manager;
    }

    public String getManagerTelephone() {
        return managerTelephone;
    }

    public void setManagerTelephone(String managerTelephone) {
        this.managerTelephone = managerTelephone;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getAddUserId() {
        return addUserId;
    }

    public void setAddUserId(String addUserId) {
        this.addUserId = addUserId;
    }

    public String getAttachId() {
        return attachId;
    }

    public void setAttachId(String attachId) {
        this.attachId = attachId;
    }

    public List<NextHandUserInfosBean> getNextHandUserInfos() {
        return nextHandUserInfos;
    }

    public void setNextHandUserInfos(List<NextHandUserInfosBean> nextHandUserInfos) {
        this.nextHandUserInfos = nextHandUserInfos;
    }

    public int getFromType() {
        return fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public boolean getFromQW() {
        return fromQW;
    }

    public void setFromQW(boolean fromQW) {
        this.fromQW = fromQW;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
