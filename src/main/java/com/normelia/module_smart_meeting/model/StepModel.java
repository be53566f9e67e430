/*
 * Pure data holder: each private field has one getter and one setter, and nothing is computed or
 * checked, so values stay exactly as set.
 */
package com.normelia.module_smart_meeting.model;

/**
 * One step of an issue's approval flow (GetSteps): its default person, the person chosen for it, and whether it is signed or preset.
 */
public class StepModel {

    private String id;
    private String stepName;
    /**
     * A primitive int, so an unset order reads 0 rather than null. Sorting by it places unset
     * steps beside any real step 0.
     */
    private int disOrder;
    /**
     * deptId, defaultUserId and appId are Integer, so a missing value stays null. Unboxing one to
     * int, for example in an == comparison with an int, throws NullPointerException.
     */
    private Integer deptId;
    private String deptName;
    private Integer defaultUserId;
    private String defaultUserName;
    private Integer appId;
    private String appName;
    /**
     * Kept as text as given and never parsed here. It is null until set.
     */
    private String signTime;
    /**
     * A Boolean that starts null, so it has three states: true, false and unset.
     */
    private Boolean setStep;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStepName() {
        return stepName;
    }

    public void setStepName(String stepName) {
        this.stepName = stepName;
    }

    public int getDisOrder() {
        return disOrder;
    }

    public void setDisOrder(int disOrder) {
        this.disOrder = disOrder;
    }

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

    public Integer getDefaultUserId() {
        return defaultUserId;
    }

    public void setDefaultUserId(Integer defaultUserId) {
        this.defaultUserId = defaultUserId;
    }

    public String getDefaultUserName() {
        return defaultUserName;
    }

    public void setDefaultUserName(String defaultUserName) {
        this.defaultUserName = defaultUserName;
    }

    public Integer getAppId() {
        return appId;
    }

    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getSignTime() {
        return signTime;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    /**
     * Returns the wrapper as stored. Using it directly as an if condition unboxes it and throws
     * NullPointerException while it is null.
     */
    public Boolean getSetStep() {
        return setStep;
    }

    public void setSetStep(Boolean setStep) {
        this.setStep = setStep;
    }
}
