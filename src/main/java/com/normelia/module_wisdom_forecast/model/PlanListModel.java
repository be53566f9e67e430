/*
 * Holds one work plan row of the plan lists as plain fields with getters and setters and no
 * validation, so any field may be null.
 */
package com.normelia.module_wisdom_forecast.model;

/**
 * One work plan of the plan lists (/plan/appList, /plan/appView).
 */
public class PlanListModel {
    /**
     * String id, so it is compared with equals rather than numerically.
     */
    private String id;
    private String planName;
    /**
     * Kept as a string; no date parsing or formatting happens in this class.
     */
    private String completedDate;
    private String completedBy;
    private String phone;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getCompletedDate() {
        return completedDate;
    }

    public void setCompletedDate(String completedDate) {
        this.completedDate = completedDate;
    }

    public String getCompletedBy() {
        return completedBy;
    }

    public void setCompletedBy(String completedBy) {
        this.completedBy = completedBy;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
