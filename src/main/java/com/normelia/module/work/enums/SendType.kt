/*
 * Maps codes 1 to 3 to sending-type labels, and getSendTypeValue returns the label whose code
 * matches, or an empty string when none does.
 */
package com.normelia.module.work.enums

/**
 * @Description 发文类型枚举
 */
enum class SendType(var code: Int, var value: String) {
    普通公文(1, "普通公文"),
    会签公文(2, "会签公文"),
    领导批示件(3, "领导批示件");

    companion object{
        /**
         * @Description 根据code查找类型value
         */
        fun getSendTypeValue(code:Int):String{
            for (temp in values()){
                if(temp.code == code){
                    return temp.value;
                }
            }
            return ""
        }
    }
}
