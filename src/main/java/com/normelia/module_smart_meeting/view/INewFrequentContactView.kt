/*
 * Callback telling a screen that adding a frequent contact succeeded.
 */
package com.normelia.module_smart_meeting.view

/**
 * 功能：新增常用联系人
 */
interface INewFrequentContactView {
    fun onAddSuccess()
}
