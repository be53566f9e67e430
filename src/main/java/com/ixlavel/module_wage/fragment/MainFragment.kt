/*
 * A bare fragment that only supplies the wage_fragment_main layout; its data and view setup hooks
 * are empty.
 */
package com.ixlavel.module_wage.fragment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.normelia.module.common.base.WGAFragment
import com.ixlavel.module_wage.R
import com.ixlavel.module_wage.presenter.WagePresenter

class MainFragment : WGAFragment<WagePresenter>() {

    override fun intiLayout(): Int = R.layout.wage_fragment_main

    companion object {
        /**
         * Takes no arguments, so no bundle is attached.
         */
        fun newInstance(): Fragment {
            return MainFragment()
        }
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {

    }

}
