/*
 * Holds one earlier version of a guest visit as plain fields with getters and setters and no
 * checks, so any field may be null.
 */
package com.normelia.module_wisdom_forecast.model;

/**
 * One earlier version of a guest-visit forecast (/visit/historyVisitV1).
 */
public class GuestHistoryModel {
    private String guestName;
    private String unitPost;
    private String planVisitDate;
    /**
     * Boxed Integer, so it is null when no value was set and unboxing it into an int then throws a
     * NullPointerException.
     */
    private Integer days;
    private String content;
    private String agentName;
    private String phone;
    /**
     * Holds whatever text was set for who made this version; nothing here ties it to another
     * model.
     */
    private String updateBy;
    /**
     * Kept as a string; no date parsing or ordering is done in this class, so sorting versions by
     * it compares text.
     */
    private String updateTime;

    public String getGuestName() {
        return guestName;
    }

    public void setGuestName(String guestName) {
        this.guestName = guestName;
    }

    public String getUnitPost() {
        return unitPost;
    }

    public void setUnitPost(String unitPost) {
        this.unitPost = unitPost;
    }

    public String getPlanVisitDate() {
        return planVisitDate;
    }

    public void setPlanVisitDate(String planVisitDate) {
        this.planVisitDate = planVisitDate;
    }

    public Integer getDays() {
        return days;
    }

    public void setDays(Integer days) {
        this.days = days;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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
