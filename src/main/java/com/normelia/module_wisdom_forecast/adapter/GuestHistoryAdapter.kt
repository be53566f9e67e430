/*
 * Lists past guest visit records of type GuestHistoryModel, one row each, with the same visit
 * fields as the guest rows plus who last updated the record and when. Unlike the guest list it
 * shows no status icon, and every field is plain text.
 */
package com.normelia.module_wisdom_forecast.adapter

import android.content.Context
import android.widget.TextView

import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module_wisdom_forecast.R
import com.normelia.module_wisdom_forecast.model.GuestHistoryModel

open class GuestHistoryAdapter : CommAdapter<GuestHistoryModel> {
    var context: Context
    var list: List<GuestHistoryModel>

    constructor(context: Context, list: List<GuestHistoryModel>) : super(
        context,
        R.layout.forecast_item_guest_history,
        list
    ) {
        this.context = context
        this.list = list
    }

    override fun convert(holder: ViewHolder?, t: GuestHistoryModel?, position: Int) {
        super.convert(holder, t, position)
        holder?.let {
            val tvName = it.getView(R.id.tvName) as TextView
            val tvDuty = it.getView(R.id.tvDuty) as TextView
            val tvDate = it.getView(R.id.tvDate) as TextView
            val tvDays = it.getView(R.id.tvDays) as TextView
            val tvContent = it.getView(R.id.tvContent) as TextView
            val tvManager = it.getView(R.id.tvManager) as TextView
            val tvPhone = it.getView(R.id.tvPhone) as TextView
            val tvUpdateBy = it.getView(R.id.tvUpdateBy) as TextView
            val tvUpdateTime = it.getView(R.id.tvUpdateTime) as TextView
            // A null record leaves every text view as it was, while each null field inside a
            // record is shown as empty text instead of keeping a previous value.
            t?.let {
                tvName.text = it.guestName ?: ""
                tvDuty.text = it.unitPost ?: ""
                tvDate.text = it.planVisitDate ?: ""
                // A days value of 5 shows as "5", and a null days shows nothing.
                tvDays.text = it.days?.toString() ?: ""
                tvContent.text = it.content ?: ""
                tvManager.text = it.agentName ?: ""
                tvPhone.text = it.phone ?: ""
                tvUpdateBy.text = it.updateBy ?: ""
                tvUpdateTime.text = it.updateTime ?: ""
            }
        }

    }

}
