/*
 * Hosts a duty schedule whose body switches between a week child fragment and a month child
 * fragment inside flContainer, under a toolbar with a date label, a watermark image and a weather
 * alarm bar. The isChange argument locks the screen into month view with one-step month
 * navigation. Month arrows are forwarded to whichever SceneMonthScheduleFragment is attached, so
 * they act only after changeToMonth(true) has committed that child. RotaPresenter supplies weather
 * text through onGetWeather.
 */
package com.normelia.module_rota.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.utils.CommUtils
import com.normelia.module.common.utils.ScreenUtil
import com.normelia.module_rota.R
import com.normelia.module_rota.databinding.RotaFragmentDutyScheduleNewBinding
import com.normelia.module_rota.presenter.RotaPresenter
import com.normelia.module_rota.view.IWeatherView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DutyScheduleFragment : WGAFragment<RotaPresenter>(), IWeatherView {


    companion object {

        const val IS_CHANGE = "arg_is_change"

        /**
         * Stores isChange in the arguments so that it survives recreation; the lazy isChange
         * property reads it back and treats missing arguments as false.
         */
        fun newInstance(isChange: Boolean = false): Fragment {
            val fragment = DutyScheduleFragment()
            val bundle = Bundle()
            bundle.putBoolean(IS_CHANGE, isChange)
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var binding: RotaFragmentDutyScheduleNewBinding

    val isChange by lazy {
        arguments?.getBoolean(IS_CHANGE) ?: false
    }

    /**
     * Holds the mode the toggle button will switch to next, not the mode now shown; changeToMonth
     * keeps it as the inverse.
     */
    var isChangeToMonth = false

    override fun intiLayout(): Int {
        return R.layout.rota_fragment_duty_schedule_new
    }

    override fun initLayout(): View {
        binding = RotaFragmentDutyScheduleNewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
        mPresenter = RotaPresenter(this)
        mPresenter.getWeather()
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarMargin()
        binding.ivBack.setOnClickListener(this)
        binding.tvChange.setOnClickListener(this)
        binding.ivLeft.setOnClickListener(this)
        binding.ivRight.setOnClickListener(this)
        // In change mode, month view is forced and the toggle is hidden, and only the forward
        // arrow starts out visible.
        if (isChange) {
            changeToMonth(true)
            binding.tvChange.visibility = View.GONE
            binding.ivLeft.visibility = View.GONE
            binding.ivRight.visibility = View.VISIBLE
        } else {
            changeToMonth(isChangeToMonth)
        }
        // Screen metrics size the watermark bitmap to cover the full display.
        val metric = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metric)
        val width = metric.widthPixels
        val height = metric.heightPixels
        val bitmap: Bitmap? = CommUtils.getMarkTextBitmap(
            context,
            "现场值班",
            width,
            height,
            28,
            75,
            0.1f
        )
        binding.imageView.setImageBitmap(bitmap)

    }

    override fun onWidgetClick(view: View?) {
        super.onWidgetClick(view)
        when (view?.id) {
            R.id.ivBack -> {
                activity?.finish()
            }
            R.id.tvChange -> {
                changeToMonth(isChangeToMonth)
            }
            R.id.ivLeft -> {
                // Forwards to each attached month child; in week mode none is attached, so the
                // click changes nothing.
                val fragments = childFragmentManager.fragments
                for (fragment in fragments) {
                    if (fragment is SceneMonthScheduleFragment) {
                        fragment.changeMonth(false)
                    }
                }

                // In change mode the arrows swap visibility, so the user can move only one month
                // ahead and back again.
                if (isChange) {
                    binding.ivRight.visibility = View.VISIBLE
                    binding.ivLeft.visibility = View.GONE
                }
            }
            R.id.ivRight -> {
                val fragments = childFragmentManager.fragments
                for (fragment in fragments) {
                    if (fragment is SceneMonthScheduleFragment) {
                        fragment.changeMonth(true)
                    }
                }

                if (isChange) {
                    binding.ivRight.visibility = View.GONE
                    binding.ivLeft.visibility = View.VISIBLE
                }
            }
            else -> {
            }
        }
    }

    fun getDate(): String {
        return binding.tvDate.text.toString()
    }

    fun setDate(date: String) {
        binding.tvDate.text = date
    }

    fun changeToMonth(isMonth: Boolean) {
        if (isMonth) {
            // Committing now, rather than later, means childFragmentManager.fragments already
            // holds the new child when an arrow is next tapped.
            childFragmentManager.beginTransaction()
                .replace(R.id.flContainer, SceneMonthScheduleFragment.newInstance(isChange))
                .commitNowAllowingStateLoss()
            binding.rlMonth.visibility = View.VISIBLE
            binding.tvToolTitle.visibility = View.GONE
        } else {
            childFragmentManager.beginTransaction()
                .replace(R.id.flContainer, SceneWeekScheduleFragment.newInstance())
                .commitNowAllowingStateLoss()
            binding.rlMonth.visibility = View.GONE
            binding.tvToolTitle.visibility = View.VISIBLE
        }
        // Example: when the default is false, the week view is shown, the flag becomes true and
        // the button reads "月展示". The next tap passes true, which shows the month view and sets
        // the flag back to false.
        isChangeToMonth = !isMonth
        binding.tvChange.text = if (isChangeToMonth) "月展示" else "周展示"
    }

    /**
     * 给标题栏设置与状态栏等高的上边距
     */
    fun setToolbarMargin() {
        val statusHeight: Int = ScreenUtil.getStatusBarHeight(context)
        binding.llSceneToolbar?.let { rootView ->
            val params = rootView.layoutParams as? ConstraintLayout.LayoutParams
            params?.topMargin = statusHeight
            params?.let {
                rootView.layoutParams = it
            }
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(mainEvent: MainEvent<Any>?) {
        when (mainEvent?.code) {

        }

    }

    override fun onGetWeather(weather: String?) {
        // Null or empty weather hides the alarm bar. Otherwise the bar shows the text, and the
        // text view requests focus.
        if (!weather.isNullOrEmpty()) {
            binding.llAlarm.visibility = View.VISIBLE
            binding.tvAlarm.text = weather
            binding.tvAlarm.requestFocus()
        } else {
            binding.llAlarm.visibility = View.GONE
        }
    }
}
