/*
 * Callbacks for NewRecruitingPlanModel detail, possibly null, and for audit success.
 */
package com.normelia.module_hr.view

import com.normelia.module_hr.model.NewRecruitingPlanModel

interface IPlanDetail {
    fun onGetDetail(model:NewRecruitingPlanModel?)
    fun onAuditSuccess()
}
