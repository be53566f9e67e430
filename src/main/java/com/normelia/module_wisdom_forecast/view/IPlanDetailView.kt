/*
 * View callback that is handed one PlanDetailModel, which may be null.
 */
package com.normelia.module_wisdom_forecast.view

import com.normelia.module_wisdom_forecast.model.PlanDetailModel

/**
 * @描述 计划详情 解耦接口
 */
interface IPlanDetailView {

    fun onGetPlanDetail(model: PlanDetailModel?)
}
