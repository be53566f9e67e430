/*
 * Binds one received meeting per row and opens its detail screen on tap. convert lets the base
 * MeetingListAdapter bind the row first, then overwrites the subject, place and time views.
 * onItemClick looks the tapped meeting up by position in the owning fragment's list, so that list
 * and the displayed rows must stay in the same order.
 */
package com.normelia.module.work.fragment

import android.content.Context
import android.view.View
import android.widget.TextView
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module.work.R
import com.normelia.module.work.activity.SuzhouMeetingDetailActivity
import com.normelia.module.work.adapter.MeetingListAdapter
import com.normelia.module.work.entity.MeetingListBean
import com.normelia.module.work.enums.SuzhouDocReceiveType

class SuzhouMeetingHaveReceiveAdapter(
    private val fragment: SuzhouMeetingHaveReceiveFragment,
    context: Context?,
    layoutId: Int
): MeetingListAdapter(context, layoutId) {
    override fun convert(holder: ViewHolder?, t: MeetingListBean?, position: Int) {
        super.convert(holder, t, position)
        holder?.let {
            val tvSubject = it.getView<TextView>(R.id.tvSubject)
            val tvSourceFrom = it.getView<TextView>(R.id.tvSourceFrom)
            val tvTime = it.getView<TextView>(R.id.tvTime)
            tvSubject.text = t?.title ?: ""
            // A null or empty address both end up as an empty string.
            tvSourceFrom.text = t?.address?.takeIf { value -> value.isNotEmpty() } ?: ""
            // The received list shows the receive time rather than the send time.
            tvTime.text = TimeUtil.getMMddForString(t?.recieveTime)
        }
    }

    override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
        super.onItemClick(view, holder, position)
        // context!! throws if the fragment is no longer attached when the tap arrives.
        SuzhouMeetingDetailActivity.startActivity(
            fragment.context!!,
            fragment.list[position].uniqueId,
            SuzhouDocReceiveType.HAVE_RECEIVE
        )
    }
}
