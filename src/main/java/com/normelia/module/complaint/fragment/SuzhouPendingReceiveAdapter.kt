/*
 * Binds each row of the SuzhouPendingReceiveFragment list after the base DocListAdapter's binding,
 * setting subject, send number and a month-day time. A tap opens SuzhouDocDetailActivity with the
 * PENDING_RECEIVE type, looking the item up by position in the owning fragment's list field rather
 * than through the adapter.
 */
package com.normelia.module.complaint.fragment

import android.content.Context
import android.view.View
import android.widget.TextView

import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module.complaint.R
import com.normelia.module.complaint.activity.SuzhouDocDetailActivity
import com.normelia.module.complaint.adapter.DocListAdapter
import com.normelia.module.complaint.entity.DocListBean
import com.normelia.module.complaint.enums.SuzhouDocReceiveType

class SuzhouPendingReceiveAdapter(private val fragment: SuzhouPendingReceiveFragment, context: Context?, layoutId: Int):
    DocListAdapter(context, layoutId) {

    override fun convert(holder: ViewHolder?, t: DocListBean?, position: Int) {
        super.convert(holder, t, position)

        if (null != holder) {
            val tvTitle = holder.getView<TextView>(R.id.tvSubject)
            val tvSourceFrom = holder.getView<TextView>(R.id.tvSourceFrom)
            val tvTime = holder.getView<TextView>(R.id.tvTime)

            //标题
            val title = t?.title ?: "暂无主题"
            tvTitle.text = title
            // A null or empty send number shows the placeholder, while an empty but non-null title
            // is shown blank.
            val sendNo = if (t?.sendNo != null && t.sendNo != "") t.sendNo else "暂无字号"
            tvSourceFrom.text = sendNo
            tvTime.text = TimeUtil.getMMddForString(t?.sendTime)
        }
    }

    override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
        super.onItemClick(view, holder, position)

        // Needs the fragment attached, because context is force-unwrapped, and needs fragment.list
        // to match the adapter's rows position for position.
        SuzhouDocDetailActivity.startActivity(fragment.context!!,
                fragment.list[position].uniqueId, SuzhouDocReceiveType.PENDING_RECEIVE)
    }
}
