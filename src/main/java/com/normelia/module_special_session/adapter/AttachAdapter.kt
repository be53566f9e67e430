/*
 * Binds attachment records to list rows built on CommAdapter, showing a type icon, the name and
 * the size, and opens a preview screen when a row is tapped. convert fills each visible row from
 * its record, while onItemClick reads the tapped record back by position and passes its name and
 * URL to AttachPreviewActivity.
 */
package com.normelia.module_special_session.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.model.param.ParamAttach
import com.normelia.module.common.preview.AttachPreviewActivity
import com.normelia.module.common.utils.CommUtils
import com.normelia.module_special_session.R
import com.normelia.module_special_session.model.AttachesDTO

open class AttachAdapter(context: Context, list: List<AttachesDTO>) :
        CommAdapter<AttachesDTO>(context, R.layout.special_session_item_attach, list) {

    override fun convert(holder: ViewHolder?, t: AttachesDTO?, position: Int) {
        super.convert(holder, t, position)
        holder?.let {
            val ivAttach = holder.getView<ImageView>(R.id.ivAttach)
            val tvName = holder.getView<TextView>(R.id.tvName)
            val tvSize = holder.getView<TextView>(R.id.tvSize)

            t?.let {
                // A null file name is looked up as an empty string, so the icon lookup always gets
                // a non-null argument and the name field shows blank instead of "null".
                ivAttach.setImageResource(CommUtils.getAttachmentIconRes(t.fileName
                        ?: ""))
                tvName.text = t.fileName ?: ""
                tvSize.text = t.fileSize ?: ""
            }
        }
    }

    override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
        super.onItemClick(view, holder, position)
        val attachesDTO = datas[position]
        val paramAttach = ParamAttach(attachesDTO.fileName, attachesDTO.url, 0, null, null)
        AttachPreviewActivity.start(mContext,paramAttach,"SpecialSession")
    }
}
