/*
 * Mutable holder naming a leave, the step it is at now and a handler id, set and read through
 * plain accessors; fields start null and nothing checks them.
 */
package com.normelia.module.holiday.params;

public class ArchiveParams {

    private String leaveId;
    private String nowStepId;
    private String handId;

    public String getLeaveId() {
        return leaveId;
    }

    public void setLeaveId(String leaveId) {
        this.leaveId = leaveId;
    }

    public String getNowStepId() {
        return nowStepId;
    }

    public void setNowStepId(String nowStepId) {
        this.nowStepId = nowStepId;
    }

    public String getHandId() {
        return handId;
    }

    public void setHandId(String handId) {
        this.handId = handId;
    }
}
