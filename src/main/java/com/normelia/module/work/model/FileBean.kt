/*
 * Holds a file's id, name, path, url and size, all defaulting to empty.
 */
package com.normelia.module.work.model

data class FileBean(var id: String = "", var fileName: String = "", var path: String = "", var url: String = "", var fileSize: String = "")
