/*
 * Lists guest visit records of type GuestModel, one row each, showing the guest's name, post,
 * planned visit date, days, content, agent and phone, plus a status icon. The icon comes from
 * looking up the record's isAgree value in ApprovalEnums and taking its drawableRes.
 */
package com.normelia.module_wisdom_forecast.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module_wisdom_forecast.R
import com.normelia.module_wisdom_forecast.enum_.ApprovalEnums
import com.normelia.module_wisdom_forecast.model.GuestModel

open class GuestAdapter : CommAdapter<GuestModel> {
    var context: Context
    var list: List<GuestModel>

    constructor(context: Context, list: List<GuestModel>) : super(
        context,
        R.layout.forecast_item_guest,
        list
    ) {
        this.context = context
        this.list = list
    }

    override fun convert(holder: ViewHolder?, t: GuestModel?, position: Int) {
        super.convert(holder, t, position)
        holder?.let {
            // Each getView result is cast to its widget type, so the layout must hold these ids
            // with matching view classes or the cast throws.
            val tvName = it.getView(R.id.tvName) as TextView
            val tvDuty = it.getView(R.id.tvDuty) as TextView
            val tvDate = it.getView(R.id.tvDate) as TextView
            val tvDays = it.getView(R.id.tvDays) as TextView
            val tvContent = it.getView(R.id.tvContent) as TextView
            val tvManager = it.getView(R.id.tvManager) as TextView
            val tvPhone = it.getView(R.id.tvPhone) as TextView
            val ivStatus = it.getView(R.id.ivStatus) as ImageView
            t?.let {
                tvName.text = it.guestName ?: ""
                tvDuty.text = it.unitPost ?: ""
                tvDate.text = it.planVisitDate ?: ""
                // days is turned into text, so 3 shows as "3" and a null shows as empty text.
                tvDays.text = it.days?.toString() ?: ""
                tvContent.text = it.content ?: ""
                tvManager.text = it.agentName ?: ""
                tvPhone.text = it.phone ?: ""
                ivStatus.setImageResource(ApprovalEnums.getCurrent(it.isAgree).drawableRes)
            }
        }

    }

}
