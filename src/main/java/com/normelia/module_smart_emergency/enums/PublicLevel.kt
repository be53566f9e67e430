/*
 * Maps codes 1 to 4 to the labels of the four constants; getPublicLevelValue returns the matching
 * label, or an empty string otherwise.
 */
package com.normelia.module_smart_emergency.enums

enum class PublicLevel(var code: Int, var value: String) {
    不公开(1, "不公开"),
    政务网内公开(2, "政务网内公开"),
    政务网外公开(3, "政务网外公开"),
    完全公开(4, "完全公开");

    companion object {
        fun getPublicLevelValue(code: Int): String {
            values().forEach {
                if (it.code == code) {
                    return it.value
                }
            }
            return ""
        }
    }
}
