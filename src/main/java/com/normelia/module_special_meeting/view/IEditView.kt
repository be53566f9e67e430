/*
 * Callback contract with two data-free hooks, one for edit success and one for delete success.
 */
package com.normelia.module_special_meeting.view

interface IEditView {
    fun onEditSuccess()

    fun onDelSuccess()
}
