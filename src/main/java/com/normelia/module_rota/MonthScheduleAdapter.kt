/*
 * Binds WeekScheduleModel rows into day cards. A card gets the selected background while the
 * current time lies within the 24 hours that start at 9:00 on its scheduleDate. Its ivBg marker
 * shows when the current user id appears in the day or night id list. Day and night names are
 * paired by index with comma-separated ids and rendered as clickable views. Each click passes that
 * id, deptId, the raw name, the row and a day/night flag to nameClickCallback.
 */
package com.normelia.module_rota

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module_rota.model.WeekScheduleModel
import java.util.Date

/**
 * list is also read in convert to detect the last row. selectResId and resId are the card
 * backgrounds for the active and inactive states.
 */
class MonthScheduleAdapter(
        var context: Context,
        var list: List<WeekScheduleModel>,
        var selectResId: Int = R.drawable.rota_month_schedule_card_select_bg,
        var resId: Int = R.drawable.rota_month_schedule_card_bg) :
        CommAdapter<WeekScheduleModel>(context, R.layout.rota_item_month_schedule, list) {

    private fun setTextBold(textView: TextView) {
        textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
    }

    private fun setTextUnBold(textView: TextView) {
        textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
    }

    /**
     * Null until setOnNameCLickListener is called; until then, name clicks do nothing. The last
     * argument is true for day entries and false for night entries.
     */
    var nameClickCallback: ((Int, Int, String, WeekScheduleModel,Boolean) -> Unit)? = null

    private fun changeName(name: String?): String? {
        if (name != null && name.length == 2) {
            val last = name.substring(0, 1)
            val first = name.substring(1, 2)
            return "$last　$first"
        }
        return name
    }

    override fun convert(holder: ViewHolder?, t: WeekScheduleModel?, positon: Int) {
        holder?.run {
            val container = getView<ConstraintLayout>(R.id.clContainer)
            val ivBg = getView<ImageView>(R.id.ivBg)
            val tvDate = getView<TextView>(R.id.tvDate)
            val tvWeek = getView<TextView>(R.id.tvWeek)
            val llDay = getView<LinearLayout>(R.id.llDay)
            val llNight = getView<LinearLayout>(R.id.llNight)
            val leftDivider = getView<View>(R.id.leftDivider)
            val rightDivider = getView<View>(R.id.rightDivider)
            // Only the final row hides its right divider.
            rightDivider.visibility = if (positon == list.size - 1) View.GONE else View.VISIBLE
            t?.run {
                // If the date parses to midnight T, the active window runs from T+9h up to T+33h.
                // So 08:00 the next morning still highlights this card, while 09:00 that morning
                // does not.
                val cardStart = TimeUtil.getDateFromFormatString(TimeUtil.getYMDForString(scheduleDate)).time + 9 * 60 * 60 * 1000//当天9点
                val millis = Date().time;
                if (cardStart <= millis && millis < (cardStart + 24 * 60 * 60 * 1000)) {
                    container.setBackgroundResource(selectResId)
                } else {
                    container.setBackgroundResource(resId)
                }
                // Compares whole comma-separated entries as strings, so user id 12 does not match
                // an entry of 123.
                if (this.dayUserIds.split(",").contains(ConfigUtils.getUserId().toString()) || this.nightUserIds.split(",").contains(ConfigUtils.getUserId().toString())) {
                    ivBg.visibility = View.VISIBLE
                    tvDate.setTextColor(ContextCompat.getColor(context, R.color.rota_schedule_text_h))
                    tvWeek.setTextColor(ContextCompat.getColor(context, R.color.rota_month_item_week_text))
                    leftDivider.isSelected = false
                } else {
                    ivBg.visibility = View.GONE
                    tvDate.setTextColor(ContextCompat.getColor(context, R.color.rota_schedule_text_h))
                    tvWeek.setTextColor(ContextCompat.getColor(context, R.color.rota_month_item_week_text))
                    leftDivider.isSelected = false
                }
                tvDate.text = TimeUtil.getYMDForString(scheduleDate, "dd")
                tvWeek?.text = TimeUtil.getWeek4Date(TimeUtil.getDateFromFormatString(scheduleDate))
                // Cleared first because recycled holders still contain the name views from their
                // previous row.
                llDay.removeAllViews()
                // If the id at a name's index is missing or not numeric, the exception is caught
                // and that name is skipped. For example, names "A,B" with ids "5" show only A.
                dayUserNames.split(",").forEachIndexed { index, dayName ->
                    try {
                        addNameText(llDay, dayName, isBolder, dayUserIds.split(",")[index].toInt(), deptId, this,true)
                    } catch (e: Exception) {
                    }
                }
                llNight.removeAllViews()
                nightUserNames.split(",").forEachIndexed { index, nightName ->
                    try {
                        addNameText(llNight, nightName, isBolder, nightUserIds.split(",")[index].toInt(), deptId, this,false)
                    } catch (e: Exception) {
                    }
                }
            }
        }

    }

    /**
     * i is the parsed user id. The click callback receives the unformatted name, not the spaced
     * text that is displayed.
     */
    private fun addNameText(layout1: LinearLayout?, name: String, isBolder: Boolean, i: Int, deptId: Int, model: WeekScheduleModel, isDay: Boolean) {
        val view = LayoutInflater.from(context).inflate(R.layout.rota_item_month_name, null)!!
        val tvName = view.findViewById<TextView>(R.id.tvName)
        if (isBolder) {
            setTextBold(tvName)
        } else {
            setTextUnBold(tvName)
        }
        tvName.text = changeName(name) ?: ""
        view.setOnClickListener {
            nameClickCallback?.invoke(i, deptId, name, model,isDay)
        }
        layout1?.addView(view)
    }

    /**
     * Replaces any earlier callback; only one listener is kept.
     */
    fun setOnNameCLickListener(callback: (Int, Int, String, WeekScheduleModel,Boolean) -> Unit) {
        this.nameClickCallback = callback
    }
}
