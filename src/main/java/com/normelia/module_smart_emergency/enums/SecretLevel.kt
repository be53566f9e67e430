/*
 * Maps codes 1 to 3 to labels; getSecretLevelValue returns the matching label, or an empty string
 * for any other code.
 */
package com.normelia.module_smart_emergency.enums

enum class SecretLevel(var code: Int, var value: String) {
    普通(1, "普通"),
    加急(2, "加急"),
    特急(3, "特急"),

    ;

    companion object {
        fun getSecretLevelValue(code: Int): String {
            values().forEach {
                if (it.code == code) {
                    return it.value
                }
            }
            return ""
        }
    }
}
