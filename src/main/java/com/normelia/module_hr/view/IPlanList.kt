/*
 * Callback receiving a nullable ListModel of RecruitingPlanModel items.
 */
package com.normelia.module_hr.view

import com.normelia.module_hr.model.ListModel
import com.normelia.module_hr.model.RecruitingPlanModel

interface IPlanList {
    fun onGetList(list:ListModel<RecruitingPlanModel>?)
}
