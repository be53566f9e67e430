/*
 * Single callback reporting a sticky toggle with the new sticky flag and a position index.
 */
package com.normelia.module_smart_emergency.view

interface IStickyView {
    fun onStickySuccess(isSticky: Boolean,position: Int)
}
