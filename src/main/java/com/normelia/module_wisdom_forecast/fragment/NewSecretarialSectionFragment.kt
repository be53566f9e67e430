/*
 * Hosts one SecretarialSectionWorkPlanDetailFragment per department plan of a
 * SecretaryInfoVOListDTO and gathers what those children have selected. newInstance puts the model
 * and the add flag into the arguments, and the lazy properties read them back. onViewCreated adds
 * the children into llContainer. getPlanList, getPlanDTOList and canSubmit then ask the current
 * children, so they only see children that have already been added.
 */
package com.normelia.module_wisdom_forecast.fragment

import android.os.Bundle
import android.view.View
import com.normelia.module.common.base.WGAFragment
import com.normelia.module_wisdom_forecast.R
import com.normelia.module_wisdom_forecast.databinding.ForecastFragmentNewSecretarialSectionBinding
import com.normelia.module_wisdom_forecast.model.SecretarialSectionDetailModel.SecretaryInfoVOListDTO
import com.normelia.module_wisdom_forecast.model.WorkListDTO
import com.normelia.module_wisdom_forecast.presenter.ForecastPresenter

class NewSecretarialSectionFragment : WGAFragment<ForecastPresenter>() {

    lateinit var binding: ForecastFragmentNewSecretarialSectionBinding

    /**
     * Evaluated once; null when the argument is absent or is not a SecretaryInfoVOListDTO.
     */
    private val modelValue by lazy {
        arguments?.getSerializable(MODEL) as? SecretaryInfoVOListDTO
    }

    private val addValue by lazy {
        arguments?.getBoolean(IS_ADD, false) ?: false
    }

    override fun intiLayout() = R.layout.forecast_fragment_new_secretarial_section

    override fun initLayout(): View {
        binding = ForecastFragmentNewSecretarialSectionBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The guard below skips adding when detail children already exist, such as after state
        // restore, so each plan is shown once.
        binding.llContainer.removeAllViews()
        // One child fragment per department plan; the last one is flagged differently
        if (childFragmentManager.fragments.none { it is SecretarialSectionWorkPlanDetailFragment }) model?.deptPlanInfoList?.forEachIndexed { index, deptPlanInfoListDTO ->
            val isLaydout = index != ((model?.deptPlanInfoList?.size ?: 0) - 1)
            // isLaydout is false only for the last index: with 3 plans it is true, true, false.
            // The !! throws on a null list entry.
            val fragment = SecretarialSectionWorkPlanDetailFragment.newInstance(deptPlanInfoListDTO!!, isLaydout, isAdd)
            childFragmentManager
                    .beginTransaction()
                    .add(R.id.llContainer, fragment)
                    .commitAllowingStateLoss()
        }
    }

    /**
     * Each child's plans are comma-joined and children yielding null or empty are dropped, then
     * joined again: [a,b], [], [c] gives "a,b,c".
     */
    fun getPlanList(): String {
        return childFragmentManager
                .fragments
                .map {
                    ((it as? SecretarialSectionWorkPlanDetailFragment))
                            ?.getPlanList()?.joinToString(",")
                }
                .filter { !it.isNullOrEmpty() }
                .joinToString(",")
    }

    /**
     * Concatenates the DTO lists in child order; non-detail children contribute nothing.
     */
    fun getPlanDTOList(): List<WorkListDTO> {
        return childFragmentManager
                .fragments
                .map {
                    ((it as? SecretarialSectionWorkPlanDetailFragment))?.getPlanDTOList() ?: emptyList()
                }.flatten()
    }

    fun canSubmit(): Boolean {
        childFragmentManager
                .fragments
                .forEach {
                    // A child that is not a detail fragment, or returns null, counts as size 0 and
                    // also fails. With no children the method returns true.
                    if (((it as? SecretarialSectionWorkPlanDetailFragment))?.getPlanList()?.size ?: 0 == 0) {
                        toastShort("每个部门至少选择一个工作计划")
                        return false
                    }
                }
        return true
    }

    companion object {

        const val MODEL = "arg_model"

        const val IS_ADD = "arg_is_add"

        @JvmStatic
        fun newInstance(model: SecretaryInfoVOListDTO?, isAdd: Boolean = false): NewSecretarialSectionFragment {
            val args = Bundle()
            args.putSerializable(MODEL, model)
            args.putBoolean(IS_ADD, isAdd)
            val fragment = NewSecretarialSectionFragment()
            fragment.setArguments(args)
            return fragment
        }
    }

    val model
        get() = modelValue

    val isAdd
        get() = addValue
}
