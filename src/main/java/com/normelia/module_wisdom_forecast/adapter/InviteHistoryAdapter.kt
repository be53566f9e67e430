/*
 * Lists past meeting invitation records of type InviteHistoryModel, one row each, with the
 * invitation's name, address, planned date, invitees, agent and phone, plus the last updater and
 * update time. Every field is bound as plain text, with no status icon or click handling.
 */
package com.normelia.module_wisdom_forecast.adapter

import android.content.Context
import android.widget.TextView

import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module_wisdom_forecast.R
import com.normelia.module_wisdom_forecast.model.InviteHistoryModel

open class InviteHistoryAdapter : CommAdapter<InviteHistoryModel> {
    var context: Context
    var list: List<InviteHistoryModel>

    constructor(context: Context, list: List<InviteHistoryModel>) : super(
        context,
        R.layout.forecast_item_invitation_history,
        list
    ) {
        // These fields refer to the same context and list objects handed to super above.
        this.context = context
        this.list = list
    }

    override fun convert(holder: ViewHolder?, t: InviteHistoryModel?, position: Int) {
        super.convert(holder, t, position)
        holder?.let {
            val tvName = it.getView(R.id.tvName) as TextView
            val tvDate = it.getView(R.id.tvDate) as TextView
            val tvAddress = it.getView(R.id.tvAddress) as TextView
            val tvContent = it.getView(R.id.tvContent) as TextView
            val tvManager = it.getView(R.id.tvManager) as TextView
            val tvPhone = it.getView(R.id.tvPhone) as TextView
            val tvUpdateBy = it.getView(R.id.tvUpdateBy) as TextView
            val tvUpdateTime = it.getView(R.id.tvUpdateTime) as TextView
            // A null record leaves the row untouched. Within a record, each null field becomes
            // empty text, and tvContent again shows the invitees.
            t?.let {
                tvName.text = it.meetName ?: ""
                tvAddress.text = it.address ?: ""
                tvDate.text = it.planDate ?: ""
                tvContent.text = it.invitees ?: ""
                tvManager.text = it.agentName ?: ""
                tvPhone.text = it.phone ?: ""
                tvUpdateBy.text = it.updateBy ?: ""
                tvUpdateTime.text = it.updateTime ?: ""
            }
        }

    }

}
