/*
 * Lists files as rows showing an icon, the name and the size, each with a delete button, and opens
 * a preview when a row is tapped. It reuses the work module's work_item_work_file layout and
 * FileBean model. Deleting a row removes the item from datas and redraws the list. Tapping a row
 * builds a full URL through getUrl before opening the preview.
 */
package com.normelia.module_smart_meeting.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.constant.HostAddress
import com.normelia.module.common.model.param.ParamAttach
import com.normelia.module.common.preview.AttachPreviewActivity
import com.normelia.module.common.utils.CommUtils
import com.normelia.module.work.R
import com.normelia.module.work.model.FileBean
import java.io.File

open class UploadAdapter(context: Context, list: MutableList<FileBean>) :
        CommAdapter<FileBean>(
                context,
                R.layout.work_item_work_file,
                list
        ) {
    /**
     * These fields are needed because the constructor parameters are not properties and so cannot
     * be reached from methods; onItemClick uses context.
     */
    var context: Context
    var list: MutableList<FileBean>

    init {
        this.context = context
        this.list = list
    }

    override fun onItemClick(v: View?, viewHolder: ViewHolder?, position: Int) {
        super.onItemClick(v, viewHolder, position)
        val dto = datas[position] as FileBean
        // The preview gets the full URL from getUrl and also the raw stored url as the fourth
        // argument.
        AttachPreviewActivity.start(context, ParamAttach(dto.fileName, getUrl(dto.url), 0, dto.url, null), "SmartMeeting")
    }

    /**
     * Strips at most one leading slash before appending to HOST_SMART_MEETING, so /upload/a.pdf
     * becomes HOST_SMART_MEETING plus upload/a.pdf, while //x still keeps one slash. The method is
     * open, so a subclass can build URLs differently.
     */
    open fun getUrl(filePath: String): String {
        var filePath = filePath
        if (filePath.startsWith("/")) {
            filePath = filePath.substring(1)
        }
        return HostAddress.HOST_SMART_MEETING + filePath
    }

    override fun convert(viewHolder: ViewHolder?, model: FileBean?, position: Int) {
        super.convert(viewHolder, model, position)
        viewHolder?.let {
            val ivAttach = it.getView<ImageView>(R.id.ivAttach)
            val tvTitle = it.getView<TextView>(R.id.tvTitle)
            val tvSize = it.getView<TextView>(R.id.tvSize)
            val ivDelete = it.getView<ImageView>(R.id.ivDelete)
            model?.let { model ->
                ivAttach.setImageResource(CommUtils.getAttachmentIconRes(model.fileName))
                tvTitle.text = model.fileName
                // A size string from the model takes priority. Otherwise the length of the local
                // file at path is formatted as readable text. If neither applies, the label is
                // left as it was.
                if (!model.fileSize.isNullOrEmpty()) {
                    tvSize.text = model.fileSize
                } else if (!model.path.isNullOrEmpty()) {
                    val file = File(model.path)
                    if (file.exists()) {
                        tvSize.text = CommUtils.readableFileSize(file.length()) ?: ""
                    }
                }
            }
            // The listener is set on every bind and removes the item at the position from that
            // bind, then redraws all rows with notifyDataSetChanged.
            ivDelete.setOnClickListener {
                if (null != datas && datas.size > position) {
                    datas.removeAt(position)
                    notifyDataSetChanged()
                }
            }
        }
    }
}
