/*
 * Callback that tells a view a copy request has succeeded.
 */
package com.normelia.module.holiday.view

interface ICopyView {
    fun onCopySuccess()
}
