/*
 * Checks the password change page in its two entry modes and its input checks. Each test gets its
 * server from the StandIn rule. type fills the form and presses the change button; a null old
 * password leaves that field untouched, which the forced mode needs because its old-password row
 * is hidden. In forced mode the old password and user id come from intent extras. When opened by
 * route they come from the typed field and the signed-in user. In both modes the request body
 * carries CommUtils MD5 digests, never the plain passwords.
 */
package com.normelia.module.main.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.common.utils.CommUtils
import com.normelia.module.main.MainJobs
import com.normelia.module.main.R
import com.normelia.module.main.StandIn
import com.normelia.module.main.login.LoginActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Change the password (PUT api/user/changePwd), forced after sign-in or chosen from the IM profile. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordActivityTest {

    @get:Rule val standIn = StandIn()
    private val server get() = standIn.server

    /**
     * Fields are filled in the order old, new, confirm, then the button is clicked, so every case
     * goes through the same submit path.
     */
    private fun type(a: ChangePasswordActivity, old: String?, new: String, confirm: String) {
        old?.let { a.findViewById<EditText>(R.id.etOldPassword).setText(it) }
        a.findViewById<EditText>(R.id.etNewPassword).setText(new)
        a.findViewById<EditText>(R.id.etConfirmPassword).setText(confirm)
        MainJobs.click(a.findViewById(R.id.btnChangePwd))
    }

    /** Forced change, as LoginActivity starts it after a sign-in with the initial password: then back to sign-in. */
    @Test
    fun forcedChangeSendsDigestsAndReturnsToLogin() {
        MainJobs.signIn()
        server.answer("PUT/api/user/changePwd", """{"state":"1","msg":"ok"}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), ChangePasswordActivity::class.java)
            .putExtra("old_password", "11111").putExtra("user_id", 42)
        val activity = MainJobs.open(ChangePasswordActivity::class.java, intent)
        // With the old password supplied by the intent, its row is hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.rlOldPassword).visibility)

        type(activity, null, "Newpass123", "Newpass123")

        // await returns the request once it reaches the server, so the body is read only after the
        // click's network call.
        val sent = JSONObject(MainJobs.await(server, "PUT/api/user/changePwd").bodyText())
        assertEquals(42, sent.getInt("userId"))
        assertEquals(CommUtils.getPasswordMD5("11111"), sent.getString("oldPwd"))
        assertEquals(CommUtils.getPasswordMD5("Newpass123"), sent.getString("newPwd"))
        // The reply is handled asynchronously, so the next started activity is polled until it is
        // the sign-in page.
        MainJobs.waitUntil("LoginActivity") {
            MainJobs.started()?.component?.className == LoginActivity::class.java.name
        }
        assertEquals("修改成功", MainJobs.lastToast())
        // The page finishes itself after sending the user back to sign-in.
        assertTrue(activity.isFinishing)
    }

    /** From the IM profile (route /main/change_password): the old password is typed, the signed-in user's id is sent. */
    @Test
    fun changeFromRouteSendsTypedOldPassword() {
        MainJobs.signIn(id = 9)
        server.answer("PUT/api/user/changePwd", """{"state":"1"}""")
        ARouter.getInstance().build(RoutePath.MAIN_CHANGE_PASSWORD).navigation(RuntimeEnvironment.getApplication())
        val activity = MainJobs.open(ChangePasswordActivity::class.java, MainJobs.started()!!)
        // Reached by route there is no old password in the intent, so its row is shown for typing.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.rlOldPassword).visibility)

        type(activity, "Oldpass123", "Newpass456", "Newpass456")

        val sent = JSONObject(MainJobs.await(server, "PUT/api/user/changePwd").bodyText())
        // 9 is the id MainJobs.signIn was given, so the id comes from the signed-in user.
        assertEquals(9, sent.getInt("userId"))
        assertEquals(CommUtils.getPasswordMD5("Oldpass123"), sent.getString("oldPwd"))
    }

    /** The checks on the new password: each failing input is refused with its message and nothing is sent. */
    @Test
    fun newPasswordRules() {
        MainJobs.signIn()
        val activity = MainJobs.open(ChangePasswordActivity::class.java)
        // Requests made while signing in are counted first, so only requests made by the checks
        // below would change the total.
        val before = server.requests().size
        // Each case gives old, new and confirmation input, the expected toast, and a name used as
        // the assertion message; each case is chosen so that its toast belongs to the first rule
        // the input fails.
        val cases = listOf(
            Triple(listOf("", "Newpass123", "Newpass123"), "请输入旧密码", "no old password"),
            Triple(listOf("Oldpass123", "", ""), "请输入新密码", "no new password"),
            Triple(listOf("Oldpass123", "Newpass123", ""), "请再次输入新密码", "no confirmation"),
            Triple(listOf("Oldpass123", "Newpass123", "Newpass124"), "两次密码不一致，请重新输入", "mismatch"),
            Triple(listOf("Oldpass123", "Oldpass123", "Oldpass123"), "新旧密码一致，请重新输入", "same as old"),
            Triple(listOf("Oldpass123", "abcdefgh", "abcdefgh"), "新密码过于简单，请重新输入", "letters only"),
            Triple(listOf("Oldpass123", "ab12", "ab12"), "新密码过于简单，请重新输入", "too short"),
        )
        for ((input, message, case) in cases) {
            type(activity, input[0], input[1], input[2])
            assertEquals(case, message, MainJobs.lastToast())
        }
        // The pause gives any request sent in the background despite a refusal time to arrive
        // before the count is compared.
        Thread.sleep(200)
        assertEquals(before, server.requests().size)
    }
}
