/*
 * Binds editable general-task rows, each showing a WorkListDTO's detailName in an EditText and a
 * check icon that mirrors isSelected. Typed text goes straight back into the bound item through a
 * TextWatcher. Tapping the icon flips isSelected and asks for that row to be rebound, so the list
 * itself holds the user's choices and typed names.
 */
package com.normelia.module_wisdom_forecast.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout

import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module_wisdom_forecast.R
import com.normelia.module_wisdom_forecast.model.WorkListDTO

class NewGeneralAdapter(var context: Context, var generalList: MutableList<WorkListDTO>) : CommAdapter<WorkListDTO>(context, R.layout.forecast_item_secretary_new_general_task, generalList) {

    override fun convert(holder: ViewHolder?, t: WorkListDTO?, position: Int) {
        super.convert(holder, t, position)
        holder?.let {
            val etPlanName = it.getView<EditText>(R.id.tvPlanName)
            val llCheck = it.getView<LinearLayout>(R.id.llCheck)
            val ivCheck = it.getView<ImageView>(R.id.ivCheck)
            t?.let {
                // The previous watcher is kept in the tag so a recycled view does not update the old item
                etPlanName.removeTextChangedListener(etPlanName.tag as? TextWatcher)
                // setText runs after the old watcher is removed and before the new one is added.
                // Filling the field for this item therefore writes nothing back into any item.
                etPlanName.setText(t?.detailName ?: "")
                ivCheck.isSelected = t.isSelected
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
                        // The field's whole text is read rather than the changed range, so
                        // detailName always matches what is shown; for example, typing "b" after
                        // "a" stores "ab".
                        t.detailName = etPlanName.text.toString()
                    }

                }
                etPlanName.addTextChangedListener(textObserver)
                etPlanName.tag = textObserver
            }
        }
    }
}
