/*
 * Maps integer codes 1 to 17 onto document-type display strings. Most constants display their own
 * name, but 命令 shows "命令（令）".
 */
package com.normelia.module.complaint.enums

enum class DocType(var code: Int, var value: String) {
    决议(1, "决议"),
    决定(2, "决定"),
    命令(3, "命令（令）"),
    公报(4, "公报"),
    公告(5, "公告"),
    通告(6, "通告"),
    意见(7, "意见"),
    通知(8, "通知"),
    通报(9, "通报"),
    报告(10, "报告"),
    请示(11, "请示"),
    批复(12, "批复"),
    议案(13, "议案"),
    函(14, "函"),
    会议纪要(15, "会议纪要"),
    通令(16, "通令"),
    指示(17, "指示"),;


    companion object {
        /**
         * Scans the values in order and returns "" for any code not listed.
         */
        fun getDocTypeValue(code: Int): String {
            for (doctype in DocType.values()) {
                if (code == doctype.code) {
                    return doctype.value
                }
            }
            return ""
        }
    }
}
