/*
 * Holds one approval step of a document: who handled it (nowAppName), the step name, the signing
 * time and the opinion written. Every field is a plain string copied from JSON. signTime is not
 * parsed, and opinion is null when the key is absent.
 */
package com.normelia.module.work.model;

/**
 * One approval record of a QZF document (/api/Doc/GetApproveRecords).
 */
public class QZFRecordModel {

    private String nowAppName;
    private String stepName;
    private String signTime;
    private String opinion;

    public String getNowAppName() {
        return nowAppName;
    }

    public void setNowAppName(String nowAppName) {
        this.nowAppName = nowAppName;
    }

    public String getStepName() {
        return stepName;
    }

    public void setStepName(String stepName) {
        this.stepName = stepName;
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
