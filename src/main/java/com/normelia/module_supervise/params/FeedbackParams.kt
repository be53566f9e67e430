package com.normelia.module_supervise.params

/**
 * 反馈接口参数实体类
 */

data class FeedbackParams(
    var id: String = "",
    var supervisionId: String = "",
    var feedbackInformation: String = "",
    var attachIds: String = "",
    var person: String? = "",
    var instructionsContent: String = "",
    var approvalContent: String = ""

)
