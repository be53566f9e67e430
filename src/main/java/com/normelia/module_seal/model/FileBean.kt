/*
 * Mutable value holder for a file's id, name, path, URL and size, each a string.
 */
package com.normelia.module_seal.model

data class FileBean(var id: String = "",
                    var fileName: String = "",
                    var path: String = "",
                    var url: String = "",
                    var fileSize: String = "")
