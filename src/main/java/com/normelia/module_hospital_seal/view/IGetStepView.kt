/*
 * Callback that hands the implementing view a nullable list of StepModel entries.
 */
package com.normelia.module_hospital_seal.view

import com.normelia.module_hospital_seal.model.StepModel

interface IGetStepView {
    fun onGetSteps(list: List<StepModel>?)
}
