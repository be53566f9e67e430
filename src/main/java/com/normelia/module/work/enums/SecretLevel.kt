/*
 * Maps codes 1 to 3 to labels, and getSecretLevelValue returns the first matching label in
 * declaration order, or an empty string for unmatched codes such as 0.
 */
package com.normelia.module.work.enums

/**
 * @Description 密级枚举
 */
enum class SecretLevel(var code: Int, var value: String) {
    普通(1, "普通"),
    加急(2, "加急"),
    特急(3, "特急");

    companion object{
        /**
         * @Description 根据code查找加密级别value
         */
        fun getSecretLevelValue(code:Int):String{
            for (temp in values()){
                if(code == temp.code){
                    return temp.value
                }
            }
            return ""
        }

    }
}
