/*
 * Pairs codes 1 to 3 with send-type labels; getSendTypeValue scans the values linearly and returns
 * "" for any code not listed.
 */
package com.normelia.module.complaint.enums

enum class SendType(var code: Int, var value: String) {
    普通公文(1, "普通公文"),
    会签公文(2, "会签公文"),
    领导批示件(3, "领导批示件");

    companion object {
        fun getSendTypeValue(code: Int): String {
            for (item in SendType.values()) {
                if (item.code == code) {
                    return item.value
                }
            }
            return ""
        }

    }
}
