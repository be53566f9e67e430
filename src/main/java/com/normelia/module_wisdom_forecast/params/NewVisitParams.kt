package com.normelia.module_wisdom_forecast.params

/**
 * fileIds and ranges pack several values into one comma-separated string; days and nextOperatorId
 * default to zero.
 */
data class NewVisitParams(
    var guestName: String = "", //来宾姓名
    var unitPost: String = "", //单位职务
    var planVisitDate: String = "", //拜访时间
    var about: String = "", //对接内容
    var days: Int = 0, //天数
    var content: String = "", //具体事宜
    var agentName: String = "", //陪同人员
    var phone: String = "", //电话
    var fileIds: String = "", //附件列表(,分割)
    var nextOperatorId: Int = 0, //提交发布的时候选择的审核人
    var nextOperatorName: String = "", //提交发布的时候选择的审核人名字

    var id: String = "",//详情的ID
    var ranges: String = "",//@我的人（,分割）
)
