/*
 * Shows one ScheduleUserInfo contact card with name, office, mobile and office phone. It offers
 * copy to the clipboard, tap to dial and, when showRecord is true, a link to the person's duty
 * history. Views are bound once in onCreate from the userInfo given at construction, so changing
 * userInfo after show() does not refresh the text.
 */
package com.normelia.module_rota.dialog

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.blankj.utilcode.util.PhoneUtils
import com.normelia.module_rota.R
import com.normelia.module_rota.activity.SevenRecordActivity
import com.normelia.module_rota.model.ScheduleUserInfo

class UserInfoDialog(context: Context, var userInfo: ScheduleUserInfo, var showRecord: Boolean) :
    Dialog(context, R.style.rota_dialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.rota_dialog_user_info)
        window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val ivClose = findViewById<ImageView>(R.id.ivClose)
        val tvRecord = findViewById<TextView>(R.id.tvRecord)
        val tvCopy = findViewById<TextView>(R.id.tvCopy)
        val tvName = findViewById<TextView>(R.id.tvName)
        val tvOffice = findViewById<TextView>(R.id.tvOffice)
        val tvMobile = findViewById<TextView>(R.id.tvMobile)
        val tvPhone = findViewById<TextView>(R.id.tvPhone)
        val llMobile = findViewById<LinearLayout>(R.id.llMobile)
        val llPhone = findViewById<LinearLayout>(R.id.llPhone)
        //是否显示“值班历史”
        tvRecord.visibility = if (showRecord) View.VISIBLE else View.GONE

        ivClose.setOnClickListener { cancel() }

        setCanceledOnTouchOutside(true)
        //点击值班历史
        tvRecord.setOnClickListener {
            // This opens the history screen for this user while the dialog stays open, because
            // nothing dismisses it here.
            SevenRecordActivity.start(context, userInfo)
        }
        //点击复制信息
        tvCopy.setOnClickListener {
            val myClipboard =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            // The clip is built as four lines in a fixed order: name, mobile, office phone,
            // office. Each null field is copied as empty text, so the labels still appear.
            val clip: ClipData = ClipData.newPlainText(
                "Label", "${userInfo.userName ?: ""}\n" +
                        "手机：${userInfo.tetePhone ?: ""}\n" +
                        "办公电话：${userInfo.phone ?: ""}\n" +
                        "办公室：${userInfo.officeAddress ?: ""}"
            )
            myClipboard?.setPrimaryClip(clip)
            Toast.makeText(context, "已复制到剪切板", Toast.LENGTH_SHORT).show()
        }
        //显示数据
        tvName.text = userInfo.userName ?: ""
        tvOffice.text = userInfo.officeAddress ?: ""
        // The tetePhone value fills the mobile row. The dial handlers below read these TextViews,
        // so a null number passes an empty string to PhoneUtils.dial.
        tvMobile.text = userInfo.tetePhone ?: ""
        tvPhone.text = userInfo.phone ?: ""
        //点击拨打电话
        llMobile.setOnClickListener { PhoneUtils.dial(tvMobile.text.toString()) }
        // Each row dials the number as displayed rather than the model field, so what is dialled
        // always matches what is shown.
        llPhone.setOnClickListener { PhoneUtils.dial(tvPhone.text.toString()) }
    }
}
