/*
 * Hosts a MineLeaveFragment, which supplies all of this screen's content: the activity inflates
 * its view binding, sets its title in initData, and in initView places a fresh fragment into the
 * flContainer frame.
 */
package com.normelia.module.holiday.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.normelia.module.common.base.BaseActivity
import com.normelia.module.holiday.R
import com.normelia.module.holiday.databinding.HolidayActivityMineLeaveBinding
import com.normelia.module.holiday.fragment.MineLeaveFragment
import com.normelia.module.holiday.presenter.HolidayPresenter

class MineLeaveActivity : BaseActivity<HolidayPresenter>() {
    lateinit var binding : HolidayActivityMineLeaveBinding

    override fun initData() {
        title = "我的请假"
    }

    override fun intiLayout(): Int {
        return R.layout.holiday_activity_mine_leave
    }

    override fun initLayout(): View {
        binding = HolidayActivityMineLeaveBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // replace removes any fragment already in flContainer before adding the new one, so
        // repeated calls leave a single fragment there instead of stacking them.
        supportFragmentManager.beginTransaction().replace(R.id.flContainer, MineLeaveFragment.newInstance()).commit()
    }

    override fun onWidgetClick(v: View?) {
    }

    companion object{
        /**
         * Opens the screen with a plain intent that carries no extras, because the screen needs no
         * input.
         */
        fun start(context: Context){
            val intent = Intent(context, MineLeaveActivity::class.java)
            context.startActivity(intent)
        }
    }
}
