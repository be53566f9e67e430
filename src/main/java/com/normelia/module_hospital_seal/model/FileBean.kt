/*
 * Mutable record of a file's id, name, path, URL and size, all held as strings.
 */
package com.normelia.module_hospital_seal.model

data class FileBean(
    var id: String = "",
    var fileName: String = "",
    var path: String = "",
    var url: String = "",
    var fileSize: String = ""
)
