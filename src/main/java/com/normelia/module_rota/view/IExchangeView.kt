/*
 * Exchange callbacks: schedules tagged by the isInitiator flag, success of the add request, and
 * success of the state change.
 */
package com.normelia.module_rota.view

import com.normelia.module_rota.model.UserScheduleModel

interface IExchangeView {
    fun onGetUserSchedules(isInitiator: Boolean, list: List<UserScheduleModel>?)
    fun onAddExchangeSuccess()
    fun onSetExchangeStateSuccess()
}
