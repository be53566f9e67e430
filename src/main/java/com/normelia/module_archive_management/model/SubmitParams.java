/*
 * Plain bean holding one approval decision: the application id, the step it stands at, the acting
 * user, whether it is agreed, and the opinion text.
 */
package com.normelia.module_archive_management.model;

/**
 * 审批归档: agree or return the application at its current step, with the opinion.
 */
public class SubmitParams {

    private String id;
    /**
     * isAgree and userId are primitives, so an instance that is never set reads false and 0, never
     * null. id, nowStepId and opinion start null.
     */
    private boolean isAgree;
    private String opinion;
    private int userId;
    private String nowStepId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean getIsAgree() {
        return isAgree;
    }

    public void setIsAgree(boolean isAgree) {
        this.isAgree = isAgree;
    }

    public String getOpinion() {
        return opinion;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getNowStepId() {
        return nowStepId;
    }

    public void setNowStepId(String nowStepId) {
        this.nowStepId = nowStepId;
    }
}
