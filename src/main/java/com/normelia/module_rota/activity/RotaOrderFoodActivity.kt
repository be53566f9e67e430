/*
 * Hosts the food-ordering screen: initData makes the window draw under a transparent status bar,
 * then places a new OrderFoodFragment into the flContainer view. The view binding is inflated in
 * initLayout, while intiLayout supplies the same screen's layout resource id.
 */
package com.normelia.module_rota.activity

import com.normelia.module.common.constant.RoutePath
import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.normelia.module.common.base.WGAActivity
import com.normelia.module_rota.R
import com.normelia.module_rota.databinding.RotaActivityOrderFoodBinding
import com.normelia.module_rota.fragment.OrderFoodFragment
import com.normelia.module_rota.presenter.RotaPresenter

@Route(path = RoutePath.ROTA_ORDER_FOOD)
class RotaOrderFoodActivity : WGAActivity<RotaPresenter>() {
    lateinit var binding: RotaActivityOrderFoodBinding

    override fun intiLayout(): Int {
        return R.layout.rota_activity_order_food
    }

    override fun initData() {
        fullScreen(false)
        // Using replace rather than add keeps only one fragment in the container if initData runs
        // again. commitAllowingStateLoss lets the commit go through even after the activity's
        // state has been saved, at the cost of losing that change on restore.
        supportFragmentManager.beginTransaction()
            .replace(R.id.flContainer,OrderFoodFragment.newInstance())
            .commitAllowingStateLoss()
    }

    override fun initLayout(): View {
        binding = RotaActivityOrderFoodBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    // Lays the content out behind a transparent status bar
    fun fullScreen(isLightStatusBar: Boolean) {
        // With false, LAYOUT_STABLE keeps insets fixed as the bars show or hide; with true, the
        // light-status-bar flag asks for dark status icons instead.
        val option = if (isLightStatusBar) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        // The translucent flag must be cleared and the bar-background flag set for the transparent
        // statusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility = option or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }
}
