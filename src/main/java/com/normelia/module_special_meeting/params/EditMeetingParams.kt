/*
 * Every property of this Kotlin data class has a default, so a no-argument constructor exists.
 * equals and hashCode compare all fields, and copy duplicates them shallowly, sharing the
 * attendDepts list.
 */
package com.normelia.module_special_meeting.params

/**
 * 编辑会议: the meeting's name, time, place, invited departments, attachments (ids joined by ","),
 * deadline and its car / main-leader options.
 */
data class EditMeetingParams(
    var meetingId: String = "",
    var meetingName: String = "",
    var meetingTime: String = "",
    var meetingAddress: String = "",
    var attendDepts: List<AttendDept> = listOf(),
    var attachIds: String = "",
    var endTime: String = "",
    var focusOnTheCar: Boolean = false,
    var reportToMainleaders: Boolean = false,
) {
    /**
     * Both fields default to null, so an entry built without arguments carries neither an id nor a
     * name.
     */
    data class AttendDept(
        var attendDeptId: Int? = null,
        var attendDeptName: String? = null,
    )
}
