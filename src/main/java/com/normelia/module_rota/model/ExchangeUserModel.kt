/*
 * Data holder pairing a user id and name with a WeekScheduleModel and an isDay flag.
 */
package com.normelia.module_rota.model

data class ExchangeUserModel(var id: Int, var name: String, var model: WeekScheduleModel,var isDay:Boolean)
