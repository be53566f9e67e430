/*
 * Shows a vehicle schedule entry's user name, phone number and licence plate, and lets the user
 * copy all three or start a call. Null fields appear as empty strings both on screen and in the
 * copied text. Tapping the close icon or touching outside the dialog cancels it.
 */
package com.normelia.module_rota.dialog

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.blankj.utilcode.util.PhoneUtils
import com.normelia.module_rota.R
import com.normelia.module_rota.model.MotorScheduleModel

//车辆信息
class MotorUserInfoDialog(context: Context, var detail: MotorScheduleModel.MotorScheduleDetail) :
    Dialog(context, R.style.rota_dialog) {

    private var block: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.rota_dialog_motor_user_info)
        window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val ivClose = findViewById<ImageView>(R.id.ivClose)
        val tvCopy = findViewById<TextView>(R.id.tvCopy)
        val tvName = findViewById<TextView>(R.id.tvName)
        val tvPhone = findViewById<TextView>(R.id.tvPhone)
        val tvCard = findViewById<TextView>(R.id.tvCard)
        val llPhone = findViewById<LinearLayout>(R.id.llPhone)
        ivClose.setOnClickListener { cancel() }
        //点击外部可取消
        setCanceledOnTouchOutside(true)
        tvCopy.setOnClickListener {
            // The safe cast leaves cmb null if the service is not a ClipboardManager. In that case
            // nothing is copied, but the toast below still shows.
            val cmb = getContext().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            // The copied text has three lines: the name, then the phone number and the plate, each
            // after a Chinese label.
            val clip = ClipData.newPlainText(
                "Label",
                detail.username.orEmpty() + "\n电话：" + detail.phoneNumber.orEmpty() + "\n车牌：" + detail.licensePlateNumber.orEmpty()
            )
            cmb?.setPrimaryClip(clip)
            Toast.makeText(context, "已复制到剪切板", Toast.LENGTH_SHORT).show()
        }
        tvName.text = detail.username.orEmpty()
        tvPhone.text = detail.phoneNumber.orEmpty()
        tvCard.text = detail.licensePlateNumber.orEmpty()

        // Dials whatever tvPhone displays, which is detail.phoneNumber or an empty string.
        // PhoneUtils.dial from the utilcode library opens the dialer with the number filled in.
        llPhone.setOnClickListener { PhoneUtils.dial(tvPhone.text.toString()) }
    }
}
