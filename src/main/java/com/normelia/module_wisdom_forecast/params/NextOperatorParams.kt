/*
 * Pairs a record id with the chosen next operator's id and name.
 */
package com.normelia.module_wisdom_forecast.params

data class NextOperatorParams(
    var id: String = "",
    var nextOperatorId: Int = 0,
    var nextOperatorName: String = "",
)
