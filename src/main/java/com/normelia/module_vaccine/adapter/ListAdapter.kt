/*
 * Binds each DeptModel to a row inflated from vaccine_item_list, filling the department name,
 * count and percentage cells over a striped background.
 */
package com.normelia.module_vaccine.adapter

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module_vaccine.R
import com.normelia.module_vaccine.model.DeptModel

class ListAdapter(context: Context?, list: MutableList<DeptModel>) :
    CommAdapter<DeptModel>(context, R.layout.vaccine_item_list, list) {

    override fun convert(holder: ViewHolder?, t: DeptModel?, position: Int) {
        super.convert(holder, t, position)
        holder?.let {
            val llContainer = it.getView<View>(R.id.llContainer)
            val tvDeptName = it.getTextView(R.id.tvDeptName)
            val tvNum = it.getTextView(R.id.tvNum)
            val tvPercent = it.getTextView(R.id.tvPercent)
            // The stripe depends only on the position: even positions such as 0 and 2 get white
            // and odd ones such as 1 get grey. This runs even when the item is null.
            llContainer.setBackgroundColor(
                ContextCompat.getColor(
                    mContext,
                    if (position % 2 == 0) {
                        R.color.vaccine_cell_white_bg
                    } else {
                        R.color.vaccine_cell_grey_bg
                    }
                )
            )
            // A null item leaves the three text cells unset, and a null field shows as empty text.
            t?.let { dept ->
                tvDeptName.text = dept.deptName ?: ""
                tvNum.text = dept.num ?: ""
                tvPercent.text = dept.numPercent ?: ""
            }
        }
    }
}
