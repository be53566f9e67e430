/*
 * Binds editable major-task rows, each showing a WorkListDTO's detailName in an EditText plus a
 * check icon and two flag indicators. The cooperation and invite rows appear only when isCooper or
 * isInvit equals 1, and their icons are selected in the same case. A TextWatcher held in the
 * field's tag copies typed text back into the bound item. Tapping the check icon toggles
 * isSelected and asks for the row to be rebound.
 */
package com.normelia.module_wisdom_forecast.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout

import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module_wisdom_forecast.R
import com.normelia.module_wisdom_forecast.model.WorkListDTO

class NewMajorAdapter(var context: Context, var majorList: MutableList<WorkListDTO>) : CommAdapter<WorkListDTO>(context, R.layout.forecast_item_secretary_new_major_task, majorList) {

    override fun convert(holder: ViewHolder?, t: WorkListDTO?, position: Int) {
        super.convert(holder, t, position)
        holder?.let {
            val llCheck = it.getView<LinearLayout>(R.id.llCheck)
            val ivCheck = it.getView<ImageView>(R.id.ivCheck)
            val etPlanName = it.getView<EditText>(R.id.tvPlanName)
            val llCooperation = it.getView<View>(R.id.llCooperation)
            val ivCooperation = it.getView<View>(R.id.ivCooperation)
            val llInvite = it.getView<View>(R.id.llInvite)
            val ivInvite = it.getView<View>(R.id.ivInvite)
            t?.let {
                // The previous watcher is kept in the tag so a recycled view does not update the old item
                etPlanName.removeTextChangedListener(etPlanName.tag as? TextWatcher)
                etPlanName.setText(t.detailName ?: "")
                // Any value other than 1, including 0, hides the row. Visibility and selection are
                // both set on every bind, so a recycled row never carries over another item's
                // flags.
                llCooperation.visibility = if (t.isCooper == 1) View.VISIBLE else View.GONE
                ivCooperation.isSelected = t.isCooper == 1
                llInvite.visibility = if (t.isInvit == 1) View.VISIBLE else View.GONE
                ivInvite.isSelected = t.isInvit == 1
                ivCheck.isSelected = t.isSelected
                // The listener captures the t and position of this bind. The icon is redrawn from
                // the toggled isSelected when the row is rebound.
                ivCheck.setOnClickListener {
                    t.isSelected = !t.isSelected
                    notifyItemChanged(position)
                }
                val textObserver = object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {

                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        t.detailName = etPlanName.text.toString()
                    }

                }
                etPlanName.addTextChangedListener(textObserver)
                etPlanName.tag = textObserver
            }
        }
    }

}
