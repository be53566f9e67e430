/*
 * Binds each FileModel in a list to the hr_item_attach row layout, showing a type icon, the file
 * name and a readable size. Tapping a row opens AttachPreviewActivity for that file with the "hr"
 * tag.
 */
package com.normelia.module_hr.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.model.param.ParamAttach
import com.normelia.module.common.preview.AttachPreviewActivity
import com.normelia.module.common.utils.CommUtils
import com.normelia.module.common.utils.PickerUtil
import com.normelia.module_hr.R
import com.normelia.module_hr.model.FileModel

class FileAdapter(
    var context: Context,
    var list: List<FileModel>
) : CommAdapter<FileModel>(context, R.layout.hr_item_attach, list) {
    /**
     * Does nothing when holder is null, and leaves the row's views untouched when the item is
     * null.
     */
    override fun convert(
        holder: ViewHolder?,
        t: FileModel?,
        position: Int
    ) {
        super.convert(holder, t, position)
        holder?.run {
            val iv = getImageView(R.id.ivAttach)
            val tvName = getTextView(R.id.tvName)
            val tvSize = getTextView(R.id.tvSize)
            t?.let {
                // The icon is chosen from the file name alone, which may be null at this point.
                iv.setImageResource(CommUtils.getAttachmentIconRes(it.fileName))
                tvName.text = it.fileName ?: ""
                // fileLength is widened to Long before formatting, so PickerUtil always receives a
                // Long.
                tvSize.text = (PickerUtil.getFileSizeString(it.fileLength.toLong()))
            }
        }

    }

    override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
        super.onItemClick(view, holder, position)
        // Reads the item from the superclass's datas rather than the constructor's list, and
        // throws if position is out of range.
        val file = datas[position]
        AttachPreviewActivity.start(
            context, ParamAttach(
                file.fileName,
                file.url,
                0L,
                null,
                null
            ),
            "hr"
        )
    }

}
