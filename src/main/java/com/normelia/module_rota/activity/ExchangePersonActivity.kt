/*
 * Hosts one of two duty-schedule fragments full screen, chosen by the isNormal flag passed through
 * start(). The flag is read lazily from the intent and defaults to false, so a missing extra shows
 * DutyScheduleFragment. initLayout inflates the view binding. initView then applies the
 * transparent status bar and swaps the chosen fragment into flContainer synchronously.
 */
package com.normelia.module_rota.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import com.normelia.module.common.base.WGAActivity
import com.normelia.module_rota.R
import com.normelia.module_rota.databinding.RotaActivityExchangePersonBinding
import com.normelia.module_rota.fragment.DutyScheduleFragment
import com.normelia.module_rota.fragment.NormalDutyScheduleFragment
import com.normelia.module_rota.presenter.RotaPresenter

class ExchangePersonActivity: WGAActivity<RotaPresenter>() {

    companion object {
        const val IS_NORMAL = "arg_is_normal"

        fun start(context: Context, isNormal: Boolean) {
            context.startActivity(Intent(context, ExchangePersonActivity::class.java).apply {
                putExtra(IS_NORMAL, isNormal)
            })
        }
    }

    lateinit var binding:RotaActivityExchangePersonBinding

    val isNormal by lazy { intent.getBooleanExtra(IS_NORMAL, false) }

    override fun initData() {

    }

    override fun intiLayout(): Int {
        return R.layout.rota_activity_exchange_person
    }

    override fun initLayout(): View {
        binding = RotaActivityExchangePersonBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        fullScreen(false)
        // Both fragment choices receive true from newInstance.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.flContainer,  if(isNormal)  NormalDutyScheduleFragment.newInstance(true) else DutyScheduleFragment.newInstance(true))
            .commitNowAllowingStateLoss()
    }

    /**
     * This has the same body as the Activity.fullScreen extension. As a member it takes precedence
     * over that extension, so the call in initView runs this one.
     */
    fun fullScreen(isLightStatusBar: Boolean) {
        val option =
            if (isLightStatusBar)
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            else
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility = option or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }
}
