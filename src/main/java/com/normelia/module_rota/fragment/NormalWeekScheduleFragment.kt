/*
 * Shows a seven-day duty roster as a list of day cards, each listing day-shift and night-shift
 * people. initData builds a RotaPresenter and requests the schedule, and onGetSevenDaysSchedule
 * refills the shared list that the lazily built adapter reads, then switches between the list and
 * an empty-state mask. Tapping a name calls the presenter's getUserInfo, and onGetUserInfo shows
 * the result in a UserInfoDialog together with the stored canClick flag. A config arriving in
 * onGetConfig is saved and followed by a fresh schedule request.
 */
package com.normelia.module_rota.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.model.ConfigModel
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.utils.SharedPreferenceUtils
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module.common.view.IConfigView
import com.normelia.module_rota.R
import com.normelia.module_rota.databinding.RotaFragmentWeekScheduleBinding
import com.normelia.module_rota.dialog.UserInfoDialog
import com.normelia.module_rota.model.ScheduleUserInfo
import com.normelia.module_rota.model.WeekScheduleModel
import com.normelia.module_rota.presenter.RotaPresenter
import com.normelia.module_rota.view.IGetUserInfoView
import com.normelia.module_rota.view.IWeatherView
import com.normelia.module_rota.view.IWeekView
import org.greenrobot.eventbus.EventBus
import java.util.Date

class NormalWeekScheduleFragment : WGAFragment<RotaPresenter>(), IWeekView, IConfigView, IGetUserInfoView,
    IWeatherView {

    companion object {
        @JvmStatic
        fun newInstance(): NormalWeekScheduleFragment {
            val fragment = NormalWeekScheduleFragment()
            return fragment
        }
    }

    lateinit var binding: RotaFragmentWeekScheduleBinding
    /**
     * Set only by onGetSevenDaysSchedule and only read when opening UserInfoDialog, so a dialog
     * opened before any schedule reply gets false.
     */
    var canClick: Boolean = false;
    lateinit var popupWindow: PopupWindow
    override fun initData() {
        mPresenter = RotaPresenter(this)
        mPresenter.getSevenDaysSchedule()
    }

    override fun initLayout(): View? {
        binding = RotaFragmentWeekScheduleBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun intiLayout(): Int {
        return R.layout.rota_fragment_week_schedule
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Relies on binding having been assigned in initLayout; this first read of newAdapter also
        // creates it, bound to the same list instance that onGetSevenDaysSchedule mutates.
        binding.recyclerView.adapter = newAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun onWidgetClick(view: View?) {
        super.onWidgetClick(view)
        when (view?.id) {
            R.id.ivBack -> {
                activity?.finish()
            }
            R.id.tvChange -> {
                // Posts ROTA_SCHEDULE_CHANGE_TO_MONTH with true on the default EventBus; this
                // fragment does nothing else for the switch.
                EventBus.getDefault().post(MainEvent(MainEvent.ROTA_SCHEDULE_CHANGE_TO_MONTH, true))
            }
        }
    }

    /**
     * Backing data of newAdapter, cleared and refilled in place rather than reassigned, because
     * the adapter holds this exact instance.
     */
    var list: MutableList<WeekScheduleModel> = arrayListOf()
    private fun setTextBold(textView: TextView) {
        textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
    }

    private fun setTextUnBold(textView: TextView) {
        textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
    }

    // Two-character names get a full-width space between the characters
    fun changeName(name: String?): String? {
        var temp = name
        if (name?.length == 2) {
            val item0 = name?.substring(0, 1)
            val item1 = name?.substring(1, 2)
            temp = "${item0}　$item1"
        }
        return temp
    }

    /**
     * Inflates one name row with no parent, then appends it to llName; the click listener captures
     * userId and deptId, so a tap asks the presenter about exactly that person.
     */
    fun addNameText(llName: LinearLayout, text: String?, isBoldItem: Boolean, userId: Int, deptId: Int) {
        val view = LayoutInflater.from(context).inflate(R.layout.rota_item_month_name, null)

        val tvZhiban = view.findViewById<TextView>(R.id.tvName)
        if (isBoldItem) {
            setTextBold(tvZhiban)
        } else {
            setTextUnBold(tvZhiban)
        }
        val name = changeName(text)
        tvZhiban.text = name ?: ""
        view.setOnClickListener {
            mPresenter.getUserInfo(userId, deptId)
        }
        llName.addView(view)
    }

    val llBottomView: View by lazy {
        LayoutInflater.from(requireContext()).inflate(R.layout.rota_schedule_bottom_user_info, null)
    }

    val llMobile: View by lazy { llBottomView.findViewById<View>(R.id.llMobile) }
    val tvMobile: TextView by lazy { llBottomView.findViewById<TextView>(R.id.tvMobile) }
    val llPhone: View by lazy { llBottomView.findViewById<View>(R.id.llPhone) }
    val tvPhone: TextView by lazy { llBottomView.findViewById<TextView>(R.id.tvPhone) }
    val tvRecord: TextView by lazy { llBottomView.findViewById<TextView>(R.id.tvRecord) }
    val newAdapter by lazy {
        object : CommAdapter<WeekScheduleModel>(
            context,
            R.layout.rota_item_week_schedule_new,
            list
        ) {
            /**
             * Recycled holders keep the previous item's name rows until removeAllViews below, so
             * each bind rebuilds both shift columns from scratch.
             */
            override fun convert(holder: ViewHolder?, item: WeekScheduleModel?, position: Int) {
                super.convert(holder, item, position)
                holder ?: return

                val llContainer = holder.getView<LinearLayout>(R.id.llContainer)
                val tvWeek = holder.getView<TextView>(R.id.tvWeek)
                val tvDate = holder.getView<TextView>(R.id.tvDate)
                val llDay = holder.getView<LinearLayout>(R.id.llDay)
                val llNight = holder.getView<LinearLayout>(R.id.llNight)
                val ivBg = holder.getView<ImageView>(R.id.ivBg)
                val line = holder.getView<View>(R.id.line)

                // A null item returns before anything is rebound, so the holder keeps whatever it
                // showed last.
                item ?: return
                // The schedule day is highlighted from 9:00 on that day until 9:00 the next day
                if (TimeUtil.getDateFromFormatString(TimeUtil.getYMDForString(item!!.scheduleDate)).getTime() + 9 * 60 * 60 * 1000
                    <= Date().time
                    &&
                    Date().time <
                    TimeUtil.getDateFromFormatString(TimeUtil.getYMDForString(item!!.scheduleDate)).getTime() + 24 * 60 * 60 * 1000 + 9 * 60 * 60 * 1000
                ) {
                    // Offsets are 32,400,000 ms (9 h) and 118,800,000 ms (33 h) past the time
                    // parsed from scheduleDate; with a midnight parse a card is plain at 08:59,
                    // selected from 09:00, and plain again from 09:00 the next day.
                    llContainer.setBackgroundResource(R.drawable.rota_month_schedule_card_select_bg)
                } else {

                    llContainer.setBackgroundResource(R.drawable.rota_month_schedule_card_bg)
                }
                // The whole comma-joined string only gains a space when it is exactly two
                // characters, and the result is written back into the model, so rebinding and the
                // split below see the stored value.
                item!!.dayUserNames = changeName(item!!.dayUserNames)
                item!!.nightUserNames = changeName(item!!.nightUserNames)
                tvWeek.text = TimeUtil.getWeek4Date(TimeUtil.getDateFromFormatString(item.scheduleDate))
                tvDate.text = TimeUtil.getYMDForString(item.scheduleDate, "dd")
                llDay.removeAllViews()
                // Names and ids are split separately and paired by index; a missing or non-integer
                // id throws before addNameText runs and the catch drops that name, e.g. names
                // "A,B" with ids "7" show only A, and an empty id string drops every name.
                item!!.dayUserNames.split(",").forEachIndexed { index, name ->

                    try {
                        addNameText(
                            llDay,
                            name,
                            item.isBolder,
                            item.dayUserIds.split(",")[index].toInt(),
                            item.deptId
                        )
                    } catch (e: Exception) {
                    }

                }
                llNight.removeAllViews()
                // Night rows follow the same pairing and skipping rules, sharing isBolder and
                // deptId with the day column.
                item!!.nightUserNames.split(",").forEachIndexed { index, name ->

                    try {
                        addNameText(
                            llNight,
                            name,
                            item.isBolder,
                            item.nightUserIds.split(",")[index].toInt(),
                            item.deptId
                        )
                    } catch (e: Exception) {
                    }

                }
                when {
                    // ivBg is shown when the current user's id, as a string, equals one whole
                    // entry of either id list; 12 does not match inside "112".
                    item.dayUserIds.split(",").contains(ConfigUtils.getUserId().toString()) -> {
                        ivBg.visibility = View.VISIBLE
                    }
                    item.nightUserIds.split(",").contains(ConfigUtils.getUserId().toString()) -> {
                        ivBg.visibility = View.VISIBLE
                    }
                    else -> {
                        ivBg.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun onGetSevenDaysSchedule(
        data: List<WeekScheduleModel>?,
        canClick: Boolean
    ) {
        // The list is refilled in place before notifying the adapter, and null data leaves it
        // empty.
        this.canClick = canClick
        list.clear()
        data?.let { list.addAll(data) }
        newAdapter.notifyDataSetChanged()
        // Null and empty data both take the else branch, hiding the list and showing maskView.
        if (data?.isNullOrEmpty() == false) {
            binding.recyclerView.visibility = View.VISIBLE
            binding.maskView.visibility = View.GONE
        } else {
            binding.recyclerView.visibility = View.GONE
            binding.maskView.visibility = View.VISIBLE
        }
    }

    override fun onGetConfig(configModel: ConfigModel) {
        // Every config reply is stored under the sf_config key and then followed by a new schedule
        // request.
        SharedPreferenceUtils.saveDeviceData("sf_config", configModel)
        mPresenter.getSevenDaysSchedule()
    }

    override fun onGetUserInfo(userInfo: ScheduleUserInfo?) {
        // Nothing is shown for null info or while the fragment has no activity; canClick is
        // whatever the latest schedule reply set.
        userInfo?.let {
            activity?.let { UserInfoDialog(it, userInfo, canClick).show() }
        }
    }

    override fun onGetWeather(weatherInfo: String?) {
    }
}
