/*
 * Shows one month of schedule entries in a two-column grid, keeping the displayed month as a
 * "yyyy年MM月" string on the parent NormalDutyScheduleFragment. initData seeds that month with the
 * current one, creates the presenter and requests the schedule, and changeMonth shifts the month
 * by one and requests again. onGetScheduleByMonth reorders the returned entries for the grid,
 * scrolls to today's entry and shows the empty mask when there is nothing. Tapping a name either
 * posts an exchange selection and closes the activity, or fetches user info for a dialog,
 * depending on the isChange argument.
 */
package com.normelia.module_rota.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.model.ConfigModel
import com.normelia.module.common.utils.SharedPreferenceUtils
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module.common.view.IConfigView
import com.normelia.module_rota.MonthScheduleAdapter
import com.normelia.module_rota.R
import com.normelia.module_rota.databinding.RotaFragmentMonthScheduleBinding
import com.normelia.module_rota.dialog.UserInfoDialog
import com.normelia.module_rota.model.ExchangeUserModel
import com.normelia.module_rota.model.ScheduleUserInfo
import com.normelia.module_rota.model.WeekScheduleModel
import com.normelia.module_rota.presenter.RotaPresenter
import com.normelia.module_rota.view.IGetUserInfoView
import com.normelia.module_rota.view.IMonthView
import com.normelia.module_rota.view.IWeatherView
import java.util.Calendar
import java.util.Date
import kotlin.math.ceil
import org.greenrobot.eventbus.EventBus

/**
 * 月视图排班表
 */
class NormalMonthScheduleFragment : WGAFragment<RotaPresenter>(), IMonthView, IConfigView,
    IGetUserInfoView, IWeatherView {
    lateinit var binding: RotaFragmentMonthScheduleBinding

    /**
     * Taken from each schedule result and handed to UserInfoDialog, so the dialog follows the most
     * recently loaded month.
     */
    private var canClick: Boolean = false

    companion object {
        private const val PATTERN = "yyyy年MM月"
        const val IS_CHANGE = "arg_is_change"

        @JvmStatic
        fun newInstance(isChange: Boolean = false): NormalMonthScheduleFragment {
            val fragment = NormalMonthScheduleFragment()
            val bundle = Bundle()
            bundle.putBoolean(IS_CHANGE, isChange)
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun intiLayout(): Int = R.layout.rota_fragment_month_schedule

    override fun initLayout(): View {
        binding = RotaFragmentMonthScheduleBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {

    }

    /**
     * The parent's date must be set and the presenter created before getScheduleByMonth runs,
     * because that call reads both.
     */
    override fun initData() {
        (parentFragment as? NormalDutyScheduleFragment)?.date =
            TimeUtil.getNowDate(PATTERN)
        mPresenter = RotaPresenter(this)
        getScheduleByMonth()
    }

    /**
     * Converts the parent's "yyyy年MM月" string to "yyyy-MM" for the request; without that parent an
     * empty string is parsed instead.
     */
    fun getScheduleByMonth() {
        mPresenter.getScheduleByMonth(
            TimeUtil.getYMDForDate(
                TimeUtil.getDateFromFormatString((parentFragment as? NormalDutyScheduleFragment)?.date
                    ?: "", PATTERN), "yyyy-MM"
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter wraps the same list instance that onGetScheduleByMonth clears and refills,
        // and two spans place consecutive list items side by side as one row.
        binding.leftRecyclerView.adapter = leftAdapter
        binding.leftRecyclerView.layoutManager = GridLayoutManager(context, 2)
    }

    var list = mutableListOf<WeekScheduleModel>()
    var leftList = mutableListOf<WeekScheduleModel>()
    var rightList = mutableListOf<WeekScheduleModel>()
    val leftAdapter: MonthScheduleAdapter by lazy {
        MonthScheduleAdapter(requireContext(), list).apply {
            // In exchange mode an entry whose scheduleDate is earlier than now is refused with a
            // toast; otherwise the selection is posted on EventBus and the activity finishes, so
            // this fragment never sees the result.
            setOnNameCLickListener { position, securityPosition, teamId, truckId, isLeft ->
                if (this@NormalMonthScheduleFragment.isChange) {
                    if (TimeUtil.getDateFromFormatString(truckId.scheduleDate).time < Date().time) {
                        toastShort("当前时间不可换班")
                        return@setOnNameCLickListener
                    }
                    EventBus.getDefault()
                        .post(MainEvent(MainEvent.ROTA_SELECT_USER, ExchangeUserModel(position, teamId, truckId, isLeft)))
                    activity?.finish()
                } else {
                    //获取用户信息
                    mPresenter.getUserInfo(position, securityPosition)
                }
            }
        }
    }

    fun changeMonth(isNext: Boolean) {
        val date = (parentFragment as? NormalDutyScheduleFragment)?.date ?: ""
        val strToDate = TimeUtil.getDateFromFormatString(date, PATTERN)
        val calendar = Calendar.getInstance()
        calendar.time = strToDate
        // Calendar.add carries across the year, so moving back from January lands on December of
        // the previous year before it is formatted back into the parent's date.
        calendar.add(Calendar.MONTH, if (isNext) 1 else -1)
        (parentFragment as? NormalDutyScheduleFragment)?.date =
            TimeUtil.getDateTimeString(calendar.time.time, PATTERN)
        //刷新界面数据
        getScheduleByMonth()
    }

    val isChange: Boolean by lazy { this.arguments?.getBoolean(IS_CHANGE) ?: false }

    override fun onGetScheduleByMonth(model: List<WeekScheduleModel>?, canClick: Boolean) {
        this.canClick = canClick
        list.clear()
        leftList.clear()
        rightList.clear()
        model?.let {
            // Splits so the left half is never shorter, e.g. 7 entries give subIndex 4, left 0–3
            // and right 4–6, and interleaving yields 0,4,1,5,2,6,3 so the grid's left column reads
            // the first half top to bottom and the right column the rest.
            val subIndex = ceil(model.size / 2.toDouble()).toInt()
            leftList.addAll(model.subList(0, subIndex))
            rightList.addAll(model.subList(subIndex, model.size))
            for (row in leftList.indices) {
                if (leftList.size > row) {
                    list.add(leftList[row])
                }
                if (rightList.size > row) {
                    list.add(rightList[row])
                }
            }
        }
        leftAdapter.notifyDataSetChanged()
        // Every entry matching today's date triggers a scroll that puts it at the top, so if
        // several match, the last one wins.
        for (index in list.withIndex()) {
            if (TimeUtil.getNowDate("yyyy-MM-dd") == TimeUtil.getYMDForString(index.value.scheduleDate)) {
                (binding.leftRecyclerView.layoutManager as GridLayoutManager).scrollToPositionWithOffset(
                    index.index, 0
                )
            }
        }
        // A null or empty result hides the grid and shows the mask, so a month with no entries
        // leaves no stale rows visible.
        model.let {
            if (it.isNullOrEmpty()) {
                binding.maskView.visibility = View.VISIBLE
                binding.leftRecyclerView.visibility = View.GONE
                binding.maskView.show()
            } else {
                binding.maskView.visibility = View.GONE
                binding.leftRecyclerView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The config is saved under "sf_config" before the schedule is reloaded, presumably so the
     * reload can use it.
     */
    override fun onGetConfig(model: ConfigModel) {
        SharedPreferenceUtils.saveDeviceData("sf_config", model)
        getScheduleByMonth()
    }

    /** 显示用户信息 */
    val llBottomView by lazy {
        LayoutInflater.from(requireContext())
            .inflate(R.layout.rota_schedule_bottom_user_info, null)
    }
    val llMobile: View by lazy { llBottomView.findViewById(R.id.llMobile) }
    val tvMobile: TextView by lazy { llBottomView.findViewById(R.id.tvMobile) }
    val llPhone: View by lazy { llBottomView.findViewById(R.id.llPhone) }
    val tvPhone: TextView by lazy { llBottomView.findViewById(R.id.tvPhone) }
    val tvRecord: TextView by lazy { llBottomView.findViewById(R.id.tvRecord) }
    lateinit
    var popupWindow: PopupWindow

    /**
     * A dialog appears only when user info arrives and the fragment still has an activity; a null
     * result shows nothing.
     */
    override fun onGetUserInfo(userInfo: ScheduleUserInfo?) {
        userInfo?.let {
            activity?.let { activity ->
                UserInfoDialog(activity, userInfo, canClick).show()
            }
        }
    }

    override fun onGetWeather(weather: String?) {
        // The alarm bar appears only when the weather text is non-empty, and null or blank text
        // hides it.
        if (!weather.isNullOrEmpty()) {
            binding.llAlarm.visibility = View.VISIBLE
            binding.tvAlarm.text = weather
        } else {
            binding.llAlarm.visibility = View.GONE
        }
    }
}
