/*
 * Callback delivering a nullable MotorScheduleModel to the implementing view.
 */
package com.normelia.module_rota.view

import com.normelia.module_rota.model.MotorScheduleModel

interface IGetMotorSchedule {
    fun onGetSchedule(model: MotorScheduleModel?)
}
