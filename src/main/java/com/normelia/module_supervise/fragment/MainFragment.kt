package com.normelia.module_supervise.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.normelia.module.common.adapter.CommPagerAdapter
import com.normelia.module.common.base.WGAFragment
import com.normelia.module_supervise.R
import com.normelia.module_supervise.databinding.SuperviseFragmentMainBinding
import com.normelia.module_supervise.presenter.SupervisePresenter
import com.normelia.module_wisdom_forecast.util.TabLayoutUtil

class MainFragment : WGAFragment<SupervisePresenter>() {
    override fun intiLayout(): Int {
        return R.layout.supervise_fragment_main
    }

    lateinit var binding: SuperviseFragmentMainBinding

    override fun initLayout(): View? {
        binding = SuperviseFragmentMainBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {

    }

    val list: ArrayList<Fragment> by lazy {
        arrayListOf<Fragment>(
            ListFragment.newInstance(sourceType, true)
            ,
            ListFragment.newInstance(sourceType, false)
        )
    }
    val titles: ArrayList<String> by lazy {
        arrayListOf<String>("未完成", "已完成")
    }

    override fun initData() {
    }

    val sourceType: Int by lazy {
        arguments?.getInt(TYPE)?.toInt() ?: 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The child fragment manager is used because the pages are nested in this fragment; titles
        // and pages are matched by index.
        binding.viewPager.adapter = CommPagerAdapter(childFragmentManager, list, titles)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        TabLayoutUtil.reflex(binding.tabLayout)
    }

    companion object {
        const val TYPE = "arg_type"

        @JvmStatic
        fun newInstance(type: Int) =
            MainFragment().apply {
                arguments = Bundle().apply {
                    putInt(TYPE, type)
                }
            }
    }
}
