/*
 * Maps codes 1 to 4 to disclosure labels, and getPublicLevelValue finds the matching label by a
 * linear scan, returning an empty string when no code matches.
 */
package com.normelia.module.work.enums

/**
 * @Description 公开级别枚举
 */
enum class PublicLevel(var code: Int, var value: String) {
    不公开(1, "不公开"),
    政务网内公开(2, "政务网内公开"),
    政务网外公开(3, "政务网外公开"),
    完全公开(4, "完全公开");

    companion object{
        /**
         * @Description 根据code查找公开级别value
         */
        fun getPublicLevelValue(code:Int):String{
            for (temp in values()){
                if(temp.code==code){
                    return temp.value
                }
            }
            return ""
        }
    }
}
