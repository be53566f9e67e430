/*
 * Maps report state codes to display labels; getString returns the matching label, or an empty
 * string for unknown states.
 */
package com.normelia.module.holiday.enums

enum class ReportEnum(var state:Int,var stateString:String) {
    TS(0,"未提交"),
    NOT_AUDIT(1,"审批中"),
    APPROVED(2,"已审批");

    companion object{
        fun getString(state: Int):String{
            for (re in values()){
                if (re.state == state){
                    return re.stateString
                }
            }
            return ""
        }
    }
}
