/*
 * Binds work items of type WorkListDTO into rows that show only the item's detailName, using the
 * forecast_item_secretary_detail_general_task layout.
 */
package com.normelia.module_wisdom_forecast.adapter

import android.content.Context
import android.widget.TextView

import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module_wisdom_forecast.R
import com.normelia.module_wisdom_forecast.model.WorkListDTO

class DetailGeneralAdapter : CommAdapter<WorkListDTO> {
    var context: Context
    var generalList: MutableList<WorkListDTO>

    constructor(context: Context, generalList: MutableList<WorkListDTO>) : super(
        context,
        R.layout.forecast_item_secretary_detail_general_task,
        generalList
    ) {
        // The generalList field refers to the same list object passed to super.
        this.context = context
        this.generalList = generalList
    }

    override fun convert(holder: ViewHolder?, t: WorkListDTO?, position: Int) {
        super.convert(holder, t, position)
        holder?.let {
            val tvPlanName = it.getView(R.id.tvPlanName) as TextView
            // A null item leaves the row text unchanged, and a null detailName clears it to empty
            // text.
            t?.let {
                tvPlanName.text = it.detailName ?: ""
            }
        }

    }

}
