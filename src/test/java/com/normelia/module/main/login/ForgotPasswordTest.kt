/*
 * Walks the forgot-password flow across its three pages, with the StandIn rule providing the
 * server each page talks to. Every page is started through its own startActivity from
 * MainJobs.caller, then built by MainJobs.open from the recorded intent. That way, extras pass
 * from page to page as they would in the app. The main test answers every endpoint first, then
 * checks each request's query or JSON body and waits for each page to finish before opening the
 * next. The other tests check each page's input rules and refusals on their own, starting later
 * pages directly with their extras.
 */
package com.normelia.module.main.login

import android.Manifest
import android.widget.EditText
import android.widget.TextView
import com.normelia.module.main.MainJobs
import com.normelia.module.main.R
import com.normelia.module.main.StandIn
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Forgot password. AccountActivity (captcha, activation check) -> SmsVerificationActivity (send and check
 * the SMS code) -> ResetPasswordActivity (PUT api/SysUser/forgetpwd), each started as the one before starts it.
 */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {

    @get:Rule val standIn = StandIn()
    private val server get() = standIn.server

    companion object {
        /**
         * The success body shared by the send, validate and reset endpoints. Note that its data is
         * the string "true", not a boolean.
         */
        private const val OK = """{"code":200,"success":true,"data":"true"}"""
    }

    private fun openAccount(account: String): AccountActivity {
        // The image-read permission is granted before AccountActivity starts, so the page opens
        // with it already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        AccountActivity.startActivity(MainJobs.caller(), account)
        // Builds the activity from the intent its own startActivity recorded, so the account extra
        // travels the same path as in the app.
        return MainJobs.open(AccountActivity::class.java, MainJobs.started()!!)
    }

    @Test
    fun accountThenSmsCodeThenNewPassword() {
        server.answer("GET/api/SysUser/CheckIsActivated",
            """{"code":200,"success":true,"data":{"userName":"zhangsan","phone":"13812345678","isActive":true}}""")
        server.answer("POST/api/SendMessage/SendValidateCodeMessage", OK)
        server.answer("POST/api/SendMessage/ValidateCode", OK)
        server.answer("PUT/api/SysUser/forgetpwd", OK)

        // the account page shows the captcha of this device and checks account and captcha
        val account = openAccount("zhangsan")
        // The captcha is requested as soon as the page opens, with a query beginning mac=.
        assertTrue(MainJobs.await(server, "GET/api/SendMessage/GenerateCode").query().startsWith("mac="))
        account.findViewById<EditText>(R.id.et_code).setText("ab12")
        MainJobs.click(account.findViewById(R.id.btn_confirm))
        val check = MainJobs.await(server, "GET/api/SysUser/CheckIsActivated")
        // The query is the failure message. Both the account and the typed captcha must be in it.
        assertTrue(check.query(), check.query().contains("loginName=zhangsan") && check.query().contains("code=ab12"))
        // The account page finishes once it has started the SMS page, so finishing marks the step
        // as done.
        MainJobs.waitUntil("the SMS page") { account.isFinishing }

        // the SMS page masks the number, sends a code to it and checks the typed one
        val sms = MainJobs.open(SmsVerificationActivity::class.java, MainJobs.started()!!)
        // The number from CheckIsActivated is shown masked, keeping its first three and last four
        // digits: 13812345678 shows as 138****5678.
        assertEquals("138****5678", sms.binding.etPhoneNumber.text.toString())
        MainJobs.click(sms.binding.countDownButton)
        assertEquals("13812345678",
            JSONObject(MainJobs.await(server, "POST/api/SendMessage/SendValidateCodeMessage").bodyText()).getString("phoneNumbers"))
        sms.binding.etValidateCode.setText("123456")
        MainJobs.click(sms.binding.btnConfirm)
        val validate = JSONObject(MainJobs.await(server, "POST/api/SendMessage/ValidateCode").bodyText())
        assertEquals("123456", validate.getString("code"))
        MainJobs.waitUntil("the reset page") { sms.isFinishing }

        // the reset page sends account, number, checked code and the new password
        val reset = MainJobs.open(ResetPasswordActivity::class.java, MainJobs.started()!!)
        reset.findViewById<EditText>(R.id.etNewPassword).setText("Newpass123")
        MainJobs.click(reset.findViewById(R.id.btnChangePwd))
        // The reset body gathers values from all three pages. The user name and phone come from
        // CheckIsActivated, the code from the SMS page, and the new password from this page.
        val sent = JSONObject(MainJobs.await(server, "PUT/api/SysUser/forgetpwd").bodyText())
        assertEquals("zhangsan", sent.getString("userName"))
        assertEquals("13812345678", sent.getString("telephone"))
        assertEquals("123456", sent.getString("validateCode"))
        assertEquals("Newpass123", sent.getString("newPwd"))
        MainJobs.waitForToast("修改成功")
    }

    /** The account page: both inputs are required, and an inactive account goes no further. */
    @Test
    fun accountPageRules() {
        // Opened with an empty account, so the first tap meets the empty-account rule.
        val account = openAccount("")
        MainJobs.click(account.findViewById(R.id.btn_confirm))
        assertEquals("请输入账号", MainJobs.lastToast())
        account.findViewById<EditText>(R.id.et_account).setText("lisi")
        MainJobs.click(account.findViewById(R.id.btn_confirm))
        // The account is checked before the captcha. Only once an account is typed does the
        // captcha message show.
        assertEquals("请输入验证码", MainJobs.lastToast())

        server.answer("GET/api/SysUser/CheckIsActivated",
            """{"code":200,"success":true,"data":{"userName":"lisi","phone":"13812345678","isActive":false}}""")
        account.findViewById<EditText>(R.id.et_code).setText("ab12")
        MainJobs.click(account.findViewById(R.id.btn_confirm))
        MainJobs.waitForToast("帐号信息错误")
        assertNull(MainJobs.started())
    }

    /** A wrong captcha (code 1600) loads a new captcha image. */
    @Test
    fun wrongCaptchaLoadsANewOne() {
        // Code 1600 with success false is answered before the page opens, so the first confirm
        // already meets it.
        server.answer("GET/api/SysUser/CheckIsActivated", """{"code":1600,"success":false,"message":"验证码错误"}""")
        val account = openAccount("lisi")
        MainJobs.await(server, "GET/api/SendMessage/GenerateCode")
        // Taken after the first captcha has arrived, so only a request made after the refusal can
        // pass the wait below.
        val before = server.requests("GET/api/SendMessage/GenerateCode").size
        account.findViewById<EditText>(R.id.et_code).setText("zz99")
        MainJobs.click(account.findViewById(R.id.btn_confirm))
        MainJobs.waitUntil("a new captcha") { server.requests("GET/api/SendMessage/GenerateCode").size > before }
    }

    /** The SMS page: the code is required and six long; a code the server rejects is reported. */
    @Test
    fun smsCodeRules() {
        // Started directly with an account and phone, skipping the account page.
        SmsVerificationActivity.startActivity(MainJobs.caller(), "lisi", "13812345678")
        val sms = MainJobs.open(SmsVerificationActivity::class.java, MainJobs.started()!!)
        MainJobs.click(sms.binding.btnConfirm)
        assertEquals("请输入短信验证码", MainJobs.lastToast())
        sms.binding.etValidateCode.setText("12345")
        MainJobs.click(sms.binding.btnConfirm)
        // Five digits are refused by length. Only exactly six digits pass this check.
        assertEquals("验证码长度为6位", MainJobs.lastToast())

        // The refusal here is in data, the string "false", while code is 200 and success is true.
        server.answer("POST/api/SendMessage/ValidateCode", """{"code":200,"success":true,"data":"false"}""")
        sms.binding.etValidateCode.setText("654321")
        MainJobs.click(sms.binding.btnConfirm)
        MainJobs.waitForToast("验证失败")
        assertNull(MainJobs.started())
    }

    /** The reset page refuses an empty or weak new password without a request. */
    @Test
    fun newPasswordRules() {
        // Started directly with account, phone and a checked code, as the SMS page would pass
        // them.
        ResetPasswordActivity.startActivity(MainJobs.caller(), "lisi", "13812345678", "123456")
        val reset = MainJobs.open(ResetPasswordActivity::class.java, MainJobs.started()!!)
        MainJobs.click(reset.findViewById(R.id.btnChangePwd))
        assertEquals("请输入新密码", MainJobs.lastToast())
        // Eight digits count as too simple. Neither refusal sends a reset request, as the last
        // check shows.
        reset.findViewById<EditText>(R.id.etNewPassword).setText("12345678")
        MainJobs.click(reset.findViewById(R.id.btnChangePwd))
        assertEquals("新密码过于简单，请重新输入", MainJobs.lastToast())
        assertTrue(server.requests("PUT/api/SysUser/forgetpwd").isEmpty())
    }
}
