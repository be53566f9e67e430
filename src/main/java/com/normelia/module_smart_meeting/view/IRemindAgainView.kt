/*
 * Callback invoked once a repeat reminder request has succeeded.
 */
package com.normelia.module_smart_meeting.view

/**
 * 功能：审批组长再次提醒View
 */
interface IRemindAgainView {

    fun remindSuccess()
}
