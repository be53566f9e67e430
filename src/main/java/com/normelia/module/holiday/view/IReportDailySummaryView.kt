/*
 * Callback that hands a view a ListModel of daily report summaries, which may be null.
 */
package com.normelia.module.holiday.view

import com.normelia.module.common.model.ListModel
import com.normelia.module.holiday.bean.ReportDailySummaryBean

/**
 * 描述：IReportDailySummaryView
 */

interface IReportDailySummaryView {
    fun onGetMainLeaderSumModels(listModel:ListModel<ReportDailySummaryBean>?)
}
