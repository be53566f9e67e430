/*
 * Pairs a grid label and icon with the activity it opens.
 */
package com.normelia.module.holiday.bean

data class HolidayAppBean(var name: String,var iconRes:Int,var activityClass:Class<*>)
