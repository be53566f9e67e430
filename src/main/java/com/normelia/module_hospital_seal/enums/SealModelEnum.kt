/*
 * Pairs each seal mode with an integer code and turns a code back into its display name.
 */
package com.normelia.module_hospital_seal.enums

/**
模式，审签，备案
 */
enum class SealModelEnum(modelName: String, code: Int) {
    APPROVE("审签", 0),
    RECORD("备案", 1);

    var modelName = modelName
    var code = code

    companion object {
        fun getModelName(code: Int?): String {
            for (sme in values()) {
                if (code != null) {
                    if (sme.code == code) {
                        return sme.modelName
                    }
                }
            }
            // A null code, or one that matches no entry (for example 5), gives empty text instead
            // of null.
            return ""
        }
    }
}
