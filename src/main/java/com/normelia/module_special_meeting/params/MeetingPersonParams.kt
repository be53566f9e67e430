/*
 * Holds the fields sent for a meeting's attendance request, gathering people and reporters into
 * one object.
 */
package com.normelia.module_special_meeting.params

import com.normelia.module_smart_meeting.model.PersonModel
import com.normelia.module_special_meeting.model.AttendLeaderModel

/**
 * Every property is mutable and defaults to empty or zero, so an instance can be built empty and
 * filled later.
 */
data class MeetingPersonParams(
    var applyContact: String = "",//联系方式
    var applyUserName: String = "",//申请人 主持人
    var attendType: Int = 0,//参会方式
    var deptId: Int = 0,//申请机构id
    var deptName: String = "",//申请机构名称
    var meetingId: String = "",//会议Id
    var personList: List<PersonModel> = emptyList(),//部门人员
    var leaderList: List<AttendLeaderModel> = emptyList()//汇报人列表

)
