/*
 * Shows each attachment of a special meeting as a list row and opens a preview when a row is
 * tapped. CommAdapter inflates special_meeting_item_attach for every entry and calls convert to
 * fill in the icon, name and size. onItemClick reads the tapped entry from the same datas list by
 * position and passes its fileName and url to AttachPreviewActivity.
 */
package com.normelia.module_special_meeting.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.model.param.ParamAttach
import com.normelia.module.common.preview.AttachPreviewActivity
import com.normelia.module.common.utils.CommUtils
import com.normelia.module_special_meeting.R
import com.normelia.module_special_meeting.model.AttachesDTO

open class AttachAdapter(context: Context, list: MutableList<AttachesDTO>) : CommAdapter<AttachesDTO>(context, R.layout.special_meeting_item_attach, list) {
    override fun convert(holder: ViewHolder?, t: AttachesDTO?, position: Int) {
        super.convert(holder, t, position)
        // A null holder stops binding before any view lookup.
        if (holder == null) return
        val ivAttach = holder.getView<ImageView>(R.id.ivAttach)
        val tvName = holder.getView<TextView>(R.id.tvName)
        val tvSize = holder.getView<TextView>(R.id.tvSize)
        // For a null item the three views are left unchanged. A null fileName or fileSize is shown
        // as empty text, and the icon is looked up for an empty name.
        t?.run {
            ivAttach.setImageResource(CommUtils.getAttachmentIconRes(fileName ?: ""))
            tvName.text = fileName ?: ""
            tvSize.text = fileSize ?: ""
        }
    }

    override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
        super.onItemClick(view, holder, position)
        // The cast assumes that datas holds an AttachesDTO at the tapped position.
        val item = datas[position] as AttachesDTO
        item.run {
            AttachPreviewActivity.start(mContext,
                    ParamAttach(fileName, url, 0L, null, null),
                    "SpecialSession")
        }
    }
}
