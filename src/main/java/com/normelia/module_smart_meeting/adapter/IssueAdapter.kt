/*
 * Fills smart_meeting_item_audit rows from IssueListModel items, showing the subject, the
 * reporting unit, two durations, the manager, the submit date and a status image. The class is
 * open, so subclasses can reuse or override convert; it adds no click handling.
 */
package com.normelia.module_smart_meeting.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module_smart_meeting.R
import com.normelia.module_smart_meeting.enum_.IssueEnum
import com.normelia.module_smart_meeting.model.IssueListModel

open class IssueAdapter(context: Context, list: List<IssueListModel>) :
        CommAdapter<IssueListModel>(
                context,
                R.layout.smart_meeting_item_audit,
                list
        ) {
    override fun convert(viewHolder: ViewHolder?, model: IssueListModel?, position: Int) {
        super.convert(viewHolder, model, position)
        viewHolder?.let {
            val tvSubject = it.getView<TextView>(R.id.tvSubject)
            val tvDeptName = it.getView<TextView>(R.id.tvDeptName)
            val tvTotalTime = it.getView<TextView>(R.id.tvTotalTime)
            val tvReportTime = it.getView<TextView>(R.id.tvReportTime)
            val tvManagerName = it.getView<TextView>(R.id.tvManagerName)
            val tvTime = it.getView<TextView>(R.id.tvTime)
            val ivStatus = it.getView<ImageView>(R.id.ivStatus)
            // The views are looked up before the model null check, and nothing is written to them
            // when the model is null.
            model?.let { model ->
                tvSubject.text = model.issueName ?: ""
                // The label is the reporting-unit prefix followed by the department name; a null
                // name leaves only the prefix.
                tvDeptName.text =
                        "呈报单位：${model.reportingDeptName ?: ""}"
                // Both durations are written as the number followed by the minutes unit, so 30
                // becomes 30分钟.
                tvTotalTime.text =
                        "${model.issueTotalTime}分钟"
                tvReportTime.text =
                        "${model.reportingTime}分钟"
                tvManagerName.text =
                        model.managerName
                // TimeUtil turns submitTime into a year-month-day string.
                tvTime.text = TimeUtil.getYMDForString(model.submitTime)
                // IssueEnum.getDrawable maps state to the drawable resource id that is passed to
                // setImageResource.
                ivStatus.setImageResource(IssueEnum.getDrawable(model.state))
            }
        }
    }
}
