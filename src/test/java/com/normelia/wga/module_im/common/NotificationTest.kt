/*
 * Robolectric tests show how custom notifications that the IM server pushes to the signed-in
 * account act on the open home page. Notices with id 5 or 6 close every page, log chat out, clear
 * the stored account and start LoginActivity with a flag. A notice with id 4 makes home fetch the
 * unread counts again, and id 9 changes nothing the test can see. openHome drains the intents home
 * started by itself, so IMJobs.started later yields only what a notice caused. signInPage must run
 * before notices, because notices then opens the login intent that signInPage found.
 */
package com.normelia.wga.module_im.common

import android.content.Intent
import android.widget.TextView
import com.netease.nimlib.IMServer
import com.normelia.module.main.home.MainActivity
import com.normelia.module.main.login.LoginActivity
import com.normelia.wga.module_im.IMJobs
import com.normelia.wga.module_im.StandIn
import com.normelia.wga.module_im.utils.IMUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The server's custom notifications (NotificationManager's handles) reaching the signed-in user on home. */
@RunWith(RobolectricTestRunner::class)
class NotificationTest {

    @get:Rule val standIn = StandIn()
    /**
     * The fresh id keeps this test's account apart from those of other tests.
     */
    private val me = "nt" + IMServer.get().nextId()
    private lateinit var home: MainActivity

    @Before
    fun openHome() {
        IMJobs.imData(users = """[{"accountId":"nt-system","name":"系统通知"}]""")
        IMJobs.signInWithChat(me)
        home = IMJobs.open(MainActivity::class.java)
        // count() only serves to pull started() until it returns null, which empties the queue.
        generateSequence { IMJobs.started() }.count() // what home started by itself
    }

    /** The IM server sends the signed-in account a custom notification. */
    private fun push(content: String) {
        // A null return from sendCustomNotification is expected for a delivered notice. idle then
        // lets the app handle it on the main looper.
        assertNull(IMServer.get().sendCustomNotification("nt-system", me, content))
        IMJobs.idle()
    }

    /** The sign-in page the notice opened, after every page closed and chat logged out. */
    private fun signInPage(): Intent {
        // find keeps draining started intents until it reaches LoginActivity, skipping anything
        // started on the way out.
        val login = generateSequence { IMJobs.started() }.find { it.component?.className == LoginActivity::class.java.name }!!
        assertTrue(home.isFinishing)
        assertFalse(IMServer.get().isLoggedIn)
        assertEquals("", IMUtils.getAccount())
        return login
    }

    /** The messages of the dialogs the sign-in page shows. */
    private fun notices(login: Intent): List<String> {
        IMJobs.follow<LoginActivity>(login)
        // Only dialogs still showing count, and dialogs without a standard message view are
        // dropped instead of failing.
        return ShadowDialog.getShownDialogs().filter { it.isShowing }
            .mapNotNull { it.findViewById<TextView>(android.R.id.message)?.text?.toString() }
    }

    @Test
    fun bannedUserIsSignedOut() {
        push("""{"id":5}""")
        val login = signInPage()
        // The banned sign-out passes a "FORBIDDEN" extra whose value is the same word.
        assertEquals("FORBIDDEN", login.getStringExtra("FORBIDDEN"))
        val notices = notices(login)
        assertTrue(notices.toString(), "您的帐号已经被禁用！" in notices)
    }

    @Test
    fun changedPasswordSignsOutWithTheServersNotice() {
        push("""{"id":6,"msg":"您的密码已在网页端修改，请重新登录"}""")
        val login = signInPage()
        // A changed password is signalled by the boolean "resetPassword" extra. The text the login
        // page shows is the notice's own msg.
        assertTrue(login.getBooleanExtra("resetPassword", false))
        val notices = notices(login)
        assertTrue(notices.toString(), "您的密码已在网页端修改，请重新登录" in notices)
    }

    /** An unread-count notice makes home fetch the apps' unread counts again; an unknown notice does nothing. */
    @Test
    fun unreadCountNoticeRefreshesTheApps() {
        val key = "GET/api/IM/GetAllLastMessageCounts"
        // Home fetches the counts by itself on opening. That first fetch is waited for, answered
        // and left to settle before the baseline is taken, so only fetches caused by the pushes
        // raise the count.
        IMJobs.waitUntil("home's own fetch") { standIn.server.requests(key).isNotEmpty() }
        standIn.server.answer(key, """{"code":200,"data":[]}""")
        Thread.sleep(300)
        IMJobs.idle()
        // In the trace, home's first fetch leaves requests(key) at some size n. Pushing id 9 and
        // then id 4 must make it exceed n.
        val before = standIn.server.requests(key).size
        push("""{"id":9}""")
        push("""{"id":4}""")
        IMJobs.waitUntil("the unread counts") { standIn.server.requests(key).size > before }
        // The repeated fetch is checked for its userGuid query parameter.
        assertTrue(standIn.server.requests(key).last().query().contains("userGuid=guid-7"))
        assertTrue(IMServer.get().isLoggedIn)
        assertFalse(home.isFinishing)
        // Neither notice signed out or started a page: chat stays logged in, home stays open and
        // no intent is pending.
        assertNull(IMJobs.started())
    }
}
