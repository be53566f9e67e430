/*
 * Callback contract with one data-free hook, onRemindSuccess.
 */
package com.normelia.module_special_meeting.view

interface IRemindView {
    fun onRemindSuccess()
}
