/*
 * Fragment for department work that inflates work_mgt_fragment_dept_work; its view and data hooks
 * are empty.
 */
package com.normelia.module.work_management.fragment

import android.os.Bundle
import android.view.View
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.work_management.R
import com.normelia.module.work_management.presenter.WorkManagementPresenter

class DeptWorkFragment : WGAFragment<WorkManagementPresenter>() {
    companion object {
        @JvmStatic
        fun newInstance(): DeptWorkFragment {
            // An empty Bundle is attached so arguments is non-null when onCreate reads it, though
            // no keys are set or read.
            return DeptWorkFragment().apply {
                val bundle = Bundle()
                arguments = bundle
            }
        }
    }

    override fun intiLayout(): Int {
        return R.layout.work_mgt_fragment_dept_work
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {

    }

    override fun initData() {
    }
}
