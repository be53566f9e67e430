/*
 * Pairs codes 1 to 3 with the labels shown; getSecretLevelValue scans the values linearly and
 * returns "" for an unknown code.
 */
package com.normelia.module.complaint.enums

enum class SecretLevel(var code: Int, var value: String) {

    普通(1, "普通"),
    加急(2, "加急"),
    特急(3, "特急");

    companion object {
        fun getSecretLevelValue(code: Int): String {
            for (item in SecretLevel.values()) {
                if (item.code == code) {
                    return item.value
                }
            }
            return ""
        }
    }


}
