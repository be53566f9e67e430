/*
 * Receives a page of weekly reports for the given filters, possibly null.
 */
package com.normelia.module.work_management.view

import com.normelia.module.work_management.model.ListModel
import com.normelia.module.work_management.model.WeeklyReportModel

interface IWeeklyReportListView {
    fun onGetList(listModel: ListModel<WeeklyReportModel>?)
}
