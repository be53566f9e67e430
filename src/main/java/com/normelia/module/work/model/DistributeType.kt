/*
 * Holds one named, typed option and whether it is selected.
 */
package com.normelia.module.work.model

data class DistributeType(var optionName: String, var optionType: Int, var isSelected: Boolean = false)
