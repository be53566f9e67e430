/*
 * Mutable holder of one list row: eleven values set and read back unchanged, with no checks or
 * derived fields.
 */
package com.normelia.module_signature.model;

/**
 * One row of the application and to-do lists (GetMyApplyList, GetTodoList).
 */
public class ApplyModel {
    private String id;
    private String fromReason;
    private String fromDeptName;
    private String sealName;
    /**
     * sealModel and state are boxed Integer codes, null until set. Their meaning is not defined in
     * this class; DetailModel.DetailDTO carries fields with the same names and types.
     */
    private Integer sealModel;
    private String manager;
    /**
     * createTime is a plain String; no date format is parsed or checked here.
     */
    private String createTime;
    /**
     * isOutApporve is a boxed Boolean, so it is null until set and unboxing it in a condition
     * would throw; compare with Boolean.TRUE.equals instead.
     */
    private Boolean isOutApporve;
    /**
     * sealAttachPath is a single String; this class does not check its form.
     */
    private String sealAttachPath;
    private Integer state;
    private String finalApproveLeader;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFromReason() {
        return fromReason;
    }

    public void setFromReason(String fromReason) {
        this.fromReason = fromReason;
    }

    public String getFromDeptName() {
        return fromDeptName;
    }

    public void setFromDeptName(String fromDeptName) {
        this.fromDeptName = fromDeptName;
    }

    public String getSealName() {
        return sealName;
    }

    public void setSealName(String sealName) {
        this.sealName = sealName;
    }

    public Integer getSealModel() {
        return sealModel;
    }

    public void setSealModel(Integer sealModel) {
        this.sealModel = sealModel;
    }

    public String getManager() {
        return manager;
    }

    public void setManager(String manager) {
        this.manager = manager;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Boolean getIsOutApporve() {
        return isOutApporve;
    }

    public void setIsOutApporve(Boolean isOutApporve) {
        this.isOutApporve = isOutApporve;
    }

    public String getSealAttachPath() {
        return sealAttachPath;
    }

    public void setSealAttachPath(String sealAttachPath) {
        this.sealAttachPath = sealAttachPath;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public String getFinalApproveLeader() {
        return finalApproveLeader;
    }

    public void setFinalApproveLeader(String finalApproveLeader) {
        this.finalApproveLeader = finalApproveLeader;
    }
}
