/*
 * Binds each seal application record to a list row: text fields show the record's reason,
 * department, seal name, model label, manager and creation date, and two image views show the seal
 * attachment and a state badge. Null strings become empty text. Both images are cleared when there
 * is nothing to show, so a recycled row never keeps the previous record's picture.
 */
package com.normelia.module_seal.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.utils.CommUtils
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module_seal.R
import com.normelia.module_seal.enums.SealModelEnum
import com.normelia.module_seal.enums.StateEnum
import com.normelia.module_seal.model.ApplyModel

open class ApplyAdapter(context: Context?, list: List<ApplyModel>) : CommAdapter<ApplyModel>(context, R.layout.development_zone_seal_item_apply, list) {
    override fun convert(holder: ViewHolder?, t: ApplyModel?, position: Int) {
        super.convert(holder, t, position)
        // Without a holder there are no views to bind, so the row is skipped.
        if (holder == null)
            return
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val tvDept = holder.getView<TextView>(R.id.tvDept)
        val tvSealName = holder.getView<TextView>(R.id.tvSealName)
        val tvSealModel = holder.getView<TextView>(R.id.tvSealModel)
        val tvManager = holder.getView<TextView>(R.id.tvManager)
        val tvTime = holder.getView<TextView>(R.id.tvTime)
        val ivState = holder.getView<ImageView>(R.id.ivState)
        val ivSeal = holder.getView<ImageView>(R.id.ivSeal)
        // With a null record every view is left as it was.
        if (t != null) {
            tvTitle.text = t.fromReason ?: ""
            tvDept.text = t.fromDeptName ?: ""
            tvSealName.text = t.sealName ?: ""
            // The numeric model code is shown as the display name that SealModelEnum maps it to,
            // not as the raw value.
            tvSealModel.text = SealModelEnum.getModelName(t.sealModel)
            tvManager.text = t.manager ?: ""
            // A missing creation time is passed to the date formatter as an empty string.
            tvTime.text = TimeUtil.getYMDForString(t.createTime ?: "")
            if (t.sealAttachPath != null)
                CommUtils.loadPicWithAuthorization(t.sealAttachPath, ivSeal)
            else
                ivSeal.setImageDrawable(null)
            // A state with no drawable clears the badge instead of showing a default.
            if (StateEnum.getDrawable(t.state) == null) {
                ivState.setImageDrawable(null)
            } else
                ivState.setImageResource(StateEnum.getDrawable(t.state)!!)
        }
    }
}
