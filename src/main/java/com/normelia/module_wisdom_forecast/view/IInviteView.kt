/*
 * View callback that receives a ListModel of InviteModel items; the nullable argument must be
 * checked before use.
 */
package com.normelia.module_wisdom_forecast.view

import com.normelia.module_wisdom_forecast.model.InviteModel
import com.normelia.module_wisdom_forecast.model.ListModel

/**
 * @描述 约见列表 解耦接口
 */
interface IInviteView {
    fun onGetInvite(listModel: ListModel<InviteModel>?)

}
