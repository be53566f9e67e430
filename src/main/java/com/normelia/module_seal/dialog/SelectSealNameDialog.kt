/*
 * Shows a single-choice dialog of seal names. Tapping a row clears isSelected on every item, marks
 * the tapped one and redraws the list. Confirm hands the first selected item to the registered
 * callback and then dismisses. Selection lives on the SealNameModel objects themselves, so items
 * already flagged when passed in show as chosen, and the caller's list keeps the final choice
 * after the dialog closes. The adapter is built lazily on first access in onCreate.
 */
package com.normelia.module_seal.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.utils.CommUtils
import com.normelia.module.common.widget.LeeButton
import com.normelia.module_seal.R
import com.normelia.module_seal.model.SealNameModel

class SelectSealNameDialog(context: Context, var list: List<SealNameModel>, var title: String = "印章名称选择") : Dialog(context, R.style.development_zone_seal_dialog) {

    val adapter: CommAdapter<SealNameModel> by lazy {
        object : CommAdapter<SealNameModel>(context, R.layout.development_zone_seal_item_select_seal_name, list) {
            override fun convert(holder: ViewHolder?, t: SealNameModel?, position: Int) {
                super.convert(holder, t, position)
                if (holder == null)
                    return
                val tvName = holder.getView<TextView>(R.id.tvName)
                val clContainer = holder.getView<ConstraintLayout>(R.id.clContainer)
                // The margin is changed only when the container's params are FrameLayout params;
                // other params are left untouched.
                val layoutParams = clContainer.layoutParams as? FrameLayout.LayoutParams
                // Position 2 gets a 12.5dp bottom gap, which sets the first three rows apart from
                // the rest; every other row gets 2.5dp.
                layoutParams?.bottomMargin = CommUtils.dip2px(if (position == 2) 12.5F else 2.5F)
                layoutParams?.let {
                    clContainer.layoutParams = it
                }
                // Rows 0 to 2 are drawn at 15sp bold and later rows at 14sp normal. Both branches
                // set size and weight, so a recycled view never keeps the other style.
                if (position <= 2) {
                    tvName.apply {
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15F)
                        typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    }

                } else {
                    tvName.apply {
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
                        typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    }
                }
                if (t != null) {
                    tvName.apply {
                        // Copies the model flag onto the view's selected state, so any
                        // state-dependent styling follows the current choice.
                        isSelected = t.isSelected
                        text = t.sealName
                    }
                }
            }

            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                // Clearing every item before marking the tapped one leaves exactly one selection,
                // which matches Confirm reading only the first selected item.
                this@SelectSealNameDialog.list.forEach {
                    it.isSelected = false
                }
                this@SelectSealNameDialog.list[position].isSelected = true
                notifyDataSetChanged()
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.development_zone_seal_select_seal_name)
        // Wrap-content sizing lets the inflated layout decide the dialog's width and height.
        window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val ivClose = findViewById<ImageView>(R.id.ivClose)
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        val btnConfirm = findViewById<LeeButton>(R.id.btnConfirm)
        ivClose.setOnClickListener { cancel() }
        tvTitle.text = title
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)

        setCanceledOnTouchOutside(true)

        btnConfirm.setOnClickListener {
            val temp = list.filter {
                it.isSelected
            }
            // When nothing is selected, a short toast appears and the dialog stays open.
            if (temp.isEmpty()) {
                Toast.makeText(context, "未选择", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // The callback is optional; if none was set, Confirm only dismisses.
            block?.invoke(temp[0])
            dismiss()
        }
    }


    /**
     * Set through setOnConfirmClickListener and read only when Confirm is tapped, so registering
     * it any time before that is enough.
     */
    private var block: ((result: SealNameModel) -> Unit)? = null


    fun setOnConfirmClickListener(block: (result: SealNameModel) -> Unit) {
        this.block = block
    }

}
