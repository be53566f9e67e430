/*
 * Shows SealNameModel entries in a single-choice list inside a dialog and hands the chosen entry
 * to a callback. The choice lives in each model's isSelected flag: a row click clears every flag,
 * sets the clicked one and rebinds all rows, and the confirm button later reads the flags back.
 * Because the list is the caller's own, these flags stay changed after the dialog closes.
 * setOnConfirmClickListener should be called before the user confirms, or the choice is dropped
 * while the dialog still dismisses.
 */
package com.normelia.module_hospital_seal.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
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
import com.normelia.module_hospital_seal.R
import com.normelia.module_hospital_seal.model.SealNameModel

class SelectSealNameDialog(context: Context, var list: List<SealNameModel>, var title: String = "印章名称选择") : Dialog(context, R.style.seal_dialog) {
    private var block: ((SealNameModel) -> Unit)? = null

    /**
     * Built lazily, so the adapter is first created when onCreate assigns it to the RecyclerView.
     */
    val adapter by lazy {

        object : CommAdapter<SealNameModel>(context, R.layout.hospital_seal_item_select_seal_name, list) {
            override fun convert(holder: ViewHolder?, t: SealNameModel?, position: Int) {
                super.convert(holder, t, position)
                if (holder == null) return
                val tvName = holder.getView<TextView>(R.id.tvName)
                val clContainer = holder.getView<ConstraintLayout>(R.id.clContainer)
                // Rows at positions 0 to 3 are 40dp high and later rows are 45dp; only position 3
                // gets a 12.5dp bottom margin, which sets the first four apart, while every other
                // row gets 2.5dp. If the parent's params are not FrameLayout.LayoutParams, nothing
                // here changes.
                val layoutParams = clContainer.layoutParams
                (layoutParams as? FrameLayout.LayoutParams)?.bottomMargin = CommUtils.dip2px(if (position == 3) 12.5f else 2.5f)
                (layoutParams as? FrameLayout.LayoutParams)?.height = CommUtils.dip2px(if (position <= 3) 40f else 45f)
                (layoutParams as? FrameLayout.LayoutParams)?.let { clContainer.layoutParams = it }
                // The first four entries are shown larger and bold
                if (position <= 3) {
                    tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                    tvName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                } else {
                    tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    tvName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
                // Size and weight are set before this null check, so even a row without data is
                // styled by its position.
                t ?: return
                tvName.isSelected = t.isSelected
                tvName.text = t.sealName
            }

            override fun onItemClick(v: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(v, holder, position)
                list.forEach { it.isSelected = false }
                // This keeps at most one entry selected after any click.
                list[position].isSelected = true
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.hospital_seal_select_seal_name)
        window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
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
            // If the caller passed in several preselected entries, the first one in list order is
            // delivered.
            val selectedList = list.filter { it.isSelected }
            if (selectedList.isEmpty()) {
                Toast.makeText(context, "未选择", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            block?.invoke(selectedList[0])
            dismiss()
        }
    }

    fun setOnConfirmClickListener(block: (SealNameModel) -> Unit) {
        this.block = block
    }
}
