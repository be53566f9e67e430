/*
 * Holds one meeting notice: text fields default to empty strings and file ids to an empty list.
 */
package com.normelia.module_meeting.params

data class AddMeetingNotice (
        var meetingNameId: String = "",
        var meetingIdName: String = "",
        var meetingIdNum: String = "",
        var meetingName: String = "",
        var meetingAddress: String = "",
        var note: String = "",
        var startTime: String = "",
        var endTime: String = "",
        var fileIdList: List<String> = mutableListOf()
)
