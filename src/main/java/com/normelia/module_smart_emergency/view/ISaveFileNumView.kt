/*
 * Single callback reporting a successful save along with the saved file number.
 */
package com.normelia.module_smart_emergency.view

interface ISaveFileNumView {
    fun onSaveSuccess(fileNum: String)
}
