/*
 * Callback that receives a possibly null list of approval step entries.
 */
package com.normelia.module_smart_meeting.view

import com.normelia.module_smart_meeting.model.StepModel

/**
 * 功能：会议审批状态
 */
interface IGetStepView {
    fun onGetSteps(list: List<StepModel>?)
}
