/*
 * Single callback that receives the user's notification list, which may be null.
 */
package com.normelia.module.main.view

import com.normelia.module.main.entity.AppNotificationBean

interface IAppNotification {
    fun getUserMessageList(list: List<AppNotificationBean>?)
}
