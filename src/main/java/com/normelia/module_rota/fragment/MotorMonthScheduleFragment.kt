/*
 * Shows one month's motor schedule in two lists, one for the current month and one for the next.
 * The selected month is not kept here but in the text of the parent MotorScheduleFragment's date
 * label. initData seeds that label and loads, changeMonth shifts it and reloads, and onGetSchedule
 * refills both lists in place.
 */
package com.normelia.module_rota.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module_rota.R
import com.normelia.module_rota.adapter.MotorMonthScheduleAdapter
import com.normelia.module_rota.databinding.FragmentMotorMonthScheduleBinding
import com.normelia.module_rota.model.MotorScheduleModel
import com.normelia.module_rota.model.MotorScheduleModel.MotorScheduleDetail
import com.normelia.module_rota.presenter.RotaPresenter
import com.normelia.module_rota.view.IGetMotorSchedule
import java.util.Calendar

class MotorMonthScheduleFragment : WGAFragment<RotaPresenter>(), IGetMotorSchedule {
    lateinit var binding: FragmentMotorMonthScheduleBinding
    override fun intiLayout(): Int {
        return R.layout.fragment_motor_month_schedule
    }

    override fun initLayout(): View {
        binding = FragmentMotorMonthScheduleBinding.inflate(layoutInflater)
        return binding.root
    }

    companion object{

        @JvmStatic
        fun newInstance(): MotorMonthScheduleFragment {
            val args = Bundle()
            val fragment = MotorMonthScheduleFragment()
            fragment.arguments = args
            return fragment
        }

    }

    override fun initData() {
        // The presenter must exist before the request is sent. The label must also be set before
        // getScheduleByMonth reads it, or the first load would use whatever text the label already
        // held.
        mPresenter = RotaPresenter(this)
        (parentFragment as? MotorScheduleFragment)?.setDate(TimeUtil.getNowDate(MotorScheduleFragment.PATTERN))
        getScheduleByMonth()
    }

    /**
     * Reads the parent label in PATTERN form, turns it into a date, and formats it as year and
     * month only, so each request covers a whole month.
     */
    fun getScheduleByMonth(){
        val strDate = (parentFragment as? MotorScheduleFragment)?.getDate() ?: ""
        val dateFromFormatString = TimeUtil.getDateFromFormatString(strDate, MotorScheduleFragment.PATTERN)
        //获取某一天的日期
        val ymdForDate = TimeUtil.getYMDForDate(dateFromFormatString, "yyyy-MM")
        mPresenter.getScheduleDetailByDept( ymdForDate)
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {
    }

    /**
     * The adapter keeps this exact list instance, so rows are changed by clearing and refilling
     * it, never by reassigning the variable.
     */
    var currentList = mutableListOf<MotorScheduleDetail>()
    val currentAdapter: MotorMonthScheduleAdapter by lazy {
        object : MotorMonthScheduleAdapter(requireContext(), currentList) {

        }
    }

    var nextList = mutableListOf<MotorScheduleDetail>()
    val nextAdapter: MotorMonthScheduleAdapter by lazy {
        object : MotorMonthScheduleAdapter(requireContext(), nextList) {

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This first access builds the lazy adapters, which call requireContext and so need the
        // fragment to be attached.
        binding!!.currentRecyclerView.adapter = currentAdapter
        binding!!.currentRecyclerView.layoutManager = LinearLayoutManager(context)
        binding!!.nextRecyclerView.adapter = nextAdapter
        binding!!.nextRecyclerView.layoutManager = LinearLayoutManager(context)
    }

    fun changeMonth(isNext:Boolean){
        val strDate = (parentFragment as? MotorScheduleFragment)?.getDate() ?: ""
        val dateFromFormatString = TimeUtil.getDateFromFormatString(strDate, MotorScheduleFragment.PATTERN)
        val calendar = Calendar.getInstance()
        calendar.time = dateFromFormatString
        // Calendar.add carries into the year, so month 12 plus one gives month 1 of the next year.
        calendar.add(Calendar.MONTH, if (isNext) 1 else -1)
        (parentFragment as? MotorScheduleFragment)?.setDate(
            TimeUtil.getDateTimeString(calendar.time.time, MotorScheduleFragment.PATTERN)
        )
        getScheduleByMonth()
    }

    override fun onGetSchedule(motorSchedule: MotorScheduleModel?) {
        // A null result leaves both lists, and what they show, unchanged.
        if (null!=motorSchedule){
            currentList.clear()
            currentList.addAll(motorSchedule.currentMonthDetails)
            currentAdapter.notifyDataSetChanged()
            nextList.clear()
            nextList.addAll(motorSchedule.nextMonthDetails)
            nextAdapter.notifyDataSetChanged()
        }
    }


}
