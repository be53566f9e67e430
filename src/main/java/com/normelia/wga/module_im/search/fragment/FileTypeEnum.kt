/*
 * Maps the numeric file type codes in file search results to file extensions.
 */
package com.normelia.wga.module_im.search.fragment

enum class FileTypeEnum constructor(var code: Int, var value: String) {
    /**
     * 1
     */
    TXT(1, "txt"),

    /**
     * 2
     */
    DOC(2, "doc"),

    /**
     * 3
     */
    PPT(3, "ppt"),

    /**
     * 4
     */
    PDF(4, "pdf"),

    /**
     * 5
     */
    XLS(5, "xls"),

    CEB(9, "ceb");

    companion object {
        /**
         * Scans the entries in order and returns the first match, so 9 gives "ceb"; a code with no
         * entry, such as 6, gives an empty string.
         */
        fun getFileTypeValue(code: Int): String {
            for (fte in values()) {
                if (fte.code == code) {
                    return fte.value
                }
            }
            return ""
        }
    }
}
