/*
 * Mutable request body in which every field is boxed or a reference type, so an unset field stays
 * null rather than 0. id is an Integer while ApprovalModel.id is an int, so assigning one to the
 * other boxes it.
 */
package com.normelia.module_hr.param;

/**
 * Body of the audit, pass, back, cancel, confirm and filing requests.
 */
public class AuditParams {
    private Integer id;
    private String statusReason;
    private Integer approvedAddScale;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getStatusReason() {
        return statusReason;
    }

    public void setStatusReason(String statusReason) {
        this.statusReason = statusReason;
    }

    public Integer getApprovedAddScale() {
        return approvedAddScale;
    }

    public void setApprovedAddScale(Integer approvedAddScale) {
        this.approvedAddScale = approvedAddScale;
    }
}
