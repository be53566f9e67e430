/*
 * Callback that tells a view a leader's agreement has succeeded.
 */
package com.normelia.module.holiday.view

interface ILeaderAgreeView {
    fun onAgreeSuccess()
}
