/*
 * Single callback telling the implementing view that a reminder succeeded.
 */
package com.normelia.module_smart_emergency.view

interface IRemindView {
    fun onRemindSuccess()
}
