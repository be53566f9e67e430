/*
 * Lists attached files with an icon, name and size for each. Tapping a row opens a preview, and a
 * delete icon removes that row. The preview is started with a ParamAttach built from the entry's
 * name and URL. Deletion edits the adapter's own datas list in place and then refreshes every row.
 */
package com.normelia.module.main.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.model.param.ParamAttach
import com.normelia.module.common.preview.AttachPreviewActivity
import com.normelia.module.common.utils.CommUtils
import com.normelia.module.main.R
import com.normelia.module.main.model.FileBean

import java.io.File

open class FileAdapter(var context: Context, list: List<FileBean>) :
        CommAdapter<FileBean>(context, R.layout.main_item_file, list) {

    override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
        super.onItemClick(view, holder, position)
        val fileBean: FileBean = datas[position]
        // Only the file name and URL come from the entry here, and the remaining arguments are
        // fixed values.
        val param = ParamAttach(fileBean.fileName, fileBean.url, 0L, null, null)
        AttachPreviewActivity.start(this.context, param, "seal")
    }


    override fun convert(holder: ViewHolder?, t: FileBean?, position: Int) {
        super.convert(holder, t, position)
        holder?.run {
            val ivAttach = getView<ImageView>(R.id.ivAttach)//附件图标
            val tvTitle = getView<TextView>(R.id.tvTitle)//附件名
            val tvSize = getView<TextView>(R.id.tvSize)//附件大小
            val ibDelete = getView<ImageView>(R.id.ivDelete)
            t?.run {
                ivAttach.setImageResource(CommUtils.getAttachmentIconRes(fileName))
                tvTitle.text = fileName
                // The size text is chosen in this order: the entry's own fileSize string first,
                // otherwise the length of an existing local file at path. If neither applies,
                // tvSize is not touched.
                if ((fileSize.isNullOrEmpty()).not())
                    tvSize.text = fileSize
                else if ((path.isNullOrEmpty()).not()) {
                    val file = File(path)
                    if (file.exists())
                        // A null readable size becomes empty text.
                        tvSize.text = CommUtils.readableFileSize(file.length()) ?: ""
                }
            }

            ibDelete.setOnClickListener {
                // The position was captured at bind time, so a position that is now out of range
                // is ignored.
                if (datas == null || datas.size <= position)
                    return@setOnClickListener
                datas.removeAt(position)
                // A full refresh rebinds every row, so each delete listener picks up its row's new
                // position after the removal.
                notifyDataSetChanged()

            }

        }
    }
}
