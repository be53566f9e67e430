/*
 * Single callback reporting a successful save along with the saved file title.
 */
package com.normelia.module_smart_emergency.view

interface ISaveFileTitleView {
    fun onSaveSuccess(fileTitle:String)
}
