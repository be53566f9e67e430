/*
 * A plain serializable holder of the leave form. Every field is a string except the isFromQW flag
 * and the int status, and the getters and setters neither check nor convert anything. Dates, the
 * day count and phone numbers stay as the text received, so any parsing or arithmetic happens in
 * the code that reads them. Unset strings stay null, isFromQW stays false and status stays 0.
 */
package com.normelia.module.holiday.bean;

import java.io.Serializable;

/**
 * A leave's form data (the data of HolidayDetailInfo; passed as JSON to the older edit screen):
 * who (name, guid, duty, contact), where and why, the unit and the form's date, the dates and
 * days, the people along, the remark, the meeting and its stand-in, the temporary stand-in for the
 * duty, the handler, where it was sent (isFromQW), its status, the date the leave was cleared, and
 * the opinions of the office, the leaders and the approval.
 */
public class DetailDate implements Serializable {

    private String id;
    /**
     * userName and addUserId are both strings and nothing here ties the name to the id, so each
     * must be set on its own.
     */
    private String userName;
    private String addUserId;
    private String outSideDuty;
    /**
     * Phone numbers are text, so a leading zero or a plus sign survives, which a numeric type
     * would lose.
     */
    private String outSideTelephone;
    private String address;
    private String cause;
    private String departmentName;
    /**
     * Kept in whatever format was received, like startDate, endDate and clearanceDate, so ordering
     * or comparing them needs parsing first.
     */
    private String departmentTime;
    private String startDate;
    private String endDate;
    /**
     * Kept as text and not derived from startDate and endDate, so a value such as "2.5" passes
     * through unchanged and can disagree with the dates.
     */
    private String numberDays;
    /**
     * All the people along travel in one string; splitting it into names is left to the reader.
     */
    private String peoples;
    private String remark;
    private String activityName;
    private String specifiedPeople;
    private String tmpDutyName;
    /**
     * tmpDutyName and tmpDutyJobName are set independently, so either can be null while the other
     * is filled.
     */
    private String tmpDutyJobName;
    /**
     * manager and managerTelephone are filled separately; nothing checks that a number comes with
     * the name.
     */
    private String manager;
    private String managerTelephone;
    /**
     * The field is named isFromQW, but the accessors isFromQW and setFromQW make the bean property
     * fromQW. A field-based JSON mapper and an accessor-based one therefore use different keys.
     */
    private boolean isFromQW;
    /**
     * An int code that is never checked here; it reads 0 both when the data carries 0 and when the
     * key is absent.
     */
    private int status;
    private String clearanceDate;
    /**
     * The five opinion fields are separate strings with no order or link between them, and any of
     * them may be null.
     */
    private String officeOpinion;
    private String qwLeaderOpinion;
    private String bzLeaderOpinion;
    private String mainLeaderAdvice;
    private String approvalAdvice;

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

    public String getDepartmentTime() {
        return departmentTime;
    }

    public void setDepartmentTime(String departmentTime) {
        this.departmentTime = departmentTime;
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

    public boolean isFromQW() {
        return isFromQW;
    }

    public void setFromQW(boolean isFromQW) {
        this.isFromQW = isFromQW;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getClearanceDate() {
        return clearanceDate;
    }

    public void setClearanceDate(String clearanceDate) {
        this.clearanceDate = clearanceDate;
    }

    public String getOfficeOpinion() {
        return officeOpinion;
    }

    public void setOfficeOpinion(String officeOpinion) {
        this.officeOpinion = officeOpinion;
    }

    public String getQwLeaderOpinion() {
        return qwLeaderOpinion;
    }

    public void setQwLeaderOpinion(String qwLeaderOpinion) {
        this.qwLeaderOpinion = qwLeaderOpinion;
    }

    public String getBzLeaderOpinion() {
        return bzLeaderOpinion;
    }

    public void setBzLeaderOpinion(String bzLeaderOpinion) {
        this.bzLeaderOpinion = bzLeaderOpinion;
    }

    public String getMainLeaderAdvice() {
        return mainLeaderAdvice;
    }

    public void setMainLeaderAdvice(String mainLeaderAdvice) {
        this.mainLeaderAdvice = mainLeaderAdvice;
    }

    public String getApprovalAdvice() {
        return approvalAdvice;
    }

    public void setApprovalAdvice(String approvalAdvice) {
        this.approvalAdvice = approvalAdvice;
    }
}
