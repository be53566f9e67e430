/*
 * Declares a fragment that only supplies the dept-select layout; its view and data hooks are
 * empty, and the companion newInstance returns nothing.
 */
package com.normelia.module.work.fragment

import android.os.Bundle
import android.view.View
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.work.R
import com.normelia.module.work.presenter.WorkPresenter

class DeptSelectFragment : WGAFragment<WorkPresenter>() {

    companion object {
        fun newInstance() {}
    }

    override fun intiLayout(): Int = R.layout.fragment_dept_select

    override fun initView(savedInstanceState: Bundle?, rootView: View) {

    }

    override fun initData() {

    }

}
