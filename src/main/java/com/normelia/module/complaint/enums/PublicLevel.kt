/*
 * Pairs codes 1 to 4 with disclosure-level labels; getPublicLevelValue scans them linearly and
 * returns "" when no code matches.
 */
package com.normelia.module.complaint.enums

enum class PublicLevel(var code: Int, var value: String) {
    不公开(1, "不公开"),
    政务网内公开(2, "政务网内公开"),
    政务网外公开(3, "政务网外公开"),
    完全公开(4, "完全公开");

    companion object {
        fun getPublicLevelValue(code: Int): String {
            for (item in PublicLevel.values()) {
                if (item.code == code) {
                    return item.value
                }
            }
            return ""
        }
    }
}
