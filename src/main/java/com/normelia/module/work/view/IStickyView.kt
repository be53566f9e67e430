/*
 * onStickySuccess passes a Boolean state and an Int position together in one call.
 */
package com.normelia.module.work.view

interface IStickyView {
    fun onStickySuccess(isSticky: Boolean, position: Int)
}
