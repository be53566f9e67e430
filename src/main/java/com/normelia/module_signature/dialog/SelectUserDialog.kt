/*
 * Shows a searchable list of RelationUserModel entries in a dialog and passes one chosen entry to
 * a callback set by the caller. onCreate builds the views and binds the lazily created adapter. It
 * also sends each edit of the search field to the adapter's filter. On confirm, the dialog reads
 * selection flags from list rather than from the filtered view, and it reads the callback at click
 * time.
 */
package com.normelia.module_signature.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.normelia.module.common.widget.LeeButton
import com.normelia.module_signature.R
import com.normelia.module_signature.adapter.UserAdapter
import com.normelia.module_signature.model.RelationUserModel

class SelectUserDialog(
    context: Context,
    var list: List<RelationUserModel>,
    var title: String = "联络人选择"
) : Dialog(context, R.style.seal_dialog) {
    /**
     * Created on first access, normally when onCreate binds it. It receives the list reference
     * held at that moment, so assigning a new list afterwards does not change what the adapter
     * shows.
     */
    val adapter by lazy {
        object : UserAdapter(context, list) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.seal_select_seal_name)
        // Sizes the window to the layout's content instead of the size the dialog theme would
        // give.
        window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val ivClose = findViewById<ImageView>(R.id.ivClose)
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        val etValue = findViewById<EditText>(R.id.etValue)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        val btnConfirm = findViewById<LeeButton>(R.id.btnConfirm)
        ivClose.setOnClickListener {
            cancel()
        }
        tvTitle.text = title
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)
        setCanceledOnTouchOutside(true)
        etValue.visibility = View.VISIBLE

        // Returning true consumes every keyboard action, so the action key triggers no default
        // handling.
        etValue.setOnEditorActionListener { _, _, _ ->
            true
        }
        etValue.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit, including clearing the field, which passes an empty
                // string to the filter.
                adapter.filter.filter(etValue.text?.toString() ?: "")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        btnConfirm.setOnClickListener {
            // Because every item in list is checked, an item hidden by the current filter can
            // still be chosen. If items 2 and 5 are both selected, item 2 wins.
            val filter = list.filter { it.isSelected }
            if (filter.isEmpty()){
                Toast.makeText(context,"未选择",Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // If no callback was registered, confirming only closes the dialog.
            block?.invoke(filter[0])
            dismiss()
        }
    }

    private var block: ((RelationUserModel) -> Unit)? = null
    fun setOnConfirmClickListener(block: (RelationUserModel) -> Unit) {
        this.block = block
    }

}
