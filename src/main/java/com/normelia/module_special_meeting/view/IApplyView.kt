/*
 * Callback contract with one hook, onApplySuccess, which carries no data.
 */
package com.normelia.module_special_meeting.view

interface IApplyView {
    fun onApplySuccess()
}
