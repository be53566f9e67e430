/*
 * Callback that tells a view a cancel request has succeeded.
 */
package com.normelia.module.holiday.view

interface ICancelView {
    fun onCancelSuccess()
}
