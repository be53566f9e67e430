/*
 * Maps numeric file type codes to extension strings; getFileTypeValue scans every entry and
 * returns an empty string when no code matches.
 */
package com.normelia.module_im.main.fragment

enum class FileTypeEnum(var code: Int, var value: String) {
    TXT(1, "txt"),
    DOC(2, "doc"),
    PPT(3, "ppt"),
    PDF(4, "pdf"),
    XLS(5, "xls"),
    CEB(9, "ceb");
    companion object {
        fun getFileTypeValue(code: Int): String {
            values().forEach {
                if (it.code == code)
                    return it.value
            }
            return ""
        }
    }
}
