/*
 * Callback receiving a nullable WeekScheduleModel list for a month plus an isChecked flag.
 */
package com.normelia.module_rota.view

import com.normelia.module_rota.model.WeekScheduleModel

interface IMonthView {
    fun onGetScheduleByMonth(model: List<WeekScheduleModel>?, isChecked: Boolean)
}
