package com.normelia.module.holiday.view

/**
 * View callback for going back; it passes no result data.
 */
interface ISpecialBackView {
    fun onBackSuccess()
}
