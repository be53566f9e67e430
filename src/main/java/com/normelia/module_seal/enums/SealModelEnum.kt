/*
 * Pairs each seal usage kind with its integer code. getModelName returns the matching name, or an
 * empty string for null or unknown codes.
 */
package com.normelia.module_seal.enums

/**
 * 用印种类：0 审签 1 备案
 */
enum class SealModelEnum(var modelName:String, var code:Int) {
    APPROVE("审签",0),
    RECORD("备案",1);

    companion object {
        public fun getModelName(code: Int?): String {
            SealModelEnum.values().forEach {
                if (it.code  == code ?: false) {
                    return it.modelName
                }
            }
            return ""
        }
    }
}
