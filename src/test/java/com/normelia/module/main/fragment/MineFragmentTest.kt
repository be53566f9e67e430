/*
 * Drives the Mine page as MainActivity shows it, with the StandIn rule supplying the server the
 * page talks to. openMine returns both the home activity's controller and the MineFragment. The
 * controller drives lifecycle steps and delivers activity results, while the fragment's view is
 * where rows are looked up. Where the page asks the server while opening, the test registers that
 * answer before calling openMine. Each test then taps one row and checks the request sent, the
 * activity started, the dialog shown or the preference kept.
 */
package com.normelia.module.main.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Switch
import android.widget.TextView
import com.normelia.module.common.activity.WebActivity
import com.normelia.module.main.MainJobs
import com.normelia.module.main.R
import com.normelia.module.main.StandIn
import com.normelia.module.main.home.MainActivity
import com.normelia.module.main.login.LoginActivity
import com.normelia.wga.module_im.activity.NoDisturbActivity
import com.normelia.wga.module_im.activity.UserProfileSettingActivity
import com.normelia.wga.module_im.config.preferences.UserPreferences
import com.normelia.wga.module_im.utils.IMUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The Mine page, as the home screen's "我的" tab shows it, for a user who has signed in (chat included). */
@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {

    @get:Rule val standIn = StandIn()
    private val server get() = standIn.server

    private lateinit var home: ActivityController<MainActivity>
    private lateinit var mine: MineFragment

    /**
     * Looks views up in the fragment's own view. requireView throws if the fragment has no view
     * yet, so this works only after openMine.
     */
    private fun <T : View> view(id: Int): T = mine.requireView().findViewById(id)

    private fun openMine() {
        MainJobs.openMine().let { home = it.first; mine = it.second }
    }

    /** Once chat has synced its data after the login, the page shows the signed-in user; the row opens the chat profile. */
    @Test
    fun profile() {
        openMine()
        // The name is filled in only after chat has synced, so the test waits on it. The
        // department and account read next are expected to be filled in by then.
        MainJobs.waitUntil("chat's data sync") { view<TextView>(R.id.tvUserName).text.toString() == "张三" }
        assertEquals("办公室", view<TextView>(R.id.tvDeptName).text.toString())
        assertEquals("账号：zhangsan", view<TextView>(R.id.tvAccount).text.toString())
        MainJobs.click(view(R.id.rlUserInfo))
        val profile = MainJobs.started()!!
        assertEquals(UserProfileSettingActivity::class.java.name, profile.component!!.className)
        // The profile is opened with the chat account, acc7, not with the login name shown in
        // tvAccount.
        assertEquals("acc7", profile.getStringExtra("account"))
    }

    /** The switch row shows only when the user has other (temporary) accounts. */
    @Test
    fun accountSwitchRowFollowsTheAccountList() {
        // An empty list must leave the switch row hidden (GONE).
        server.answer("GET/api/Temporary/GetTemporaryUserList", """{"state":"200","result":[]}""")
        openMine()
        MainJobs.waitUntil("no accounts") { view<View>(R.id.rlExchange).visibility == View.GONE }
        // The first home is taken through pause, stop and destroy. That way the second openMine
        // builds a new page, which asks for the list again.
        home.pause().stop().destroy()

        // The count of list requests so far, so the wait below needs a new request rather than the
        // one already recorded.
        val asked = server.requests("GET/api/Temporary/GetTemporaryUserList").size
        server.answer("GET/api/Temporary/GetTemporaryUserList",
            """{"state":"200","result":[{"userId":8,"userGuid":"guid-8","name":"张三","deptName":"应急办"}]}""")
        openMine()
        MainJobs.waitUntil("the list again") { server.requests("GET/api/Temporary/GetTemporaryUserList").size > asked }
        // Seeing the request only proves it was sent. The sleep and the idle that follows give the
        // reply time to arrive and be handled on the main looper before visibility is read.
        Thread.sleep(300)
        MainJobs.idle()
        assertEquals(View.VISIBLE, view<View>(R.id.rlExchange).visibility)
    }

    /** Do-not-disturb: the chosen period comes back from NoDisturbActivity, is shown and kept. */
    @Test
    fun noDisturbPeriod() {
        openMine()
        MainJobs.click(view(R.id.rlNoDisturb))
        // The row starts NoDisturbActivity for a result, so the intent is taken from the
        // activity's for-result queue and the result is delivered back through the same intent.
        val started = shadowOf(home.get()).nextStartedActivityForResult
        assertEquals(NoDisturbActivity::class.java.name, started.intent.component!!.className)
        shadowOf(home.get()).receiveResult(started.intent, Activity.RESULT_OK, Intent()
            .putExtra(NoDisturbActivity.EXTRA_ISCHECKED, true)
            .putExtra(NoDisturbActivity.EXTRA_START_TIME, "22:00")
            .putExtra(NoDisturbActivity.EXTRA_END_TIME, "07:00"))
        // Lets posted work run, so the returned period reaches the row's text. A start of 22:00
        // and an end of 07:00 show as 22:00到07:00.
        MainJobs.idle()
        assertEquals("22:00到07:00", view<TextView>(R.id.tvNoDisturb).text.toString())
        // Checks the kept setting, not only the text: the toggle is on and the start time is
        // stored.
        val config = UserPreferences.getStatusConfig()
        assertTrue(config.downTimeToggle)
        assertEquals("22:00", config.downTimeBegin)
    }

    /** Clearing the cache asks first, then empties the chat cache and the app's files. */
    @Test
    fun clearCache() {
        openMine()
        MainJobs.click(view(R.id.rlClearCache))
        MainJobs.clickInDialog("确定")
        // The page shows 0.00 M once the clear has finished.
        MainJobs.waitUntil("the size to drop") { view<TextView>(R.id.tvCacheSize).text.toString() == "0.00 M" }
        assertEquals("清除缓存成功！", MainJobs.lastToast())
    }

    /** A newer version marks the row; tapping it offers the update, which downloads the package and installs it. */
    @Test
    fun versionCheckAndUpdate() {
        server.answer("GET/files/oa-9.9.9.apk", "apk-bytes")
        // The download URL points back to this server's port, so the package request answered just
        // above is the one the update fetches.
        server.answer("POST/api/upgrade", """{"state":"1","result":{"name":"oa-9.9.9.apk","version":"9.9.9",
            "downloadUrl":"http://127.0.0.1:${server.port()}/files/oa-9.9.9.apk","description":"修复已知问题",
            "softSize":"20M","forceUpdate":false,"onlineUpdate":true}}""")
        openMine()
        MainJobs.waitUntil("the update mark") { view<View>(R.id.vNeedUpdate).visibility == View.VISIBLE }
        // The version check is a POST whose body names the platform as android.
        assertTrue(MainJobs.await(server, "POST/api/upgrade").bodyText().contains("\"type\":\"android\""))

        MainJobs.click(view(R.id.rlVersion))
        assertTrue(MainJobs.texts(MainJobs.dialog()!!.window!!.decorView).contains("版本更新 9.9.9"))
        MainJobs.clickInDialog(home.get().getString(R.string.main_splash_now_update))
        // The confirm dialog appears only on some connections, so the test handles both paths.
        if (MainJobs.dialog()?.let { MainJobs.find(it.window!!.decorView, "确定") } != null) {
            MainJobs.clickInDialog("确定") // not on Wi-Fi: the size is shown and confirmed first
        }
        MainJobs.await(server, "GET/files/oa-9.9.9.apk")
        // Either install intent action is accepted, since the page may use ACTION_VIEW or
        // ACTION_INSTALL_PACKAGE.
        MainJobs.waitUntil("the installer") {
            MainJobs.started()?.let { it.action == Intent.ACTION_VIEW || it.action == Intent.ACTION_INSTALL_PACKAGE } == true
        }
    }

    /** The message switch turns chat notifications off (and the choice is kept). */
    @Test
    fun messageNotificationSwitch() {
        openMine()
        // A pause and resume run before the switch is read, so the test reads the state the page
        // shows after resuming.
        home.pause().resume()
        val switch = view<Switch>(R.id.switchMessage)
        // The starting state is not assumed. The test only requires that one flip inverts both the
        // stored toggle and the switch.
        val wasOn = switch.isChecked
        MainJobs.flip(switch)
        assertEquals(!wasOn, UserPreferences.getNotificationToggle())
        assertEquals(!wasOn, switch.isChecked)
    }

    /** The privacy row opens the privacy policy page. */
    @Test
    fun privacyPolicy() {
        openMine()
        MainJobs.click(view(R.id.rlPrivacyPolicy))
        val page = MainJobs.started()!!
        assertEquals(WebActivity::class.java.name, page.component!!.className)
        assertEquals("用户隐私政策", page.getStringExtra(WebActivity.ARG_TITLE))
    }

    /** Logging out asks first, ends the chat session and goes back to sign-in. */
    @Test
    fun logout() {
        openMine()
        MainJobs.click(view(R.id.btnLogout))
        MainJobs.clickInDialog("确定")
        assertEquals(LoginActivity::class.java.name, MainJobs.started()!!.component!!.className)
        assertTrue(home.get().isFinishing)
        // After logout the chat account reads as an empty string.
        assertEquals("", IMUtils.getAccount())
    }
}
