/*
 * Receives one weekly report, by id or default, possibly null.
 */
package com.normelia.module.work_management.view

import com.normelia.module.work_management.model.WeeklyReportModel

interface IWeeklyReportDetailView {
    fun onGetDetail(weeklyReportModel: WeeklyReportModel?)
}
