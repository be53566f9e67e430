/*
 * Carries one attending department's id and name as request data.
 */
package com.normelia.module_special_session.params

data class AttendDept(
    var attendDeptId: Int = 0, //参会部门id
    var attendDeptName: String = "", //参会部门名称
)
