/*
 * Extension helpers on Activity for this module's screens: status bar styling, clickable image
 * views, a confirm dialog, time pickers, a multipart body built from file paths, launching the
 * user picker, and bold text toggling. The helpers keep no state of their own; they build or
 * change views on the receiving activity. The time pickers do not return the chosen time; they
 * pass it to a callback as a formatted string.
 */
package com.normelia.module_special_session.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.normelia.module.common.activity.SelectUserActivity
import com.normelia.module.common.utils.CommUtils
import com.normelia.module.common.utils.MultipartBodyHelper
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module.common.widget.AlertDialog
import com.normelia.module_special_session.R
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import java.util.Calendar
import java.util.Date

/**
 * When isLightStatusBar is true this asks for dark status bar icons, and otherwise only
 * LAYOUT_STABLE; in both cases LAYOUT_FULLSCREEN lets content draw under the status bar.
 */
fun Activity.fullScreen(isLightStatusBar: Boolean) {
    val flag = if (isLightStatusBar) {
        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    } else {
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }
    // The translucent flag is cleared and the bar backgrounds flag is added because the
    // transparent statusBarColor below only takes effect under both conditions; assigning
    // systemUiVisibility also replaces any flags set earlier.
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.decorView.systemUiVisibility = flag or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = Color.TRANSPARENT
}

fun Activity.initImageView(res: Int, callback: View.() -> Unit): ImageView {
    // Shorthand that gives a 15dp left margin, converted to pixels, and no other margins.
    return initImageView(res, CommUtils.dip2px(15f), 0, 0, 0, callback)
}

fun Activity.initImageView(
    res: Int,
    left: Int,
    top: Int,
    right: Int,
    bottom: Int,
    callback: View.() -> Unit
): ImageView {
    val imageView = ImageView(this)
    imageView.setImageResource(res)
    val layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    )
    // The margins sit on LinearLayout params, so they take effect when the view is added to a
    // LinearLayout; on click the view becomes the receiver of callback.
    layoutParams.setMargins(left, top, right, bottom)
    imageView.layoutParams = layoutParams
    imageView.setOnClickListener { callback(it) }
    return imageView
}

fun Activity.initNavigationView(): ImageView {
    // Back icon with no margins; a click finishes the activity.
    return initImageView(R.drawable.comm_home_icon_back, 0, 0, 0, 0) { finish() }
}

fun Activity.showConfirmDialog(text: String, callback: () -> Unit) {
    // The cancel handler is empty, so callback runs only when the user presses confirm.
    AlertDialog(this).builder()
        .setTitle("提示")
        .setMsg(text)
        .setCancelable(false)
        .setPositiveButton("确定") {
            callback()
        }
        .setNegativeButton("取消") {
        }.show()
}

/**
 * Builds a picker whose confirmed Date is formatted with the pattern yyyy-MM-dd HH:mm:ss and
 * passed to callback.
 */
fun Activity.initCustomTimePicker(callback: (String) -> Unit): TimePickerView {
    var selectedDate: Calendar = Calendar.getInstance() //系统当前时间

    val startDate: Calendar = Calendar.getInstance()
    startDate.set(2014, 1, 23)
    val endDate: Calendar = Calendar.getInstance()
    endDate.set(2027, 2, 28)
    //时间选择器 ，自定义布局
    lateinit var pvCustomTime: TimePickerView
    pvCustomTime = TimePickerBuilder(this, OnTimeSelectListener { date: Date?, v: View? ->
        val instance = Calendar.getInstance()
        instance.time = date
        selectedDate = instance
        val time: String = TimeUtil.getYMDForDate(date, "yyyy-MM-dd HH:mm:ss")
        callback(time)
    }).setDate(selectedDate)
        .setLayoutRes(R.layout.forecast_pickerview) { v: View ->
            val tv_finish: TextView = v.findViewById(R.id.tv_finish)
            val tvCancel: TextView = v.findViewById(R.id.tvCancel)
            tvCancel.setOnClickListener { v1: View? -> pvCustomTime.dismiss() }
            tv_finish.setOnClickListener {
                // returnData fires the select listener above, so callback runs before the picker
                // closes.
                pvCustomTime.returnData()
                pvCustomTime.dismiss()
            }
        }
        .setContentTextSize(15)
        .setType(booleanArrayOf(true, true, true, true, true, false))
        .setLabel("年", "月", "日", "时", "分", "秒")
        .setLineSpacingMultiplier(1.2f)
        .setTextColorCenter(ContextCompat.getColor(this, R.color.forecast_select_date_center_text_color))
        .setTextColorOut(ContextCompat.getColor(this, R.color.forecast_select_date_out_text_color))
        .setTextXOffset(0, 0, 0, 0, 0, 0)
        .setLineSpacingMultiplier(2f)
        .isCenterLabel(false)
        .setBgColor(ContextCompat.getColor(this, R.color.forecast_item_bg))
        .setDividerColor(0xFF24AD9D.toInt())
        .build()

   return pvCustomTime
}

/**
 * Same picker as above, except that the caller picks the wheels through type, given in
 * year-to-second order, picks the output pattern, and chooses dialog display; for example,
 * true,true,true,false,false,false with yyyy-MM-dd gives a date-only string.
 */
fun Activity.initCustomTimePicker(type: BooleanArray, pattern: String, isDialog: Boolean = false, callback: (String) -> Unit): TimePickerView {
    var selectedDate: Calendar = Calendar.getInstance() //系统当前时间

    val startDate: Calendar = Calendar.getInstance()
    startDate.set(2014, 1, 23)
    val endDate: Calendar = Calendar.getInstance()
    endDate.set(2027, 2, 28)
    //时间选择器 ，自定义布局
    lateinit var pvCustomTime: TimePickerView
    pvCustomTime = TimePickerBuilder(this, OnTimeSelectListener { date: Date?, v: View? ->
        val instance = Calendar.getInstance()
        instance.time = date
        selectedDate = instance
        val time: String = TimeUtil.getYMDForDate(date, pattern)
        callback(time)
    }).setDate(selectedDate)
        .setLayoutRes(R.layout.forecast_pickerview) { v: View ->
            val tv_finish: TextView = v.findViewById(R.id.tv_finish)
            val tvCancel: TextView = v.findViewById(R.id.tvCancel)
            tvCancel.setOnClickListener { v1: View? -> pvCustomTime.dismiss() }
            tv_finish.setOnClickListener {
                pvCustomTime.returnData()
                pvCustomTime.dismiss()
            }
        }
        .setContentTextSize(15)
        .setType(type)
        .setLabel("年", "月", "日", "时", "分", "秒")
        .setLineSpacingMultiplier(1.2f)
        .setTextColorCenter(ContextCompat.getColor(this, R.color.forecast_select_date_center_text_color))
        .setTextColorOut(ContextCompat.getColor(this, R.color.forecast_select_date_out_text_color))
        .setTextXOffset(0, 0, 0, 0, 0, 0)
        .setLineSpacingMultiplier(2f)
        .isCenterLabel(false)
        .setBgColor(ContextCompat.getColor(this, R.color.forecast_item_bg))
        .setDividerColor(0xFF24AD9D.toInt())
        .isDialog(isDialog)
        .build()

    return pvCustomTime
}

/**
 * Puts every path under the multipart field name file; the media type is a valid literal, so
 * toMediaTypeOrNull returns a type here.
 */
fun Activity.getFileBody(path: ArrayList<String>): MultipartBody {
    return MultipartBodyHelper.filesToMultipartBody(
        "file",
        path.toTypedArray(),
        "multipart/form-data".toMediaTypeOrNull()
    )
}

/**
 * Opens the shared user picker with the department id and selection type as extras; the result
 * comes back to this activity's onActivityResult under requestCode.
 */
fun Activity.selectUser(deptId: Int, typeSingle: Int, requestCode: Int) {
    val intent = Intent(this, SelectUserActivity::class.java)
    intent.putExtra("key_dept_id", deptId)
    intent.putExtra("key_select_type", typeSingle)
    startActivityForResult(intent, requestCode)
}

/**
 * defaultFromStyle uses the default font family, so any custom typeface on the view is replaced;
 * the same holds for setTextUnBold.
 */
fun Activity.setTextBold(textView: TextView) {
    textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
}

fun Activity.setTextUnBold(textView: TextView) {
    textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
}

/**
 * Overloads the unary ! operator: !1 gives 0, and any other value, such as 0 or 5, gives 1.
 */
operator fun Int.not(): Int { // Operator method for the `not` operator
    return if (this == 1) 0 else 1 // Toggle a binary value
}

/*
 * The screens of this module call this helper with the activity as first argument.
 */
@JvmName("fullScreenOf")
fun fullScreen(activity: Activity, isLightStatusBar: Boolean) = activity.fullScreen(isLightStatusBar)
