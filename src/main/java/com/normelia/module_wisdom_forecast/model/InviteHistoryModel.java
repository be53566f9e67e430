/*
 * Holds one earlier version of an invitation as plain fields with getters and setters and no
 * checks, so any field may be null.
 */
package com.normelia.module_wisdom_forecast.model;

/**
 * One earlier version of an invitation forecast (/invite/historyInviteV1).
 */
public class InviteHistoryModel {
    private String meetName;
    private String address;
    private String planDate;
    /**
     * One string for all invitees; this class does not split it into a list, so any separator is
     * handled by the code that reads it.
     */
    private String invitees;
    private String agentName;
    private String phone;
    private String updateBy;
    /**
     * Kept as text; no date parsing is done here, so ordering versions by it is a string
     * comparison.
     */
    private String updateTime;

    public String getMeetName() {
        return meetName;
    }

    public void setMeetName(String meetName) {
        this.meetName = meetName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPlanDate() {
        return planDate;
    }

    public void setPlanDate(String planDate) {
        this.planDate = planDate;
    }

    public String getInvitees() {
        return invitees;
    }

    public void setInvitees(String invitees) {
        this.invitees = invitees;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
