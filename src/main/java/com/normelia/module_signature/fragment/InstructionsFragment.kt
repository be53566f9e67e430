/*
 * Shows a fixed list of four usage instructions in a vertical RecyclerView. The lazily built list
 * feeds a lazily built adapter, which writes each string into the item's tvContent view, and the
 * adapter is attached once the fragment's view exists.
 */
package com.normelia.module_signature.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.base.WGAFragment
import com.normelia.module_signature.R
import com.normelia.module_signature.databinding.SealFragmentInstructionsBinding
import com.normelia.module_signature.presenter.SealPresenter

/**
 * 使用说明Fragment
 */
class InstructionsFragment : WGAFragment<SealPresenter>() {

     /**
      * Assigned in initLayout and read in onViewCreated, so initLayout must run first or the
      * lateinit access throws.
      */
     lateinit var binding: SealFragmentInstructionsBinding
    /**
     * Each entry becomes one row, shown in this order.
     */
    val list by lazy {
        mutableListOf(
            "一般材料如未完成签批手续，采用审签模式；",
            "一般材料如已完成签批手续，采用备案模式；",
            "已发正式文件纸质档，可直接提交用章；",
            "未发正式文件须签批后再打印文档用章。"
        )
    }
    val adapter: CommAdapter<String> by lazy {
        object : CommAdapter<String>(context, R.layout.seal_item_instruction, list) {
            /**
             * Text is set only when both holder and item are non-null; a null item leaves the
             * row's existing text in place.
             */
            override fun convert(holder: ViewHolder?, t: String?, position: Int) {
                super.convert(holder, t, position)
                if (holder != null) {
                    val tvContent = holder.getView<TextView>(R.id.tvContent)
                    if (t != null) {
                        tvContent.text = t
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): InstructionsFragment {
            return InstructionsFragment()
        }
    }

    override fun intiLayout(): Int {
        return R.layout.seal_fragment_instructions
    }

    override fun initLayout(): View {
        binding = SealFragmentInstructionsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {

    }

    override fun initData() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Touching adapter here builds it, and with it the list, on first access.
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
    }
}
