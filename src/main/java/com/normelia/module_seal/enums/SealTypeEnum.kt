/*
 * Pairs each seal usage type with its integer code. getTypeName returns the matching name, or an
 * empty string when the code is null or unmatched.
 */
package com.normelia.module_seal.enums

/**
 * 用印类型：0：科室用印   1：办事处用印
 */
enum class SealTypeEnum(var typeName:String, var code:Int) {
    科室用印("科室用印",0),
    办事处用印("办事处用印", 1);

    companion object {
        public fun getTypeName(code: Int?): String {
            SealTypeEnum.values().forEach {
                if (it.code  == code ?: false) {
                    return it.typeName
                }
            }
            return ""
        }
    }
}
