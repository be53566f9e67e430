package com.normelia.module_smart_meeting.params

/**
 * 新增/修改常用人员: the owner (the signed-in user) and the person's name, duty and phone; id only when editing.
 */
data class NewFrequentContactParams(
    var id: String? = null,
    var userId: Int = 0,
    var userName: String? = null,
    var deptId: Int = 0,
    var deptName: String? = null,
    var attendUserName: String = "",
    var duty: String = "",
    var attendContact: String = ""
)
