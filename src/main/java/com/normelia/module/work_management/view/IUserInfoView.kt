/*
 * Receives user info, possibly null, or onError when that request fails.
 */
package com.normelia.module.work_management.view

import com.normelia.module.work_management.model.UserInfoModel

interface IUserInfoView {
    fun onGetUserInfo(info: UserInfoModel?)
    fun onError()
}
