/*
 * View callback that is handed one InviteDetailModel, which may be null.
 */
package com.normelia.module_wisdom_forecast.view

import com.normelia.module_wisdom_forecast.model.InviteDetailModel

/**
 * @描述 约见详情 解耦接口
 */
interface IInviteDetailView {
    fun onGetDetail(detail: InviteDetailModel?)
}
