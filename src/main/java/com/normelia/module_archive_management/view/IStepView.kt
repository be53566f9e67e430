/*
 * Callback that delivers a non-null list of step models to a screen.
 */
package com.normelia.module_archive_management.view

import com.normelia.module_archive_management.model.StepModel

interface IStepView {

    fun onGetStepList(list: List<StepModel>)
}
