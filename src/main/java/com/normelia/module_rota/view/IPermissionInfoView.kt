/*
 * Callback delivering a nullable UserPermissionInfo to the implementing view.
 */
package com.normelia.module_rota.view

import com.normelia.module_rota.model.UserPermissionInfo

interface IPermissionInfoView {
    fun onGetPermissionInfo(info: UserPermissionInfo?)
}
