/*
 * View callback that receives a ListModel of PlanListModel items; implementers must handle a null
 * argument.
 */
package com.normelia.module_wisdom_forecast.view

import com.normelia.module_wisdom_forecast.model.ListModel
import com.normelia.module_wisdom_forecast.model.PlanListModel

/**
 * @描述 计划列表 解耦接口
 */
interface IPlanListView {
    fun onGetList(listModel: ListModel<PlanListModel>?)
}
