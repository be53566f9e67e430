/*
 * View callback that receives a ListModel of GuestHistoryModel items; the argument is nullable, so
 * implementers must handle null.
 */
package com.normelia.module_wisdom_forecast.view

import com.normelia.module_wisdom_forecast.model.GuestHistoryModel
import com.normelia.module_wisdom_forecast.model.ListModel

/**
 * @描述 来宾 解耦接口
 */
interface IGuestHistoryView {
    fun onGetGuestList(listModel: ListModel<GuestHistoryModel>?)
}
