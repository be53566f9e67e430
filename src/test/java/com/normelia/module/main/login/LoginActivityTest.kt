/*
 * Covers signing in and out through LoginActivity against a server started before and stopped
 * after each test. Happy paths go through SignIn.home, which signs in and returns the home
 * activity. Refusal paths register their own token and user answers through SignIn.token and
 * SignIn.user, then launch the login screen and type into it. The checks read the JSON bodies sent
 * to tokenNew and userinfoNew, the stored user, the toasts, the started intents and whether each
 * screen finishes.
 */
package com.normelia.module.main.login

import android.view.View
import android.widget.CheckBox
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.main.MainJobs
import com.normelia.module.main.R
import com.normelia.module.main.activity.ChangePasswordActivity
import com.normelia.module.main.home.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer
import java.security.MessageDigest

/** Signing in and out (LoginActivity -> MainPresenter.token -> tokenNew -> userinfoNew -> onLoginDone). */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    private lateinit var server: StandInServer

    @Before fun startServer() { server = StandInServer.start(emptyMap()) }
    @After fun stopServer() { MainJobs.closeAll(); server.stop() }

    /**
     * MD5 of the string's bytes as uppercase hex, two digits per byte. "%02X" formats a Byte as
     * unsigned, so the 16-byte digest gives 32 characters.
     */
    private fun md5(s: String) = MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02X".format(it) }

    /** The account and password go to the token service (password as its MD5), the user is stored and home opens. */
    @Test
    fun signInOpensHomeAndKeepsTheUser() {
        val home = SignIn.home(server)
        // single() also checks that exactly one token request was made.
        val token = server.requests("POST/tokenNew").single().bodyText()
        // The password must appear only as its MD5 hex, never as typed.
        assertTrue(token, token.contains("\"username\":\"${SignIn.ACCOUNT}\"") && token.contains("\"password\":\"${md5(SignIn.PASSWORD)}\""))
        assertTrue(server.requests("POST/api/SysUser/userinfoNew").single().bodyText().contains("\"LoginSource\":\"android\""))
        assertEquals("张三", ConfigUtils.getUser().c_Name)
        // The bottom bar must show the four home tabs in this order.
        assertEquals(listOf("消息", "通讯录", "工作台", "我的"),
            SignIn.texts(home.findViewById<BottomNavigationView>(R.id.bnv_bottom_navigation)))
    }

    /** A wrong password: the service's refusal is shown, nothing else is asked and the login screen stays. */
    @Test
    fun wrongPasswordShowsTheRefusal() {
        // The token answer carries this refusal text, and the test expects the same text back as a
        // toast.
        SignIn.token(server, "用户名或密码错误")
        val login = SignIn.launch()
        SignIn.signIn(login, password = "wrong1234")
        SignIn.await("the refusal") { SignIn.lastToast()?.takeIf { it == "用户名或密码错误" } }
        assertTrue(server.requests("POST/api/SysUser/userinfoNew").isEmpty())
        // No activity is started and the login screen is not finishing, so the user stays where
        // they typed.
        assertNull(SignIn.started())
        assertFalse(login.isFinishing)
    }

    /** With the account or the password empty the login button takes no tap: no request is sent. */
    @Test
    fun emptyAccountOrPasswordSendsNothing() {
        val login = SignIn.launch()
        SignIn.signIn(login, account = "", password = SignIn.PASSWORD)
        SignIn.signIn(login, account = SignIn.ACCOUNT, password = "")
        // Gives any request that a tap might have sent time to reach the server before the check.
        Thread.sleep(200)
        assertTrue(server.requests("POST/tokenNew").isEmpty())
        // The policy box is checked, so the disabled button is down to the empty field, not to the
        // policy being unaccepted.
        assertTrue(login.findViewById<CheckBox>(R.id.cbPrivacyPolicy).isChecked)
        assertFalse(login.findViewById<View>(R.id.btnLogin).isEnabled)
    }

    /** Signing in with the initial password 11111 asks for a new one and opens the change page with the old one. */
    @Test
    fun initialPasswordForcesAChange() {
        SignIn.token(server)
        SignIn.user(server)
        SignIn.signIn(SignIn.launch(), password = "11111")
        // Waits for a showing dialog whose text holds the weak-password message, not just for any
        // latest dialog.
        val dialog = SignIn.await("the dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && "您的密码安全性太低，请重新设置密码" in SignIn.texts(it.window!!.decorView) } }
        SignIn.tap(SignIn.find(dialog.window!!.decorView, "设置")!!)
        val change = SignIn.started()!!
        assertEquals(ChangePasswordActivity::class.java.name, change.component!!.className)
        assertEquals("11111", change.getStringExtra("old_password"))
        // getIntExtra falls back to 0, so 0 would mean the user id was not passed.
        assertEquals(1001, change.getIntExtra("user_id", 0))
    }

    /** Signing out from Mine brings back the login screen, and the next start asks for the login again. */
    @Test
    fun signOutBringsBackTheLoginScreen() {
        val home = SignIn.home(server)
        SignIn.tap(home.findViewById(R.id.item_main_mine))
        SignIn.tap(home.findViewById(R.id.btnLogout))
        // Confirms the logout dialog by its 确定 button.
        SignIn.tap(SignIn.find(ShadowDialog.getLatestDialog().window!!.decorView, "确定")!!)
        assertEquals(LoginActivity::class.java.name, SignIn.started()!!.component!!.className)
        assertTrue(home.isFinishing)
        // Launching again after sign-out relies on SignIn.launch reaching the login screen once
        // more.
        SignIn.launch()
    }
}
