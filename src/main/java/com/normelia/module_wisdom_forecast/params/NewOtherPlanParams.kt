package com.normelia.module_wisdom_forecast.params

import com.normelia.module_wisdom_forecast.model.WorkListDTO

/**
 * 需要上传的参数
 */
data class NewOtherPlanParams(
    var planName: String = "", //计划名称
    var detailIds: String = "", //计划明细
    var completedBy: String = "", //执行人
    var phone: String = "", //执行人电话
    var completedDate: String = "", //   执行时间
    var reviewer: String = "", //  接收人
    var reviewerId: String = "",
    var id: String = "",
    var planDetailNewBOList: List<WorkListDTO> //计划内容
)
