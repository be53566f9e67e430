/*
 * Helpers on Activity for the screens of this module. They make the status bar transparent with
 * content drawn beneath it, build clickable ImageViews with LinearLayout margins, add a back
 * button that finishes the activity, and show a confirm dialog. Each helper is an extension
 * function. It also has a top-level wrapper that takes the activity as its first argument.
 */
package com.normelia.module_meeting.activity

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout

import com.normelia.module.common.utils.CommUtils
import com.normelia.module.common.widget.AlertDialog
import com.normelia.module_meeting.R

/**
 * 设置沉浸式状态栏状态
 */
fun Activity.fullScreen(isLightStatusBar: Boolean) {
    //设置layout内容布局显示到状态栏
    val option =
        if (isLightStatusBar) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    // The translucent flag is cleared and DRAWS_SYSTEM_BAR_BACKGROUNDS is added so that the
    // transparent statusBarColor set below takes effect.
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    // With the light flag the status bar icons turn dark; otherwise LAYOUT_STABLE is used. Either
    // value is combined with LAYOUT_FULLSCREEN so the layout extends under the status bar.
    window.decorView.systemUiVisibility = option or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = Color.TRANSPARENT //设置状态栏颜色
}

fun Activity.initImageView(res: Int, callback: (View) -> Unit): ImageView {
    // Only the left margin is set, to 15dp converted to pixels; the other three margins are 0.
    return initImageView(res, CommUtils.dip2px(15f), 0, 0, 0, callback)
}

fun Activity.initImageView(
    res: Int,
    left: Int,
    top: Int,
    right: Int,
    bottom: Int,
    callback: (View) -> Unit
): ImageView {
    val view = ImageView(this)
    view.setImageResource(res)
    // The params are LinearLayout ones, so the margins apply when the view is added to a
    // LinearLayout parent.
    val params = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    )
    val marginLeft = left
    val topMargin = top
    val rightMargin = right
    val bottomMargin = bottom
    params.setMargins(marginLeft, topMargin, rightMargin, bottomMargin)
    view.layoutParams = params
    // Each click passes the clicked view on to callback.
    view.setOnClickListener { v -> callback.invoke(v) }
    return view
}

fun Activity.initNavigationView(): ImageView {
    // The back icon has no margins, and a click on it closes the activity.
    return initImageView(R.drawable.comm_home_icon_back, 0, 0, 0, 0) {
        finish()
    }
}

fun Activity.showConfirmDialog(text: String, callback: () -> Unit) {
    // The dialog cannot be cancelled from outside, so only a button closes it. Only the positive
    // button runs callback; the negative button does nothing else.
    AlertDialog(this).builder()
        .setTitle("提示")
        .setMsg(text)
        .setCancelable(false)
        .setPositiveButton("确定") {
            callback.invoke()
        }.setNegativeButton("取消") {

        }.show()
}

/*
 * The screens of this module call these helpers with the activity as first argument.
 */
@JvmName("fullScreenOf")
fun fullScreen(activity: Activity, isLightStatusBar: Boolean) = activity.fullScreen(isLightStatusBar)

/**
 * An extension function compiles to a static method that takes its receiver as the first
 * parameter. Without a distinct JvmName, each wrapper would have the same JVM signature as its
 * extension.
 */
@JvmName("initNavigationViewOf")
fun initNavigationView(activity: Activity): ImageView = activity.initNavigationView()

@JvmName("initImageViewOf")
fun initImageView(activity: Activity, res: Int, callback: (View) -> Unit): ImageView = activity.initImageView(res, callback)

@JvmName("showConfirmDialogOf")
fun showConfirmDialog(activity: Activity, text: String, callback: () -> Unit) = activity.showConfirmDialog(text, callback)
