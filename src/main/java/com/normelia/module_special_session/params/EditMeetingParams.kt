/*
 * Holds the fields sent to edit a meeting, listing its attending departments as AttendDept
 * entries.
 */
package com.normelia.module_special_session.params

data class EditMeetingParams(
    var meetingId: String = "", //会议id
    var meetingName: String = "", //会议名称
    var attendDepts: List<AttendDept> = listOf(),
    var attachIds: String = "",
    var endTime: String = "",
)
