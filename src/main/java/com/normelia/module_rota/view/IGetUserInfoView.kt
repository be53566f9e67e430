/*
 * Callback delivering a nullable ScheduleUserInfo to the implementing view.
 */
package com.normelia.module_rota.view

import com.normelia.module_rota.model.ScheduleUserInfo

interface IGetUserInfoView {
    fun onGetUserInfo(userInfo: ScheduleUserInfo?)
}
