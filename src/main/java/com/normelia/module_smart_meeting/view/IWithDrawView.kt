/*
 * Callback invoked once a withdraw request has succeeded, with no payload.
 */
package com.normelia.module_smart_meeting.view

/**
 * 功能：撤回
 */
interface IWithDrawView {
    fun onWithDrawSuccess()
}
