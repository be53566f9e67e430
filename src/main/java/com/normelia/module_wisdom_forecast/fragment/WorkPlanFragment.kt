/*
 * Shows the work plan screen, whose content depends on the user's permissions. With both
 * "menu:plan" and "menu:plan:booked", it pages the two child fragments under tabs. Otherwise it
 * puts the one page the user may see into a frame container. The search box and the date picker
 * filter nothing here; they post MainEvent messages on the default EventBus carrying the typed
 * text or the picked start and end strings. onViewCreated builds the picker before wiring the
 * ivTime click that shows it.
 */
package com.normelia.module_wisdom_forecast.fragment

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bigkoo.pickerview.view.TimePickerView
import com.normelia.module.common.adapter.CommPagerAdapter
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAFragment
import com.normelia.module_wisdom_forecast.R
import com.normelia.module_wisdom_forecast.activity.getUserInfo
import com.normelia.module_wisdom_forecast.activity.initCustomTimePicker
import com.normelia.module_wisdom_forecast.databinding.ForecastFragmentWorkPlanBinding
import com.normelia.module_wisdom_forecast.model.DateSearchModel
import com.normelia.module_wisdom_forecast.presenter.ForecastPresenter
import com.normelia.module_wisdom_forecast.util.TabLayoutUtil
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class WorkPlanFragment : WGAFragment<ForecastPresenter>() {


    lateinit var binding: ForecastFragmentWorkPlanBinding
    lateinit var etSearch: EditText
    lateinit var ivTime: ImageView
    /**
     * Stays null if no activity was attached when the picker was built; the safe call in
     * onWidgetClick then makes a tap do nothing.
     */
    var pvCustomTime: TimePickerView? = null

    /**
     * Index 0 is the work plan page and index 1 the plan viewing page; the single-page branch in
     * onViewCreated relies on this order, and titles must match it entry for entry.
     */
    val list: ArrayList<Fragment> by lazy {
        arrayListOf(
            MyWorkPlanFragment.newInstance(), PlanListFragment.newInstance()
        )
    }

    val titles by lazy {
        arrayListOf("工作计划", "计划查看")
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            WorkPlanFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }

    override fun intiLayout(): Int {
        return R.layout.forecast_fragment_work_plan
    }

    override fun initLayout(): View? {
        binding = ForecastFragmentWorkPlanBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun initView(savedInstanceState: Bundle?, rootView: View) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        etSearch = view.findViewById(R.id.etSearch)
        ivTime = view.findViewById(R.id.ivTime)

        // User info is read again for each check, and a null activity, user or permission list
        // counts as a missing permission, so only holders of both get the tabbed pager.
        if (activity?.getUserInfo()?.permissions?.contains("menu:plan") == true && activity?.getUserInfo()?.permissions?.contains(
                "menu:plan:booked"
            ) == true
        ) {
            //同时有 menu:plan 和 menu:plan:booked 的时候展示 “工作计划”“计划查看”
            binding.viewPager.adapter = CommPagerAdapter(childFragmentManager, list, titles)
            binding.tabLayout.setupWithViewPager(binding.viewPager)

            TabLayoutUtil.reflex(binding.tabLayout)
        } else {
            //只有 menu:plan 显示“工作计划”，只有 menu:plan:booked 显示“计划查看”
            binding.flContainer.visibility = View.VISIBLE
            // Only one of the two permissions can hold here; with neither, the container is made
            // visible but stays empty.
            if (activity?.getUserInfo()?.permissions?.contains("menu:plan") == true) {
                // commitAllowingStateLoss lets the replace go through even after state has been
                // saved, at the risk of the change being lost on restore.
                childFragmentManager.beginTransaction().replace(R.id.flContainer, list[0])
                    .commitAllowingStateLoss()
            } else if (activity?.getUserInfo()?.permissions?.contains("menu:plan:booked") == true) {
                childFragmentManager.beginTransaction().replace(R.id.flContainer, list[1])
                    .commitAllowingStateLoss()
            }
        }

        initCustomTimePicker()

        // Only the search action posts, sending the current text even when empty; returning false
        // leaves the action unconsumed.
        etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val search = etSearch.text.toString()
                EventBus.getDefault().post(MainEvent(MainEvent.WISDOM_FORECAST_PLAN_SEARCH, search))
            }
            false
        }

        ivTime.setOnClickListener(this)
    }

    override fun onWidgetClick(view: View?) {
        super.onWidgetClick(view)
        when (view?.id) {
            R.id.ivTime -> pvCustomTime?.show()
            else -> {}
        }
    }

    /**
     * Empties the search box and swaps in a newly built picker, dropping the previous instance.
     */
    private fun clear() {
        etSearch.setText("")
        initCustomTimePicker()
    }


    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe
    fun onMainThreadEvent(mainEvent: MainEvent<*>) {
    }


    override fun initData() {

    }

    private fun initCustomTimePicker() {
        // The two-argument call resolves to the imported initCustomTimePicker, not to this method;
        // its callback wraps the picked start and end strings in a DateSearchModel.
        pvCustomTime = activity?.let {
            initCustomTimePicker(it) { startTimeStr, endTimeStr ->
                EventBus.getDefault()
                    .post(MainEvent(MainEvent.WISDOM_FORECAST_PLAN_DATE_SEARCH, DateSearchModel(startTimeStr, endTimeStr)))
            }
        }
    }
}
