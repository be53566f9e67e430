/*
 * Callback that delivers a created meeting guid model, possibly null.
 */
package com.normelia.module_meeting.view

import com.normelia.module_meeting.model.MeetingGuidModel

interface INewMeetingView {
    fun onCreateGuid(guid: MeetingGuidModel?)
}
