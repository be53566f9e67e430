/*
 * Declares a schedule-detail screen that only names its layout resource; its data and view hooks
 * and the start helper in the companion object have empty bodies.
 */
package com.normelia.module_rota.activity

import android.content.Context
import android.os.Bundle
import com.normelia.module.common.base.WGAActivity
import com.normelia.module_rota.R
import com.normelia.module_rota.presenter.RotaPresenter

class ScheduleDetailActivity : WGAActivity<RotaPresenter>() {
    override fun intiLayout(): Int {
        return R.layout.rota_activity_schedule_detail
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    companion object{
        fun start(context: Context) {
        }
    }
}
