/*
 * Shows a fixed list of usage instructions in a vertical RecyclerView. initLayout inflates the
 * view binding, and onViewCreated attaches the adapter and layout manager to the bound list.
 * Because onViewCreated reads binding, initLayout must already have set it. The items and the
 * adapter are both lazy, so the adapter is built the first time onViewCreated uses it.
 */
package com.normelia.module_hospital_seal.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.base.WGAFragment
import com.normelia.module_hospital_seal.R
import com.normelia.module_hospital_seal.databinding.HospitalSealFragmentInstructionsBinding
import com.normelia.module_hospital_seal.presenter.SealPresenter

class InstructionsFragment : WGAFragment<SealPresenter>() {

    /**
     * lateinit: reading this before initLayout assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: HospitalSealFragmentInstructionsBinding

    val list by lazy {
        mutableListOf(
            "一般材料如未完成签批手续，采用审签模式；",
            "一般材料如已完成签批手续，采用备案模式；",
            "已发正式文件纸质档，可直接提交用章；",
            "未发正式文件须签批后再打印文档用章。"
        )
    }

    val adapter: CommAdapter<String> by lazy {
        // Reads the fragment's nullable context when this lazy block first runs, which here
        // happens in onViewCreated.
        object : CommAdapter<String>(context, R.layout.hospital_seal_item_instruction, list) {
            override fun convert(holder: ViewHolder?, t: String?, position: Int) {
                super.convert(holder, t, position)
                // Both parameters are nullable. A null holder or a null item leaves the row's text
                // unset.
                if (holder != null) {
                    val view = holder.getView<TextView>(R.id.tvContent)
                    if (t != null) {
                        view.text = t
                    }
                }
            }
        }
    }

    /**
     * Gives the same layout that initLayout inflates through binding.
     */
    override fun intiLayout(): Int = R.layout.hospital_seal_fragment_instructions

    override fun initLayout(): View {
        binding = HospitalSealFragmentInstructionsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {

    }

    /**
     * Attaches the adapter after the base setup, using the binding that initLayout assigned.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun initData() {

    }

    companion object {
        @JvmStatic
        fun newInstance(): InstructionsFragment {
            // No arguments Bundle is set, so the fragment depends on no saved arguments.
            return InstructionsFragment()
        }
    }
}
