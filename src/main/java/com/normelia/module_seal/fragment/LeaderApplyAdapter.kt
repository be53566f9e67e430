/*
 * Extends the application list adapter so each row also shows the approving leader. The base
 * adapter binds the row first, then this class adjusts only the leader views.
 */
package com.normelia.module_seal.fragment

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module_seal.R
import com.normelia.module_seal.adapter.ApplyAdapter
import com.normelia.module_seal.enums.StateEnum
import com.normelia.module_seal.model.ApplyModel

/**
 * 我的申请
 */
internal class LeaderApplyAdapter(context: Context?, list: List<ApplyModel>) : ApplyAdapter(context, list) {

    /**
     * The leader row is shown only when the item's state code maps to APPROVED. Its text is
     * finalApproveLeader, or empty when that field is null.
     */
    override fun convert(holder: ViewHolder?, t: ApplyModel?, position: Int) {
        // The base binding runs first, so these settings are applied on top of it.
        super.convert(holder, t, position)
        val llLeader = holder?.getView<View>(R.id.llLeader)
        val tvLeader = holder?.getView<View>(R.id.tvLeader)
        llLeader?.let {
            if (t != null) {
                //审批领导
                (it as LinearLayout).visibility = if (StateEnum.APPROVED ==
                        StateEnum.getState(t.state)) View.VISIBLE else View.GONE
                (tvLeader as TextView).text = t.finalApproveLeader ?: ""

            }
        }
    }

}
