/*
 * Shows department names, marking reported ones through the text's selected state; when canJump is
 * true, a tap opens that department's long-vacation schedule detail.
 */
package com.normelia.module_rota.adapter

import android.content.Context
import android.view.View

import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module_rota.R
import com.normelia.module_rota.activity.LongVacationScheduleActivity
import com.normelia.module_rota.model.DeptsDTO

class DeptAdapter(var context: Context, var list: MutableList<DeptsDTO>, var canJump: Boolean = false) :
    CommAdapter<DeptsDTO>(context, R.layout.rota_item_long_vacation_dept, list) {
    /**
     * Sent as the detail screen's first argument; it stays 0 unless a caller sets it before a row
     * is tapped.
     */
    var id = 0
    override fun convert(holder: ViewHolder?, t: DeptsDTO?, position: Int) {
        super.convert(holder, t, position)
        holder?.apply {
            getTextView(R.id.tvDeptName).also { tv ->
                t?.apply {
                    tv.text = deptName ?: ""
                    tv.isSelected = isReported ?: false
                }
            }
        }
    }

    override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
        super.onItemClick(view, holder, position)
        if (canJump) {
            // deptId is force-unwrapped, so tapping a department with no deptId throws here.
            LongVacationScheduleActivity.startToDetail(mContext, id, list[position].deptId!!)
        }
    }
}
