/*
 * Holds one selectable option: its label and whether it is checked.
 */
package com.normelia.module_search.bean

data class SearchOption(
        var itemName: String = "",
        var isChecked: Boolean = false
)
