package com.normelia.module_smart_meeting.params

/**
 * 再次提醒: the issue whose current approver is reminded.
 */
data class RemindParams(
    var id: String = ""
)
