/*
 * Callback receiving a nullable WeekScheduleModel list plus an isChecked flag.
 */
package com.normelia.module_rota.view

import com.normelia.module_rota.model.WeekScheduleModel

interface IWeekView {
    fun onGetSevenDaysSchedule(t: List<WeekScheduleModel>?, isChecked: Boolean)
}
