/*
 * Pairs a StepModel with color and drawable resource ids for its styling, plus flags for selecting
 * multiple people and editing; three drawables may be null.
 */
package com.normelia.module_signature.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class FlowSettingModel(
    var stepModel: StepModel,
    @ColorRes
    var textColor: Int, @DrawableRes
    var itemBg: Int, @DrawableRes
    var btnBg: Int,
    /**是否可以选择多个人员*/
    var isMultiple: Boolean,
    @DrawableRes
    var personBg: Int? = null,
    @DrawableRes
    var ivAdd : Int? = null,
    @DrawableRes
    var ivDel : Int? = null,
    var canEdit: Boolean = true
)
