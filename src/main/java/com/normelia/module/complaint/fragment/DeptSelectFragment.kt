/*
 * Gives the WorkPresenter-typed WGAFragment base its layout id; no views are bound and no data is
 * requested.
 */
package com.normelia.module.complaint.fragment

import android.os.Bundle
import android.view.View

import com.normelia.module.common.base.WGAFragment
import com.normelia.module.complaint.R
import com.normelia.module.complaint.presenter.WorkPresenter

class DeptSelectFragment: WGAFragment<WorkPresenter>() {

    companion object {

        fun newInstance(){

        }

    }

    /**
     * Overrides the base hook spelled intiLayout, which is a separate hook from initLayout.
     */
    override fun intiLayout(): Int {
        return R.layout.complaint_fragment_dept_select
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {
    }

    override fun initData() {

    }
}
