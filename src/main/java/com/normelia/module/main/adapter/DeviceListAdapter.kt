/*
 * Binds device entries to rows that show a device name and a delete button. The button's
 * visibility follows the adapter-wide isShowMenu flag. A click on the button hands that row's
 * entry, which may be null, to itemOnClickListener.
 */
package com.normelia.module.main.adapter

import android.content.Context
import android.view.View

import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.widget.LeeButton
import com.normelia.module.main.R
import com.normelia.module.main.entity.DeviceBean

class DeviceListAdapter(var context: Context, layoutId: Int) : CommAdapter<DeviceBean>(context, layoutId) {
    /**
     * This single flag applies to every row, and it is only read in convert. A change shows only
     * on rows bound afterwards.
     */
    var isShowMenu: Boolean = false
    var itemOnClickListener: ItemOnClickListener? = null


    override fun convert(holder: ViewHolder?, t: DeviceBean?, position: Int) {
        super.convert(holder, t, position)
        holder?.run {
            // INVISIBLE keeps the button's layout space, so the row does not shift when the menu
            // is toggled.
            getView<LeeButton>(R.id.btnDelete).visibility = if (isShowMenu) View.VISIBLE else View.INVISIBLE
            setText(R.id.tvName, t?.deviceName ?: "")
            getView<LeeButton>(R.id.btnDelete).setOnClickListener {
                itemOnClickListener?.onDeleteClick(t)
            }
        }
    }

    interface ItemOnClickListener {
        fun onDeleteClick(bean: DeviceBean?)
    }
}
