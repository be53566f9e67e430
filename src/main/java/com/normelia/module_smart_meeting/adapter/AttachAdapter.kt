/*
 * Binds a meeting issue's attachments to smart_meeting_item_attach rows showing a type icon, the
 * file name and the size, and opens a preview screen when a row is tapped. The convert method
 * fills one row from its AttachesDTO, and onItemClick looks the tapped item up by its position.
 */
package com.normelia.module_smart_meeting.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.model.param.ParamAttach
import com.normelia.module.common.preview.AttachPreviewActivity
import com.normelia.module.common.utils.CommUtils
import com.normelia.module_smart_meeting.R
import com.normelia.module_smart_meeting.model.IssueModel

class AttachAdapter(context: Context, list: List<IssueModel.AttachesDTO>) :
        CommAdapter<IssueModel.AttachesDTO>(
                context,
                R.layout.smart_meeting_item_attach,
                list
        ) {
    override fun convert(viewHolder: ViewHolder?, model: IssueModel.AttachesDTO?, position: Int) {
        super.convert(viewHolder, model, position)
        viewHolder?.let {
            val ivAttach = it.getView<ImageView>(R.id.ivAttach)
            val tvName = it.getView<TextView>(R.id.tvName)
            val tvSize = it.getView<TextView>(R.id.tvSize)
            model?.let { model ->
                ivAttach.setImageResource(CommUtils.getAttachmentIconRes(model.fileName))
                tvName.text = model.fileName ?: ""
                // fileSize is shown as its raw toString, with no unit or formatting; a null size
                // gives an empty label.
                tvSize.text = model.fileSize?.toString() ?: ""
            }
        }
    }

    override fun onItemClick(v: View?, viewHolder: ViewHolder?, position: Int) {
        super.onItemClick(v, viewHolder, position)
        // The item is read from the adapter's data list by the clicked position, so that list must
        // still hold an entry at this index.
        val dto = datas[position]
        // Only the file name and URL come from the item; the other ParamAttach arguments are
        // fixed, and "SmartMeeting" is passed as the third argument to start.
        AttachPreviewActivity.start(mContext, ParamAttach(dto.fileName, dto.url, 0, null, null), "SmartMeeting")
    }
}
