/*
 * Mutable request body sent by submitAttendees, holding meeting, department and attendee list
 * data; every field defaults to empty or zero.
 */
package com.normelia.module_special_session.params

import com.normelia.module_smart_meeting.model.PersonModel

data class MeetingPersonParams(
        var applyContact: String = "",
        var applyUserName: String = "",
        var attendType: Int = 0,
        var deptId: Int = 0,
        var deptName: String = "",
        var meetingId: String = "",
        var personList: List<PersonModel> = emptyList()
)
