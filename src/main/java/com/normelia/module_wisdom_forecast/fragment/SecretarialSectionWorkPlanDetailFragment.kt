/*
 * Shows one department's work plan as two RecyclerViews, one for key work and one for general
 * work, and lets callers read back the items marked selected. newInstance stores the model, the
 * divider flag and the isAdd flag in the fragment arguments. Lazy properties read them back.
 * onViewCreated then attaches the adapters and copies the model's two lists into majorList and
 * generalList. isAdd picks which adapter pair is built. getPlanList and getPlanDTOList filter both
 * lists by isSelected, so they return empty lists until onViewCreated has filled them.
 */
package com.normelia.module_wisdom_forecast.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.base.WGAFragment
import com.normelia.module_wisdom_forecast.R
import com.normelia.module_wisdom_forecast.adapter.DetailGeneralAdapter
import com.normelia.module_wisdom_forecast.adapter.DetailMajorAdapter
import com.normelia.module_wisdom_forecast.adapter.NewGeneralAdapter
import com.normelia.module_wisdom_forecast.adapter.NewMajorAdapter
import com.normelia.module_wisdom_forecast.databinding.ForecastFragmentSecretarialSectionWorkPlanDetailBinding
import com.normelia.module_wisdom_forecast.model.PlanDetailModel
import com.normelia.module_wisdom_forecast.model.WorkListDTO
import com.normelia.module_wisdom_forecast.presenter.ForecastPresenter
import com.orhanobut.logger.Logger

/**
 * 描述：工作计划部门详情页，isAdd 为 true 时使用可勾选的新增适配器
 */
class SecretarialSectionWorkPlanDetailFragment : WGAFragment<ForecastPresenter>() {

    /**
     * These keys are shared by newInstance and the lazy readers below, so a key changed on one
     * side must be changed on the other.
     */
    companion object {
        const val MODEL = "arg_model"
        const val SHOW_DIVIDER = "arg_show_divider"
        const val IS_ADD = "arg_is_add"

        @JvmStatic
        fun newInstance(
            model: PlanDetailModel,
            showDivider: Boolean = true,
            isAdd: Boolean = false
        ): SecretarialSectionWorkPlanDetailFragment {
            // The values go into arguments rather than fields because the framework keeps fragment
            // arguments when it recreates the fragment.
            return SecretarialSectionWorkPlanDetailFragment().apply {
                val bundle = Bundle()
                bundle.putSerializable(MODEL, model)
                bundle.putBoolean(SHOW_DIVIDER, showDivider)
                bundle.putBoolean(IS_ADD, isAdd)
                arguments = bundle
            }
        }
    }

    lateinit var binding: ForecastFragmentSecretarialSectionWorkPlanDetailBinding

    /**
     * The adapter is built on this list instance, and onViewCreated refills it in place with clear
     * and addAll rather than assigning a new list.
     */
    var majorList: MutableList<WorkListDTO> = mutableListOf()
    /**
     * This is lazy so requireContext and the isAdd check run on first access, in onViewCreated,
     * once the fragment is attached; earlier access throws.
     */
    val majorAdapter: CommAdapter<WorkListDTO> by lazy {
        if (isAdd) NewMajorAdapter(requireContext(), majorList)
        else DetailMajorAdapter(requireContext(), majorList)
    }

    var generalList: MutableList<WorkListDTO> = mutableListOf()
    val generalAdapter: CommAdapter<WorkListDTO> by lazy {
        if (isAdd) NewGeneralAdapter(requireContext(), generalList)
        else DetailGeneralAdapter(requireContext(), generalList)
    }

    /**
     * The safe cast gives null when the argument is missing or of another type, and onViewCreated
     * then leaves both lists empty.
     */
    val model by lazy { arguments?.getSerializable(MODEL) as? PlanDetailModel }

    /**
     * This falls back to true both when arguments is null and when the key is absent.
     */
    val showDivider by lazy { arguments?.getBoolean(SHOW_DIVIDER, true) ?: true }

    val isAdd by lazy { arguments?.getBoolean(IS_ADD, false) ?: false }

    override fun intiLayout() = R.layout.forecast_fragment_secretarial_section_work_plan_detail

    /**
     * binding is assigned only here, so onViewCreated relies on this having run first; otherwise
     * reading the lateinit property throws.
     */
    override fun initLayout() = ForecastFragmentSecretarialSectionWorkPlanDetailBinding.inflate(layoutInflater).also {
        binding = it
    }.root

    override fun initData() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            majorRecyclerView.adapter = majorAdapter
            majorRecyclerView.layoutManager = LinearLayoutManager(context)

            generalRecyclerView.adapter = generalAdapter
            generalRecyclerView.layoutManager = LinearLayoutManager(context)

            // The lists are cleared before addAll so that a recreated view does not show
            // duplicates. For example, two key items would otherwise become four.
            model?.apply {
                tvDeptName.text = loginDepartName ?: ""
                majorList.clear()
                generalList.clear()
                majorList.addAll(keyWorkList)
                generalList.addAll(generalWorkList)
                majorAdapter.notifyDataSetChanged()
                generalAdapter.notifyDataSetChanged()
            }

            // GONE also removes the divider's space from the layout, unlike INVISIBLE.
            bottomDivider.visibility =
                if (showDivider) View.VISIBLE else View.GONE
        }

    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {

    }

    /**
     * This returns the planDetailId of each selected item, key work first, then general work. For
     * example, key [A selected, B] and general [C selected] give [A's id, C's id].
     */
    fun getPlanList(): List<String> {
        val list = mutableListOf<String>()
        list.addAll(majorList.filter { it.isSelected }.map { it.planDetailId })
        list.addAll(generalList.filter { it.isSelected }.map { it.planDetailId })
        Logger.i(list.toString())
        return list
    }

    /**
     * This uses the same filter and order as getPlanList but returns the selected objects
     * themselves.
     */
    fun getPlanDTOList(): List<WorkListDTO> {
        val list = mutableListOf<WorkListDTO>()
        list.addAll(majorList.filter { it.isSelected })
        list.addAll(generalList.filter { it.isSelected })
        Logger.i(list.toString())
        return list
    }

}
