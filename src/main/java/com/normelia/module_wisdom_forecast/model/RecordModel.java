/*
 * Holds one step of a workflow record: the step id and name, its order, the approval flag and
 * opinion, the current approver's id and name, and the sign time as a string.
 */
package com.normelia.module_wisdom_forecast.model;

/**
 * Description   :流程记录类
 */

public class RecordModel {

    /**
     * disOrder, isAgree and nowApp are Integer, so absent values stay null and must be checked
     * before unboxing.
     */
    private Integer disOrder;
    private Integer isAgree;
    /**
     * ApprovalParams holds nowAppId as a primitive int, so copying a null nowApp into it would
     * throw on unboxing.
     */
    private Integer nowApp;
    private String nowAppName;
    private String signTime;
    private String stepId;
    private String stepName;
    private String opinion;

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

    public Integer getDisOrder() {
        return disOrder;
    }

    public void setDisOrder(Integer disOrder) {
        this.disOrder = disOrder;
    }

    public Integer getIsAgree() {
        return isAgree;
    }

    public void setIsAgree(Integer isAgree) {
        this.isAgree = isAgree;
    }

    public Integer getNowApp() {
        return nowApp;
    }

    public void setNowApp(Integer nowApp) {
        this.nowApp = nowApp;
    }

    public String getNowAppName() {
        return nowAppName;
    }

    public void setNowAppName(String nowAppName) {
        this.nowAppName = nowAppName;
    }

    public String getSignTime() {
        return signTime;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public String getOpinion() {
        return opinion;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }
}
