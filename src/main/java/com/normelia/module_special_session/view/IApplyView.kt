/*
 * One no-argument callback, so the view learns only that the submission succeeded.
 */
package com.normelia.module_special_session.view

/**
 * The screen that submits the attendees of a received meeting.
 */
interface IApplyView {
    fun onApplySuccess()
}
