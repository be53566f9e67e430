/*
 * Maps document-type codes 1 to 17 to display labels, and getDocTypeValue scans the constants in
 * order, returning an empty string for any unknown code.
 */
package com.normelia.module.work.enums

/**
 * @Description 文档类型枚举
 */
enum class DocType(var code: Int, var value: String) {
    决议(1, "决议"),
    决定(2, "决定"),
    /**
     * The only constant whose label differs from its name.
     */
    命令(3, "命令（令）"),
    公报(4, "公报"),
    公告(5, "公告"),
    通告(6, "通告"),
    意见(7, "意见"),
    通知(8, "通知"),
    通报(9, "通报"),
    报告(10, "报告"),
    请示(11, "请示"),
    批复(12, "批复"),
    议案(13, "议案"),
    函(14, "函"),
    会议纪要(15, "会议纪要"),
    通令(16, "通令"),
    指示(17, "指示");

    companion object{
        /**
         * @Description 根据code查找公文类型value
         */
        fun getDocTypeValue(code:Int):String{
            for (temp in values()){
                if(code == temp.code){
                    return temp.value
                }
            }
            return ""
        }

    }
}
