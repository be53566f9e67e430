/*
 * Callback receiving two nullable ReportDetailsDTO values, person first and wait second.
 */
package com.normelia.module_rota.view

import com.normelia.module_rota.model.DeptReportModel

interface IOldPersonView {
    fun onGetOldPerson(person: DeptReportModel.ReportDetail.ReportDetailsDTO?, wait: DeptReportModel.ReportDetail.ReportDetailsDTO?)
}
