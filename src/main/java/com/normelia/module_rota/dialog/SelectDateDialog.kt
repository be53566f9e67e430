/*
 * Shows the caller's UserScheduleModel list in a dialog, keeps one item selected and passes it to
 * a callback on confirm. Row taps and the confirm button share state through the isSelected flag
 * on the list items themselves, so the caller's objects still carry the choice after the dialog
 * closes.
 */
package com.normelia.module_rota.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module_rota.R
import com.normelia.module_rota.model.UserScheduleModel

//选择班次
class SelectDateDialog(context: Context, var list: List<UserScheduleModel>, var title: String = "调换时间选择") :
    Dialog(context, R.style.rota_dialog) {

    val adapter: CommAdapter<UserScheduleModel> by lazy {
        object : CommAdapter<UserScheduleModel>(context, R.layout.rota_item_select_date, list) {
            override fun convert(holder: ViewHolder?, t: UserScheduleModel?, position: Int) {
                super.convert(holder, t, position)
                holder?.getView<TextView>(R.id.tvDate)?.apply {
                    t?.let {
                        isSelected = it.isSelected
                        text = it.scheduleName
                    }
                }
            }

            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                // Every flag is cleared before the tapped one is set, so at most one item is ever
                // selected. Tapping row 2 after row 0 leaves only list[2] true, and
                // notifyDataSetChanged redraws both rows.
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

        setContentView(R.layout.rota_select_time)
        window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val ivClose = findViewById<ImageView>(R.id.ivClose)
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        val btnConfirm = findViewById<View>(R.id.btnConfirm)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        ivClose.setOnClickListener { cancel() }
        tvTitle.text = title
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)

        setCanceledOnTouchOutside(true)

        btnConfirm.setOnClickListener {
            // Because onItemClick keeps a single selection, data holds zero or one element, so
            // data[0] is the tapped item.
            val data = list.filter {
                it.isSelected
            }
            if (data.isEmpty()) {
                Toast.makeText(context, "未选择时间", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            block?.invoke(data[0])
            // This uses dismiss rather than cancel, so a cancel listener fires only for the close
            // icon or an outside touch.
            dismiss()
        }
    }

    /**
     * This stays null until setOnConfirmClickListener runs. Confirm then still closes the dialog,
     * but nothing receives the choice.
     */
    private var block: ((UserScheduleModel) -> Unit)? = null

    fun setOnConfirmClickListener(block: (UserScheduleModel) -> Unit) {
        this.block = block
    }
}
