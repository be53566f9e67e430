/*
 * Displays a notice that meeting registration closed at the time given to start. start puts that
 * time in the EXPIRED_TIME extra, and initView reads it lazily into the tip text.
 */
package com.normelia.module_smart_meeting.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.normelia.module.common.base.WGAActivity
import com.normelia.module_smart_meeting.R
import com.normelia.module_smart_meeting.databinding.SmartMeetingActivityTipBinding
import com.normelia.module_smart_meeting.presenter.MeetingPresenter

class TipActivity : WGAActivity<MeetingPresenter>() {

    companion object {
        const val EXPIRED_TIME: String = "expiredTime"

        fun start(context: Context, expiredTime: String) {
            val intent = Intent(context, TipActivity::class.java)
            intent.putExtra(EXPIRED_TIME, expiredTime)
            context.startActivity(intent)
        }
    }

    lateinit var binding: SmartMeetingActivityTipBinding

    val expiredTime: String by lazy {
        // A missing extra becomes an empty string, so the message still shows, with no time in it.
        intent.getStringExtra(EXPIRED_TIME) ?: ""
    }

    override fun initData() {
        setTitle("温馨提醒")
    }

    override fun intiLayout(): Int {
        return R.layout.smart_meeting_activity_tip
    }

    override fun initLayout(): View {
        binding = SmartMeetingActivityTipBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.tvTip.text = "对不起，会议报名已于${expiredTime}截止"
    }
}
