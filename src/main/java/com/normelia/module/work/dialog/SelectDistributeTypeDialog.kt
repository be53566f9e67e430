/*
 * Shows DistributeType options as a list inside a dialog and hands the chosen one to a callback
 * when confirm is pressed. Selection lives on the list items themselves: a row tap clears every
 * isSelected flag, sets the tapped item's flag and redraws, while convert mirrors each flag onto
 * that row's views. Confirm reads the flags back from the same list. The callback must be
 * registered through setOnConfirmClickListener before confirm is pressed, or confirming only
 * closes the dialog.
 */
package com.normelia.module.work.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.work.R
import com.normelia.module.work.databinding.WorkDialogDistributionTypeBinding
import com.normelia.module.work.model.DistributeType

/**
 * The caller's items are mutated in place, so they still carry the selection after the dialog
 * closes.
 */
class SelectDistributeTypeDialog(context: Context, var list: List<DistributeType>) : Dialog(context, R.style.work_dialog) {

    lateinit var binding: WorkDialogDistributionTypeBinding


    /**
     * Null until setOnConfirmClickListener runs, in which case confirm dismisses without reporting
     * a choice.
     */
    private var block: ((DistributeType) -> Unit)? = null

    /**
     * Built lazily on first access, which is the assignment in onCreate.
     */
    val adapter by lazy {
        object : CommAdapter<DistributeType>(context, R.layout.work_item_distribute_type, list) {
            override fun convert(holder: ViewHolder?, t: DistributeType?, position: Int) {
                super.convert(holder, t, position)
                if (holder == null)
                    return
                val optionText = holder.getView<android.widget.TextView>(R.id.tvOption)
                val optionSelect = holder.getView<ImageView>(R.id.ivOption)
                val optionLayout = holder.getView<LinearLayout>(R.id.llOption)
                t?.let {
                    optionText.text = it.optionName ?: ""
                    // The icon and the whole row both take the item's selected state, so the row's
                    // styling follows the selection.
                    if (it.isSelected) optionSelect.isSelected = true
                    else optionSelect.isSelected = false
                    if (it.isSelected) optionLayout.isSelected = true
                    else optionLayout.isSelected = false
                }
            }

            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                // Clearing every flag before setting the tapped one leaves exactly one item
                // selected, and the full refresh also redraws the previously selected row, whose
                // position is not tracked.
                list.forEach {
                    it.isSelected = false
                }
                list[position].isSelected = true
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WorkDialogDistributionTypeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The dialog sizes to its content instead of the theme's default width.
        window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.ivClose.setOnClickListener {
            //把dialog关闭
            cancel()
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        setCanceledOnTouchOutside(true) // 设置点击外部区域可以关闭对话框
        // Passes the first selected item in list order. For example, if the caller preselected
        // items 0 and 2 and no row was tapped, item 0 is passed. With nothing selected, a toast is
        // shown and the dialog stays open.
        binding.tvConfirm.setOnClickListener {
            list
                    .filter { it.isSelected }
                    .run {
                        if (isEmpty()) {
                            Toast.makeText(context, "未选择", Toast.LENGTH_SHORT).show()
                            return@setOnClickListener
                        }
                        block?.invoke(this[0])
                        dismiss()
                    }
        }

    }

    /**
     * Replaces any previously set callback.
     */
    fun setOnConfirmClickListener(block: (DistributeType) -> Unit) {
        this.block = block
    }

}
