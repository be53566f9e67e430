/*
 * Binds one ApplyModel to each row of an application list: text fields fall back to empty strings,
 * the seal model and creation time become display text through SealModelEnum and TimeUtil, the
 * seal picture is loaded through CommUtils only when a path exists, and the state icon comes from
 * StateEnum.
 */
package com.normelia.module_hospital_seal.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.utils.CommUtils
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module_hospital_seal.R
import com.normelia.module_hospital_seal.enums.SealModelEnum
import com.normelia.module_hospital_seal.enums.StateEnum
import com.normelia.module_hospital_seal.model.ApplyModel

open class ApplyAdapter(context: Context?, list: MutableList<ApplyModel>) : CommAdapter<ApplyModel>(context, R.layout.hospital_seal_item_apply, list) {
    override fun convert(holder: ViewHolder?, t: ApplyModel?, position: Int) {
        super.convert(holder, t, position)
        holder?.run {
            val tvTitle = getView<TextView>(R.id.tvTitle)
            val tvDept = getView<TextView>(R.id.tvDept)
            val tvSealName = getView<TextView>(R.id.tvSealName)
            val tvSealModel = getView<TextView>(R.id.tvSealModel)
            val tvManager = getView<TextView>(R.id.tvManager)
            val tvTime = getView<TextView>(R.id.tvTime)
            val ivState = getView<ImageView>(R.id.ivState)
            val ivSeal = getView<ImageView>(R.id.ivSeal)
            t?.run {
                tvTitle.text = fromReason ?: ""
                tvDept.text = fromDeptName ?: ""
                tvSealName.text = sealName ?: ""
                tvSealModel.text = SealModelEnum.getModelName(sealModel)
                tvManager.text = manager ?: ""
                tvTime.text = TimeUtil.getYMDForString(createTime ?: "")
                // Clearing the picture when there is no path keeps a reused row from still showing
                // the seal of an item that was bound to it earlier.
                if (sealAttachPath != null) {
                    CommUtils.loadPicWithAuthorization(sealAttachPath,ivSeal)
                } else {
                    ivSeal.setImageDrawable(null)
                }
                if (StateEnum.getDrawable(state) == null) {
                    ivState.setImageDrawable(null)
                    // Because run is inline, this return leaves convert itself; the state icon is
                    // the last step, so no other binding is skipped.
                    return
                }
                // The non-null assertion rests on the check above, which calls
                // StateEnum.getDrawable with the same state.
                ivState.setImageResource(StateEnum.getDrawable(state)!!)
            }
        }
    }
}
