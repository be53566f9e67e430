/*
 * Mutable data holder pairing an integer type with a text label; equality compares both fields.
 */
package com.normelia.module_supervise.model

data class FileTypeModel(
    var type: Int,
    var label: String
)
