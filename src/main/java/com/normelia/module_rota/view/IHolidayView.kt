/*
 * Callback delivering a possibly null page of HolidayModel entries.
 */
package com.normelia.module_rota.view

import com.normelia.module.common.model.ListModel
import com.normelia.module_rota.model.HolidayModel

interface IHolidayView {
    fun onGetHolidayList(listModel: ListModel<HolidayModel>?)
}
