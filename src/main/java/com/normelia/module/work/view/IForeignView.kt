/*
 * Two callbacks: one passes a DeptBean that may be null, and the other takes no arguments.
 */
package com.normelia.module.work.view

import com.normelia.module.work.entity.DeptBean

interface IForeignView {
    fun onCheckDeptSuccess(dept: DeptBean?)
    fun onSuccess()
}
