/*
 * Report detail view callbacks: two overloads accept either detail bean type, and two calls report
 * that setting state or marking read succeeded.
 */
package com.normelia.module.holiday.view

import com.normelia.module.holiday.bean.NewReportDetailBean
import com.normelia.module.holiday.bean.ReportDetailBean

/**
 * 描述：IReportDetailView
 */

interface IReportDetailView {
    fun onGetMainSumDetail(data:NewReportDetailBean?)
    fun onGetMainSumDetail(data:ReportDetailBean?)

    fun onSetStateSuccess();
    fun onReadSuccess();
}
