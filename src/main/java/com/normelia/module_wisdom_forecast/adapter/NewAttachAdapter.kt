/*
 * Binds attachment rows into the forecast_item_attach_add layout, showing each AttachModel's name,
 * size and an icon chosen from its url. Each row may also offer a delete button, controlled by
 * canDelete, that calls removeItem with the position the row was bound at.
 */
package com.normelia.module_wisdom_forecast.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.utils.CommUtils
import com.normelia.module_wisdom_forecast.R
import com.normelia.module_wisdom_forecast.model.AttachModel

open class NewAttachAdapter(var context: Context, var list: MutableList<AttachModel>, var canDelete: Boolean = true) : CommAdapter<AttachModel>(context, R.layout.forecast_item_attach_add, list) {

    override fun convert(holder: ViewHolder?, t: AttachModel?, position: Int) {
        super.convert(holder, t, position)
        holder?.let {
            val ivAttach = it.getView<ImageView>(R.id.ivAttach)
            val tvName = it.getView<TextView>(R.id.tvName)
            val ivDelete = it.getView<ImageView>(R.id.ivDelete)
            val tvSize = it.getView<TextView>(R.id.tvSize)
            // Visibility is set again on every bind from the current canDelete. That flag is a var
            // and may change after construction, and recycled rows must not keep an old setting.
            ivDelete.visibility = if (canDelete) View.VISIBLE else View.GONE
            ivDelete.setOnClickListener {
                removeItem(position)
            }
            t?.let {
                tvName.text = it.name ?: ""
                tvSize.text = it.size ?: ""
                ivAttach.setImageResource(CommUtils.getAttachmentIconRes(it.url))
            }
        }
    }
}
