/*
 * Bundles a step model with the colour and drawable resource ids used to style one flow item.
 */
package com.normelia.module_hospital_seal.model

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

data class FlowSettingModel(
    var stepModel: StepModel,
    @ColorInt var textColor: Int,
    @DrawableRes var itemBg: Int,
    @DrawableRes var btnBg: Int,
    var isMultiple: Boolean,
    @DrawableRes var personBg: Int? = null,
    @DrawableRes var ivAdd: Int? = null,
    @DrawableRes var ivDel: Int? = null,
    var canEdit: Boolean = true
)
