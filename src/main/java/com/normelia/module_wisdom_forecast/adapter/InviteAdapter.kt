/*
 * Lists meeting invitation records of type InviteModel, one row each, showing the meeting name,
 * address, planned date, invitees, agent and phone. It also shows a status icon from ApprovalEnums
 * keyed by isAgree. convert does all the binding, and no click handling is added here.
 */
package com.normelia.module_wisdom_forecast.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module_wisdom_forecast.R
import com.normelia.module_wisdom_forecast.enum_.ApprovalEnums
import com.normelia.module_wisdom_forecast.model.InviteModel

open class InviteAdapter : CommAdapter<InviteModel> {
    var context: Context
    var list: List<InviteModel>

    constructor(context: Context, list: List<InviteModel>) : super(
        context,
        R.layout.forecast_item_invitation,
        list
    ) {
        this.context = context
        this.list = list
    }

    override fun convert(holder: ViewHolder?, t: InviteModel?, position: Int) {
        super.convert(holder, t, position)
        holder?.let {
            val tvName = it.getView(R.id.tvName) as TextView
            val tvDate = it.getView(R.id.tvDate) as TextView
            val tvAddress = it.getView(R.id.tvAddress) as TextView
            val tvContent = it.getView(R.id.tvContent) as TextView
            val tvManager = it.getView(R.id.tvManager) as TextView
            val tvPhone = it.getView(R.id.tvPhone) as TextView
            val ivStatus = it.getView(R.id.ivStatus) as ImageView
            t?.let {
                tvName.text = it.meetName ?: ""
                tvAddress.text = it.address ?: ""
                tvDate.text = it.planDate ?: ""
                // The view named tvContent carries the invitees text, not a separate content
                // field.
                tvContent.text = it.invitees ?: ""
                tvManager.text = it.agentName ?: ""
                tvPhone.text = it.phone ?: ""
                // The status icon is the drawableRes of the ApprovalEnums entry that getCurrent
                // returns for isAgree, so the icon choice lives entirely in that lookup.
                ivStatus.setImageResource(ApprovalEnums.getCurrent(it.isAgree).drawableRes)
            }
        }

    }

}
