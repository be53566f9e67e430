/*
 * Lists work files in seal_item_work_file rows with an icon, a name and a size, and opens a
 * preview when a row is tapped. convert binds the row and wires the delete and edit buttons.
 * Delete removes the item from the shared datas list in place and redraws the list. Edit calls
 * onEditClick, an empty open method that subclasses override.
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
import com.normelia.module_signature.model.FileBean
import java.io.File

open class FileAdapter(context: Context, list: MutableList<FileBean>) :
    CommAdapter<FileBean>(context, R.layout.seal_item_work_file, list) {
    var context: Context
    
    init {
        this.context = context
    }
    
    override fun convert(holder: ViewHolder?, t: FileBean?, position: Int) {
        super.convert(holder, t, position)
        holder?.apply {
            val ivAttach = getView<ImageView>(R.id.ivAttach)
            val tvTitle = getView<TextView>(R.id.tvTitle)
            val tvSize = getView<TextView>(R.id.tvSize)
            val ivDelete = getView<ImageView>(R.id.ivDelete)
            val ivEdit = getView<ImageView>(R.id.ivEdit)
            // The edit icon is made visible on every bind, whatever the item.
            ivEdit?.visibility = View.VISIBLE
            t?.apply {
                ivAttach.setImageResource(CommUtils.getAttachmentIconRes(fileName))
                tvTitle.text = fileName
                // A stored fileSize is shown when present. Otherwise the size comes from the local
                // file's byte length through readableFileSize. If the path is empty or the file is
                // missing, the size text is not set.
                if (fileSize.isNullOrEmpty()) {
                    if (!path.isNullOrEmpty()) {
                        val filePath = File(path)
                        if (filePath.exists()) {
                            tvSize.text = CommUtils.readableFileSize(filePath.length()) ?: ""
                        }
                    }
                } else {
                    tvSize.text = fileSize
                }
            }
            
            ivEdit?.setOnClickListener { onEditClick(t) }
            
            // The bounds check skips removal when the list is no longer longer than this position.
            // notifyDataSetChanged rebinds every row, so the rows below get their new positions.
            ivDelete.setOnClickListener {
                if (datas != null && datas.size > position) {
                    datas.removeAt(position)
                    notifyDataSetChanged()
                }
            }
        }
    }
    
    
    override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
        super.onItemClick(view, holder, position)
        // 打开文件预览界面
        val bean = datas[position]
        AttachPreviewActivity.start(
            context,
            ParamAttach(bean.fileName, bean.url, 0, null, null),
            "seal"
        )
    }
    
    /**
     * Does nothing by default. It receives the bound item, which may be null, whenever the edit
     * icon is tapped.
     */
    open fun onEditClick(t: FileBean?) {
    
    
    }
}
