/*
 * Maps half-day period labels to indices; getIndex returns the matching index, or 0 (AM) when no
 * label matches.
 */
package com.normelia.module.holiday.enums

enum class HalfDayEnum(var index:Int,var type:String) {
    AM(0,"上午"),
    PM(1,"下午"),
    NIGHT(2,"晚上");

    companion object{
        fun getIndex(type: String):Int{
            for (hde in values()){
                if (hde.type == type){
                    return hde.index
                }
            }
            return 0
        }
    }
}
