/*
 * View callback that is handed one UserInfo, which may be null.
 */
package com.normelia.module_wisdom_forecast.view

import com.normelia.module_wisdom_forecast.model.UserInfo

/**
 * @描述 用户信息 接口
 */
interface IUserView {
    fun onGetUserInfo(info: UserInfo?)
}
