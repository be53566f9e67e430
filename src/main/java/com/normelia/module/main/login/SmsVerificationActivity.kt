/*
 * First step of password recovery: it shows the account and a masked phone number, asks the
 * presenter to send an SMS code, and starts a countdown once sending succeeds. A 6-digit code is
 * checked through MainPresenter.validateCode. On success the flow moves to ResetPasswordActivity,
 * carrying account, phone and the checked code, and this screen finishes. Once read-SMS permission
 * is granted, a content observer on the SMS provider posts incoming codes through a Handler into
 * the code field. The observer is unregistered in onDestroy.
 */
package com.normelia.module.main.login

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.widget.AlertDialog
import com.normelia.module.main.R
import com.normelia.module.main.databinding.ActivitySmsVerificationBinding
import com.normelia.module.main.entity.MessageBase
import com.normelia.module.main.entity.VerificationModel
import com.normelia.module.main.presenter.MainPresenter
import com.normelia.module.main.view.ISmsVerificationView

class SmsVerificationActivity : WGAActivity<MainPresenter>(), ISmsVerificationView {

    lateinit var binding: ActivitySmsVerificationBinding

    /**
     * Built in initView and shown by resetPwdSuccess. Its positive button dismisses it and closes
     * this screen.
     */
    private lateinit var dialog: AlertDialog

    private val account by lazy { intent.getStringExtra(ACCOUNT) ?: "" }
    private val phoneNumber by lazy { intent.getStringExtra(PHONE_NUMBER) ?: "" }

    /**
     * Set in validateCode just before the request, so validateCodeSuccess forwards exactly the
     * code that was checked.
     */
    var code: String = ""

    /**
     * Non-null only after onReadSMSPermit has registered an observer. onDestroy uses it to
     * unregister.
     */
    private var smsObserver: SmsObserver? = null

    companion object {
        private const val ACCOUNT = "arg_account"
        private const val PHONE_NUMBER = "arg_phone_number"
        fun startActivity(context: Context, account: String?, number: String?) {
            val intent = Intent(context, SmsVerificationActivity::class.java)
            intent.putExtra(ACCOUNT, account ?: "")
            intent.putExtra(PHONE_NUMBER, number ?: "")
            context.startActivity(intent)
        }
    }

    override fun intiLayout(): Int = R.layout.activity_sms_verification

    override fun initLayout(): View? {
        binding = ActivitySmsVerificationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The button lambda refers to dialog, which is assigned by the time a click can happen.
        dialog = AlertDialog(this).builder()
            .setPositiveButton("确定") {
                dialog.dismiss()
                finish()
            }
            .setTitle("提示")
            .setMsg("您密码已重置成功，新密码为11111，请重新登录")
    }

    override fun initData() {
        title = "找回密码"
        mPresenter = MainPresenter(this)
        binding.etAccount.setText(account)
        // Masks only 11-character numbers, for example "12345678901" becomes "123****8901". Other
        // lengths are shown as they are. Requests always use the raw phoneNumber, not this text.
        binding.etPhoneNumber.setText(if (phoneNumber.length == 11) phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7, 11) else phoneNumber)
        binding.countDownButton.setOnClickListener {
            // isFinish stops resends while the countdown runs. The countdown starts only in
            // sendMessageSuccess, so a failed send leaves the button usable.
            if (binding.countDownButton.isFinish()) {
                sendValidateCodeMessage(phoneNumber)
                binding.etValidateCode.requestFocus()
            }
        }
        binding.btnConfirm.setOnClickListener {
            if (binding.etValidateCode.text.toString().trim().isEmpty()) {
                toastShort("请输入短信验证码")
                return@setOnClickListener
            }
            // For example, "12345 " trims to 5 characters and is rejected.
            if (binding.etValidateCode.text.toString().trim().length != 6) {
                toastShort("验证码长度为6位")
                return@setOnClickListener
            }
            // Hidden again in validateCodeSuccess or onError.
            showProgress()
            validateCode(phoneNumber, binding.etValidateCode.text.toString().trim())
        }
    }

    private fun validateCode(phoneNumbers: String, code: String) {
        val model = VerificationModel().apply {
            this.code = code
            this.phoneNumbers = phoneNumbers
        }
        this.code = code
        mPresenter.validateCode(model)
    }

    override fun validateCodeSuccess() {
        hideProgress()
        // finish removes this screen, so going back from the reset screen skips it.
        ResetPasswordActivity.startActivity(this, account, phoneNumber, code)
        finish()
    }

    /**
     * Also used for failures of the SMS send, where no progress was shown.
     */
    override fun onError(msg: String) {
        hideProgress()
        toastShort(msg)
    }

    override fun resetPwdSuccess() {
        hideProgress()
        dialog.show()
    }


    private fun sendValidateCodeMessage(phoneNumbers: String) {
        val model = MessageBase().apply {
            this.phoneNumbers = phoneNumbers
        }
        mPresenter.sendValidateCodeMessage(model)
    }

    override fun sendMessageSuccess() {
        binding.countDownButton.start()
    }


    // Fills the received SMS code into the input field
    private val mHandler by lazy {
        // Created lazily on first use in onReadSMSPermit. The no-argument Handler binds to the
        // Looper of the thread that creates it.
        object : Handler() {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    // Only messages with what 273 are handled. The code travels in obj, and null
                    // becomes "".
                    273 -> {
                        val code = (msg.obj as String?) ?: ""
                        binding.etValidateCode.setText(code)
                        // Moves the caret to the end of the filled-in code.
                        binding.etValidateCode.setSelection(binding.etValidateCode.text.length)
                    }
                }
            }
        }
    }

    override fun onReadSMSPermit() {
        super.onReadSMSPermit()
        val smsObserver = SmsObserver(this, mHandler)
        this.smsObserver = smsObserver
        val uriSMS = Uri.parse("content://sms")
        contentResolver.registerContentObserver(uriSMS, true, smsObserver)
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so no further SMS changes are posted to this
        // activity's views.
        smsObserver?.let { contentResolver.unregisterContentObserver(it) }
        smsObserver = null
        super.onDestroy()
    }
}
