/*
 * Callback receiving a UserInfoModel, which may be null.
 */
package com.normelia.module_hr.view

import com.normelia.module_hr.model.UserInfoModel

interface IUserInfoView {
    fun onGetUserInfo(model:UserInfoModel?)
}
