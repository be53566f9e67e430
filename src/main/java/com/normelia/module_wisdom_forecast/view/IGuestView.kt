/*
 * View callback that receives a ListModel of GuestModel items; the nullable argument must be
 * checked before use.
 */
package com.normelia.module_wisdom_forecast.view

import com.normelia.module_wisdom_forecast.model.GuestModel
import com.normelia.module_wisdom_forecast.model.ListModel

/**
 * @描述 来宾 解耦接口
 */
interface IGuestView {
    fun onGetGuestList(listModel: ListModel<GuestModel>?)
}
