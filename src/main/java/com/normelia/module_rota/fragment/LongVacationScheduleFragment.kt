/*
 * Hosts a schedule view in flContainer that switches between the user's own department and all
 * departments, with an optional toolbar. newInstance stores the toolbar flag in the arguments.
 * onViewCreated starts on the own-department view and, when the toolbar shows, wires up the back
 * button and the switch label. The label's text decides which view comes next. A
 * ROTA_SCHEDULE_LOAD_COMPLETE event delivered on the main thread fills in the remark line, which
 * stays hidden while all departments are shown.
 */
package com.normelia.module_rota.fragment

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.utils.ScreenUtil
import com.normelia.module_rota.R
import com.normelia.module_rota.databinding.RotaFragmentLongVacationScheduleBinding
import com.normelia.module_rota.model.DeptReportModel
import com.normelia.module_rota.presenter.RotaPresenter
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LongVacationScheduleFragment : WGAFragment<RotaPresenter>() {

    companion object {
        const val SHOW_TOOLBAR = "arg_show_toolbar"


        @JvmStatic
        fun newInstance(showToolbar: Boolean = false): Fragment {
            return LongVacationScheduleFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(SHOW_TOOLBAR, showToolbar)
                }
            }
        }
    }

    val showToolbar: Boolean by lazy {
        // Missing arguments read as false, so the toolbar stays hidden.
        arguments?.getBoolean(SHOW_TOOLBAR) ?: false
    }
    lateinit var binding: RotaFragmentLongVacationScheduleBinding
    /**
     * Set by exchange(Boolean); onMainEvent reads it to keep the remark hidden in the
     * all-departments view.
     */
    var isCheckedAll = false
    override fun intiLayout() = R.layout.rota_fragment_long_vacation_schedule

    override fun initLayout(): View {
        binding = RotaFragmentLongVacationScheduleBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {
    }

    override fun initData() {
        mPresenter = RotaPresenter(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Always starts on the own-department schedule, whatever the toolbar flag.
        exchange(false)
        binding.clToolbar.visibility = if (showToolbar) View.VISIBLE else View.GONE
        if (showToolbar) {
            // The switch is offered only when the deptId of the user from ConfigUtils is one of
            // the three listed values.
            if (ConfigUtils.getUser().deptId == 11914 || ConfigUtils.getUser().deptId == 337 || ConfigUtils.getUser().deptId == 339) {
                binding.tvExchange.visibility = View.VISIBLE
            } else {
                binding.tvExchange.visibility = View.GONE
            }
            binding.tvExchange.setOnClickListener(this)
            setToolbarMargin()

            binding.ivBack.setOnClickListener(this)
        }
    }

    /**
     * Handles clicks on tvExchange and ivBack, which onViewCreated registered with this fragment
     * as listener.
     */
    override fun onWidgetClick(view: View?) {
        super.onWidgetClick(view)
        when (view?.id) {
            R.id.tvExchange -> {
                exchange()
            }
            R.id.ivBack -> {
                activity?.finish()
            }
        }
    }

    fun exchange() {
        // The label names the view to switch to: "全部" switches to all departments and relabels to
        // "本部门", while any other text switches back to the own department and relabels to "全部".
        exchange(binding.tvExchange.text == "全部")
        binding.tvExchange.text = if (binding.tvExchange.text == "全部") "本部门" else "全部"
    }

    fun exchange(isAll: Boolean) {
        this.isCheckedAll = isAll
        if (isAll) {
            childFragmentManager.beginTransaction()
                .replace(R.id.flContainer, AllDeptScheduleFragment.newInstance()).commit()
            // Only this branch hides the remark; the own-department branch leaves it to the next
            // load-complete event to show it again.
            binding.llRemark.visibility = View.GONE
        } else {
            childFragmentManager.beginTransaction()
                .replace(R.id.flContainer, DeptScheduleFragment.newInstance(deptId = ConfigUtils.getUser().deptId, isDetail = true)).commit()
        }
    }

    fun setToolbarMargin() {
        //需要设置topMargin的值
        val statusBarHeight = ScreenUtil.getStatusBarHeight(context)
        binding.llToolbar?.let {
            //获取llToolbar的旧的layoutParams
            val params = it.layoutParams as? ConstraintLayout.LayoutParams
            // Pushes the toolbar below the status bar; layout params of any other type are left
            // untouched.
            params?.topMargin = statusBarHeight
            if (params != null) {
                // Reassigning the params requests a new layout, so the new margin takes effect.
                it.layoutParams = params
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(mainEvent: MainEvent<Any>) {
        when (mainEvent.code) {
            MainEvent.ROTA_SCHEDULE_LOAD_COMPLETE -> {
                var model = mainEvent.value as? DeptReportModel
                // A missing or differently typed value falls back to an empty model, which hides
                // the remark.
                if (model == null) model = DeptReportModel()
                binding.etRemark.setText("备注：${model.remark ?: ""}")
                binding.llRemark.visibility = if (model.remark.isNullOrEmpty() || isCheckedAll) View.GONE else View.VISIBLE
            }
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }
}
