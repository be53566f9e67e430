/*
 * Shows a single-choice list of seal names in a dialog and passes the chosen one to a callback,
 * using the same layout and selection flow as the department dialog. convert styles each row by
 * its position. Tapping a row moves the isSelected flag on the models to that row, and confirm
 * reports the first flagged model and dismisses. The flags live on the caller's models, so a prior
 * choice shows again if the same list is reused.
 */
package com.normelia.module_signature.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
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
import com.normelia.module_signature.R
import com.normelia.module_signature.model.SealNameModel

class SelectSealNameDialog(context: Context,var list :List<SealNameModel>,var title:String="印章名称选择"): Dialog(context, R.style.seal_dialog) {

    /**
     * Null until setOnConfirmClickListener is called; confirming then just dismisses the dialog.
     */
    private var block:((SealNameModel) -> Unit)? = null
    val adapter: CommAdapter<SealNameModel> by lazy {
        object :CommAdapter<SealNameModel>(context, R.layout.seal_item_select_seal_name,list){
            override fun convert(holder: ViewHolder?, t: SealNameModel?, position: Int) {
                super.convert(holder, t, position)
                holder?.apply {
                    with(getView<View>(R.id.tvName)){
                        val clContainer = getView<ConstraintLayout>(R.id.clContainer)
                        // The safe cast yields null when the container's layout params are not
                        // FrameLayout params. In that case height and margin stay as inflated.
                        val params:FrameLayout.LayoutParams?=clContainer.layoutParams as? FrameLayout.LayoutParams
                        // 前四项为分组标题样式，第四项下方留出更大间距
                        params?.bottomMargin= CommUtils.dip2px(if(position==3) 12.5F else 2.5F)
                        // Worked values: position 3 gets height 40 and margin 12.5, while position
                        // 5 gets height 45 and margin 2.5, both before conversion by dip2px.
                        params?.height= CommUtils.dip2px(if(position<=3) 40F else 45F)
                        if (params != null) {
                            // Assigning the params back makes the view lay out again with the new
                            // size.
                            clContainer.layoutParams=params
                        }
                        val item = this as TextView
                        // Both branches set size and typeface because RecyclerView reuses row
                        // views. A bold row bound at position 2 may be rebound at position 6 and
                        // must be reset to normal.
                        if (position<=3){
                            item.textSize = 15f
                            item.typeface= Typeface.defaultFromStyle(Typeface.BOLD)
                        }else{
                            item.textSize = 14f
                            item.typeface= Typeface.defaultFromStyle(Typeface.NORMAL)
                        }
                        if (t != null) {
                            item.isSelected = t.isSelected
                            item.text = t.sealName
                        }
                    }
                }
            }
            /**
             * Clears every flag and then sets the tapped one, so at most one row is selected.
             * notifyDataSetChanged rebinds all rows to drop the old highlight.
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
        ivClose.setOnClickListener {
            cancel()
        }
        tvTitle.text = title
        recyclerView.adapter=adapter
        recyclerView.layoutManager= LinearLayoutManager(context)
        setCanceledOnTouchOutside(true)
        btnConfirm.setOnClickListener {
            val list =ArrayList<SealNameModel>()
            this.list.forEach {
                if (it.isSelected){
                    list.add(it)
                }
            }
            // An empty selection keeps the dialog open and shows a toast. Otherwise the first
            // flagged item goes to the callback before dismiss.
            if (list.isEmpty()){
                 Toast.makeText(context,"未选择",Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            block?.invoke(list[0])
            dismiss()
        }
    }

    fun setOnConfirmClickListener(block: (SealNameModel) -> Unit) {
        this.block = block
    }
}
