/*
 * Binds each approval record to one cell of the horizontal step row that DetailActivity lays out
 * as a grid with one column per record. The connector lines are trimmed at both ends, the current
 * step is highlighted through the views' selected state, and the step name is shown.
 */
package com.normelia.module_signature.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module_signature.R
import com.normelia.module_signature.model.DetailModel

class StepAdapter(
    activity: DetailActivity?,
    layoutId: Int,
    list: MutableList<DetailModel.ApproveRecordsDTO>?
) : CommAdapter<DetailModel.ApproveRecordsDTO>(
    activity, layoutId, list
) {
    override fun convert(holder: ViewHolder?, t: DetailModel.ApproveRecordsDTO?, position: Int) {
        super.convert(holder, t, position)
        holder?.let {
            val tvKey: TextView = holder.getView(R.id.tvKey)
            val tvName: TextView = holder.getView(R.id.tvName)
            val leftView: View = holder.getView(R.id.leftView)
            val rightView: View = holder.getView(R.id.rightView)
            val ivCircle: ImageView = holder.getView(R.id.ivCircle)
            // The left line is hidden on the first cell and the right line on the last, so lines
            // join only neighbouring steps. With a single record, both are hidden.
            leftView.visibility = if (position == 0) View.GONE else View.VISIBLE
            rightView.visibility = if (position == datas.size - 1) View.GONE else View.VISIBLE
            t?.let {
                // Both branches set the selected state, so a recycled view never keeps the
                // highlight of an earlier current step.
                if (it.isNowStep) {
                    tvKey.isSelected = true
                    tvName.isSelected = true
                    ivCircle.isSelected = true
                } else {
                    tvKey.isSelected = false
                    tvName.isSelected = false
                    ivCircle.isSelected = false
                }
                tvKey.text = t.stepName?:""
                // INVISIBLE rather than GONE keeps the name's space in the cell, so every cell
                // keeps the same layout.
                tvName.visibility = View.INVISIBLE
            }

        }
    }
}
