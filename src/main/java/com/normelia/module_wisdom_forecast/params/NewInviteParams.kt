package com.normelia.module_wisdom_forecast.params

/**
 * 需要上传的参数
 */
data class NewInviteParams(
    var meetName: String = "", //会议名称
    var planDate: String = "", //会议申请时间
    var about: String = "", //涉及的议题
    var address: String = "", // 会议地点
    var invitees: String = "", //嘉宾
    var agentName: String = "",
    var phone: String = "",
    var fileIds: String = "",
    var nextOperatorId: Int =  0,
    var nextOperatorName: String = "",
    var ranges: String = "",
    var id: String = "",
)
