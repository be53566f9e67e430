package com.normelia.module_seal.model

/**
 * 流程节点的设置
 * */
data class FlowSettingModel(
    var stepModel: StepModel,
    var textColor: Int,
    var itemBg: Int,//整个item的背景
    var btnBg: Int,
    var isMultiple: Boolean,//是单选还是多选
    var personBg: Int? = null,
    var ivAdd: Int? = null,
    var ivDel: Int? = null,
    var canEdit: Boolean = true//可编辑
)
