/*
 * View callback that is handed one VisitDetailModel, which may be null.
 */
package com.normelia.module_wisdom_forecast.view

import com.normelia.module_wisdom_forecast.model.VisitDetailModel

/**
 * @描述 来访详情 解耦接口
 */
interface IVisitDetailView {

    fun onGetVisitDetail(detail: VisitDetailModel?)
}
