/*
 * Holds one secretary work plan as plain fields, each with a getter and setter. Nothing is checked
 * or computed here, so every field stays null until something sets it. The department parts nest
 * as a list of PlanDetailModel entries.
 */
package com.normelia.module_wisdom_forecast.model;

import java.util.List;

/**
 * A secretary's work plan (/plan/detailSecretary): the plan and each department's part.
 */
public class SecretaryPlanDetailModel {
    private String planName;
    private String completedBy;
    /**
     * The date is kept as text exactly as it was received. No parsing or format check happens
     * here.
     */
    private String completedDate;
    private String phone;
    /**
     * The setter keeps the list it is given, not a copy, so later changes to that list show
     * through the getter. The field is null, not empty, until it is set.
     */
    private List<PlanDetailModel> deptPlanInfoList;

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getCompletedBy() {
        return completedBy;
    }

    public void setCompletedBy(String completedBy) {
        this.completedBy = completedBy;
    }

    public String getCompletedDate() {
        return completedDate;
    }

    public void setCompletedDate(String completedDate) {
        this.completedDate = completedDate;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public List<PlanDetailModel> getDeptPlanInfoList() {
        return deptPlanInfoList;
    }

    public void setDeptPlanInfoList(List<PlanDetailModel> deptPlanInfoList) {
        this.deptPlanInfoList = deptPlanInfoList;
    }
}
