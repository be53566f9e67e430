/*
 * Two separate no-argument callbacks let one screen tell an edit from a deletion.
 */
package com.normelia.module_special_session.view

/**
 * Results of editing and of deleting a sent meeting.
 */
interface IEditView {
    fun onEditSuccess()

    fun onDelSuccess()
}
