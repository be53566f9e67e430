/*
 * Shows the secretariat detail layout by handing its resource id to the base fragment; view setup
 * and data loading do nothing.
 */
package com.normelia.module_wisdom_forecast.fragment

import android.os.Bundle
import android.view.View
import com.normelia.module.common.base.WGAFragment
import com.normelia.module_wisdom_forecast.R
import com.normelia.module_wisdom_forecast.presenter.ForecastPresenter
import kotlin.jvm.JvmStatic

//秘书处详情
class WorkPlanSecretarialSectionDetailFragment : WGAFragment<ForecastPresenter>() {
    companion object {
        @JvmStatic
        fun newInstance() =
            WorkPlanSecretarialSectionDetailFragment().apply {
                // The bundle is left empty, so instances carry no arguments.
                arguments = Bundle().apply {
                }
            }
    }

    override fun intiLayout(): Int {
        return R.layout.forecast_fragment_work_plan_secretarial_section_detail
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {

    }
}
