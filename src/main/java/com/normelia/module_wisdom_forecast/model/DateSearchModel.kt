/*
 * Carries the start and end time strings posted by the date picker.
 */
package com.normelia.module_wisdom_forecast.model

data class DateSearchModel(var startTime: String, var endTime: String)
