/*
 * Shows a single-choice list of related departments in a dialog and hands the chosen one to a
 * callback. Tapping a row clears the isSelected flag on every model and sets it on the tapped one.
 * The confirm button scans the same flags, reports the first selected model and dismisses.
 * Selection is stored on the passed-in model objects, so it persists after the dialog closes.
 */
package com.normelia.module_signature.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.widget.LeeButton
import com.normelia.module_signature.R
import com.normelia.module_signature.model.RelationDeptModel

class SelectDeptDialog(context: Context,var list :List<RelationDeptModel>,var title:String="外部单位选择"): Dialog(context, R.style.seal_dialog) {

    /**
     * The confirm callback stays null until setOnConfirmClickListener is called; until then,
     * confirming only dismisses the dialog.
     */
    private var block:((RelationDeptModel) -> Unit)? = null
    /**
     * Built lazily on first access, which is the adapter assignment in onCreate, over the list
     * held at that moment.
     */
    val adapter: CommAdapter<RelationDeptModel> by lazy {
        object :CommAdapter<RelationDeptModel>(context, R.layout.seal_item_select_seal_name,list){
            override fun convert(holder: ViewHolder?, t: RelationDeptModel?, position: Int) {
                super.convert(holder, t, position)
                holder?.apply {
                    with(getView<View>(R.id.tvName)){
                        if (t != null) {
                            val item = this as TextView
                            item.isSelected = t.isSelected
                            item.text = t.relationDeptName
                        }
                    }
                }
            }
            /**
             * Keeps at most one row selected. With three rows, tapping index 1 leaves the flags
             * false, true, false, and notifyDataSetChanged redraws every row so the old highlight
             * clears.
             */
            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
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
        setContentView(R.layout.seal_select_seal_name)
        this.window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        val ivClose = findViewById<ImageView>(R.id.ivClose)
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        val btnConfirm = findViewById<LeeButton>(R.id.btnConfirm)
        // The close icon and an outside touch both cancel the dialog without calling the callback.
        ivClose.setOnClickListener {
            cancel()
        }
        tvTitle.text = title
        recyclerView.adapter=adapter
        recyclerView.layoutManager= LinearLayoutManager(context)
        setCanceledOnTouchOutside(true)
        btnConfirm.setOnClickListener {
            val list =ArrayList<RelationDeptModel>()
            this.list.forEach {
                if (it.isSelected){
                    list.add(it)
                }
            }
            // With nothing selected, the dialog stays open and only a toast is shown.
            if (list.isEmpty()){
                 Toast.makeText(context,"未选择",Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // The callback runs before dismiss. The first flagged model in list order wins.
            block?.invoke(list[0])
            dismiss()
        }
    }

    fun setOnConfirmClickListener(block: (RelationDeptModel) -> Unit) {
        this.block = block
    }
}
