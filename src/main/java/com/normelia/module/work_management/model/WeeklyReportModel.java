/*
 * Holds one department's weekly report as plain get/set properties with no logic of its own; the
 * setters store each value unchanged. Every field is a String or an Integer, so an instance goes
 * through standard Java serialization with nothing extra to declare.
 */
package com.normelia.module.work_management.model;

import java.io.Serializable;

/**
 * A department's weekly report: week, submit time and status (0 = not reported), this week's
 * summary and next week's plan. Serializable: the detail screen gets it as an extra.
 */
public class WeeklyReportModel implements Serializable {

    private String deptName;
    private String weekDescription;
    private String submitTime;
    /**
     * Boxed, so a report can carry no status at all: null is neither 0 nor any other value, and
     * unboxing it into an int throws.
     */
    private Integer status;
    private String currentWeekSummary;
    private String nextWeekPlan;

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getWeekDescription() {
        return weekDescription;
    }

    public void setWeekDescription(String weekDescription) {
        this.weekDescription = weekDescription;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getCurrentWeekSummary() {
        return currentWeekSummary;
    }

    public void setCurrentWeekSummary(String currentWeekSummary) {
        this.currentWeekSummary = currentWeekSummary;
    }

    public String getNextWeekPlan() {
        return nextWeekPlan;
    }

    public void setNextWeekPlan(String nextWeekPlan) {
        this.nextWeekPlan = nextWeekPlan;
    }
}
