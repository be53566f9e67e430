/*
 * Renders workflow steps as a chain of nodes, one WorkFlowModel per row, showing the step name and
 * nowAppName. The connector views on each side are hidden at the ends of the list. isHighlight
 * sets the selected state of both texts and the circle together, so drawables that react to the
 * selected state can mark highlighted steps.
 */
package com.normelia.module_wisdom_forecast.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module_wisdom_forecast.R
import com.normelia.module_wisdom_forecast.model.WorkFlowModel

open class WorkFlowAdapter(var context: Context, var list: MutableList<WorkFlowModel>) : CommAdapter<WorkFlowModel>(context, R.layout.forecast_item_flow, list) {

    override fun convert(holder: ViewHolder?, t: WorkFlowModel?, position: Int) {
        super.convert(holder, t, position)
        holder?.let {
            val tvKey = it.getView<TextView>(R.id.tvKey)
            val tvName = it.getView<TextView>(R.id.tvName)
            val leftView = it.getView<View>(R.id.leftView)
            val rightView = it.getView<View>(R.id.rightView)
            val ivCircle = it.getView<ImageView>(R.id.ivCircle)
            // With three items in datas, position 0 hides leftView, position 2 hides rightView and
            // position 1 shows both. A single item hides both connectors.
            leftView.visibility = if (position == 0) View.GONE else View.VISIBLE
            rightView.visibility = if (position == datas.size-1) View.GONE else View.VISIBLE
            t?.let {
                if (it.isHighlight){
                    tvKey.isSelected = true
                    tvName.isSelected = true
                    ivCircle.isSelected = true
                }else{
                    tvKey.isSelected = false
                    tvName.isSelected = false
                    ivCircle.isSelected = false
                }
                tvKey.text = it.stepName?:""
                tvName.text = it.nowAppName?:""
            }
        }
    }

}
