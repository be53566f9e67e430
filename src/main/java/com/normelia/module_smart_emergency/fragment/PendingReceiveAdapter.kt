/*
 * Binds each pending-receive document row to its subject, send number and send time, and opens the
 * detail screen when a row is tapped. Rows are drawn from the adapter's own data, but the click
 * handler looks up the tapped item in the owning fragment's `list`, so both must refer to the same
 * list; the fragment sets this up by assigning `list` to `adapter.datas`.
 */
package com.normelia.module_smart_emergency.fragment

import android.content.Context
import android.view.View
import android.widget.TextView
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module_smart_emergency.R
import com.normelia.module_smart_emergency.activity.SuzhouDocDetailActivity
import com.normelia.module_smart_emergency.adapter.DocListAdapter
import com.normelia.module_smart_emergency.entity.DocListBean
import com.normelia.module_smart_emergency.enums.SuzhouDocReceiveType

class PendingReceiveAdapter(private val fragment: SuzhouPendingReceiveFragment, context: Context?, mLayoutId: Int) :
    DocListAdapter(context, mLayoutId) {


    override fun convert(holder: ViewHolder?, t: DocListBean?, position: Int) {
        super.convert(holder, t, position)
        holder?.let {
            val tvSubject = it.getView(R.id.tvSubject) as TextView
            val tvSourceFrom = it.getView(R.id.tvSourceFrom) as TextView
            val tvTime = it.getView(R.id.tvTime) as TextView

            // A null document or null title shows placeholder text instead of an empty subject.
            val subject = t?.title ?: "暂无主题"
            tvSubject.text = subject
            // A send number that is null or an empty string falls back to placeholder text, so a
            // blank value never shows as an empty field.
            tvSourceFrom.text = if (t?.sendNo != null && t?.sendNo != "") t?.sendNo else "暂无字号"

            tvTime.text = TimeUtil.getMMddForString(t?.sendTime)
        }

    }



    override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
        super.onItemClick(view, holder, position)
        val it = fragment

        // The position indexes `fragment.list`, not the adapter's data. `context!!` throws if the
        // fragment is no longer attached when a row is clicked.
        SuzhouDocDetailActivity.startActivity(
            it.context!!, fragment.list[position].uniqueId, SuzhouDocReceiveType.PENDING_RECEIVE
        )
    }


}
