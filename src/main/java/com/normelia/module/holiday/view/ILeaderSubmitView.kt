/*
 * Callback that tells a view a leader's submission has succeeded.
 */
package com.normelia.module.holiday.view

interface ILeaderSubmitView {
    fun onSubmitSuccess()
}
