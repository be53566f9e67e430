/*
 * Declares one no-argument callback, onGetSysConfig, for a view to implement.
 */
package com.normelia.module.common.view

interface ISysConfigView {
    fun onGetSysConfig()
}
