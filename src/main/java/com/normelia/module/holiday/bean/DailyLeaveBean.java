/*
 * Plain data holder for one leave entry, carrying seven String properties that callers fill
 * through setters and read through getters. No method checks, parses or converts a value, so any
 * field stays null until it is set.
 */
package com.normelia.module.holiday.bean;

public class DailyLeaveBean {
    private String userName;
    private String duty;
    private String period;
    private String publicPrivate;
    /**
     * Start and end dates are held as raw strings; nothing here checks their format or that the
     * start comes before the end.
     */
    private String startDate;
    private String endDate;
    private String leaveId;

    public String getLeaveId() {
        return leaveId;
    }

    public void setLeaveId(String leaveId) {
        this.leaveId = leaveId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public void setDuty(String duty) {
        this.duty = duty;
    }

    public String getDuty() {
        return duty;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getPeriod() {
        return period;
    }

    public void setPublicPrivate(String publicPrivate) {
        this.publicPrivate = publicPrivate;
    }

    public String getPublicPrivate() {
        return publicPrivate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getEndDate() {
        return endDate;
    }
}
