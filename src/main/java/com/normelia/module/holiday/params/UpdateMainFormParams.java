/*
 * Mutable holder of the values written back to a leave's main form: approver, approval time and
 * advice, plus the office and leader opinions. Each is a plain String set one by one. None is
 * parsed or checked here, so each stays null until set.
 */
package com.normelia.module.holiday.params;

public class UpdateMainFormParams {

    private String leaveId;
    private String approvalPerson;
    /**
     * Held as a String, so its format is whatever the caller supplies.
     */
    private String approvalTime;
    private String approvalAdvice;
    private String officeOpinion;//机关办公室意见
    private String qwLeaderOpinion;//分管领导意见
    public String getOfficeOpinion() {
        return officeOpinion;
    }

    public void setOfficeOpinion(String officeOpinion) {
        this.officeOpinion = officeOpinion;
    }

    public String getQwLeaderOpinion() {
        return qwLeaderOpinion;
    }

    public void setQwLeaderOpinion(String qwLeaderOpinion) {
        this.qwLeaderOpinion = qwLeaderOpinion;
    }

    public String getLeaveId() {
        return leaveId;
    }

    public void setLeaveId(String leaveId) {
        this.leaveId = leaveId;
    }

    public String getApprovalPerson() {
        return approvalPerson;
    }

    public void setApprovalPerson(String approvalPerson) {
        this.approvalPerson = approvalPerson;
    }

    public String getApprovalTime() {
        return approvalTime;
    }

    public void setApprovalTime(String approvalTime) {
        this.approvalTime = approvalTime;
    }

    public String getApprovalAdvice() {
        return approvalAdvice;
    }

    public void setApprovalAdvice(String approvalAdvice) {
        this.approvalAdvice = approvalAdvice;
    }
}
