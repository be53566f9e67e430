/*
 * Callback a screen implements to learn that an apply request succeeded.
 */
package com.normelia.module_smart_meeting.view

/**
 * 功能：申请界面View
 */
interface IApplyView {
    fun onApplySuccess()
}
