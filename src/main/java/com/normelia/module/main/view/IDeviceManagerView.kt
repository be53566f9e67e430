/*
 * Callbacks that deliver a nullable device list and a nullable delete-success message.
 */
package com.normelia.module.main.view

import com.normelia.module.main.entity.DeviceBean

interface IDeviceManagerView {
    fun getDeviceList(list: MutableList<DeviceBean>?)
    fun deleteSuccess(msg: String?)
}
