/*
 * Shows a seven-day duty roster as a list of date cards, each with day-shift and night-shift
 * names, and opens a user-info dialog when a name is tapped. initData creates the presenter and
 * requests the roster. onGetSevenDaysSchedule then refills the shared list, refreshes newAdapter
 * and switches between the list and the empty mask. Each name row calls mPresenter.getUserInfo,
 * and onGetUserInfo shows the dialog with the canClick flag kept from the last roster result.
 * onGetConfig saves the config and requests the roster again.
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
import com.normelia.module_rota.databinding.RotaFragmentSceneWeekScheduleBinding
import com.normelia.module_rota.dialog.UserInfoDialog
import com.normelia.module_rota.model.ScheduleUserInfo
import com.normelia.module_rota.model.WeekScheduleModel
import com.normelia.module_rota.presenter.RotaPresenter
import com.normelia.module_rota.view.IGetUserInfoView
import com.normelia.module_rota.view.IWeatherView
import com.normelia.module_rota.view.IWeekView
import org.greenrobot.eventbus.EventBus
import java.util.Date

class SceneWeekScheduleFragment : WGAFragment<RotaPresenter>(), IWeekView, IConfigView,
    IGetUserInfoView, IWeatherView {
    /**
     * Copied from the Boolean of the last roster callback and passed to UserInfoDialog, so it
     * holds whatever the most recent fetch reported.
     */
    var canClick = false
    lateinit var popupWindow: PopupWindow

    /**
     * The same list instance backs newAdapter, so it is cleared and refilled in place rather than
     * replaced.
     */
    var list= mutableListOf<WeekScheduleModel>()

    override fun intiLayout(): Int {
        return R.layout.rota_fragment_scene_week_schedule
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {

    }
    lateinit var binding: RotaFragmentSceneWeekScheduleBinding
    override fun initLayout(): View = RotaFragmentSceneWeekScheduleBinding.inflate(layoutInflater).apply { binding=this }.root

    companion object {
        @JvmStatic
        fun newInstance() =
            SceneWeekScheduleFragment().apply {

            }
    }
    private fun setTextBold(textView: TextView) {
        textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
    }
    private fun setTextUnBold(textView: TextView) {
        textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
    }
    // Pads two-character names with an ideographic space
    internal fun changeName(inputName: String?): String? {
        if (inputName == null) {
            return null
        }
        if (inputName.length != 2) {
            return inputName
        }
        // Example: a name "AB" becomes "A", an ideographic space, then "B". An empty name or a
        // name of three or more characters passes through unchanged.
        val first = inputName.substring(0, 1)
        val second = inputName.substring(1, 2)
        return "$first　$second"
    }
    /**
     * Inflates one name row in bold or normal weight. Its click asks the presenter for that user's
     * info, and the answer comes back through onGetUserInfo.
     */
    internal fun addNameText(layout: LinearLayout, name: String?, isBolder: Boolean, id: Int, deptId: Int) {
        val view =
            LayoutInflater.from(context).inflate(R.layout.rota_item_month_name, null)
        val tv = view.findViewById<TextView>(R.id.tvName)
        if (isBolder) {
            setTextBold(tv)
        } else {
            setTextUnBold(tv)
        }
        tv.text = changeName(name) ?: ""
        view.setOnClickListener{
            mPresenter.getUserInfo(id, deptId)
        }
        layout.addView(view)
    }

    /**
     * Created on first access from onViewCreated. Each bind rebuilds the name rows of a card from
     * the comma-separated names and ids of its item.
     */
    val newAdapter by lazy {
        object :CommAdapter<WeekScheduleModel>(context,R.layout.rota_item_week_schedule_new,list){
            override fun convert(holder: ViewHolder?, item: WeekScheduleModel?, position: Int) {
                super.convert(holder, item, position)
                holder?.apply {
                    val contentLayout=getView<LinearLayout>(R.id.llContainer)
                    val tvWeek=getView<TextView>(R.id.tvWeek)
                    val tvDate=getView<TextView>(R.id.tvDate)
                    val ll_day=getView<LinearLayout>(R.id.llDay)
                    val ll_night=getView<LinearLayout>(R.id.llNight)
                    val ivBg=getView<ImageView>(R.id.ivBg)
                    val line=getView<View>(R.id.line)
                    if(item==null)
                        return
                    // A duty day runs from 09:00 to 09:00 of the next day
                    val onTaskTime = Date(TimeUtil.getDateFromFormatString(TimeUtil.getYMDForString(item.scheduleDate)).time +9*60*60*1000 ).time

                    val todayTime = Date().time

                    // Example: for a scheduleDate of the 5th, the card is highlighted from 09:00
                    // on the 5th until just before 09:00 on the 6th. At 08:00 on the 6th the card
                    // for the 5th is still the highlighted one.
                    if(onTaskTime<=todayTime&& todayTime < onTaskTime+24*60*60*1000){
                        contentLayout.setBackgroundResource(R.drawable.rota_scene_month_schedule_card_select_bg)
                    } else {
                        contentLayout.setBackgroundResource(R.drawable.rota_scene_month_schedule_card_bg)
                    }

                    // The padded names are written back into the model. changeName sees the whole
                    // comma-joined string, so only a lone two-character name is padded. Once
                    // padded it has three characters and is not padded again on a later rebind.
                    item.apply {
                        dayUserNames = changeName(dayUserNames)
                        nightUserNames = changeName(nightUserNames)
                    }
                    tvWeek.text=TimeUtil.getWeek4Date(TimeUtil.getDateFromFormatString(item.scheduleDate))
                    tvDate.text=TimeUtil.getYMDForString(item.scheduleDate,"dd")
                    // Recycled holders keep their old rows, so clearing first stops names from
                    // piling up across binds.
                    ll_day.removeAllViews()
                    // Names and ids are paired by position after splitting on commas. A name with
                    // no matching id, or an id that is not an integer, throws inside the try and
                    // that name is simply not shown.
                    item.dayUserNames.split(",").forEachIndexed { index, name ->
                        try {
                            addNameText(ll_day, name, item.isBolder, item.dayUserIds.split(",")[index].toInt(),item.deptId)
                        }catch (e:Exception){}
                    }
                    ll_night.removeAllViews()
                    item.nightUserNames.split(",").forEachIndexed { index, name ->
                        try {
                            addNameText(ll_night, name, item.isBolder, item.nightUserIds.split(",")[index].toInt(),item.deptId)
                        }catch (e:Exception){}
                    }
                    // The ids are compared as strings, so the marker shows when the current user's
                    // id text matches an entry in either the day list or the night list.
                    if(item.dayUserIds.split(",").contains(ConfigUtils.getUserId().toString())||item.nightUserIds.split(",").contains(ConfigUtils.getUserId().toString())) {
                        ivBg.visibility=View.VISIBLE
                    } else {
                        ivBg.visibility=View.GONE
                    }

               }

            }

        }
    }

    override fun initData() {
        // The presenter is created here, and name clicks and onGetConfig both depend on it being
        // set.
        mPresenter = RotaPresenter(this)
        mPresenter.getSceneSevenDaysSchedule()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter =newAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun onWidgetClick(view: View?) {
        super.onWidgetClick(view)
        when(view?.id){
            R.id.tvChange->{
                // Posts a MainEvent asking to switch the roster view to the month layout.
                EventBus.getDefault().post(MainEvent(MainEvent.ROTA_SCHEDULE_CHANGE_TO_MONTH,true))
            }
            R.id.ivBack->{
                activity?.finish()
            }
        }
    }


    override fun onGetSevenDaysSchedule(t: List<WeekScheduleModel>?, b: Boolean) {
        canClick = b
        list.clear()
        t?.let { list.addAll(it) }
        newAdapter.notifyDataSetChanged()
        // A null or empty result still clears the list. It then hides the list and shows maskView
        // instead.
        if(t!=null&&t.isNotEmpty()){
            binding.recyclerView.visibility=View.VISIBLE
            binding.maskView.visibility=View.GONE
        }else{
            binding.recyclerView.visibility=View.GONE
            binding.maskView.visibility=View.VISIBLE
        }
    }

    override fun onGetConfig(model: ConfigModel?) {
        // The config is stored under "sf_config" before the roster is requested again.
        SharedPreferenceUtils.saveDeviceData("sf_config", model)
        mPresenter.getSceneSevenDaysSchedule()
    }

    /**
     * Inflated without a parent the first time it is used. The lazy child lookups below each
     * search this one inflated view.
     */
    val llBottomView: View by lazy{
        LayoutInflater.from(requireContext())
            .inflate(R.layout.rota_schedule_bottom_user_info, null)
    }
    val llMobile: View by lazy{ llBottomView.findViewById(R.id.llMobile)  }
    val tvMobile: TextView by lazy{  llBottomView.findViewById(R.id.tvMobile)  }
    val llPhone: View by lazy{  llBottomView.findViewById(R.id.llPhone)   }
    val tvPhone: TextView by lazy{  llBottomView.findViewById(R.id.tvPhone)  }
    val tvRecord: TextView by lazy{  llBottomView.findViewById(R.id.tvRecord)  }

    override fun onGetWeather(weather: String?) {

    }

    override fun onGetUserInfo(userInfo: ScheduleUserInfo?) {
        // Nothing is shown for a null result, or when the fragment is no longer attached to an
        // activity.
        userInfo?.also {
            activity?.let { activity -> UserInfoDialog(activity, it, canClick).show() }
        }

    }

}
