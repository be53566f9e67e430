/*
 * Callback delivering SystemDataModel lists tagged with an Int type, with isFind defaulting to
 * false.
 */
package com.normelia.module_hr.view

import com.normelia.module_hr.model.SystemDataModel

interface IFilterView {
    fun onGetList(list:List<SystemDataModel>?,type: Int,isFind:Boolean = false)
}
