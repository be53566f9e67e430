/*
 * Binds each ApplyModel into a seal_item_apply row for a list of applications. The one convert
 * override fetches the row's views, then fills the text fields with an empty string wherever a
 * value is null. It picks the type icon from isOutApporve, loads the seal image when an attachment
 * path exists, and maps the numeric state to a drawable through StateEnum.
 */
package com.normelia.module_signature.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.utils.CommUtils
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module_signature.R
import com.normelia.module_signature.enums.SealModelEnum
import com.normelia.module_signature.enums.StateEnum
import com.normelia.module_signature.model.ApplyModel

open class ApplyAdapter(context: Context?, list: MutableList<ApplyModel>) :
    CommAdapter<ApplyModel>(context, R.layout.seal_item_apply, list) {
    
    /**
     * A null holder skips the whole bind, and a null model leaves the fetched views untouched.
     */
    override fun convert(holder: ViewHolder?, t: ApplyModel?, position: Int) {
        super.convert(holder, t, position)
        holder?.apply {
            val tvTitle = getView<TextView>(R.id.tvTitle)
            val tvDept = getView<TextView>(R.id.tvDept)
            val tvSealName = getView<TextView>(R.id.tvSealName)
            val tvSealModel = getView<TextView>(R.id.tvSealModel)
            val tvManager = getView<TextView>(R.id.tvManager)
            val tvTime = getView<TextView>(R.id.tvTime)
            val ivState = getView<ImageView>(R.id.ivState)
            val ivSeal = getView<ImageView>(R.id.ivSeal)
            val ivType = getView<ImageView>(R.id.ivType)
            t?.apply {
                tvTitle.text = fromReason ?: ""
                tvDept.text = fromDeptName ?: ""
                tvSealName.text = sealName ?: ""
                // sealModel is passed as is, so SealModelEnum decides what name a null or unknown
                // model gets.
                tvSealModel.text = SealModelEnum.getModelName(sealModel)
                tvManager.text = manager ?: ""
                // A null createTime is handed to TimeUtil as an empty string, so it never receives
                // null.
                tvTime.text = TimeUtil.getYMDForString(createTime ?: "")
                if (isOutApporve){
                    ivType.setImageResource(R.drawable.seal_outside_icon)
                }else{
                    ivType.setImageResource(R.drawable.seal_inside_icon)
                }
                // Each else branch clears the image, so an item without a seal picture or state
                // icon shows nothing rather than a picture left on the view by an earlier bind.
                if (sealAttachPath != null){
                CommUtils.loadPicWithAuthorization(sealAttachPath, ivSeal)
                }else{
                    ivSeal.setImageDrawable(null)
                }
                // state is converted with toInt() before the lookup. A state with no mapped
                // drawable clears the icon, which keeps the !! below from failing.
                if (StateEnum.getDrawable(state.toInt()) == null){
                    ivState.setImageDrawable(null)
                }else{
                    ivState.setImageResource(StateEnum.getDrawable(state.toInt())!!)
                }
            }
        }
    }
}
