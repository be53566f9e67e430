/*
 * Mutable request body of five values: the application id, the acting user id, the current step
 * id, the agree flag and an opinion text.
 */
package com.normelia.module_seal.params;

/**
 * Body of Submit: one approver's agree or disagree on the current step.
 */
public class ApproveParams {
    private String id;
    private Integer userId;
    private String nowStepId;
    /**
     * isAgree is a boxed Boolean, so it has three states and is null until set; its getter is
     * named getIsAgree.
     */
    private Boolean isAgree;
    private String opinion;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getNowStepId() {
        return nowStepId;
    }

    public void setNowStepId(String nowStepId) {
        this.nowStepId = nowStepId;
    }

    public Boolean getIsAgree() {
        return isAgree;
    }

    public void setIsAgree(Boolean isAgree) {
        this.isAgree = isAgree;
    }

    public String getOpinion() {
        return opinion;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }
}
