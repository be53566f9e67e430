/*
 * Callback handing the view a possibly null list of StepModel entries.
 */
package com.normelia.module_seal.view

import com.normelia.module_seal.model.StepModel

interface IGetStepView {
    fun onGetSteps(list: List<StepModel>?)
}
