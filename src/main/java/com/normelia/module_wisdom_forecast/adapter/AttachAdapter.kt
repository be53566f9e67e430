/*
 * Shows attachment files in a list, filling each row with the file's name, size and an icon chosen
 * from its url, and opens a preview screen when a row is tapped. convert binds the row views from
 * the model, and onItemClick reads the tapped model back from the base adapter's datas list by
 * position.
 */
package com.normelia.module_wisdom_forecast.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.model.param.ParamAttach
import com.normelia.module.common.preview.AttachPreviewActivity
import com.normelia.module.common.utils.CommUtils
import com.normelia.module_wisdom_forecast.R
import com.normelia.module_wisdom_forecast.model.PredictionFileModel

open class AttachAdapter : CommAdapter<PredictionFileModel> {
    var context: Context
    var list: MutableList<PredictionFileModel>

    constructor(context: Context, list: MutableList<PredictionFileModel>) : super(
        context,
        R.layout.forecast_item_attach_add,
        list
    ) {
        this.context = context
        this.list = list
    }

    override fun convert(holder: ViewHolder?, t: PredictionFileModel?, position: Int) {
        super.convert(holder, t, position)
        holder?.let {
            val ivAttach = it.getView(R.id.ivAttach) as ImageView
            val tvName = it.getView(R.id.tvName) as TextView
            val ivDelete = it.getView(R.id.ivDelete) as ImageView
            val tvSize = it.getView(R.id.tvSize) as TextView
            // The delete icon is hidden on every bind, and its listener hands removeItem the
            // position given to this bind.
            ivDelete.visibility = View.GONE
            ivDelete.setOnClickListener {
                removeItem(position)
            }
            // A null model leaves the row's views as they were, and a null name or size shows as
            // empty text.
            t?.let {
                tvName.text = it.name ?: ""
                tvSize.text = it.size ?: ""
                ivAttach.setImageResource(CommUtils.getAttachmentIconRes(it.url))
            }
        }

    }

    override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
        super.onItemClick(view, holder, position)
        // The preview parameters are built from the tapped item's name and url only.
        datas[position].let {
            AttachPreviewActivity.start(
                mContext, ParamAttach(it.name, it.url, 0L, null, null), "WisdomForecast"
            )
        }
    }
}
