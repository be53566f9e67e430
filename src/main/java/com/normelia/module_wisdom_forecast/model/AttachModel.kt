/*
 * Describes one attachment; every field has a default, isPhoto being true.
 */
package com.normelia.module_wisdom_forecast.model

data class AttachModel(
    var id: String = "",
    var name: String = "",
    var path: String = "",
    var url: String = "",
    var size: String = "",
    var isPhoto: Boolean = true
)
