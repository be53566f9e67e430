/*
 * Maps codes 1 to 3 to labels; getSendTypeValue returns the matching label, or an empty string for
 * any other code.
 */
package com.normelia.module_smart_emergency.enums

enum class SendType(var code: Int, var value: String) {
    普通公文(1, "普通公文"),
    会签公文(2, "会签公文"),
    领导批示件(3, "领导批示件");

    companion object {
        fun getSendTypeValue(code: Int): String {
            values().forEach {
                if (it.code == code) {
                    return it.value
                }
            }
            return ""
        }
    }
}
