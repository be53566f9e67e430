/*
 * Callbacks for a plain success and for a department lookup whose DeptBean result may be null.
 */
package com.normelia.module_smart_emergency.view

import com.normelia.module_smart_emergency.entity.DeptBean

interface IForeignView {
    fun onSuccess()
    fun onCheckDeptSuccess(deptBean: DeptBean?)//查询是否有补录部门
}
