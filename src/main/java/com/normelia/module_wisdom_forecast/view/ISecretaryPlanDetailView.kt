/*
 * View callback that is handed one SecretaryPlanDetailModel; implementers must handle null.
 */
package com.normelia.module_wisdom_forecast.view

import com.normelia.module_wisdom_forecast.model.SecretaryPlanDetailModel

/**
 * @描述 秘书 解耦接口
 */
interface ISecretaryPlanDetailView {
    fun onGetPlanDetail(model: SecretaryPlanDetailModel?)
}
