/*
 * Callbacks for two checks: one returns a nullable Boolean, the other a nullable DeptTypeModel.
 */
package com.normelia.module_rota.view

import com.normelia.module_rota.model.DeptTypeModel

interface ICheckView {
    fun onCheckSuccess(b: Boolean?)
    fun onCheckDeptTypeSuccess(b: DeptTypeModel?)
}
