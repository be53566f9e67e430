/*
 * View callback that receives a ListModel of InviteHistoryModel items; implementers must handle a
 * null argument.
 */
package com.normelia.module_wisdom_forecast.view

import com.normelia.module_wisdom_forecast.model.InviteHistoryModel
import com.normelia.module_wisdom_forecast.model.ListModel

/**
 * @描述 约见列表 解耦接口
 */
interface IInviteHistoryView {
    fun onGetInvite(listModel: ListModel<InviteHistoryModel>?)

}
