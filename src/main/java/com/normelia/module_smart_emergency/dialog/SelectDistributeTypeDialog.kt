/*
 * Lets the user pick one DistributeType from a list and hands it to a confirm callback. Clicking a
 * row leaves only that item's isSelected flag set on the dialog's list and rebinds the rows.
 * Confirm passes the first selected item to the listener given to setOnConfirmClickListener and
 * dismisses. If nothing is selected, it shows a toast and stays open. The close icon and touches
 * outside cancel it.
 */
package com.normelia.module_smart_emergency.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module_smart_emergency.R
import com.normelia.module_smart_emergency.model.DistributeType

class SelectDistributeTypeDialog(context: Context, var list: MutableList<DistributeType>) : Dialog(context, R.style.work_dialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.smart_emergency_work_dialog_distribution_type)
        window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val ivClose = findViewById<ImageView>(R.id.ivClose)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        val tvConfirm = findViewById<TextView>(R.id.tvConfirm)
        ivClose.setOnClickListener {
            cancel()
        }
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)
        setCanceledOnTouchOutside(true)
        tvConfirm.setOnClickListener {
            // This local list shadows the property and holds only the selected items. After any
            // row click it has at most one entry, so get(0) is the tapped item.
            val list = list.filter {
                it.isSelected
            }
            if (list.isEmpty()) {
                Toast.makeText(context, "未选择", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // If no listener was set, confirm still dismisses the dialog.
            block?.invoke(list.get(0))
            dismiss()
        }
    }

    /**
     * Built on first access in onCreate. onItemClick writes the flags on the dialog's own list,
     * the same list confirm filters.
     */
    val adapter by lazy {
        object : CommAdapter<DistributeType>(context, R.layout.smart_emergency_work_item_distribute_type, list) {
            override fun convert(holder: ViewHolder?, t: DistributeType?, position: Int) {
                super.convert(holder, t, position)
                holder?.let {
                    val tvOption = it.getView<TextView>(R.id.tvOption)
                    val ivOption = it.getView<ImageView>(R.id.ivOption)
                    val llOption = it.getView<LinearLayout>(R.id.llOption)
                    t?.let {
                        tvOption.text = it.optionName ?: ""
                        // Both views copy the item's isSelected, so the highlighted row matches
                        // the selection state.
                        if (it.isSelected) {
                            ivOption.isSelected = true
                            llOption.isSelected = true
                        } else {
                            ivOption.isSelected = false
                            llOption.isSelected = false
                        }
                    }
                }

            }

            /**
             * With A selected, tapping B clears every flag and sets B, and notifyDataSetChanged
             * rebinds all rows so A loses its highlight.
             */
            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                this@SelectDistributeTypeDialog.list.forEach {
                    it.isSelected = false
                }
                this@SelectDistributeTypeDialog.list.get(position).isSelected = true
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Stays null until setOnConfirmClickListener is called; a later call replaces the earlier
     * listener.
     */
    private var block: ((distributeType: DistributeType) -> Unit)? = null

    fun setOnConfirmClickListener(block: (distributeType: DistributeType) -> Unit) {
        this.block = block
    }
}
