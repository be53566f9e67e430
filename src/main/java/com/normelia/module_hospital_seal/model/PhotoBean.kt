/*
 * Mutable record of a photo or other file entry, with its id, name, path and URL.
 */
package com.normelia.module_hospital_seal.model

data class PhotoBean(
    var id: String = "",
    var fileName: String = "",
    var path: String = "",
    var url: String = "",
    var isPhoto: Boolean = true
)
