/*
 * Mutable holder for a meeting's applicant, department, attendance type, issues and persons. Every
 * field has an empty or zero default, so an instance can be built without arguments and filled in
 * later.
 */
package com.normelia.module_smart_meeting.params

import com.normelia.module_smart_meeting.model.PersonModel
import com.normelia.module_smart_meeting.model.ValidModel

data class MeetingPersonParams(
    var applyContact: String = "",
    var applyUserName: String = "",
    var attendType: Int = 0,
    var deptId: Int = 0,
    var deptName: String = "",
    var issueIds: String = "",
    var issueList: List<ValidModel.IssuesDTO> = emptyList(),
    var meetingId: String = "",
    var personList: List<PersonModel> = emptyList()
)
