/*
 * Extension helpers that set up an activity's window, build clickable toolbar icons and show a
 * confirm dialog. Both initImageView overloads end in the same builder; the short one fixes a 15dp
 * left margin, and initNavigationView uses it for a back icon that finishes the activity. The
 * plain functions at the end let callers pass the activity as an argument.
 */
package com.normelia.module_smart_meeting.activity

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout

import com.normelia.module.common.utils.CommUtils
import com.normelia.module.common.widget.AlertDialog
import com.normelia.module_smart_meeting.R

fun Activity.fullScreen(isLightStatusBar: Boolean) {
    // A light status bar requests dark status icons. Either flag is then combined with
    // LAYOUT_FULLSCREEN, so content is drawn under the status bar.
    val option = if (isLightStatusBar) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    // Translucent status is cleared and system bar backgrounds are enabled so that the transparent
    // statusBarColor set below takes effect.
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.decorView.systemUiVisibility = option or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = Color.TRANSPARENT
}

fun Activity.initImageView(res: Int, callback: (View) -> Unit): ImageView {
    return initImageView(res, CommUtils.dip2px(15f), 0, 0, 0, callback)
}

fun Activity.initImageView(res: Int, left: Int, top: Int, right: Int, bottom: Int, callback: (View) -> Unit): ImageView {
    return ImageView(this).apply {
        setImageResource(res)
        // LinearLayout params are used, which suits icons added to a LinearLayout parent.
        val params: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.setMargins(left, top, right, bottom)
        layoutParams = params
        setOnClickListener { callback(it) }
    }
}

fun Activity.initNavigationView(): ImageView {
    return initImageView(R.drawable.comm_home_icon_back, 0, 0, 0, 0) { finish() }
}

/**
 * The dialog cannot be cancelled from outside its buttons. Only the positive button runs callback;
 * the negative handler is empty.
 */
fun Activity.showConfirmDialog(text: String, callback: () -> Unit) {
    AlertDialog(this).builder()
            .setTitle("提示")
            .setMsg(text)
            .setCancelable(false)
            .setPositiveButton("确定") { callback() }
            .setNegativeButton("取消") {}.show()
}

/*
 * The screens of this module call these helpers with the activity as first argument.
 */
@JvmName("fullScreenOf")
fun fullScreen(activity: Activity, isLightStatusBar: Boolean) = activity.fullScreen(isLightStatusBar)

/**
 * JvmName is needed on both wrappers because each has the same JVM signature as its extension, for
 * example (Activity, String, Function0), and would clash without it.
 */
@JvmName("showConfirmDialogOf")
fun showConfirmDialog(activity: Activity, text: String, callback: () -> Unit) = activity.showConfirmDialog(text, callback)
