/*
 * Gathers a plan's name, two item lists, filler, phone, date, reviewer details and a detail id
 * into one mutable value.
 */
package com.normelia.module_wisdom_forecast.params

import com.normelia.module_wisdom_forecast.model.GeneralWorkPlanModel
import com.normelia.module_wisdom_forecast.model.MajorWorkPlanModel

/**
 * All fields default to empty, so it can be built without arguments.
 */
data class NewPlanParams(
    var planName: String = "", //计划名称

    var commonlyList: List<GeneralWorkPlanModel> = listOf(),
    var keyList: List<MajorWorkPlanModel> = listOf(),
    var completedBy: String = "", //填报人
    var phone: String = "", //电话
    var completedDate: String = "", //填报日期
    var reviewer: String = "", //审阅人
    var reviewerId: String = "", //审阅人ID

    var id: String = "",//详情的ID
)
