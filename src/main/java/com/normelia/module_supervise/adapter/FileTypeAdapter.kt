/*
 * Lists file types by their label in a popup row layout, and hands the tapped FileTypeModel to
 * callback after the base class has handled the click.
 */
package com.normelia.module_supervise.adapter

import android.content.Context
import android.view.View

import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module_supervise.R
import com.normelia.module_supervise.model.FileTypeModel

class FileTypeAdapter(
    var context: Context?,
    var list: List<FileTypeModel>,
    var callback: ((FileTypeModel) -> Unit)
) :
    CommAdapter<FileTypeModel>(context, R.layout.supervise_item_popup_item_view, list) {

    /**
     * A null item leaves the label unchanged, so a recycled row would keep its old text.
     */
    override fun convert(holder: ViewHolder?, t: FileTypeModel?, position: Int) {
        super.convert(holder, t, position)
        if (holder != null) {
            val tvName = holder.getTextView(R.id.tvName)
            t?.let {
                tvName.text = it.label
            }
        }
    }

    override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
        super.onItemClick(view, holder, position)
        callback.invoke(datas[position])
    }
}
