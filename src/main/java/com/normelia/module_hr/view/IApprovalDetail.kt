/*
 * Callbacks for a loaded ApprovalDetailModel, which may be null, and for audit success.
 */
package com.normelia.module_hr.view

import com.normelia.module_hr.model.ApprovalDetailModel

interface IApprovalDetail {
    fun onAuditSuccess()
    fun onGetDetail(model:ApprovalDetailModel?)
}
