/*
 * Binds each receiving department row to its name, contact person, phone and accept time, and
 * hands its retract button to the owning fragment's confirmation dialog. Null text fields are
 * shown as empty strings.
 */
package com.normelia.module_smart_emergency.fragment

import android.view.View

import android.content.Context
import android.widget.TextView
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.utils.CommUtils
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module_smart_emergency.R
import com.normelia.module_smart_emergency.model.TrackSignModel

class TrackSignAdapter(
    private val fragment: TrackSignListFragment,
    context: Context?,
    layoutId: Int,
    list: ArrayList<TrackSignModel.RecievedeptsBean>?
) :
    CommAdapter<TrackSignModel.RecievedeptsBean>(context, layoutId, list) {



    override fun convert(holder: ViewHolder?, t: TrackSignModel.RecievedeptsBean?, position: Int) {
        super.convert(holder, t, position)

        holder?.run {
            val tvName = getView<TextView>(R.id.tvName)
            val tvUsername = getView<TextView>(R.id.tvUsername)
            val tvPhone = getView<TextView>(R.id.tvPhone)
            val tvTime = getView<TextView>(R.id.tvTime)
            val tvRetract = getView<View>(R.id.tvRetract)

            t?.let {
                tvName.text = t.deptName ?: ""
                tvUsername.text = t.contactPerson ?: ""
                tvPhone.text = t.phone ?: ""
                // tvTime shows acceptTime when it parses to a value. Otherwise the view is
                // cleared.
                val acceptTime = CommUtils.parseServerTime(t.acceptTime)
                // Cleared before the parse check because rows are recycled. Without it, a row
                // whose time fails to parse would keep the previous row's time.
                tvTime.text = ""
                acceptTime?.let {
                    val shownTime = TimeUtil.getTimeShowString(it.time, true)
                    tvTime.text = shownTime
                }
                // The listener captures this row's bean, and rebinding the row replaces it. The
                // dialog therefore always acts on the department currently shown.
                tvRetract.setOnClickListener {
                    fragment.showConfirmDialog(t)
                }
            }


        }
    }
}
