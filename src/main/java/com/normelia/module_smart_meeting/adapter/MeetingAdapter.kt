/*
 * Shows smart_meeting_item_registration rows holding the meeting name, a formatted meeting time
 * and the address for each MeetingListModel. The time label is built by parsing meetingTime with
 * two patterns in turn. If building the label fails for any reason, it falls back to the raw
 * string, so the time is still shown exactly as received.
 */
package com.normelia.module_smart_meeting.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module_smart_meeting.R
import com.normelia.module_smart_meeting.model.MeetingListModel
import java.text.ParseException
import java.text.SimpleDateFormat

open class MeetingAdapter(context: Context, list: List<MeetingListModel>) :
        CommAdapter<MeetingListModel>(
                context,
                R.layout.smart_meeting_item_registration,
                list
        ) {
    override fun convert(viewHolder: ViewHolder?, model: MeetingListModel?, position: Int) {
        super.convert(viewHolder, model, position)
        viewHolder?.let {
            val tvSubject = it.getView<TextView>(R.id.tvSubject)
            val tvTime = it.getView<TextView>(R.id.tvTime)
            val tvAddress = it.getView<TextView>(R.id.tvAddress)
            model?.let { model ->
                tvSubject.text = model.meetingName ?: ""
                try {
                    // parse reads the leading "yyyy-MM-dd HH:mm" when a time is present, else only
                    // "yyyy-MM-dd". The Date it gives supplies the weekday and the time-of-day bucket.
                    val date = try {
                        // A new SimpleDateFormat is created on each bind, and only a
                        // ParseException moves on to the date-only pattern.
                        SimpleDateFormat("yyyy-MM-dd HH:mm").parse(model.meetingTime)
                    } catch (e: ParseException) {
                        SimpleDateFormat("yyyy-MM-dd").parse(model.meetingTime)
                    }
                    // The label joins three parts from TimeUtil: the year-month-day text taken
                    // from the string, then the weekday in full-width parentheses and the
                    // time-of-day bucket, both taken from the parsed Date.
                    tvTime.text = "${TimeUtil.getYMDForString(model.meetingTime)}" +
                            "（${TimeUtil.getWeekOfDate(date)}）" +
                            "${TimeUtil.getTodayTimeBucket(date)}"
                } catch (e: Exception) {
                    // This branch runs when both patterns fail or a TimeUtil call throws.
                    tvTime.text = model.meetingTime//默认展示的时间
                }
                tvAddress.text = model.meetingAddress


            }
        }
    }
}
