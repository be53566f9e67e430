/*
 * Fills one card for each day of a monthly motor schedule. Each card's background and weekday
 * color come from the holiday flag and from whether now falls in that day's duty window, and
 * tapping the name opens a user info dialog. The class also holds helpers that build bold or
 * normal name rows from a layout. Taps on those rows are reported through a callback set by
 * setOnNameCLickListener.
 */
package com.normelia.module_rota.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module_rota.R
import com.normelia.module_rota.dialog.MotorUserInfoDialog
import com.normelia.module_rota.model.MotorScheduleModel

import java.util.Date

open class MotorMonthScheduleAdapter(
    var context: Context,
    var list: MutableList<MotorScheduleModel.MotorScheduleDetail>
) : CommAdapter<MotorScheduleModel.MotorScheduleDetail>(context, R.layout.rota_item_long_vacation_schedule_motor, list) {
    /**
     * Invoked with the user and schedule ids of a name row built by addNameText; while it is null,
     * taps on those rows do nothing.
     */
    var nameClickCallback: ((userId: Int?, scheduleId: Int?) -> Unit)? = null

    private fun setTextBold(tv: TextView) {
        tv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
    }

    private fun setTextUnBold(tv: TextView) {
        tv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
    }

    /**
     * 名字转换,两个字每个字中间空个全角空格汉字
     */
    private fun changeName(username: String?): String? {
        // Only a name of exactly two characters is spaced; null and names of any other length come
        // back unchanged.
        username?.apply {
            if (username.length == 2) {
                val name1 = username.substring(0, 1)
                val name2 = username.substring(1, 2)
                return "$name1　$name2"
            }
            return username
        }
        return username
    }

    override fun convert(holder: ViewHolder?, t: MotorScheduleModel.MotorScheduleDetail?, positon: Int) {
        holder?.apply {
            val ll = getView(R.id.llContainer) as LinearLayout
            val tvDate = getView(R.id.tvDate) as TextView
            val tvWeek = getView(R.id.tvWeek) as TextView
            val name = getView(R.id.tvName) as TextView
            t?.apply {
                // 当天 9:00 起算，持续 24 小时
                val beginTime = TimeUtil.getDateFromFormatString(TimeUtil.getYMDForString(scheduleDate)).time + 32400000
                // For example, for a scheduleDate on day D the window runs from D 09:00 to D+1
                // 09:00, so at 08:00 on D+1 the card for D is still treated as the current day.
                val endTime = 86400000 + beginTime
                val currentTime = Date().time

                //如果是假日除了背景，本周也不一样
                if (dayType != null && dayType == 0) {
                    ll.setBackgroundResource(R.drawable.rota_month_schedule_card_holiday_bg)
                    tvWeek.setTextColor(ContextCompat.getColor(context, R.color.rota_month_schedule_item_holiday_week))

                    //如果是当天
                } else if (currentTime >= beginTime && currentTime < endTime) {
                    ll.setBackgroundResource(R.drawable.rota_month_schedule_card_select_bg)
                    tvWeek.setTextColor(ContextCompat.getColor(context, R.color.rota_schedule_text_h_selected))

                    //其他的正常
                } else {
                    ll.setBackgroundResource(R.drawable.rota_month_schedule_card_bg)
                    // Ordinary days use the same weekday color as the current day; only the
                    // background differs.
                    tvWeek.setTextColor(ContextCompat.getColor(context, R.color.rota_schedule_text_h_selected))
                }
                tvDate.text = TimeUtil.getYMDForString(scheduleDate, "dd")
                tvWeek.text = TimeUtil.getWeek4Date(TimeUtil.getDateFromFormatString(scheduleDate))
                name.apply {
                    this.text = username ?: ""
                    setOnClickListener {
                        // The dialog receives the whole schedule item, not only the name.
                        MotorUserInfoDialog(mContext, t).show()
                    }
                }
            }
        }
    }

    /**
     * 每一个名字是一组TextView
     */
    private fun addNameText(parent: LinearLayout, name: String?, bLast: Boolean, userId: Int, scheduleId: Int) {
        val parentView = LayoutInflater.from(context).inflate(R.layout.rota_item_month_name, null)
        val tvName = parentView.findViewById<TextView>(R.id.tvName)
        // A true bLast gives the name a bold typeface; any other row gets the normal one.
        if (bLast) {
            setTextBold(tvName)
        } else {
            setTextUnBold(tvName)
        }
        tvName.text = changeName(name) ?: ""
        parentView.setOnClickListener {
            nameClickCallback?.invoke(userId, scheduleId)
        }

        // Each row is appended to parent, so rows added earlier stay; nothing here clears them.
        parent.addView(parentView)
    }

    fun setOnNameCLickListener(callback: (userId: Int?, scheduleId: Int?) -> Unit) {
        this.nameClickCallback = callback
    }
}
