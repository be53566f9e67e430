/*
 * Second step of password recovery: it reads the account, phone number and SMS code that the
 * companion starter put in the intent, lets the user type a new password and toggle whether it is
 * shown, checks it locally, and sends everything to MainPresenter.forgetPwd. The presenter reports
 * back through resetSuccess. The click listeners set in initView send both buttons to
 * onWidgetClick, which tells them apart by view id.
 */
package com.normelia.module.main.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.utils.CommUtils
import com.normelia.module.main.R
import com.normelia.module.main.databinding.ActivityResetPasswordBinding
import com.normelia.module.main.entity.ForgetUserPwdInput
import com.normelia.module.main.presenter.MainPresenter
import com.normelia.module.main.view.IResetPasswordView

class ResetPasswordActivity : WGAActivity<MainPresenter>(), IResetPasswordView {

    private lateinit var binding: ActivityResetPasswordBinding

    /**
     * Each extra is read once, on first access, and a missing one becomes "". That way changePwd
     * never puts null into the request.
     */
    private val account by lazy { intent.getStringExtra(ACCOUNT) ?: "" }
    private val phoneNumber by lazy { intent.getStringExtra(PHONE_NUMBER) ?: "" }
    /**
     * The verification code from the SMS screen is passed through unchanged as validateCode.
     */
    val code by lazy { intent.getStringExtra(CODE) ?: "" }

    /**
     * Starts false, so the first tap on the eye icon switches the field to plain text.
     */
    var isNewPwdVisible: Boolean = false

    companion object {
        private const val ACCOUNT = "arg_account"
        private const val PHONE_NUMBER = "arg_phone_number"
        private const val CODE = "arg_code"
        /**
         * Null arguments are stored as "". The keys must match the ones the lazy properties read.
         */
        fun startActivity(context: Context, account: String?, phoneNumber: String?, code: String?) {
            val intent = Intent(context, ResetPasswordActivity::class.java)
            intent.putExtra(ACCOUNT, account ?: "")
            intent.putExtra(PHONE_NUMBER, phoneNumber ?: "")
            intent.putExtra(CODE, code ?: "")
            context.startActivity(intent)
        }
    }

    override fun intiLayout(): Int = R.layout.activity_reset_password

    /**
     * binding is assigned here. initView and onWidgetClick read it, so this must run before them.
     */
    override fun initLayout(): View? {
        binding = ActivityResetPasswordBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.ivEyeNew.setOnClickListener(this)
        binding.btnChangePwd.setOnClickListener(this)
    }

    /**
     * IResetPasswordView callback that shows the success prompt with its flag set to true.
     */
    override fun resetSuccess() {
        showSuccessPrompt("修改成功", true)
    }

    override fun initData() {
        title = "设置密码"
        mPresenter = MainPresenter(this)
    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            R.id.ivEyeNew -> {
                isNewPwdVisible = !isNewPwdVisible
                // Changing inputType can move the caret, so its position is saved here and
                // restored after the type is switched.
                val pos = binding.etNewPassword.selectionStart
                if (isNewPwdVisible) {
                    binding.ivEyeNew.setImageResource(R.drawable.main_app_icon_eye_open)
                    // VISIBLE_PASSWORD shows the characters in plain text while the field stays a
                    // password-style input.
                    binding.etNewPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                } else {
                    binding.ivEyeNew.setImageResource(R.drawable.main_app_icon_eye_close)
                    binding.etNewPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                }
                binding.etNewPassword.setSelection(pos)
            }

            R.id.btnChangePwd -> {
                // The trimmed text is checked in two steps: first for empty, then for strength.
                // For example, "   " trims to "" and gets the first toast. Either failure returns
                // before any request is made.
                if (binding.etNewPassword.text.toString().trim().isEmpty()) {
                    toastShort("请输入新密码")
                    return
                }
                if (!CommUtils.verifyPwdIsLegitimacy(binding.etNewPassword.text.toString().trim())) {
                    toastShort("新密码过于简单，请重新输入")
                    return
                }
                changePwd()
            }
        }
    }

    /**
     * Uses the same trimmed text that passed validation, so leading and trailing spaces are never
     * sent as part of the password.
     */
    private fun changePwd() {
        val forgetUserPwdInput = ForgetUserPwdInput().apply {
            userName = account
            telephone = phoneNumber
            validateCode = code
            newPwd = binding.etNewPassword.text.toString().trim()
        }
        mPresenter.forgetPwd(forgetUserPwdInput)
    }
}
