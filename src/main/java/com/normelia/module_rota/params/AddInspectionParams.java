/*
 * Plain request body for adding one patrol report; it does no validation of its own, so missing
 * ids or badly formed times pass through unchanged.
 */
package com.normelia.module_rota.params;

/**
 * Body of AddInspections: one patrol report of a person on holiday duty.
 */
public class AddInspectionParams {
    /**
     * All ids and dutyType are boxed Integers, so a field left unset stays null rather than 0.
     */
    private Integer deptId;
    private String deptName;
    private Integer reportId;
    /**
     * dutyType is only a number here; this class gives its values no meaning.
     */
    private Integer dutyType;
    private String title;
    /**
     * The reporter's name and both phone fields are free text, copied into the body without
     * trimming or format checks.
     */
    private String userName;
    private String phone;
    private String telePhone;
    /**
     * startTime, endTime and holidayDate are strings with no ordering check, so an end before its
     * start is stored as given.
     */
    private String startTime;
    private String endTime;
    private String holidayDate;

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

    public Integer getReportId() {
        return reportId;
    }

    public void setReportId(Integer reportId) {
        this.reportId = reportId;
    }

    public Integer getDutyType() {
        return dutyType;
    }

    public void setDutyType(Integer dutyType) {
        this.dutyType = dutyType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTelePhone() {
        return telePhone;
    }

    public void setTelePhone(String telePhone) {
        this.telePhone = telePhone;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getHolidayDate() {
        return holidayDate;
    }

    public void setHolidayDate(String holidayDate) {
        this.holidayDate = holidayDate;
    }
}
