/*
 * Holds an option's name, its integer type and a selected flag that defaults to false.
 */
package com.normelia.module_smart_emergency.model

data class DistributeType(
    var optionName: String,
    var optionType: Int,
    var isSelected: Boolean = false
)
