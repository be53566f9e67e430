/*
 * Binds one row for each reported attendee of a special meeting, using the
 * special_meeting_item_apply_person layout passed to CommAdapter. convert first looks up all ten
 * views. Then, for a non-null item, it copies the person's fields into them: null strings become
 * empty text, attendType is mapped to a label, and the two transport flags are combined into one
 * label.
 */
package com.normelia.module_special_meeting.adapter

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module_special_meeting.R
import com.normelia.module_special_meeting.model.AttendPersonListDTO

class AttendPersonAdapter(context: Context?, list: List<AttendPersonListDTO>) :
        CommAdapter<AttendPersonListDTO>(context, R.layout.special_meeting_item_apply_person,
                list) {

    var context: Context? = context

    override fun convert(holder: ViewHolder?, t: AttendPersonListDTO?, position: Int) {
        super.convert(holder, t, position)
        // After this check holder is non-null, so the later !! calls cannot throw.
        if (holder == null) return
        val tvName = holder!!.getTextView(R.id.tvName)
        val tvDuty = holder!!.getTextView(R.id.tvDuty)
        val tvDeptName = holder!!.getTextView(R.id.tvDeptName)
        val tvType = holder!!.getTextView(R.id.tvType)
        val tvTime = holder!!.getTextView(R.id.tvTime)
        val tvReason = holder!!.getTextView(R.id.tvReason)
        val llReason = holder!!.getView<LinearLayout>(R.id.llReason)
        val tvRemark = holder!!.getTextView(R.id.tvRemark)
        val tvCar = holder!!.getTextView(R.id.tvCar)
        val tvPhone = holder!!.getTextView(R.id.tvPhone)
        t?.run {
            tvName.text = attendUserName ?: ""
            tvDuty.text = duty ?: ""
            tvDeptName.text = attendDeptName ?: ""
            // Codes 0 and 1 each get their own label. Every other value falls to the else label,
            // so an unknown code is shown the same way as the third kind.
            tvType.text = when (attendType) {
                0 -> "参会"
                1 -> "代会"
                else -> "请假"
            }
            tvTime.text = reportTime ?: ""
            // The reason row is only shown for people not attending in person
            llReason.visibility = if (attendType == 0) View.GONE else View.VISIBLE
            tvReason.text = leaveReason ?: ""
            tvRemark.text = remark ?: ""
            // When isFocusOnGo and isFocusOnBack are both true, the combined label is used. When
            // only one is true, only its own label is used. When neither is true, the text is
            // empty.
            tvCar.text = if (isFocusOnBack && isFocusOnGo) {
                "往、返"
            } else if (isFocusOnGo) {
                "往"
            } else if (isFocusOnBack) {
                "返"
            } else {
                ""
            }
            tvPhone.text = attendContact ?: ""
        }
    }


}
