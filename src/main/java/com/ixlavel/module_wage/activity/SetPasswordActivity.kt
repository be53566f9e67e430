/*
 * Collects a new password twice and checks that both trimmed entries are non-empty and equal. It
 * then asks WagePresenter to store the password for the current user's userGuid. When the
 * presenter reports success through onSuccess, the activity opens MainActivity and closes itself.
 */
package com.ixlavel.module_wage.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.utils.ConfigUtils
import com.ixlavel.module_wage.MainActivity
import com.ixlavel.module_wage.R
import com.ixlavel.module_wage.databinding.WageActivitySetPasswordBinding
import com.ixlavel.module_wage.presenter.WagePresenter
import com.ixlavel.module_wage.view.ISetPasswordView

class SetPasswordActivity : WGAActivity<WagePresenter>(), ISetPasswordView {
    /**
     * Assigned only in initLayout, but initData reads it, so initLayout must run first or the
     * lateinit access throws.
     */
    lateinit var binding: WageActivitySetPasswordBinding

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {
        setTitle("设置密码")
        mPresenter = WagePresenter(this)

        binding.btnConfirm.setOnClickListener {
            // The request is sent only when validate passes; a failed check shows a toast and
            // nothing is sent.
            if (validate()) confirm()
        }
    }


    private fun validate(): Boolean {

        if (TextUtils.isEmpty(binding.etPassword.text.toString().trim())
            || TextUtils.isEmpty(binding.etConfirmPassword.text.toString().trim())
        ) {
            toastShort("密码和确认密码不能为空")
            return false
        }

        // Both values are trimmed before comparing, so "abc " and "abc" count as equal, and the
        // trimmed form is what confirm sends.
        if (binding.etPassword.text.toString().trim() != binding.etConfirmPassword.text.toString().trim()) {
            toastShort("密码和确认密码不一致")
            return false
        }

        return true
    }

    private fun confirm() {
        mPresenter.setQueryPassword(
            ConfigUtils.getUser().userGuid,
            binding.etPassword.text.toString().trim()
        )
    }

    override fun onSuccess() {
        MainActivity.startActivity(context = this)
        // finish removes this screen, so going back from MainActivity does not return to the
        // password form.
        finish()
    }

    override fun intiLayout(): Int = R.layout.wage_activity_set_password

    override fun initLayout(): View {
        binding = WageActivitySetPasswordBinding.inflate(layoutInflater)
        return binding.root
    }

    companion object {
        /** 启动方法 */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, SetPasswordActivity::class.java))
        }
    }
}
