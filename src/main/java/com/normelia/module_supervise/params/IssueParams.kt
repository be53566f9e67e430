package com.normelia.module_supervise.params

/**
 * <pre>
 *    desc   : 新增督办任务的参数
 * </pre>
 */
data class IssueParams(
    var id: String = "",
    var title: String = "",
    var assignmentNo: String = "",
    var organizerDept: String = "",
    var coOrganizerDept: String = "",
    var assignedContent: String = "",
    var assignmentDate: String = "",
    var instructionsContent: String = "",
    var contacts: String = "",
    var feedbackDeadline: String = "",
    var attachIds: String = "",
    var sourceType: Int = 0

)
