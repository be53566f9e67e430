/*
 * Shows one month of on-site duty schedules in a two-column grid and reacts to the RotaPresenter
 * callbacks that fill it. The month shown is stored as a "yyyy年MM月" string on the parent
 * DutyScheduleFragment, which initData, getScheduleByMonth and changeMonth read or write before
 * each request. initData must assign mPresenter before the first load, because getScheduleByMonth
 * calls it directly. In change mode, set through the IS_CHANGE argument, tapping a name posts the
 * chosen user over EventBus and closes the activity. Otherwise the tap loads that user's details,
 * which onGetUserInfo shows in a dialog.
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
import com.normelia.module_rota.databinding.RotaFragmentSceneMonthScheduleBinding
import com.normelia.module_rota.dialog.UserInfoDialog
import com.normelia.module_rota.model.ExchangeUserModel
import com.normelia.module_rota.model.ScheduleUserInfo
import com.normelia.module_rota.model.WeekScheduleModel
import com.normelia.module_rota.presenter.RotaPresenter
import com.normelia.module_rota.view.IGetUserInfoView
import com.normelia.module_rota.view.IMonthView
import com.normelia.module_rota.view.IWeatherView
import org.greenrobot.eventbus.EventBus
import java.util.Calendar
import java.util.Date

class SceneMonthScheduleFragment : WGAFragment<RotaPresenter>(), IMonthView, IConfigView, IGetUserInfoView, IWeatherView {
    override fun intiLayout(): Int {
        return R.layout.rota_fragment_scene_month_schedule
    }

    lateinit var binding: RotaFragmentSceneMonthScheduleBinding
    lateinit var popupWindow: PopupWindow
    /**
     * Holds the reordered schedules; the adapter is built from this list, so it is cleared and
     * refilled in place and then followed by notifyDataSetChanged.
     */
    var list: MutableList<WeekScheduleModel> = mutableListOf()//重组后的
    var leftList: MutableList<WeekScheduleModel> = mutableListOf()//左侧数据
    var rightList: MutableList<WeekScheduleModel> = mutableListOf()//右侧数据

    val leftAdapter by lazy {
        MonthScheduleAdapter(requireContext(), list, R.drawable.rota_scene_month_schedule_card_select_bg, R.drawable.rota_scene_month_schedule_card_bg).apply {
            setOnNameCLickListener { position, schedule, username, model, isDoctor->
                if (isChange) {
                    // A schedule whose date is already before the current time cannot be picked
                    // for an exchange, so the tap only shows a toast.
                    if (TimeUtil.getDateFromFormatString(model.scheduleDate).time< Date().time){
                        toastShort("当前时间不可换班")
                    }else {
                        // The chosen person, their position, the schedule and the doctor flag go
                        // to whichever screen asked for a replacement, and this activity then
                        // finishes.
                        EventBus.getDefault().post(MainEvent(MainEvent.ROTA_SELECT_USER, ExchangeUserModel(position, username, model, isDoctor)))
                        activity?.finish()
                    }
                } else {
                    mPresenter.getUserInfo(position, schedule)
                }
            }
        }
    }

    override fun initLayout(): View {
        binding = RotaFragmentSceneMonthScheduleBinding.inflate(layoutInflater)
        return binding.root

    }

    /**
     * Read once from the arguments that newInstance sets, and false when there are no arguments.
     */
    val isChange: Boolean by lazy {
        arguments?.getBoolean(IS_CHANGE) ?: false
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.leftRecyclerView.adapter = leftAdapter
        binding.leftRecyclerView.layoutManager = GridLayoutManager(context, 2)

    }

    override fun initData() {
        val fragment = (parentFragment as? DutyScheduleFragment)
        // The parent's date is reset to the current month on every data init, so the first load
        // always shows the present month.
        fragment?.setDate(TimeUtil.getNowDate(PATTERN))

        mPresenter = RotaPresenter(this)
        getScheduleByMonth()
    }

    fun getScheduleByMonth() {
        val fragment = (parentFragment as? DutyScheduleFragment)
        var date = fragment?.getDate() ?: ""
        val dateFromFormatString = TimeUtil.getDateFromFormatString(date, PATTERN)
        // The presenter takes the month as "yyyy-MM", not in the Chinese display pattern.
        val ymdForDate = TimeUtil.getYMDForDate(dateFromFormatString, "yyyy-MM")
        mPresenter.getSceneScheduleByMonth(ymdForDate)
    }

    val llBottomView: View by lazy {
        LayoutInflater.from(context!!).inflate(R.layout.rota_schedule_bottom_user_info, null)
    }

    val llMobile: View by lazy { llBottomView.findViewById<View>(R.id.llMobile) }
    val tvMobile: TextView by lazy { llBottomView.findViewById<TextView>(R.id.tvMobile) }
    val llPhone: View by lazy { llBottomView.findViewById<View>(R.id.llPhone) }
    val tvPhone: TextView by lazy { llBottomView.findViewById<TextView>(R.id.tvPhone) }
    val tvRecord: TextView by lazy { llBottomView.findViewById<TextView>(R.id.tvRecord) }

    private var canClick = false
    override fun onGetScheduleByMonth(model: List<WeekScheduleModel>?, b: Boolean) {
        // Stored so that a later user-info dialog gets the flag from the most recent month load.
        canClick = b
        this.list.clear()
        leftList.clear()
        rightList.clear()
        if (model != null) {
            // The first half gets the extra item when the count is odd: with 5 items, index is 3,
            // left holds items 0–2 and right holds items 3–4.
            var index = Math.ceil(model.size.toDouble().div(2)).toInt()
            leftList.addAll(model.subList(0, index))
            rightList.addAll(model.subList(index, model.size))

            // 左右两半交替排列成两列
            for (i in 0 until leftList.size) {
                if (leftList.size > i) {
                    list.add(leftList[i])
                }
                // The right half can be one shorter than the left, so the last row may have only a
                // left cell.
                if (rightList.size > i) {
                    list.add(rightList[i])

                }
            }
        }
        leftAdapter.notifyDataSetChanged()
        // Scrolls so that the card with today's date sits at the top; if several cards match, the
        // last match wins.
        list.forEachIndexed { index, scheduleModel ->
            if (TimeUtil.getNowDate("yyyy-MM-dd") == TimeUtil.getYMDForString(scheduleModel.scheduleDate)) {
                (binding.leftRecyclerView.layoutManager as GridLayoutManager).scrollToPositionWithOffset(index, 0)
            }
        }
        // Both null and empty results hide the grid and show the mask view.
        if (model.isNullOrEmpty()) {
            binding.maskView.visibility = View.VISIBLE
            binding.leftRecyclerView.visibility = View.GONE
            binding.maskView.show()
        } else {
            binding.maskView.visibility = View.GONE
            binding.leftRecyclerView.visibility = View.VISIBLE
        }
    }

    override fun onGetConfig(model: ConfigModel?) {
        // The config is cached under "sf_config" before the month is reloaded.
        SharedPreferenceUtils.saveDeviceData("sf_config", model)
        getScheduleByMonth()
    }

    fun changeMonth(isNext: Boolean) {
        val fragment = (parentFragment as? DutyScheduleFragment)
        var date = fragment?.getDate() ?: ""
        val dateFromFormatString = TimeUtil.getDateFromFormatString(date, PATTERN)
        val c = Calendar.getInstance()
        c.time = dateFromFormatString
        val i = 1
        // Calendar.add carries across years, so moving forward from December lands on January of
        // the next year.
        c.add(Calendar.MONTH, if (isNext) i else -i)
        (parentFragment as? DutyScheduleFragment)?.setDate(TimeUtil.getDateTimeString(c.time.time, PATTERN))

        getScheduleByMonth()
    }

    override fun onGetUserInfo(userInfo: ScheduleUserInfo?) {
        if (userInfo != null) {
            activity?.apply {
                // The dialog needs an activity, so nothing is shown once the fragment is detached.
                UserInfoDialog(this, userInfo, canClick).show()
            }

        }
    }

    override fun onGetWeather(weather: String?) {
        // A null or empty weather string hides the alert strip completely.
        if (weather.isNullOrEmpty()) {
            binding.llAlarm.visibility = View.GONE
        } else {
            binding.llAlarm.visibility = View.VISIBLE
            binding.tvAlarm.text = weather ?: ""
        }
    }

    companion object {
        const val IS_CHANGE = "arg_is_change"
        private const val PATTERN = "yyyy年MM月"

        @JvmStatic
        fun newInstance(isChange: Boolean = false): SceneMonthScheduleFragment {
            return SceneMonthScheduleFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(IS_CHANGE, isChange)
                }
            }
        }
    }
}
