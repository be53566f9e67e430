package com.normelia.module_signature.view

import com.normelia.module_signature.model.StepModel

/**
 * View callback receiving the StepModel list, which may be null.
 */
interface IGetStepView {
    fun onGetSteps(list: List<StepModel>?)
}
