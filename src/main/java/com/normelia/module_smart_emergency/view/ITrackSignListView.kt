/*
 * Single callback telling the implementing view that a retract action succeeded.
 */
package com.normelia.module_smart_emergency.view

interface ITrackSignListView {
    fun onRetractSuccess()
}
