/*
 * Shows one department's work plan in two RecyclerViews, key work and general work, always using
 * the New adapter pair. newInstance puts only the model into the arguments. onViewCreated attaches
 * the adapters, then copies the model's lists into majorList and generalList. getPlanList and
 * getPlanDTOList read the isSelected flags from those lists, so they return empty lists before
 * onViewCreated runs.
 */
package com.normelia.module_wisdom_forecast.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.normelia.module.common.base.WGAFragment
import com.normelia.module_wisdom_forecast.R
import com.normelia.module_wisdom_forecast.adapter.NewGeneralAdapter
import com.normelia.module_wisdom_forecast.adapter.NewMajorAdapter
import com.normelia.module_wisdom_forecast.databinding.ForecastFragmentWorkPlanDetailBinding
import com.normelia.module_wisdom_forecast.model.PlanDetailModel
import com.normelia.module_wisdom_forecast.model.WorkListDTO
import com.normelia.module_wisdom_forecast.presenter.ForecastPresenter
import com.orhanobut.logger.Logger

/**
 * 描述：工作计划部门详情页
 */
class WorkPlanDetailFragment : WGAFragment<ForecastPresenter>() {

    /**
     * MODEL must match the key read by the lazy model property.
     */
    companion object {
        const val MODEL = "arg_model"

        @JvmStatic
        fun newInstance(model: PlanDetailModel): WorkPlanDetailFragment {
            return WorkPlanDetailFragment().apply {
                val bundle = Bundle()
                bundle.putSerializable(MODEL, model)
                arguments = bundle
            }
        }
    }

    lateinit var binding: ForecastFragmentWorkPlanDetailBinding

    var majorList: MutableList<WorkListDTO> = mutableListOf()
    /**
     * The adapter holds this list instance, which is refilled in place. The lazy block defers
     * requireContext until onViewCreated, when the fragment is attached.
     */
    val majorAdapter by lazy { NewMajorAdapter(requireContext(), majorList) }

    var generalList: MutableList<WorkListDTO> = mutableListOf()
    val generalAdapter by lazy { NewGeneralAdapter(requireContext(), generalList) }

    /**
     * This is null when the argument is missing or not a PlanDetailModel, and then both lists stay
     * empty.
     */
    val model by lazy { arguments?.getSerializable(MODEL) as? PlanDetailModel }

    override fun intiLayout() = R.layout.forecast_fragment_work_plan_detail

    /**
     * binding is assigned only here, so it must run before onViewCreated reads it.
     */
    override fun initLayout() = ForecastFragmentWorkPlanDetailBinding.inflate(layoutInflater).also {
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

            // Clearing before addAll prevents duplicates when the view is recreated, and a null
            // loginDepartName shows as empty text.
            model?.apply {
                tvDeptName.text = loginDepartName ?: ""
                majorList.clear()
                generalList.clear()
                majorList.addAll(keyWorkList)
                generalList.addAll(generalWorkList)
                majorAdapter.notifyDataSetChanged()
                generalAdapter.notifyDataSetChanged()
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {

    }

    /**
     * This collects the ids of selected key items, then selected general items. It returns an
     * empty list when nothing is selected.
     */
    fun getPlanList(): List<String> {
        val list = mutableListOf<String>()
        list.addAll(majorList.filter { it.isSelected }.map { it.planDetailId })
        list.addAll(generalList.filter { it.isSelected }.map { it.planDetailId })
        Logger.i(list.toString())
        return list
    }

    /**
     * This returns the selected objects in the same order as getPlanList.
     */
    fun getPlanDTOList(): List<WorkListDTO> {
        val list = mutableListOf<WorkListDTO>()
        list.addAll(majorList.filter { it.isSelected })
        list.addAll(generalList.filter { it.isSelected })
        Logger.i(list.toString())
        return list
    }

}
