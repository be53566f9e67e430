package com.normelia.module_smart_meeting.model

/**
 * 流程设置的model
 */
data class FlowSettingModel(
    var stepModel: StepModel,
    var textColor: Int,  //文字颜色
    var itemBg: Int,  // item背景
    var btnBg: Int,
    var canEdit: Boolean = true  //是否可编辑（默认都可编辑）
)
