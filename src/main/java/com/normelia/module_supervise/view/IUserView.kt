/*
 * Two callbacks: one delivers a non-null UserInfo, the other signals missing permission.
 */
package com.normelia.module_supervise.view

import com.normelia.module_supervise.model.UserInfo

interface IUserView {

    fun onGetUserInfo(info: UserInfo)

    fun onNoPermission()

}
