/*
 * Binds each QueryStatisticsModel, the per-department result of a statistics query, to a row of
 * vaccine_item_statistics_order_list. The row shows total, qualified and unqualified counts and
 * the pass rate on a striped background.
 */
package com.normelia.module_vaccine.adapter

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module_vaccine.R
import com.normelia.module_vaccine.model.QueryStatisticsModel

class StatisticsAdapter(context: Context?, list: MutableList<QueryStatisticsModel>) :
    CommAdapter<QueryStatisticsModel>(context, R.layout.vaccine_item_statistics_order_list, list) {

    override fun convert(holder: ViewHolder?, t: QueryStatisticsModel?, position: Int) {
        super.convert(holder, t, position)
        holder?.let {
            val llContainer = it.getView<View>(R.id.llContainer)
            val tvDeptName = it.getTextView(R.id.tvDeptName)
            val tvTotalNum = it.getTextView(R.id.tvTotalNum)//总人数
            val tvQualifiedNum = it.getTextView(R.id.tvQualifiedNum)
            val tvUnQualifiedNum = it.getTextView(R.id.tvUnQualifiedNum)
            val tvPercent = it.getTextView(R.id.tvPercent)//合格率
            // Nothing is set for a null item, not even the stripe colour.
            t?.let { queryStatistics ->
                llContainer.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        if (position % 2 == 0) {
                            // Even adapter positions (0, 2, …) are white and odd ones are grey,
                            // following the position and not any field of the item.
                            R.color.vaccine_cell_white_bg
                        } else {
                            R.color.vaccine_cell_grey_bg
                        }
                    )
                )
                tvDeptName.text = queryStatistics.deptName ?: ""
                // Each count is turned to text with a null-safe toString, so a total of 12 shows
                // as "12" and a missing one shows as nothing.
                tvTotalNum.text = (queryStatistics.total?.toString() ?: "")
                tvQualifiedNum.text = (queryStatistics.qualifiedNum?.toString() ?: "")
                // The unqualified cell is filled from noQualifiedNum.
                tvUnQualifiedNum.text = (queryStatistics.noQualifiedNum?.toString() ?: "")
                tvPercent.text = (queryStatistics.qualifiedPercent ?: "")
            }
        }
    }
}
