/*
 * Hosts the monthly motor schedule: a toolbar with back, change and month-arrow controls, and a
 * container that receives one MotorMonthScheduleFragment when the view is created. The tvDate
 * label is the shared state and holds the selected month in PATTERN form. The child writes and
 * reads it through setDate and getDate, and the arrows ask each child month fragment to step the
 * month.
 */
package com.normelia.module_rota.fragment

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.utils.ScreenUtil
import com.normelia.module_rota.R
import com.normelia.module_rota.databinding.RotaFragmentMotorScheduleBinding
import com.normelia.module_rota.presenter.RotaPresenter

class MotorScheduleFragment : WGAFragment<RotaPresenter>() {
    lateinit var binding: RotaFragmentMotorScheduleBinding
    override fun intiLayout(): Int {
        return R.layout.rota_fragment_motor_schedule
    }

    override fun initLayout(): View {
        binding = RotaFragmentMotorScheduleBinding.inflate(layoutInflater)
        return binding.root
    }

    companion object{
        /**
         * This month-only format is used both to write and to parse tvDate, so both fragments
         * depend on it matching.
         */
        const val PATTERN = "yyyy年MM月"
        fun newInstance(): androidx.fragment.app.Fragment {
            return MotorScheduleFragment()
        }
    }

    override fun initData() {
        mPresenter = RotaPresenter(this)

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

        binding.rlMonth.visibility = View.VISIBLE
        // The commit runs synchronously, so the child is already in childFragmentManager.fragments
        // when this returns. Allowing state loss keeps the commit from throwing if state was
        // already saved.
        childFragmentManager.beginTransaction()
            .replace(R.id.flContainer, MotorMonthScheduleFragment.newInstance())
            .commitNowAllowingStateLoss()
    }

    override fun onWidgetClick(view: View?) {
        super.onWidgetClick(view)
        when(view?.id){
            R.id.ivBack->{
                activity?.finish()
            }
            R.id.ivLeft->{
                // Every child that is a MotorMonthScheduleFragment steps back one month; other
                // fragments fail the as? cast and are skipped.
                for (f in childFragmentManager.fragments){
                    val fragment = f as? MotorMonthScheduleFragment
                    fragment?.changeMonth(false)
                }
            }
            R.id.ivRight->{
                for (f in childFragmentManager.fragments){
                    val fragment = f as? MotorMonthScheduleFragment
                    fragment?.changeMonth(true)
                }
            }
        }
    }

    fun setToolbarMargin(){
        // 工具栏顶部留出状态栏高度
        val statusBarHeight = ScreenUtil.getStatusBarHeight(context)
        // The status bar height is applied as a top margin only when the toolbar's params are
        // ConstraintLayout params. Reassigning the params makes the new margin take effect.
        if (binding.llToolbar != null) {
            val layoutParams = binding.llToolbar.layoutParams
            val lp:ConstraintLayout.LayoutParams? = layoutParams as? ConstraintLayout.LayoutParams
            lp?.topMargin = statusBarHeight
            if (lp != null) {
                binding.llToolbar.layoutParams = lp
            }
        }
    }

    fun setDate(date: String) {
        binding.tvDate.text = date
    }

    fun getDate(): String {
        return binding.tvDate.text.toString()
    }

}
