/*
 * Callbacks for PersonalScaleApprovalModel detail, possibly null, and for audit success.
 */
package com.normelia.module_hr.view

import com.normelia.module_hr.model.PersonalScaleApprovalModel

interface IPersonalScaleApprovalDetail {
    fun onGetDetail(model:PersonalScaleApprovalModel?)
    fun onAuditSuccess()
}
