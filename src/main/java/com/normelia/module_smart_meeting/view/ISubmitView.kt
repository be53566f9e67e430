/*
 * Callback invoked once a submit request has succeeded, with no payload.
 */
package com.normelia.module_smart_meeting.view

/**
 * 功能：提交
 */
interface ISubmitView {
    fun onSubmitSuccess()
}
