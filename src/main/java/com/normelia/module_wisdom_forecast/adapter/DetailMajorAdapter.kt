/*
 * Binds work items of type WorkListDTO into rows showing the detailName plus two flagged sections,
 * cooperation and invite. Each section is shown and its icon marked selected only when its integer
 * flag equals 1.
 */
package com.normelia.module_wisdom_forecast.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module_wisdom_forecast.R
import com.normelia.module_wisdom_forecast.model.WorkListDTO

class DetailMajorAdapter : CommAdapter<WorkListDTO> {
    var context: Context
    var majorList: MutableList<WorkListDTO >

    constructor(
        context: Context, majorList: MutableList<WorkListDTO >
    ) : super(
        context,
        R.layout.forecast_item_secretary_detail_major_task,
        majorList
    ) {
        this.context = context
        this.majorList = majorList
    }

    override fun convert(holder: ViewHolder?, t: WorkListDTO?, position: Int) {
        super.convert(holder, t, position)
        holder?.let {
            val tvPlanName = it.getView(R.id.tvPlanName) as TextView
            val llCooperation = it.getView(R.id.llCooperation) as LinearLayout
            val ivCooperation = it.getView(R.id.ivCooperation) as ImageView
            val llInvite = it.getView(R.id.llInvite) as LinearLayout
            val ivInvite = it.getView(R.id.ivInvite) as ImageView
            t?.let {
                tvPlanName.text = it.detailName ?: ""
                // Only the value 1 turns a section on. An isCooper of 1 gives VISIBLE and a
                // selected icon, while 0, null or any other value gives GONE and an unselected
                // icon.
                llCooperation.visibility = if (it.isCooper == 1) View.VISIBLE else View.GONE
                ivCooperation.isSelected = it.isCooper == 1
                // The invite section follows the same rule with isInvit, independent of isCooper,
                // so a row can show both sections, one of them, or neither.
                llInvite.visibility = if (it.isInvit == 1) View.VISIBLE else View.GONE
                ivInvite.isSelected = it.isInvit == 1
            }
        }


    }

}
