/*
 * View callback that receives a plain list of RecordModel, possibly null.
 */
package com.normelia.module_wisdom_forecast.view

import com.normelia.module_wisdom_forecast.model.RecordModel

/**
 * @描述 记录列表 解耦接口
 */
interface IRecordView {

    fun onGetRecord(list: List<RecordModel>?)
}
