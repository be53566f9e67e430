/*
 * Checks IM sign-in as pages trigger it: a page opened with a kept chat account and token logs
 * chat in by itself, and a refused login after a sign-in on another device sends the user back to
 * the sign-in page. The first test clears the IM server's session and leaves only the kept account
 * and token in Preferences; the second signs in with chat, has the IM server log the same account
 * in from an iOS client, and checks everything the next page does in reply. All state checked
 * lives in IMUtils, IMServer and the intents the app starts.
 */
package com.normelia.wga.module_im

import com.netease.nimlib.IMServer
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginClientType
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus
import com.normelia.module.main.login.LoginActivity
import com.normelia.wga.module_im.activity.NoDisturbActivity
import com.normelia.wga.module_im.utils.IMUtils
import com.normelia.wga.module_im.utils.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** IM start-up and login as MainApplication does it for every page after sign-in; kick-out back to sign-in. */
@RunWith(RobolectricTestRunner::class)
class IMLoginTest {

    @get:Rule val standIn = StandIn()

    /** A page opened with a kept chat account and token initialises IM and logs in by itself. */
    @Test
    fun automaticLoginWhenAPageOpens() {
        IMJobs.signIn("auto1")
        // Logs the IM server out so that only the page's own login can bring the session back.
        IMServer.get().logout()
        // The kept account and token in Preferences are what the page's login reads.
        Preferences.saveUserAccount("auto1")
        Preferences.saveUserToken("im-token")
        IMJobs.open(NoDisturbActivity::class.java)
        assertTrue(IMUtils.isLogin())
        // The IM server's current account proves the login was made with the kept account.
        assertEquals("auto1", IMServer.get().account)
    }

    /**
     * Signing in on another device puts this one offline; the next page's login with the kept token is refused, so
     * every page closes, chat logs out and sign-in opens with the notice that names the other device.
     */
    @Test
    fun loginOnAnotherDeviceGoesBackToSignIn() {
        IMJobs.signInWithChat("kick1")
        // Another client type taking the same account puts this device's status to logout at once,
        // as the next line checks.
        IMServer.get().loginElsewhere("kick1", "new-token", V2NIMLoginClientType.V2NIM_LOGIN_CLIENT_TYPE_IOS)
        assertEquals(V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGOUT, IMUtils.getLoginStatus())
        val page = IMJobs.open(NoDisturbActivity::class.java)
        // Opening the page is all it takes: the refused login starts the sign-in page without any
        // tap.
        val login = IMJobs.started()!!
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // The kickOut extra is what tells the sign-in page to show the notice.
        assertTrue(login.getBooleanExtra("kickOut", false))
        assertTrue(page.isFinishing)
        // Chat is logged out: IMUtils' account is empty after the kick-out.
        assertEquals("", IMUtils.getAccount())
        IMJobs.follow<LoginActivity>(login)
        // Gathers the text of every dialog still showing, since the notice may not be the last
        // dialog shown; the assertion message prints them all on failure.
        val notices = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { IMJobs.texts(it.window!!.decorView) }
        assertTrue(notices.toString(), notices.any { notice -> notice.any { "在iOS设备登录" in it } })
    }
}
