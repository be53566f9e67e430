/*
 * Holds one guest visit forecast from the guest lists as plain fields with getters and setters and
 * no validation, so any field may be null.
 */
package com.normelia.module_wisdom_forecast.model;

/**
 * One guest-visit forecast of the guest lists (/visit/getAll, /visit/getReview).
 */
public class GuestModel {
    /**
     * Kept as a string, not a number; the history models carry no id field.
     */
    private String id;
    private String guestName;
    private String unitPost;
    private String planVisitDate;
    /**
     * Boxed Integer, null when absent; code that unboxes it to int must check for null first.
     */
    private Integer days;
    private String content;
    private String agentName;
    private String phone;
    /**
     * Boxed Integer, null when unset; nothing in this class limits which numbers it may hold, so
     * meaning depends on the code that reads it.
     */
    private Integer isAgree;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public Integer getIsAgree() {
        return isAgree;
    }

    public void setIsAgree(Integer isAgree) {
        this.isAgree = isAgree;
    }
}
