/*
 * Extension helpers for an Activity: an edge-to-edge status bar, image buttons laid out for a
 * LinearLayout, a confirm dialog, wheel date pickers, multipart upload bodies, the user picker
 * screen, bold text and reading the stored user record. The three time pickers share one builder
 * setup and differ only in how the chosen date reaches the caller. The range picker reads two text
 * fields; the other two format the wheel's date. Top-level wrappers at the end forward to the
 * extensions.
 */
package com.normelia.module_wisdom_forecast.activity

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
import com.bigkoo.pickerview.view.TimePickerView
import com.normelia.module.common.activity.SelectUserActivity
import com.normelia.module.common.utils.CommUtils
import com.normelia.module.common.utils.MultipartBodyHelper
import com.normelia.module.common.utils.SharedPreferenceUtils
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module.common.widget.AlertDialog
import com.normelia.module_wisdom_forecast.R
import com.normelia.module_wisdom_forecast.model.UserInfo
import java.util.Calendar
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody

/*全面屏沉浸式*/
fun Activity.fullScreen(isLightStatusBar: Boolean) {
    // A light status bar gets dark icons and drops LAYOUT_STABLE; otherwise only LAYOUT_STABLE is
    // set. LAYOUT_FULLSCREEN is added in both cases, so content draws under the status bar.
    val option = if (isLightStatusBar) {
        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    } else {
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    // Translucent status must be cleared and DRAWS_SYSTEM_BAR_BACKGROUNDS set, or the transparent
    // statusBarColor below has no effect.
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.decorView.systemUiVisibility = option or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = Color.TRANSPARENT
}


/**
 * Shortcut that gives the icon a left margin of CommUtils.dip2px(15f) and no other margins.
 */
fun Activity.initImageView(res: Int, callback: (View) -> Unit): ImageView {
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
    val imageView = ImageView(this)
    imageView.setImageResource(res)
    // The margins are LinearLayout margins, so they apply as given when the view is added to a
    // LinearLayout.
    val lp = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    )
    lp.setMargins(
        left, top, right,
        bottom
    )
    imageView.layoutParams = lp
    imageView.setOnClickListener { view ->
        callback(view)
    }

    return imageView
}

fun Activity.initNavigationView(): ImageView {
    // Back icon with zero margins that closes the current activity on tap.
    return initImageView(R.drawable.comm_home_icon_back, 0, 0, 0, 0) {
        finish()
    }

}

/**
 * The dialog cannot be cancelled, so only a button closes it. The callback runs only on the
 * confirm button; the cancel button just closes the dialog.
 */
fun Activity.showConfirmDialog(text: String, callback: () -> Unit) {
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
 * Date-range picker. The user taps the start or end field to mark it active, and scrolling the
 * wheel writes the date into that field. Finish hands both field texts to the callback.
 */
fun Activity.initCustomTimePicker(callback: (String, String) -> Unit): TimePickerView {
    // These are lateinit because the view references are only assigned when the builder inflates
    // the custom layout. The picker itself is only used inside click listeners that run after
    // build() returns.
    lateinit var pvCustomTime: TimePickerView
    lateinit var tvStartDate: TextView
    lateinit var tvEndDate: TextView
    val selectedDate = Calendar.getInstance()
    val startDate = Calendar.getInstance()
    startDate.set(2014, 1, 23)
    val endDate = Calendar.getInstance()
    endDate.set(2027, 2, 28)
    // The callback ignores the wheel's date and passes the two field texts. Either text is an
    // empty string if it was cleared or never set.
    pvCustomTime = TimePickerBuilder(this) { _, _ ->
        val start = tvStartDate.text?.toString() ?: ""
        val end = tvEndDate.text?.toString() ?: ""
        callback(start, end)
    }
        .setDate(selectedDate)
        .setLayoutRes(
            R.layout.forecast_pickerview_custom_time
        ) { v ->
            val tvFinish = v.findViewById<TextView>(R.id.tv_finish)
            val tvClear = v.findViewById<TextView>(R.id.tvClear)
            // Neither field starts selected, so scrolling changes nothing until one of them is
            // tapped.
            tvStartDate = v.findViewById(R.id.tvStartDate)
            tvEndDate = v.findViewById(R.id.tvEndDate)
            tvFinish.setOnClickListener {
                // returnData() makes the picker call the listener given to TimePickerBuilder,
                // which is what delivers the result before the dialog closes.
                pvCustomTime.returnData()
                pvCustomTime.dismiss()
            }
            // Clear only empties the fields; the wheel position and selection state are kept.
            tvClear.setOnClickListener {
                tvStartDate.text = ""
                tvEndDate.text = ""
            }
            // Selection is exclusive: tapping one field deselects the other, so each scroll
            // updates exactly one field.
            tvStartDate.setOnClickListener {
                tvStartDate.setSelected(true)
                tvEndDate.setSelected(false)
            }
            tvEndDate.setOnClickListener {
                tvStartDate.setSelected(false)
                tvEndDate.setSelected(true)
            }
        }.setTimeSelectChangeListener {
            // If neither field is selected, the scroll is ignored.
            if (tvStartDate.isSelected) {
                tvStartDate.text = TimeUtil.getYMDForLong(it.time) ?: ""
            } else if (tvEndDate.isSelected) {
                tvEndDate.text = TimeUtil.getYMDForLong(it.time) ?: ""
            }
        }
        .setContentTextSize(15)
        .setType(
            booleanArrayOf(
                true,
                true,
                true,
                false,
                false,
                false
            )
        )
        .setLabel(
            "年",
            "月",
            "日",
            "时",
            "分",
            "秒"
        )
        .setLineSpacingMultiplier(1.2f)
        .setTextColorCenter(
            ContextCompat.getColor(
                this,
                R.color.forecast_select_date_center_text_color
            )
        )
        .setTextColorOut(
            ContextCompat.getColor(
                this,
                R.color.forecast_select_date_out_text_color
            )
        )
        .setTextXOffset(0, 0, 0, 0, 0, 0)
        .setLineSpacingMultiplier(2f)
        .setBgColor(
            ContextCompat.getColor(
                this,
                R.color.forecast_item_bg
            )
        )
        .isCenterLabel(false)
        .setDividerColor(-0xdb5263)
        .build()
    return pvCustomTime
}


/**
 * The type array picks the shown wheels in order year, month, day, hour, minute, second, matching
 * the labels below. The chosen date is formatted with pattern before it is passed to the callback.
 */
fun Activity.initCustomTimePicker(
    type: BooleanArray,
    pattern: String,
    isDialog: Boolean = false,
    callback: (String) -> Unit,

    ): TimePickerView {
    lateinit var pvCustomTime: TimePickerView
    var selectedDate = Calendar.getInstance()
    val startDate = Calendar.getInstance()
    startDate.set(2014, 1, 23)
    val endDate = Calendar.getInstance()
    endDate.set(2027, 2, 28)
    // Only reached through returnData() on Finish. The date handed in is the wheel's current
    // value.
    pvCustomTime = TimePickerBuilder(this) { date, v ->
        selectedDate = Calendar.getInstance()
        selectedDate.time = date
        val dateStr = TimeUtil.getYMDForDate(date, pattern)
        callback(dateStr)
    }
        .setDate(selectedDate)
        .setLayoutRes(
            R.layout.forecast_pickerview
        ) { v ->
            val tvFinish = v.findViewById<TextView>(R.id.tv_finish)
            val tvCancel = v.findViewById<TextView>(R.id.tvCancel)
            // Cancel dismisses without returnData(), so the callback is not called.
            tvCancel.setOnClickListener { pvCustomTime.dismiss() }
            tvFinish.setOnClickListener {
                pvCustomTime.returnData()
                pvCustomTime.dismiss()
            }
        }
        .setContentTextSize(15)
        .setType(
            type
        )
        .setLabel(
            "年",
            "月",
            "日",
            "时",
            "分",
            "秒"
        )
        .setLineSpacingMultiplier(1.2f)
        .setTextColorCenter(
            ContextCompat.getColor(
                this,
                R.color.forecast_select_date_center_text_color
            )
        )
        .setTextColorOut(
            ContextCompat.getColor(
                this,
                R.color.forecast_select_date_out_text_color
            )
        )
        .setTextXOffset(0, 0, 0, 0, 0, 0)
        .setLineSpacingMultiplier(2f)
        .isCenterLabel(false)
        .setBgColor(
            ContextCompat.getColor(
                this,
                R.color.forecast_item_bg
            )
        )
        .setDividerColor(-0xdb5263)
        .isDialog(isDialog)
        .build()
    return pvCustomTime
}

/**
 * Same flow as the pattern overload, but it shows year, month and day and always formats as
 * yyyy-MM-dd. It is never built as a dialog.
 */
fun Activity.initCustomTimePicker(callback: (String) -> Unit): TimePickerView {
    lateinit var pvCustomTime: TimePickerView
    var selectedDate = Calendar.getInstance()
    val startDate = Calendar.getInstance()
    startDate.set(2014, 1, 23)
    val endDate = Calendar.getInstance()
    endDate.set(2027, 2, 28)

    pvCustomTime = TimePickerBuilder(this) { date, v ->
        selectedDate = Calendar.getInstance()
        selectedDate.time = date
        val dateStr = TimeUtil.getYMDForDate(date, "yyyy-MM-dd")
        callback(dateStr)

    }
        .setDate(selectedDate)
        .setLayoutRes(
            R.layout.forecast_pickerview
        ) { v ->
            val tvFinish = v.findViewById<TextView>(R.id.tv_finish)
            val tvCancel = v.findViewById<TextView>(R.id.tvCancel)


            tvCancel.setOnClickListener {
                pvCustomTime.dismiss()
            }

            tvFinish.setOnClickListener {
                pvCustomTime.returnData()
                pvCustomTime.dismiss()
            }
        }
        .setContentTextSize(15)
        .setType(
            booleanArrayOf(
                true,
                true,
                true,
                false,
                false,
                false
            )
        )
        .setLabel(
            "年",
            "月",
            "日",
            "时",
            "分",
            "秒"
        )
        .setLineSpacingMultiplier(1.2f)
        .setTextColorCenter(
            ContextCompat.getColor(
                this,
                R.color.forecast_select_date_center_text_color
            )
        )
        .setTextColorOut(
            ContextCompat.getColor(
                this,
                R.color.forecast_select_date_out_text_color
            )
        )
        .setTextXOffset(0, 0, 0, 0, 0, 0)
        .setLineSpacingMultiplier(2f)
        .isCenterLabel(false)
        .setBgColor(
            ContextCompat.getColor(
                this,
                R.color.forecast_item_bg
            )
        )
        .setDividerColor(-0xdb5263)
        .build()
    return pvCustomTime
}

@JvmOverloads
fun Activity.getFileBody(
    path: ArrayList<String>,
    key: String = "file"
): MultipartBody? {
    // The list is copied to an array for the helper. The parsed "multipart/form-data" type is
    // passed along as the body's media type.
    return MultipartBodyHelper.filesToMultipartBody(key, path.toTypedArray(), "multipart/form-data".toMediaTypeOrNull())
}

/**
 * The result comes back through onActivityResult with the given requestCode. The department and
 * selection type travel as the key_dept_id and key_select_type extras.
 */
fun Activity.selectUser(deptId: Int, typeSingle: Int, requestCode: Int) {
    val intent = Intent(this, SelectUserActivity::class.java)
    intent.putExtra("key_dept_id", deptId)
    intent.putExtra("key_select_type", typeSingle)
    startActivityForResult(intent, requestCode)
}

/**
 * 设置字体加粗
 */
fun Activity.setTextBold(textView: TextView) {
    textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
}

fun Activity.setTextUnBold(textView: TextView) {
    textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
}

fun Activity.getUserInfo(): UserInfo? {
    // The stored object is cast with as UserInfo?, so a missing value gives null, but an object of
    // another type throws ClassCastException.
    return SharedPreferenceUtils.getDeviceData(
        "sf_user_info"
    ) as UserInfo?
}

/**
 * Toggles a 0/1 flag: 1 gives 0, and every other value gives 1, for example 0 → 1 and 5 → 1. There
 * is no operator modifier, so it must be called as x.not(), not !x.
 */
fun Int.not(): Int {
    return if (this == 1) 0 else 1
}

/*
 * The screens of this module call these helpers with the activity as first argument.
 */
@JvmName("fullScreenOf")
fun fullScreen(activity: Activity, isLightStatusBar: Boolean) = activity.fullScreen(isLightStatusBar)

@JvmName("showConfirmDialogOf")
fun showConfirmDialog(activity: Activity, text: String, callback: () -> Unit) = activity.showConfirmDialog(text, callback)

/**
 * Both time-picker wrappers share one JVM name and still differ by their callback's function type.
 * In Kotlin, the callback's arity selects which extension runs.
 */
@JvmName("initCustomTimePickerOf")
fun initCustomTimePicker(activity: Activity, callback: (String, String) -> Unit): TimePickerView = activity.initCustomTimePicker(callback)

@JvmName("initCustomTimePickerOf")
fun initCustomTimePicker(activity: Activity, callback: (String) -> Unit): TimePickerView = activity.initCustomTimePicker(callback)

@JvmName("getFileBodyOf")
fun getFileBody(activity: Activity, path: ArrayList<String>, key: String = "file"): MultipartBody? = activity.getFileBody(path, key)

@JvmName("selectUserOf")
fun selectUser(activity: Activity, deptId: Int, typeSingle: Int, requestCode: Int) = activity.selectUser(deptId, typeSingle, requestCode)

@JvmName("setTextBoldOf")
fun setTextBold(activity: Activity, textView: TextView) = activity.setTextBold(textView)

@JvmName("setTextUnBoldOf")
fun setTextUnBold(activity: Activity, textView: TextView) = activity.setTextUnBold(textView)

@JvmName("getUserInfoOf")
fun getUserInfo(activity: Activity): UserInfo? = activity.getUserInfo()
