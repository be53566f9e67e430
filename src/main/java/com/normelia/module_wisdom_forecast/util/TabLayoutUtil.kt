/*
 * Applies one indicator setting to whichever TabLayout it is given and keeps no state of its own.
 */
package com.normelia.module_wisdom_forecast.util

import com.google.android.material.tabs.TabLayout

/**
 * Tab styling shared by the forecast, supervision and special-meeting screens.
 */
object TabLayoutUtil {

    /**
     * Narrows each tab's indicator to the width of its title instead of the whole tab.
     */
    @JvmStatic
    fun reflex(tabLayout: TabLayout) {
        // Only the TabLayout passed in changes, so each screen calls this for its own tabs.
        tabLayout.isTabIndicatorFullWidth = false
    }
}
