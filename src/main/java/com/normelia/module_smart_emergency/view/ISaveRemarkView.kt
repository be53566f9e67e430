/*
 * Single callback reporting a successful save along with the saved remark text.
 */
package com.normelia.module_smart_emergency.view

interface ISaveRemarkView {
    fun onSaveSuccess(remark: String)
}
