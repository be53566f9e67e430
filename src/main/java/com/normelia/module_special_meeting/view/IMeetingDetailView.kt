/*
 * Callback contract that delivers a MeetingDetailModel, which may be null.
 */
package com.normelia.module_special_meeting.view

import com.normelia.module_special_meeting.model.MeetingDetailModel

interface IMeetingDetailView {
    fun onGetDetail(t: MeetingDetailModel?)
}
