/*
 * Maps document-type codes 1 to 17 to display labels; getDocTypeValue scans every constant and
 * returns the first label whose code matches.
 */
package com.normelia.module_smart_emergency.enums

enum class DocType(var code: Int, var value: String) {
    决议(1, "决议"),
    决定(2, "决定"),
    /**
     * This label differs from the constant name, so display text must come from value, not name.
     */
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
    指示(17, "指示");

    companion object {
        fun getDocTypeValue(code: Int): String {
            DocType.values().forEach {
                if (code == it.code) {
                    return it.value
                }
            }
            // An unknown code such as 0 or 18 yields an empty string instead of an exception.
            return ""
        }
    }
}
