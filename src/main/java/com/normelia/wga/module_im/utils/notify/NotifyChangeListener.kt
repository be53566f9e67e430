/*
 * Callback that NotifyUtils invokes with the new message-notification state after each toggle.
 */
package com.normelia.wga.module_im.utils.notify

interface NotifyChangeListener {
    fun onNotifyChange(isNotify: Boolean)
}
