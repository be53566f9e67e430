/*
 * Shows the report screen: start launches it with a plain intent, and the base activity's setup
 * hooks set the title, supply the im_activity_report layout and leave view setup empty, so it
 * keeps no state.
 */
package com.normelia.wga.module_im

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.normelia.module.common.base.WGAActivity
import com.normelia.wga.module_im.presenter.IMPresenter

/**
 * 举报
 */
class ReportActivity : WGAActivity<IMPresenter>() {

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, ReportActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun initData() {
        setTitle("举报")
    }

    override fun intiLayout(): Int {
        return R.layout.im_activity_report
    }

    override fun initView(savedInstanceState: Bundle?) {
    }
}
