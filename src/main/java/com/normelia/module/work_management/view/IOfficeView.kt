/*
 * Callback through which the presenter delivers the office list, possibly null.
 */
package com.normelia.module.work_management.view

import com.normelia.module.work_management.model.OfficeModel

interface IOfficeView {
    fun onGetOffices(offices: List<OfficeModel>?)
}
