/*
 * Callback delivering a department report detail, which may be null.
 */
package com.normelia.module_rota.view

import com.normelia.module_rota.model.DeptReportModel

interface IDeptReportDetail {
    fun onGetDeptReportDetail(model: DeptReportModel?)
}
