/*
 * View callback that is handed one SecretarialSectionDetailModel; the argument is nullable and
 * must be checked.
 */
package com.normelia.module_wisdom_forecast.view

import com.normelia.module_wisdom_forecast.model.SecretarialSectionDetailModel

/**
 * @描述 秘书处 解耦接口
 */
interface ISecretarialSectionPlanDetailView {
    fun onGetPlanDetail(model: SecretarialSectionDetailModel?)
}
