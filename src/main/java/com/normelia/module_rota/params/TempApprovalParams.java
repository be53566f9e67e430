/*
 * Plain body for one approval decision; it stores the state as given and does not check that it is
 * 1 or 2.
 */
package com.normelia.module_rota.params;

/**
 * Body of SetTempState: approve (1) or return (2) a temporary adjustment.
 */
public class TempApprovalParams {
    private Integer tempId;
    private Integer approveState;
    /**
     * Stored whatever the state, so a reason set together with an approval is kept too.
     */
    private String backReason;

    public Integer getTempId() {
        return tempId;
    }

    public void setTempId(Integer tempId) {
        this.tempId = tempId;
    }

    public Integer getApproveState() {
        return approveState;
    }

    public void setApproveState(Integer approveState) {
        this.approveState = approveState;
    }

    public String getBackReason() {
        return backReason;
    }

    public void setBackReason(String backReason) {
        this.backReason = backReason;
    }
}
