/*
 * Top-level Activity and Context extensions. They let a window draw under a transparent status
 * bar, check the logged-in user's department id, and open the phone dialer with a number.
 */
@file:JvmName("ActivityKt")

package com.normelia.module_rota.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.WindowManager

import com.normelia.module.common.utils.ConfigUtils

fun Activity.fullScreen(isLightStatusBar: Boolean) {
    val option =
        if (isLightStatusBar)
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        else
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE

    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    // LAYOUT_FULLSCREEN lets content extend under the status bar, which is see-through once the
    // translucent flag is cleared and the colour is transparent. The light-bar flag darkens the
    // status icons.
    window.decorView.systemUiVisibility = option or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = Color.TRANSPARENT
}


/**
 * Returns true only for deptId 337 or 339. A null user makes both comparisons false.
 */
fun Context.isQWB(): Boolean = ConfigUtils.getUser()?.deptId  == 337 || ConfigUtils.getUser()?.deptId == 339

fun Activity.callPhone(phoneNum: String) {
    // ACTION_DIAL only pre-fills the dialer with tel:phoneNum, so the user still places the call.
    val intent = Intent(Intent.ACTION_DIAL)
    val data = Uri.parse("tel:$phoneNum")
    intent.data = data
    startActivity(intent)
}
