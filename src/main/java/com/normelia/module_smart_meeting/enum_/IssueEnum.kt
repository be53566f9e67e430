/*
 * Maps each integer issue state from -3 to 1 to a label string and a drawable resource, and
 * getDrawable looks up the drawable for a given state.
 */
package com.normelia.module_smart_meeting.enum_

import com.normelia.module_smart_meeting.R

enum class IssueEnum(var state: Int,var statusStr:String,var res: Int){

    领导退回(-3,"领导退回",R.drawable.smart_meeting_reject),
    退回微调(-2,"退回微调",R.drawable.smart_meeting_go_back_to_fine_tuning),
    退回重审(-1,"退回重审",R.drawable.smart_meeting_go_back_to_review),
    待审批(0,"待审批",R.drawable.smart_meeting_pending_approval),
    已审批(1,"已审批",R.drawable.smart_meeting_have_been_approval);

    companion object{

        fun getDrawable(state:Int):Int{
            for (ie in values()) {
                if (ie.state==state){
                    return ie.res
                }
            }
            // Any state outside -3..1, such as 5, falls back to the 已审批 drawable.
            return 已审批.res
        }
    }
}
