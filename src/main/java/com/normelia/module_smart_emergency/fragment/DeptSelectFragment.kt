/*
 * Fragment on WorkPresenter that gives the WGAFragment base its dept-select layout resource; its
 * view and data setup hooks contain no statements, so the inflated layout is left exactly as the
 * resource defines it.
 */
package com.normelia.module_smart_emergency.fragment

import android.os.Bundle
import android.view.View
import com.normelia.module.common.base.WGAFragment
import com.normelia.module_smart_emergency.R
import com.normelia.module_smart_emergency.presenter.WorkPresenter

class DeptSelectFragment : WGAFragment<WorkPresenter>() {



    override fun intiLayout(): Int {
        return R.layout.smart_emergency_fragment_dept_select
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {
    }

    override fun initData() {
    }

    companion object {
        fun newInstance() {
        }
    }
}
