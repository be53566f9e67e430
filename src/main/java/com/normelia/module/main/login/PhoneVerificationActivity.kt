/*
 * Runs an SMS-code check for one of three flows chosen by the intent's type, then completes that
 * flow through MainPresenter callbacks. Requesting a code stores the number in phone, but the
 * countdown starts only when the presenter reports the message sent. Confirming checks the typed
 * code and passes it to the presenter. On validateCodeSuccess the flow branches: activation and
 * number change send an ActivateModel, and device validation registers the device as trusted. The
 * activation and trust paths end in an IM login that saves the session and opens MainActivity, and
 * an optional SmsObserver fills the code field as messages arrive.
 */
package com.normelia.module.main.login

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.entity.SysUser
import com.normelia.module.common.utils.CommUtils
import com.normelia.module.common.utils.DeviceUtils
import com.normelia.module.main.R
import com.normelia.module.main.databinding.ActivityPhoneVerificationBinding
import com.normelia.module.main.entity.ActivateModel
import com.normelia.module.main.entity.DeviceModel
import com.normelia.module.main.entity.MessageBase
import com.normelia.module.main.entity.VerificationModel
import com.normelia.module.main.home.MainActivity
import com.normelia.module.main.presenter.MainPresenter
import com.normelia.module.main.view.IPhoneVerificationView
import org.greenrobot.eventbus.EventBus

/**
 * 手机号短信验证：
 * ACTIVATION 账号未激活，验证手机号后激活，再登录；
 * VALIDATE 当前设备未被信任，验证后加入信任设备，再登录；
 * CHANGE 修改手机号，验证新号码后更新。
 */
class PhoneVerificationActivity : WGAActivity<MainPresenter>(), IPhoneVerificationView {

    lateinit var binding: ActivityPhoneVerificationBinding

    private val sysUser by lazy { intent.getSerializableExtra(SYS_USER) as SysUser? }
    /**
     * A missing type falls back to VALIDATE, which locks the number field to the number passed in.
     */
    private val type by lazy { (intent.getSerializableExtra(TYPE) as VerificationEnum?) ?: VerificationEnum.VALIDATE }
    private val phoneNumber by lazy { intent.getStringExtra(PHONE_NUMBER) ?: "" }

    /**
     * phone is fixed when a code is requested and code when one is submitted; createActivateModel
     * sends this pair, so editing the number field after a request does not change which number is
     * verified.
     */
    private var code: String = ""
    private var phone: String = ""

    private var smsObserver: SmsObserver? = null

    companion object {
        private const val SYS_USER = "arg_sys_user"
        private const val TYPE = "arg_type"
        private const val PHONE_NUMBER = "arg_phone_number"

        fun startActivity(context: Context, sysUser: SysUser?, type: VerificationEnum, phoneNumber: String?) {
            val intent = Intent(context, PhoneVerificationActivity::class.java)
            intent.putExtra(SYS_USER, sysUser)
            intent.putExtra(TYPE, type)
            // A null number is stored as an empty string, the same fallback phoneNumber uses when
            // reading it back.
            intent.putExtra(PHONE_NUMBER, phoneNumber ?: "")
            context.startActivity(intent)
        }
    }

    override fun intiLayout(): Int = R.layout.activity_phone_verification

    override fun initLayout(): View? {
        binding = ActivityPhoneVerificationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
        title = when (type) {
            VerificationEnum.ACTIVATION -> "激活账号"
            VerificationEnum.CHANGE -> "修改手机号"
            VerificationEnum.VALIDATE -> "设备验证"
        }
        // The presenter is created here, before any listener below can call it.
        mPresenter = MainPresenter(this)
        // A known number is shown masked for device validation; activation and change need the
        // user to type the number, so it stays editable there.
        if (type == VerificationEnum.VALIDATE) {
            // An 11-digit number keeps its first three and last four digits, so 13800001234 shows
            // as 138****1234; a number of any other length is shown whole.
            binding.etPhoneNumber.setText(if (phoneNumber.length == 11) phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7, 11) else phoneNumber)
            binding.etPhoneNumber.isEnabled = false
        } else {
            binding.etPhoneNumber.setText(phoneNumber)
        }
        binding.countDownButton.setOnClickListener {
            // Taps during a running countdown are ignored, so only one request can be made per
            // countdown; the countdown starts in sendMessageSuccess, not here.
            if (binding.countDownButton.isFinish()) {
                val number = inputPhone()
                if (number.isEmpty()) {
                    toastShort("请输入手机号")
                    return@setOnClickListener
                }
                phone = number
                sendValidateCodeMessage(number)
                binding.etValidateCode.requestFocus()
            }
        }
        binding.btnConfirm.setOnClickListener {
            val input = binding.etValidateCode.text.toString().trim()
            if (input.isEmpty()) {
                toastShort("请输入短信验证码")
                return@setOnClickListener
            }
            if (input.length != 6) {
                toastShort("验证码长度为6位")
                return@setOnClickListener
            }
            // phone stays empty until a code was requested, so a typed code with no request is
            // refused before any server call.
            if (phone.isEmpty()) {
                toastShort("请先获取验证码")
                return@setOnClickListener
            }
            // The progress shown here is hidden in onError, activateTelephoneSuccess or onLoginIM.
            showProgress()
            validateCode(phone, input)
        }
    }

    private fun inputPhone(): String {
        // For VALIDATE the field holds the masked text, so the unmasked extra is sent instead.
        return if (type == VerificationEnum.VALIDATE) phoneNumber else binding.etPhoneNumber.text.toString().trim()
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

    private fun validateCode(phoneNumbers: String, code: String) {
        val model = VerificationModel().apply {
            this.code = code
            this.phoneNumbers = phoneNumbers
        }
        // Kept for createActivateModel, which runs later from validateCodeSuccess.
        this.code = code
        mPresenter.validateCode(model)
    }

    override fun validateCodeSuccess() {
        when (type) {
            // activateTelephoneSuccess handles the outcome of both activation and CHANGE and tells
            // them apart by type.
            VerificationEnum.ACTIVATION -> mPresenter.activateTelephone(createActivateModel())
            VerificationEnum.CHANGE -> mPresenter.updateTelephone(createActivateModel())
            VerificationEnum.VALIDATE -> {
                val model = DeviceModel().apply {
                    userGuid = sysUser?.userGuid
                    deviceGuid = DeviceUtils.getUniqueId(CommUtils.getContext())
                    deviceName = DeviceUtils.getDeviceName()
                }
                mPresenter.addTrustDevice(model)
            }
        }
    }

    private fun createActivateModel(): ActivateModel {
        return ActivateModel().apply {
            // userId falls back to 0 when the intent carried no user.
            userId = sysUser?.id ?: 0
            telephone = phone
            validateCode = code
        }
    }

    /**
     * The server answers an activation with the account's IM id, which the login then uses.
     */
    override fun activateTelephoneSuccess(accid: String) {
        hideProgress()
        // A number change ends here: the new number is posted on EventBus and no login follows.
        if (type == VerificationEnum.CHANGE) {
            toastShort("手机号修改成功")
            EventBus.getDefault().post(MainEvent<String>(MainEvent.IM_CHANGE_PHONE_NUMBER, phone))
            finish()
            return
        }
        // Without a user, activation stops after hiding progress.
        val user = sysUser ?: return
        // An empty accid keeps the value already on the user.
        if (accid.isNotEmpty()) {
            user.accid = accid
        }
        user.isActivate = true
        mPresenter.imLogin(user)
    }

    override fun addTrustDeviceSuccess() {
        // The progress from confirm stays up through the trust call and is hidden in onLoginIM or
        // onError.
        val user = sysUser ?: return
        mPresenter.imLogin(user)
    }

    override fun onLoginIM(sysUser: SysUser) {
        hideProgress()
        // This sysUser is the one the presenter passes back, and it shadows the intent's property.
        mPresenter.saveLoginInfo(sysUser.accid, sysUser.changeNumber, sysUser)
        mPresenter.initNotificationConfig()
        // The login page waits for this code to close itself.
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.LOGIN_VALIDATE_CODE_SUCCESS))
        ActivityUtils.startActivity(MainActivity::class.java)
        // Finishing after starting MainActivity keeps back navigation from returning to
        // verification.
        finish()
    }

    override fun onError(msg: String) {
        hideProgress()
        toastShort(msg)
    }

    // Fills the received SMS code into the input field
    private val mHandler by lazy {
        // Handler() binds to the looper of the thread that first reads mHandler, which is
        // onReadSMSPermit here; SmsObserver also runs its callbacks on this handler.
        object : Handler() {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    // 273 equals SmsObserver.MSG_RECEIVED_CODE, and the selection moves the cursor
                    // to the end of the filled code.
                    273 -> {
                        val code = (msg.obj as String?) ?: ""
                        binding.etValidateCode.setText(code)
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
        smsObserver?.let { contentResolver.unregisterContentObserver(it) }
        smsObserver = null
        super.onDestroy()
    }
}
