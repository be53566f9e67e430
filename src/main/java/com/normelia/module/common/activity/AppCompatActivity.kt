/*
 * Helpers for activities and fragments. Popups are built fresh on each call and dim the whole
 * window by setting its alpha to 0.7 while shown, and their dismiss listener sets it back to 1.
 * Callers keep the returned PopupWindow so they can dismiss it. Dialog and picker helpers hand the
 * user's choice to a callback. The status-bar helpers switch between drawing under a transparent
 * bar and a themed colour. The plain functions at the end forward to the extension forms, so they
 * can be called with the activity as the first argument.
 */
package com.normelia.module.common.activity

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.normelia.module.common.R
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module.common.widget.AlertDialog
import com.normelia.module.common.widget.circledialog.InputDialog
import java.util.Calendar

/**
 * Shows popView at full width along the bottom of the content view with the shared animation
 * style. On dismiss the window alpha is restored before callback runs, so the callback sees the
 * undimmed window.
 */
fun androidx.fragment.app.FragmentActivity.showBottomPop(popView: View, callback: (() -> Unit)? = null): PopupWindow {
    val popupWindow = PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)
    if (popupWindow.isShowing) {
        return popupWindow
    }
    val rootView = window.findViewById<View>(android.R.id.content)
    popupWindow.animationStyle = R.style.comm_pop_window_anim_style
    // A transparent background, together with being focusable and outside-touchable, lets an
    // outside touch or the back key dismiss the popup and run the listener below.
    popupWindow.setBackgroundDrawable(ColorDrawable(0x00000000))
    popupWindow.isFocusable = true
    popupWindow.isOutsideTouchable = true
    popupWindow.showAtLocation(rootView, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
    val lp = window.attributes
    lp.alpha = 0.7f
    window.attributes = lp
    popupWindow.setOnDismissListener {
        val lp = window.attributes
        lp.alpha = 1f
        window.attributes = lp
        if (null != callback) callback()
    }
    return popupWindow
}

/**
 * The lazy delegates are read at once here, so they act as plain locals.
 */
fun androidx.fragment.app.FragmentActivity.showBottomPop(callback: (() -> Unit)? = null): PopupWindow {
    val popView by lazy {
        View.inflate(this, R.layout.comm_bottom_pop_view, null)
    }
    val llContainer by lazy {
        popView.findViewById<LinearLayout>(R.id.llContainer)
    }
    // The layout must give llContainer a foreground drawable, or this line throws. Setting its
    // alpha to 0 makes that drawable invisible.
    llContainer.foreground.alpha = 0
    return showBottomPop(popView, callback)
}

/**
 * Works like showBottomPop but uses the upload layout, and tvCancel dismisses the returned popup,
 * which runs callback through the dismiss listener.
 */
fun androidx.fragment.app.FragmentActivity.showConfirmUploadPop(callback: (() -> Unit)? = null): PopupWindow {
    val uploadPopView by lazy {
        View.inflate(this, R.layout.comm_bottom_upload_pop_view, null)
    }
    val llUploadContainer by lazy {
        uploadPopView.findViewById<LinearLayout>(R.id.llContainer)
    }
    val tvCancel by lazy {
        uploadPopView.findViewById<TextView>(R.id.tvCancel)
    }
    llUploadContainer.foreground.alpha = 0
    val uploadPop = showBottomPop(uploadPopView, callback)
    tvCancel.setOnClickListener { uploadPop.dismiss() }
    return uploadPop
}

/**
 * Handler() binds to the calling thread's Looper. With time 3 the view is disabled and shows (2)
 * after one second and (1) after two. At three seconds it shows the plain label and is enabled
 * again. A time of 0 or less enables it at once.
 */
fun changeTextEnable(tv: TextView, time: Int) {
        if (time > 0) {
            tv.isEnabled = false
            android.os.Handler().postDelayed({
                var s = time - 1
                tv.text = "继续上传（$s）"

                changeTextEnable(tv, s)
            }, 1000)
        } else {
            tv.text = "继续上传"
            tv.isEnabled = true
        }
}

/**
 * Shows a full-width dropdown just below baseView with the same dimming and restore as
 * showBottomPop, but with no dismiss callback.
 */
fun androidx.fragment.app.FragmentActivity.showPopupWindow(popView: View, baseView: View): PopupWindow {
    val popupWindow = PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)
    if (popupWindow.isShowing) {
        return popupWindow
    }
    popupWindow.setBackgroundDrawable(ColorDrawable(0x00000000))
    popupWindow.isFocusable = true
    popupWindow.isOutsideTouchable = true
    val measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    popupWindow.contentView.measure(measureSpec, widthSpec)
    val width = baseView.width
    popupWindow.showAsDropDown(baseView, 0, 0)
    val lp = window.attributes
    lp.alpha = 0.7f
    window.attributes = lp
    popupWindow.setOnDismissListener {
        val lp = window.attributes
        lp.alpha = 1f
        window.attributes = lp
    }
    return popupWindow
}

/**
 * The y offset of minus baseView.height lifts the dropdown so its top meets baseView's top and
 * covers the anchor. For a 120 px anchor the popup moves 120 px up.
 */
fun androidx.fragment.app.FragmentActivity.showPopupWindowTop(popView: View, baseView: View): PopupWindow {
    val popupWindow = PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)
    if (popupWindow.isShowing) {
        return popupWindow
    }
    popupWindow.setBackgroundDrawable(ColorDrawable(0x00000000))
    popupWindow.isFocusable = true
    popupWindow.isOutsideTouchable = true
    val measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    popupWindow.contentView.measure(measureSpec, widthSpec)
    popupWindow.showAsDropDown(baseView, 0, 0 - baseView.height)
    val lp = window.attributes
    lp.alpha = 0.7f
    window.attributes = lp
    popupWindow.setOnDismissListener {
        val lp = window.attributes
        lp.alpha = 1f
        window.attributes = lp
    }
    return popupWindow
}

/**
 * Fades popView in while sliding it up from one own height below its place, both over 300 ms.
 * AnimationSet(false) lets each part keep its own interpolator.
 */
private fun showAnimation(popView: View) {
    val animationSet = AnimationSet(false)
    val alphaAnimation = AlphaAnimation(0f, 1f)
    alphaAnimation.duration = 300
    val translateAnimation = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,Animation.RELATIVE_TO_SELF, 1f,Animation.RELATIVE_TO_SELF, 0f)
    translateAnimation.duration = 300
    animationSet.addAnimation(alphaAnimation)
    animationSet.addAnimation(translateAnimation)
    popView.startAnimation(animationSet)
}


/**
 * callback runs only from the positive button. The negative handler does nothing.
 */
fun Activity.showDialog(text: String, callback: () -> Unit) {
    AlertDialog(this).builder()
            .setTitle("提示")
            .setMsg(text)
            .setCancelable(false)
            .setPositiveButton("确定") {
                callback()
            }
            .setNegativeButton("取消") {}
            .show()
}

/**
 * The dialog is shown through supportFragmentManager. A null input would throw at input!!.
 */
fun androidx.fragment.app.FragmentActivity.showInputDialog(title: String, hint: String = "", text: String = "", callback: (String) -> Unit) {
    InputDialog.Builder()
            .setTitle(title)
            .setInput(hint)
            .setText(text)
            .setNegative("取消", null)
            .setPositive("确定") { input, _ ->
                callback(input!!)
                true
            }
            .show(this.supportFragmentManager)
}

/**
 * 是否是证法委
 */
fun Activity.isZFB(): Boolean {
    // True when the user's deptId equals either of two fixed ids. The Fragment form below repeats
    // the same test.
    return 339 == ConfigUtils.getUser().deptId || 11914 == ConfigUtils.getUser().deptId
}

fun Fragment.isZFB(): Boolean {
    return 339 == ConfigUtils.getUser().deptId || 11914 == ConfigUtils.getUser().deptId
}

/**
 * Returns the element at index 1, or null for any list with fewer than two elements.
 */
fun <T> List<T>.secondOrNull(): T? {
    return if (isEmpty() || size < 2) null else this[1]
}


/**
 * Lets content draw under a transparent status bar. With isLightStatusBar the LIGHT_STATUS_BAR
 * flag gives dark icons, otherwise LAYOUT_STABLE is used, and either flag is combined with
 * LAYOUT_FULLSCREEN.
 */
fun Activity.fullScreen(isLightStatusBar: Boolean) {
    // 设置状态栏全透明
    val option = if (isLightStatusBar) {
        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    } else {
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }
    // FLAG_TRANSLUCENT_STATUS would override statusBarColor, so it is cleared before the colour is
    // set.
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    // 设置SystemUiVisibility参数
    window.decorView.systemUiVisibility = option or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    // 因为不能直接设置透明所以这里先添加 WindowManager的FLAG
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = Color.TRANSPARENT
}

/**
 * Undoes fullScreen by setting systemUiVisibility to 0, which also drops a light-status-bar flag.
 * The bar then takes the theme's color_toolbar_bg colour.
 */
fun Activity.removeFullScreen(isLightStatusBar: Boolean, colorRes: Int) {
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    // 设置SystemUiVisibility参数
    window.decorView.systemUiVisibility = 0
    // 因为不能直接设置透明所以这里先添加 WindowManager的FLAG
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = ConfigUtils.getAttributeColor(this, R.attr.color_toolbar_bg)
}


/**
 * After each change the callback gets the view's whole current text. The watcher is also stored in
 * the view's tag, replacing any earlier tag. Calling this twice adds two watchers while the tag
 * holds only the last.
 */
fun EditText.addWatch(callback: (String) -> Unit) {
    val watch = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            callback(this@addWatch.text.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

    }
    this.addTextChangedListener(watch)
    this.tag = watch
}

/**
 * Builds the picker without showing it. type picks which date and time columns appear, and pattern
 * is used by TimeUtil to format the chosen date before callback receives it.
 */
fun Activity.initCustomTimePicker(type: BooleanArray, pattern: String, isDialog: Boolean = false, startTime: Calendar? = null, callback: (String) -> Unit): TimePickerView {

    var selectedDate: Calendar = Calendar.getInstance() //系统当前时间
    /**
     * 注意事项：
     * 因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
     * setRangDate方法控制起始终止时间
     */
    val startDate: Calendar = if (startTime == null) {
        //正确设置方式 原因：注意事项有说明
        val startDate = Calendar.getInstance()
        // Calendar's indexed set takes a zero-based month, so index 1 is the second month.
        startDate[2014, 1] = 23
        startDate
    } else {
        startTime
    }

    val endDate = Calendar.getInstance()
    endDate[2037, 2] = 28
    // lateinit lets the layout callback below refer to the picker before build() returns. Its
    // click handlers only run after the assignment.
    lateinit var pvCustomTime: TimePickerView

    //时间选择器 ，自定义布局
    pvCustomTime = TimePickerBuilder(this, OnTimeSelectListener { date, _ ->//选中事件回调
        val date1 = Calendar.getInstance()
        date1.time = date
        selectedDate = date1
        val ymdForDate = TimeUtil.getYMDForDate(date, pattern)

        callback(ymdForDate)
    })
            .setDate(selectedDate).setRangDate(startDate, endDate)
            .setLayoutRes(R.layout.common_pickerview) { v ->
                val tvSubmit = v.findViewById<TextView>(R.id.tv_finish)
                val ivCancel = v.findViewById<TextView>(R.id.tvCancel)
                ivCancel.setOnClickListener {
                    pvCustomTime.dismiss()
                }
                tvSubmit.setOnClickListener {
                    // returnData() hands the current selection to the OnTimeSelectListener above,
                    // so callback runs before the dismiss.
                    pvCustomTime.returnData()
                    pvCustomTime.dismiss()
                }
            }.setContentTextSize(15)
            .setType(type)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setLineSpacingMultiplier(1.2f)
            .setTextColorCenter(ContextCompat.getColor(this, R.color.common_select_date_center_text_color)) //设置选中项文字颜色
            .setTextColorOut(ContextCompat.getColor(this, R.color.common_select_date_out_text_color)) //设置没有被选中项文字的颜色
            .setTextXOffset(0, 0, 0, 0, 0, 0).setLineSpacingMultiplier(2.0F).isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .setBgColor(ContextCompat.getColor(this, R.color.common_item_bg)).setDividerColor(0xff24ad9d.toInt()) //设置分割线的颜色
            .isDialog(isDialog).build()

    return pvCustomTime
}

/*
 * The plain forms that the modules call, with the activity as first argument.
 */
@JvmName("showDialogOf")
fun showDialog(activity: Activity, text: String, confirm: () -> Unit) = activity.showDialog(text, confirm)

/**
 * Keeps the extension's empty default text. callback is passed by name because text sits between
 * hint and callback.
 */
fun showInputDialog(activity: FragmentActivity, title: String, hint: String = "", callback: (String) -> Unit) =
        activity.showInputDialog(title, hint, callback = callback)

/**
 * Runs the extension, then colours the bar with the statusBarColor resource, so content still
 * draws under a now-coloured bar.
 */
fun fullScreen(activity: Activity, isLightStatusBar: Boolean, statusBarColor: Int) {
    activity.fullScreen(isLightStatusBar)
    activity.window.statusBarColor = ContextCompat.getColor(activity, statusBarColor)
}

/**
 * JvmName keeps this apart from the Activity extension of the same name, whose compiled form takes
 * the same parameters.
 */
@JvmName("fullScreenOf")
fun fullScreen(activity: Activity, isLightStatusBar: Boolean) = activity.fullScreen(isLightStatusBar)

@JvmName("removeFullScreenOf")
fun removeFullScreen(activity: Activity, isLightStatusBar: Boolean, colorRes: Int) = activity.removeFullScreen(isLightStatusBar, colorRes)

/**
 * No callback is passed, so dismissing only restores the window alpha.
 */
fun showBottomPop(activity: FragmentActivity, popView: View) = activity.showBottomPop(popView)
