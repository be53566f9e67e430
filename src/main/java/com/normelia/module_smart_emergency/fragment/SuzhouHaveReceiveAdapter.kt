/*
 * Binds each row of the received-document list owned by SuzhouHaveReceiveFragment and opens the
 * document's detail screen on tap. convert lets DocListAdapter bind first and then sets subject,
 * sender number and time, with placeholders for missing data. onItemClick looks the row up in the
 * fragment's own list by position, so that list has to stay in step with the rows shown.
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

class SuzhouHaveReceiveAdapter(private val fragment: SuzhouHaveReceiveFragment, context: Context?, layoutId: Int) :
    DocListAdapter(context, layoutId) {
    override fun convert(holder: ViewHolder?, t: DocListBean?, position: Int) {
        super.convert(holder, t, position)

        holder?.apply {
            val tvSubject = getView(R.id.tvSubject) as TextView
            val tvTime = getView(R.id.tvTime) as TextView
            val tvSourceFrom = getView(R.id.tvSourceFrom) as TextView
            tvSubject.text = t?.title ?: "暂无主题"
            // A null bean or a null or empty sendNo all show the placeholder text.
            tvSourceFrom.text = if (t?.sendNo == null || t.sendNo == "") {
                "暂无字号"
            } else {
                t.sendNo
            }
            tvTime.text = TimeUtil.getMMddForString(t?.sendTime)
        }
    }

    override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
        super.onItemClick(view, holder, position)
        // Opens the detail screen marked HAVE_RECEIVE with the row's uniqueId and isTransWJ;
        // fragment.context is force-unwrapped, so the fragment must still be attached when a row
        // is tapped.
        SuzhouDocDetailActivity.startActivity(
                fragment.context!!,
                uniqueId = fragment.list[position].uniqueId,
                receiveType = SuzhouDocReceiveType.HAVE_RECEIVE,
        isTransWJ=fragment.list[position].isTransWJ)
    }
}
