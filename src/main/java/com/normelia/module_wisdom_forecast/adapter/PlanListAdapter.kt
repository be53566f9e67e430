/*
 * Shows a read-only list of PlanListModel items in the forecast_item_work_plan layout, copying
 * each plan's name, completion date, completer and phone into four TextViews. Rows have no
 * listeners. A null item skips the assignments, so the recycled views keep whatever text they last
 * held.
 */
package com.normelia.module_wisdom_forecast.adapter

import android.content.Context
import android.widget.TextView

import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module_wisdom_forecast.R
import com.normelia.module_wisdom_forecast.model.PlanListModel

open class PlanListAdapter(var context: Context, var list: List<PlanListModel>) : CommAdapter<PlanListModel>(context, R.layout.forecast_item_work_plan, list) {

    override fun convert(holder: ViewHolder?, t: PlanListModel?, position: Int) {
        super.convert(holder, t, position)
        holder?.let {
            val tvName = it.getView<TextView>(R.id.tvName)
            val tvDate = it.getView<TextView>(R.id.tvDate)
            val tvManager = it.getView<TextView>(R.id.tvManager)
            val tvPhone = it.getView<TextView>(R.id.tvPhone)
            t?.let {
                tvName.text = it.planName
                tvDate.text = it.completedDate
                tvManager.text = it.completedBy
                tvPhone.text = it.phone
            }
        }
    }
}
