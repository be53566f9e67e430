/*
 * View callback that receives one MeetingModel as the latest result, which may be null.
 */
package com.normelia.module.meeting_management.view

import com.normelia.module.meeting_management.model.MeetingModel

interface IMeetingView {
    fun onGetLatest(model: MeetingModel?)
}
