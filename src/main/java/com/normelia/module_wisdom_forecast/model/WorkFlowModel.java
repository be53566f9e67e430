/*
 * Holds one flow step as plain fields with accessors. It is Serializable so it can be written out
 * inside a VisitDetailModel.
 */
package com.normelia.module_wisdom_forecast.model;

import java.io.Serializable;

/**
 * One step of a visit's or invitation's approval flow; isHighlight marks the steps reached so far.
 */
public class WorkFlowModel implements Serializable {
    private String stepId;
    private String stepName;
    private String nowAppName;
    private String code;
    /**
     * isAgree is a boxed Integer with no range enforced here, and it is null until set.
     */
    private Integer isAgree;
    /**
     * isHighlight has three states: true, false, and null when unset. An if on it unboxes and
     * throws on null, while Boolean.TRUE.equals reads null as false.
     */
    private Boolean isHighlight;

    public String getStepId() {
        return stepId;
    }

    public void setStepId(String stepId) {
        this.stepId = stepId;
    }

    public String getStepName() {
        return stepName;
    }

    public void setStepName(String stepName) {
        this.stepName = stepName;
    }

    public String getNowAppName() {
        return nowAppName;
    }

    public void setNowAppName(String nowAppName) {
        this.nowAppName = nowAppName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getIsAgree() {
        return isAgree;
    }

    public void setIsAgree(Integer isAgree) {
        this.isAgree = isAgree;
    }

    public Boolean getIsHighlight() {
        return isHighlight;
    }

    public void setIsHighlight(Boolean isHighlight) {
        this.isHighlight = isHighlight;
    }
}
