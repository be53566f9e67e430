/*
 * Callback delivering SystemDataModel entries together with the TextView the caller passed along.
 */
package com.normelia.module_hr.view

import android.widget.TextView
import com.normelia.module_hr.model.SystemDataModel

interface IProgressStatusView {
    fun onGetList(list:List<SystemDataModel>?,tvValue: TextView)
}
