/*
 * A report screen that only inflates im_activity_report and sets its title to 举报; start opens it
 * from a given Context.
 */
package com.normelia.module_im

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.normelia.module.common.base.WGAActivity
import com.normelia.module_im.presenter.IMPresenter

class ReportActivity : WGAActivity<IMPresenter>() {
    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun intiLayout(): Int {
       return R.layout.im_activity_report
    }

    override fun initData() {
        title="举报"
    }


    companion object {
        fun start(context:Context){
            context.startActivity(Intent(context,ReportActivity::class.java))
        }
    }
}
