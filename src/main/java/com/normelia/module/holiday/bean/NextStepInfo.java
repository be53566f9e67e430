/*
 * Holds one next-step entry: a step id and step name, an op user type, guid and name, and an
 * approve range with its code. All seven fields are plain get/set values with no checks and no
 * link between them.
 */
package com.normelia.module.holiday.bean;

public class NextStepInfo {
    /**
     * Primitive int, so it reads 0 until set, while the String fields below read null instead.
     */
    private int opUserType;
    private String opUserGuid;
    private String opUserName;
    private String stepName;
    private String stepID;
    /**
     * The approve range code and its text are separate fields; setting one does not update the
     * other.
     */
    private String nextApproveRangeCode;
    private String nextApproveRange;

    public int getOpUserType() {
        return opUserType;
    }

    public void setOpUserType(int opUserType) {
        this.opUserType = opUserType;
    }

    public String getOpUserGuid() {
        return opUserGuid;
    }

    public void setOpUserGuid(String opUserGuid) {
        this.opUserGuid = opUserGuid;
    }

    public String getOpUserName() {
        return opUserName;
    }

    public void setOpUserName(String opUserName) {
        this.opUserName = opUserName;
    }

    public String getStepName() {
        return stepName;
    }

    public void setStepName(String stepName) {
        this.stepName = stepName;
    }

    public String getStepID() {
        return stepID;
    }

    public void setStepID(String stepID) {
        this.stepID = stepID;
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
}
