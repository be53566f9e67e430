/*
 * Binds each DeptOrderModel to a row of vaccine_item_order_list, showing the department name,
 * total, qualified count and qualified percentage over an alternating background.
 */
package com.normelia.module_vaccine.adapter

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module_vaccine.R
import com.normelia.module_vaccine.model.DeptOrderModel

class QualifiedAdapter(context: Context?, list: MutableList<DeptOrderModel>) :
    CommAdapter<DeptOrderModel>(context, R.layout.vaccine_item_order_list, list) {

    override fun convert(holder: ViewHolder?, t: DeptOrderModel?, position: Int) {
        super.convert(holder, t, position)
        holder?.let {
            val llContainer = it.getView<View>(R.id.llContainer)
            val tvDeptName = it.getTextView(R.id.tvDeptName)
            val tvTotalNum = it.getTextView(R.id.tvTotalNum)//总人数
            val tvQualifiedNum = it.getTextView(R.id.tvQualifiedNum)
            val tvPercent = it.getTextView(R.id.tvPercent)//合格率
            // Here the background is set inside the null check, unlike the plain department list,
            // so a null item skips every view update, the stripe included.
            t?.let { deptOrder ->
                llContainer.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        if (position % 2 == 0) {
                            // Position 0 and every even position take white, so row 1 is grey and
                            // row 2 is white again.
                            R.color.vaccine_cell_white_bg
                        } else {
                            R.color.vaccine_cell_grey_bg
                        }
                    )
                )
                tvDeptName.text = deptOrder.deptName ?: ""
                // Total and qualified counts go through toString behind a null-safe call, so 25
                // shows as "25" and a null count becomes empty text rather than the word null.
                tvTotalNum.text = (deptOrder.total?.toString() ?: "")
                tvQualifiedNum.text = (deptOrder.qualifiedNum?.toString() ?: "")
                tvPercent.text = deptOrder.qualifiedPercent ?: ""
            }
        }
    }
}
