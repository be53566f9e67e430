/*
 * Plain holder for one process step, with all five fields as text. Nothing here parses
 * approvalTime or checks that a field is set, so any getter may return null. A step may carry
 * approvalContent, feedbackInformation or both. The order of steps is whatever order the holding
 * list has, since this class keeps no index.
 */
package com.normelia.module_supervise.model;

/**
 * One step of a piece's audit process (auditProcessPiece).
 */
public class RecordModel {
    private String stepName;
    private String reviewerName;
    private String approvalTime;
    private String approvalContent;
    private String feedbackInformation;

    public String getStepName() {
        return stepName;
    }

    public void setStepName(String stepName) {
        this.stepName = stepName;
    }

    public String getReviewerName() {
        return reviewerName;
    }

    public void setReviewerName(String reviewerName) {
        this.reviewerName = reviewerName;
    }

    public String getApprovalTime() {
        return approvalTime;
    }

    public void setApprovalTime(String approvalTime) {
        this.approvalTime = approvalTime;
    }

    public String getApprovalContent() {
        return approvalContent;
    }

    public void setApprovalContent(String approvalContent) {
        this.approvalContent = approvalContent;
    }

    public String getFeedbackInformation() {
        return feedbackInformation;
    }

    public void setFeedbackInformation(String feedbackInformation) {
        this.feedbackInformation = feedbackInformation;
    }
}
