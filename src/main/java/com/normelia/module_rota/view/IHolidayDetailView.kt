/*
 * Callback delivering a single HolidayModel detail, which may be null.
 */
package com.normelia.module_rota.view

import com.normelia.module_rota.model.HolidayModel

interface IHolidayDetailView {
    fun onGetHolidayDetail(model: HolidayModel?)
}
