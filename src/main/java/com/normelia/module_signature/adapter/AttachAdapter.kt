/*
 * Shows a read-only list of detail attachments in seal_item_attach rows, each with a file-type
 * icon, a name and a size. Tapping a row opens the preview screen. The constructor context is kept
 * in its own field because onItemClick needs it to start the preview activity.
 */
package com.normelia.module_signature.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.model.param.ParamAttach
import com.normelia.module.common.preview.AttachPreviewActivity
import com.normelia.module.common.utils.CommUtils
import com.normelia.module_signature.R
import com.normelia.module_signature.model.DetailModel

open class AttachAdapter(context: Context, list: List<DetailModel.AttachsDTO>) :
    CommAdapter<DetailModel.AttachsDTO>(context, R.layout.seal_item_attach, list) {
    var context: Context
    
    init {
        this.context = context
    }
    
    override fun convert(holder: ViewHolder?, t: DetailModel.AttachsDTO?, position: Int) {
        super.convert(holder, t, position)
        holder?.apply {
            val ivAttach = getView<ImageView>(R.id.ivAttach)
            val tvTitle = getView<TextView>(R.id.tvTitle)
            val tvSize = getView<TextView>(R.id.tvSize)
            t?.apply {
                ivAttach.setImageResource(CommUtils.getAttachmentIconRes(fileName))
                tvTitle.text = fileName
                tvSize.text = fileSize
            }
        }
    }
    
    /**
     * Reads the tapped entry from datas by position and builds a ParamAttach from its file name
     * and URL. The remaining arguments are fixed at 0 and two nulls, and the tag passed is "seal".
     */
    override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
        super.onItemClick(view, holder, position)
        // 打开文件预览界面
        val attach = datas[position]
        AttachPreviewActivity.start(
            context,
            ParamAttach(attach.fileName, attach.url, 0, null, null),
            "seal"
        )
    }
}
