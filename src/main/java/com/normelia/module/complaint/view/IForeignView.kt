/*
 * Success callback, plus one delivering a nullable DeptBean after a dept check.
 */
package com.normelia.module.complaint.view

import com.normelia.module.complaint.entity.DeptBean

interface IForeignView {
    fun onSuccess()
    fun onCheckDeptSuccess(deptBean: DeptBean?)
}
