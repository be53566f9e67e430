/*
 * Shows a duty roster screen that swaps a week or month child fragment into one container and can
 * show a weather warning banner above it. A flag stored in the arguments by newInstance locks the
 * screen to month view, with only one of the two arrows visible at a time. changeToMonth does the
 * swap and stores the opposite of the shown mode, so each tap on the toggle flips the view. Arrow
 * taps are passed on to whichever month child is attached. initData creates the presenter and asks
 * it for weather, and the reply arrives through onGetWeather.
 */
package com.normelia.module_rota.fragment

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.utils.ScreenUtil
import com.normelia.module_rota.R
import com.normelia.module_rota.databinding.RotaFragmentDutyScheduleBinding
import com.normelia.module_rota.presenter.RotaPresenter
import com.normelia.module_rota.view.IWeatherView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//带有天气预警通知的排班
class NormalDutyScheduleFragment : WGAFragment<RotaPresenter>(), IWeatherView {

    companion object {
        //是否调班
        const val IS_CHANGE = "arg_is_change"

        /**
         * The flag goes into the arguments bundle so that isChange can read it back; a Bundle in
         * the arguments is also restored when the fragment is recreated.
         */
        fun newInstance(isChange: Boolean = false): Fragment {
            val fragment = NormalDutyScheduleFragment()
            val bundle = Bundle()
            bundle.putBoolean(IS_CHANGE, isChange)
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var binding: RotaFragmentDutyScheduleBinding

    var isChangeToMonth = false

    /**
     * Evaluated on first read, and false when no arguments were set.
     */
    val isChange: Boolean by lazy { arguments?.getBoolean(IS_CHANGE) ?: false }

    override fun intiLayout(): Int {
        return R.layout.rota_fragment_duty_schedule
    }

    override fun initLayout(): View {
        binding = RotaFragmentDutyScheduleBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {

    }

    override fun initData() {
        // The presenter must be assigned before getWeather is called.
        mPresenter = RotaPresenter(this)
        mPresenter.getWeather()

    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarMargin()
        binding.ivBack.setOnClickListener(this)
        binding.tvChange.setOnClickListener(this)
        binding.ivLeft.setOnClickListener(this)
        binding.ivRight.setOnClickListener(this)

        // In change mode the toggle is hidden and only the right arrow starts visible, so the user
        // steps forward one month and can then only step back.
        if (isChange) {
            changeToMonth(true)
            binding.tvChange.visibility = View.GONE
            binding.ivLeft.visibility = View.GONE
            binding.ivRight.visibility = View.VISIBLE
        } else {
            changeToMonth(isChangeToMonth)
        }
    }

    override fun onWidgetClick(view: View?) {
        super.onWidgetClick(view)
        when (view?.id) {
            R.id.ivBack -> activity?.finish()
            R.id.tvChange -> {
                changeToMonth(isChangeToMonth)
            }
            R.id.ivLeft -> {
                // Every attached NormalMonthScheduleFragment is told to move; when the week view
                // is shown, no child matches and nothing happens.
                childFragmentManager.fragments.forEach {
                    if (it is NormalMonthScheduleFragment) {
                        it.changeMonth(false)
                    }
                }
                // Swapping the arrows keeps change mode limited to the starting month and the one
                // after it.
                if (isChange) {
                    binding.ivRight.visibility = View.VISIBLE
                    binding.ivLeft.visibility = View.GONE
                }
            }
            R.id.ivRight -> {
                childFragmentManager.fragments.forEach {
                    if (it is NormalMonthScheduleFragment) {
                        it.changeMonth(true)
                    }
                }
                if (isChange) {
                    binding.ivRight.visibility = View.GONE
                    binding.ivLeft.visibility = View.VISIBLE
                }
            }
        }
    }

    var date: String
        get() = binding.tvDate.text.toString()
        set(value) {
            binding.tvDate.text = value
        }

    /**
     * true 切换到月展示，false 切换到周展示
     * */
    fun changeToMonth(flag: Boolean) {

        // commitNow runs the replace at once, so childFragmentManager.fragments already holds the
        // new child when an arrow is tapped. The AllowingStateLoss form does not throw if it runs
        // after the state has been saved.
        if (flag) {
            childFragmentManager.beginTransaction()
                .replace(R.id.flContainer, NormalMonthScheduleFragment.newInstance(isChange))
                .commitNowAllowingStateLoss()
            binding.rlMonth.visibility = View.VISIBLE
            binding.tvToolTitle.visibility = View.GONE
        } else {
            childFragmentManager.beginTransaction()
                .replace(R.id.flContainer, NormalWeekScheduleFragment.newInstance())
                .commitNowAllowingStateLoss()
            binding.rlMonth.visibility = View.GONE
            binding.tvToolTitle.visibility = View.VISIBLE
        }
        // The field holds the mode the next toggle tap should switch to. For example,
        // changeToMonth(false) shows the week view, sets this to true and labels the button "月展示".
        isChangeToMonth = !flag
        binding.tvChange.text = if (isChangeToMonth) "月展示" else "周展示"
    }

    /**
     * 设置toolbar的top margin
     * */
    fun setToolbarMargin() {
        val statusBarHeight = ScreenUtil.getStatusBarHeight(context)
        if (binding.llToolbar != null) {
            // The margin is set only when the toolbar sits in a ConstraintLayout. With other
            // params the cast gives null and nothing changes.
            val params = binding.llToolbar.layoutParams as? ConstraintLayout.LayoutParams
            params?.topMargin = statusBarHeight
            if (params != null) {
                binding.llToolbar.layoutParams = params
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(mainEvent: MainEvent<Any>?) {
        mainEvent?.code ?: return
    }

    override fun onGetWeather(warn: String?) {
        // A null or empty warning hides the whole alarm row rather than showing it blank.
        if (warn.isNullOrEmpty()) {
            binding.llAlarm.visibility = View.GONE
        } else {
            binding.llAlarm.visibility = View.VISIBLE
            binding.tvAlarm.text = warn
            binding.tvAlarm.requestFocus()
        }
    }

}
