/*
 * Lets a user enter an account name and an image captcha code, asks the presenter whether the
 * account is activated, and on success moves to SMS verification. The captcha image comes from the
 * login host with the device's unique id in its URL. It is loaded only in onStoragePermit, after
 * the storage check that refreshCode starts. The presenter reports back through checkSuccess, or
 * through onCodeError, which loads a new captcha.
 */
package com.normelia.module.main.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.normelia.module.common.app.GlideApp
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.constant.HostAddress
import com.normelia.module.common.utils.DeviceUtils
import com.normelia.module.common.widget.ClearEditText
import com.normelia.module.common.widget.LeeButton
import com.normelia.module.main.R
import com.normelia.module.main.entity.CheckIsActivatedBean
import com.normelia.module.main.presenter.MainPresenter
import com.normelia.module.main.view.IAccountView

class AccountActivity : WGAActivity<MainPresenter>(), IAccountView {
    companion object {
        private const val ACCOUNT = "arg_account"

        fun startActivity(context: Context, account: String?) {
            val intent = Intent(context, AccountActivity::class.java)
            // A null account is stored as an empty string, so the field is never filled with null.
            intent.putExtra(ACCOUNT, account ?: "")
            context.startActivity(intent)
        }
    }

    private lateinit var et_account: ClearEditText
    private lateinit var et_code: ClearEditText
    private lateinit var btn_confirm: LeeButton
    private lateinit var ivCode: ImageView
    override fun intiLayout(): Int {
        return R.layout.activity_account
    }

    override fun initView(savedInstanceState: Bundle?) {
        et_account = findViewById(R.id.et_account)
        et_code = findViewById(R.id.et_code)
        btn_confirm = findViewById(R.id.btn_confirm)
        ivCode = findViewById(R.id.ivCode)
    }

    override fun initData() {
        setTitle("输入账号")
        mPresenter = MainPresenter(this)
        et_account.setText(intent.getStringExtra(ACCOUNT) ?: "")
        // The activity is the click listener; clicks are handled in onWidgetClick.
        btn_confirm.setOnClickListener(this)
        refreshCode()
        ivCode.setOnClickListener {
            refreshCode()
        }
    }

    /**
     * Does not load the image itself; loading waits for the storage check to reach
     * onStoragePermit.
     */
    fun refreshCode() {
        startStorageWithCheck()
    }

    override fun onStoragePermit() {
        super.onStoragePermit()
        // Both caches are skipped because the captcha URL is identical on every refresh; cached
        // bytes would show the old image again.
        val options = RequestOptions()
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
        GlideApp.with(this)
            .load(HostAddress.HOST_LOGIN + "api/SendMessage/GenerateCode?mac=" + DeviceUtils.getUniqueId(this))
            .apply(options).into(ivCode)
    }

    /**
     * An empty user name and an inactive account both end with the same toast and no navigation.
     */
    override fun checkSuccess(bean: CheckIsActivatedBean) {
        val account = bean.userName
        if (account.isNullOrEmpty()) {
            this.toastShort("帐号信息错误")
            return
        }
        if (!bean.isIsActive) {
            this.toastShort("帐号信息错误")
            return
        }
        SmsVerificationActivity.startActivity(
            this,
            account ?: "",
            bean.phone ?: ""
        )
        // Finishing removes this screen, so going back from SMS verification does not return here.
        finish()
    }

    /**
     * After a wrong code a new captcha is fetched, so the same code cannot simply be tried again.
     */
    override fun onCodeError() {
        refreshCode()
    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            R.id.btn_confirm -> {
                // Input is trimmed, so an account of only spaces counts as empty.
                val account = et_account.text.toString().trim()
                if (account.isEmpty()) {
                    this.toastShort("请输入账号")
                    return
                }
                val code = et_code.text.toString().trim()
                if (code.isEmpty()) {
                    this.toastShort("请输入验证码")
                    return
                }
                // Sends the same device id that was put in the captcha URL, along with the typed
                // code.
                mPresenter.checkIsActivated(
                    account,
                    DeviceUtils.getUniqueId(this),
                    code
                )
            }
        }
    }
}
