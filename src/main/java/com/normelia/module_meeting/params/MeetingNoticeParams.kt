/*
 * Bundles a list of meeting notices with one recipient set.
 */
package com.normelia.module_meeting.params

data class MeetingNoticeParams (
        var addMeetingNotice: MutableList<AddMeetingNotice>,
        var addMeetingNoticeUser: AddMeetingNoticeUser
)
