/*
 * Describes one stored file by id, name, relative path, access URL and size, each a string
 * defaulting to empty.
 */
package com.normelia.module_signature.model

data class FileBean(
    var id: String = "",
    /**
     * 文件名称
     */
    var fileName: String = "",
    /**
     * 文件存放相对路径
     */
    var path: String = "",
    /**
     * 文件访问路径
     */
    var url: String = "",
    /**
     * 文件大小
     */
    var fileSize: String = ""
)
