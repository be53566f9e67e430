/*
 * Drives PhoneVerificationActivity in its three uses: activating a phone, trusting a device, and
 * changing the number from the IM profile. The StandIn rule provides the server. Pages are opened
 * by their own startActivity, or through the main module's service for a phone change, then built
 * from the recorded intent. verify sends a code, waits for that request, types a code and
 * confirms. Each test then checks the follow-up request's JSON body and where the flow ends: home,
 * a toast, or no start at all.
 */
package com.normelia.module.main.login

import com.alibaba.android.arouter.launcher.ARouter
import com.normelia.module.common.entity.SysUser
import com.normelia.module.common.provider.IMainModuleService
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import com.normelia.module.main.home.MainActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Phone activation and trusted device, as LoginActivity starts PhoneVerificationActivity after a sign-in
 * (ACTIVATION for an account without a checked phone, VALIDATE for an untrusted device), and the phone change
 * that the IM profile starts through MainModuleService.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneVerificationActivityTest {

    @get:Rule val standIn = StandIn()
    private val server get() = standIn.server

    private val ok = """{"code":200,"success":true,"data":"true"}"""

    /**
     * The activated flag is the only thing that varies between tests. The id 7 and guid-7 are what
     * the activation and trust requests are expected to carry.
     */
    private fun user(activated: Boolean) = SysUser().apply {
        id = 7; userGuid = "guid-7"; userName = "zhangsan"; accid = "acc7"; changeNumber = "im-token-7"; isActivate = activated
    }

    private fun open(user: SysUser?, type: VerificationEnum, phone: String): PhoneVerificationActivity {
        PhoneVerificationActivity.startActivity(MainJobs.caller(), user, type, phone)
        // Builds the page from the intent its own startActivity recorded, so the user, type and
        // phone extras arrive as in the app.
        return MainJobs.open(PhoneVerificationActivity::class.java, MainJobs.started()!!)
    }

    /** Sends a code to [phone] (typed unless the page shows it), types the code and confirms. */
    private fun verify(page: PhoneVerificationActivity, phone: String?) {
        // A null phone leaves the field as the page filled it. This is needed where the page shows
        // a fixed, disabled number.
        phone?.let { page.binding.etPhoneNumber.text = it }
        MainJobs.click(page.binding.countDownButton)
        // The send request is awaited before the code is typed, since confirming before a code was
        // sent is refused with 请先获取验证码.
        MainJobs.await(server, "POST/api/SendMessage/SendValidateCodeMessage")
        page.binding.etValidateCode.setText("123456")
        MainJobs.click(page.binding.btnConfirm)
    }

    @Test
    fun activationChecksThePhoneThenSignsInToHome() {
        server.answer("POST/api/SendMessage/SendValidateCodeMessage", ok)
        server.answer("POST/api/SendMessage/ValidateCode", ok)
        // The data returned here becomes the saved user's accid, acc7b, replacing acc7.
        server.answer("POST/api/SendMessage/ActivateTelephone", """{"code":200,"success":true,"data":"acc7b"}""")
        // The activation page starts with no number, so the user types one.
        val page = open(user(false), VerificationEnum.ACTIVATION, "")

        verify(page, "13900002222")

        val activate = JSONObject(MainJobs.await(server, "POST/api/SendMessage/ActivateTelephone").bodyText())
        assertEquals(7, activate.getInt("userId"))
        assertEquals("13900002222", activate.getString("telephone"))
        assertEquals("123456", activate.getString("validateCode"))
        MainJobs.waitUntil("home") { MainJobs.started()?.component?.className == MainActivity::class.java.name }
        val saved = ConfigUtils.getUser()
        assertEquals("acc7b", saved.accid)
        // The saved user is now marked as activated, though it was built with isActivate false.
        assertTrue(saved.isActivate)
    }

    @Test
    fun untrustedDeviceIsAddedThenSignsInToHome() {
        server.answer("POST/api/SendMessage/SendValidateCodeMessage", ok)
        server.answer("POST/api/SendMessage/ValidateCode", ok)
        server.answer("POST/api/SysUser/AddTrustDevice", ok)
        val page = open(user(true), VerificationEnum.VALIDATE, "13812345678")
        assertEquals("138****5678", page.binding.etPhoneNumber.text.toString())
        // For VALIDATE the number is shown masked and locked, so the code goes to the number the
        // page already holds.
        assertFalse(page.binding.etPhoneNumber.isEnabled)

        verify(page, null)

        val sent = JSONObject(MainJobs.await(server, "POST/api/SendMessage/SendValidateCodeMessage").bodyText())
        // The send request carries the full number, not the masked text shown on the page.
        assertEquals("13812345678", sent.getString("phoneNumbers"))
        val device = JSONObject(MainJobs.await(server, "POST/api/SysUser/AddTrustDevice").bodyText())
        assertEquals("guid-7", device.getString("userGuid"))
        // Only the presence of a device guid is checked, not its value.
        assertTrue(device.getString("deviceGuid").isNotEmpty())
        MainJobs.waitUntil("home") { MainJobs.started()?.component?.className == MainActivity::class.java.name }
    }

    /** The IM profile changes the phone number through the main module's service. */
    @Test
    fun phoneChangeFromTheProfile() {
        server.answer("POST/api/SendMessage/SendValidateCodeMessage", ok)
        server.answer("POST/api/SendMessage/ValidateCode", ok)
        server.answer("POST/api/SendMessage/UpdateTelephone", ok)
        // The user is signed in first, before the profile route asks the main module's service for
        // the page.
        MainJobs.signIn()
        ARouter.getInstance().navigation(IMainModuleService::class.java)
            .startPhoneVerificationActivity(MainJobs.caller(), "13800001111")
        val page = MainJobs.open(PhoneVerificationActivity::class.java, MainJobs.started()!!)
        // The page opened from the profile shows the current number unmasked.
        assertEquals("13800001111", page.binding.etPhoneNumber.text.toString())

        verify(page, "13900003333")

        val update = JSONObject(MainJobs.await(server, "POST/api/SendMessage/UpdateTelephone").bodyText())
        assertEquals("13900003333", update.getString("telephone"))
        MainJobs.waitForToast("手机号修改成功")
        // A successful change ends with a toast and the page finishing, not with a new activity.
        assertTrue(page.isFinishing)
    }

    /** A number is needed before a code is sent, a code before confirming; a refused code stops there. */
    @Test
    fun rulesAndRefusal() {
        val page = open(user(false), VerificationEnum.ACTIVATION, "")
        // Sending a code with an empty number is refused before any request.
        MainJobs.click(page.binding.countDownButton)
        assertEquals("请输入手机号", MainJobs.lastToast())
        page.binding.etValidateCode.setText("123456")
        MainJobs.click(page.binding.btnConfirm)
        // Confirming a typed code without having sent one is refused too.
        assertEquals("请先获取验证码", MainJobs.lastToast())

        server.answer("POST/api/SendMessage/SendValidateCodeMessage", ok)
        // A failing validate answer's message is what the toast shows.
        server.answer("POST/api/SendMessage/ValidateCode", """{"code":400,"success":false,"message":"验证码已过期"}""")
        verify(page, "13900002222")
        MainJobs.waitForToast("验证码已过期")
        // After a refused code, no activation request is sent and nothing is started.
        assertTrue(server.requests("POST/api/SendMessage/ActivateTelephone").isEmpty())
        assertNull(MainJobs.started())
    }
}
