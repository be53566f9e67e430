/*
 * A plain holder for one list row, with getters and setters that do no checks. The status,
 * prostate and typeCode values are only stored here; the screens read them. agree is a boxed
 * Boolean so it can be null, true or false, while the ints default to 0 and isNew to false.
 */
package com.normelia.module.holiday.bean;

/**
 * A row of the leave lists: the leave (leaveId), its kind (typeCode: QSBBD outing report, LDGBHY
 * meeting/activity leave, BBDRHZB report form, HZSP summary approval), who sent it and when, the
 * current step and state text, the status (1/6 in progress, 2/-1/4 returned or refused, 5 done, 0
 * draft) and process state (prostate), and for the leader's to-do rows the leave's own data
 * (department, cause, place or meeting, dates, days) and the decision taken (agree: null while
 * undecided). isNew marks a report form of the new version.
 */
public class HolidayListInfo {

    private String leaveId;
    private String typeCode;
    private String title;
    private String sendUserName;
    /**
     * sendUserName and submitUserName are separate fields, and this class keeps no rule between
     * them.
     */
    private String submitUserName;
    private String sendTime;
    private String stepName;
    private String state;
    /**
     * 0 is also the default when the field is absent, so an unset status reads the same as a
     * draft.
     */
    private int status;
    private int prostate;
    /**
     * The accessors isNew and setNew make the bean property new, while a field-based mapper uses
     * the key isNew.
     */
    private boolean isNew;
    private String deptName;
    private String cause;
    private String address;
    private String activeName;
    /**
     * startDate and endDate are text as received, so ordering them needs parsing.
     */
    private String startDate;
    private String endDate;
    /**
     * The day count is text; nothing here derives it from startDate and endDate.
     */
    private String outDays;
    /**
     * Boxed so that null can mean undecided. Unboxing it into a boolean while it is null throws a
     * NullPointerException, so test for null first.
     */
    private Boolean agree;

    public String getLeaveId() {
        return leaveId;
    }

    public void setLeaveId(String leaveId) {
        this.leaveId = leaveId;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
    }

    public String getSubmitUserName() {
        return submitUserName;
    }

    public void setSubmitUserName(String submitUserName) {
        this.submitUserName = submitUserName;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getStepName() {
        return stepName;
    }

    public void setStepName(String stepName) {
        this.stepName = stepName;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getProstate() {
        return prostate;
    }

    public void setProstate(int prostate) {
        this.prostate = prostate;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getCause() {
        return cause;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getActiveName() {
        return activeName;
    }

    public void setActiveName(String activeName) {
        this.activeName = activeName;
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

    public String getOutDays() {
        return outDays;
    }

    public void setOutDays(String outDays) {
        this.outDays = outDays;
    }

    public Boolean getAgree() {
        return agree;
    }

    public void setAgree(Boolean agree) {
        this.agree = agree;
    }
}
