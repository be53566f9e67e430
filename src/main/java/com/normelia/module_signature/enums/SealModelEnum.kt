/*
 * Translates a mode code into its label. getModelName returns an empty string for null or
 * unmatched codes, such as 2.
 */
package com.normelia.module_signature.enums

enum class SealModelEnum(var modelName: String, var code: Int) {
    APPROVE("审签", 0),
    RECORD("备案", 1);

    companion object {
        fun getModelName(code: Int?): String {
            for (seal in values()) {
                if (seal.code == code) return seal.modelName
            }
            return ""
        }
    }
}
