/*
 * Shows a list of attachments in which any entry flagged isAdd is drawn as an add button instead
 * of a file row. getItemViewType picks the row type from that flag, onCreateViewHolder inflates
 * the matching layout, and convert fills file rows with an icon, name and size. onItemClick either
 * calls onAddClick or opens the preview screen for the tapped file.
 */
package com.normelia.module_supervise.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.model.param.ParamAttach
import com.normelia.module.common.preview.AttachPreviewActivity
import com.normelia.module.common.utils.CommUtils
import com.normelia.module_supervise.R
import com.normelia.module_supervise.model.DetailModel

/**
 * canDelete only decides whether the delete icon is shown, and onAddClick runs when the add entry
 * is tapped.
 */
class AttachAdapter(
    var context: Context?,
    var list: List<DetailModel.AttachFilesDTO>,
    var canDelete: Boolean = false,
    var onAddClick: () -> Unit
) :
    CommAdapter<DetailModel.AttachFilesDTO>(context, R.layout.supervise_item_attach_add, list) {

    /**
     * 添加按钮的条目类型
     */
    var TYPE_ADD_BTN = 1 shl 8 or 35

    override fun convert(holder: ViewHolder?, t: DetailModel.AttachFilesDTO?, position: Int) {
        super.convert(holder, t, position)
        // Add rows get no file data bound; they show only their own layout.
        if (getItemViewType(position) == TYPE_ADD_BTN) return
        if (holder != null) {
            val tvName = holder.getTextView(R.id.tvName)
            val tvSize = holder.getTextView(R.id.tvSize)
            val ivDelete = holder.getView<ImageView>(R.id.ivDelete)
            val ivCover = holder.getView<ImageView>(R.id.ivAttach)
            // A null item leaves the row's views as they were, so a recycled row would keep the
            // text and icon it showed before.
            t?.let {
                ivCover.setImageResource(CommUtils.getAttachmentIconRes(it.name))
                tvName.text = it.name ?: ""
                tvSize.text = it.fileSize ?: ""
                ivDelete.visibility = if (canDelete) View.VISIBLE else View.GONE
            }
            // The listener is set even when the icon is hidden, and it removes the row at the
            // position bound here.
            ivDelete.setOnClickListener {
                removeItem(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (viewType == TYPE_ADD_BTN) {
            return ViewHolder.createViewHolder(
                parent.context, parent, R.layout.supervise_item_add
            )
        }
        return super.onCreateViewHolder(parent, viewType)
    }

    /**
     * The flag is read from datas, so the add button has to be an element of the list passed in.
     */
    override fun getItemViewType(position: Int): Int {
        if (datas[position].isAdd) {
            return TYPE_ADD_BTN
        }
        return super.getItemViewType(position)
    }

    /**
     * File entries open the preview with their name and url, a size of 0L and two nulls, under the
     * "supervise" tag.
     */
    override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
        super.onItemClick(view, holder, position)
        datas[position].run {
            if (isAdd) {
                onAddClick.invoke()
            } else {
                AttachPreviewActivity.start(
                    mContext,
                    ParamAttach(name, url, 0L, null, null),
                    "supervise"
                )
            }
        }

    }
}
