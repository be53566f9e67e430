/*
 * Mutable file record; every field defaults to an empty string or false.
 */
package com.normelia.module.main.model

data class FileBean(
    var id: String = "",
    var fileName: String = "",
    var path: String = "",
    var url: String = "",
    var fileSize: String = "",
    var isPhoto: Boolean = false
)
