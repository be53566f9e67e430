/*
 * Holds a StepModel with Int values, a multiple flag, three optional Ints and canEdit, which
 * defaults to true.
 */
package com.normelia.module_archive_management.model

data class FlowSettingModel(
    var stepModel: StepModel,
    var textColor: Int,
    var itemBg: Int,
    var btnBg: Int,
    var isMultiple: Boolean,
    var personBg: Int? = null,
    var ivAdd: Int? = null,
    var ivDel: Int? = null,
    var canEdit: Boolean = true
)
