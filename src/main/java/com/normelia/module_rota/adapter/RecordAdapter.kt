/*
 * Shows duty records with their source, introduction, date and shift label. On tap it opens the
 * record screen, in edit mode only when the current time lies inside the record's editable window.
 */
package com.normelia.module_rota.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module_rota.R
import com.normelia.module_rota.activity.NewRecordActivity
import com.normelia.module_rota.model.RecordModel

import java.util.Date

/**
 * 发布记事适配器。
 */
class RecordAdapter(var context: Context, var list: MutableList<RecordModel>) :
    CommAdapter<RecordModel>(context, R.layout.rota_item_record, list) {
    override fun convert(holder: ViewHolder?, t: RecordModel?, position: Int) {
        super.convert(holder, t, position)
        holder?.apply {
            val tvTitle = getView(R.id.tvTitle) as TextView
            val tvContent = getView(R.id.tvContent) as TextView
            val tvTime = getView(R.id.tvTime) as TextView
            val tvDutyType = getView(R.id.tvDutyType) as TextView
            t?.apply {
                tvTitle.text = sourceOfmatters
                tvContent.text = itemIntroduction
                tvTime.text = TimeUtil.getYMDForString(scheduleDate)
                // 0 maps to the day-shift label and 1 to the night-shift label; null or any other
                // value falls through to the full-shift label.
                tvDutyType.text =
                    when (shiftOnDutyEnum) {
                        0 -> "白班"
                        1 -> "夜班"
                        else -> "全班"
                    }
            }
        }
    }

    override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
        super.onItemClick(view, holder, position)
        val bean = list[position]
        context?.let {
            bean.apply {
                /**
                 * 当前时间在可修改时间内，可以编辑，否则直接查看
                 */
                val start = TimeUtil.getDateFromFormatString(this.canEditStartTime, "yyyy-MM-dd HH:mm:ss").time
                val end = TimeUtil.getDateFromFormatString(this.canEditEndTime, "yyyy-MM-dd HH:mm:ss").time
                val now = Date().time

                // The range is inclusive at both ends, so a tap at exactly canEditEndTime still
                // allows editing.
                val bCanEdit = now in start..end
                // id is force-unwrapped, so a record without an id throws here.
                NewRecordActivity.start(it, id!!, false, bCanEdit)
            }
        }
    }
}
