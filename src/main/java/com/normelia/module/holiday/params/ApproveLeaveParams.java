/*
 * Mutable holder for one leave-approval request: the leave id, the decision code and advice, the
 * current step, and the next step with its handler's id and name. Callers fill it through setters
 * and read it back through getters. Nothing here validates input, so each String stays null until
 * set. toString prints every field in one line for logging.
 */
package com.normelia.module.holiday.params;

/**
 * 审批请假
 */
public class ApproveLeaveParams {
    private String leaveId;//请假id
    /**
     * A primitive int, so an unset status reads as 0 and can't be told apart from an explicit 0.
     */
    private int approveStatus;//审批状态
    private String approveAdvice;//审批意见
    private String currentStepId;//当前步骤id
    private String nextStepId;//下一步骤id
    private String nextHandId;//下一步办理人id
    /**
     * The handler's id and name are set separately; the class never derives one from the other.
     */
    private String nextHandUserName;//下一步办理人姓名

    public String getLeaveId() {
        return leaveId;
    }

    public void setLeaveId(String leaveId) {
        this.leaveId = leaveId;
    }

    public int getApproveStatus() {
        return approveStatus;
    }

    public void setApproveStatus(int approveStatus) {
        this.approveStatus = approveStatus;
    }

    public String getApproveAdvice() {
        return approveAdvice;
    }

    public void setApproveAdvice(String approveAdvice) {
        this.approveAdvice = approveAdvice;
    }

    public String getCurrentStepId() {
        return currentStepId;
    }

    public void setCurrentStepId(String currentStepId) {
        this.currentStepId = currentStepId;
    }

    public String getNextStepId() {
        return nextStepId;
    }

    public void setNextStepId(String nextStepId) {
        this.nextStepId = nextStepId;
    }

    public String getNextHandId() {
        return nextHandId;
    }

    public void setNextHandId(String nextHandId) {
        this.nextHandId = nextHandId;
    }

    public String getNextHandUserName() {
        return nextHandUserName;
    }

    public void setNextHandUserName(String nextHandUserName) {
        this.nextHandUserName = nextHandUserName;
    }

    @Override
    public String toString() {
        // Each String field is wrapped in single quotes, so a null field prints as 'null' and
        // looks the same as the literal text null.
        return "ApproveLeaveParams{" +
                "leaveId='" + leaveId + '\'' +
                ", approveStatus=" + approveStatus +
                ", approveAdvice='" + approveAdvice + '\'' +
                ", currentStepId='" + currentStepId + '\'' +
                ", nextStepId='" + nextStepId + '\'' +
                ", nextHandId='" + nextHandId + '\'' +
                ", nextHandUserName='" + nextHandUserName + '\'' +
                '}';
    }
}
