/*
 * Carries an id, a leave_workflowId, step names, a processTo value, op user fields and an approve
 * range, all as plain get/set values. Two fields are typed Object, so what is stored comes back
 * untyped and a caller must check its runtime type before casting.
 */
package com.normelia.module.holiday.bean;

/**
 * 重新获取下一步数据
 */

public class UpdateGetNextStepBean {
    private String id;
    private String leave_workflowId;
    private String stepName;
    private String processTo;
    private String opUserName;
    /**
     * Typed Object here, unlike the String opUserGuid in NextStepInfo, so it may hold any value a
     * setter or deserializer supplies, including null.
     */
    private Object opUserGuid;
    /**
     * opUserType and opUserTypeEnum are two separate ints, each 0 until set; nothing copies one
     * into the other.
     */
    private int opUserType;
    private String nextApproveRangeCode;
    private String nextApproveRange;
    private Object refLeavelWorkFlow;
    /**
     * nextStepName is independent of stepName, and neither setter touches the other.
     */
    private String nextStepName;
    private int opUserTypeEnum;

    public String getNextStepName() {
        return nextStepName;
    }

    public void setNextStepName(String nextStepName) {
        this.nextStepName = nextStepName;
    }

    public int getOpUserTypeEnum() {
        return opUserTypeEnum;
    }

    public void setOpUserTypeEnum(int opUserTypeEnum) {
        this.opUserTypeEnum = opUserTypeEnum;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLeave_workflowId() {
        return leave_workflowId;
    }

    /**
     * Because of the underscore, the bean property named by this getter and setter is
     * leave_workflowId, the same as the field.
     */
    public void setLeave_workflowId(String leave_workflowId) {
        this.leave_workflowId = leave_workflowId;
    }

    public String getStepName() {
        return stepName;
    }

    public void setStepName(String stepName) {
        this.stepName = stepName;
    }

    public String getProcessTo() {
        return processTo;
    }

    public void setProcessTo(String processTo) {
        this.processTo = processTo;
    }

    public String getOpUserName() {
        return opUserName;
    }

    public void setOpUserName(String opUserName) {
        this.opUserName = opUserName;
    }

    public Object getOpUserGuid() {
        return opUserGuid;
    }

    public void setOpUserGuid(Object opUserGuid) {
        this.opUserGuid = opUserGuid;
    }

    public int getOpUserType() {
        return opUserType;
    }

    public void setOpUserType(int opUserType) {
        this.opUserType = opUserType;
    }

    public String getNextApproveRangeCode() {
        return nextApproveRangeCode;
    }

    public void setNextApproveRangeCode(String nextApproveRangeCode) {
        this.nextApproveRangeCode = nextApproveRangeCode;
    }

    public String getNextApproveRange() {
        return nextApproveRange;
    }

    public void setNextApproveRange(String nextApproveRange) {
        this.nextApproveRange = nextApproveRange;
    }

    public Object getRefLeavelWorkFlow() {
        return refLeavelWorkFlow;
    }

    public void setRefLeavelWorkFlow(Object refLeavelWorkFlow) {
        this.refLeavelWorkFlow = refLeavelWorkFlow;
    }
}
