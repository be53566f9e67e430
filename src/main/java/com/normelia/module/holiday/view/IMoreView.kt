/*
 * Callback that hands a view the user's permission info, possibly null.
 */
package com.normelia.module.holiday.view

import com.normelia.module.holiday.bean.UserPermissionInfo

/**
 * 描述：MoreView
 */

interface IMoreView {
    fun onGetUserPermissionInfo(permissionInfo: UserPermissionInfo?)
}
