/*
 * Drives the app under Robolectric from its launcher, through the login screen, to the home
 * screen, with StandInServer primed for the token and user requests. launch clears the stored
 * preferences, opens the launcher activity and follows the intent it starts. signIn fills in the
 * login form and taps it, and home chains token, user, launch and signIn, then waits for the next
 * started activity. Every activity is built through open and registered with MainJobs.track.
 * started() takes intents off the application's queue, so each started intent is seen once only.
 */
package com.normelia.module.main.login

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.normelia.module.common.Finger
import com.normelia.module.main.MainJobs
import com.normelia.module.main.R
import com.normelia.module.main.home.MainActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import java.time.Duration

/** The sign-in that the start, login and home tests share: the stand-in's answers, the login screen as a user works it. */
object SignIn {

    /**
     * The same value is sent back as userName and accid in user()'s answer, so the typed account
     * and the returned user agree.
     */
    const val ACCOUNT = "zhangsan"
    const val PASSWORD = "Passw0rd1"

    /** The token service's answer: "1" with a token, or a refusal with [msg]. */
    fun token(server: StandInServer, msg: String? = null) = server.answer("POST/tokenNew",
        if (msg == null) """{"state":"1","msg":"","result":{"access_token":"tok-1","token_type":"Bearer"}}"""
        else """{"state":"0","msg":"$msg","result":null}""")

    /** The user service's answer for [ACCOUNT] (FullUser: SysUser and the platform's CMPUser). */
    fun user(server: StandInServer) = server.answer("POST/api/SysUser/userinfoNew", """{"success":true,"code":200,"message":"",
        "data":{"sysUser":{"id":1001,"userId":1001,"userGuid":"u-1001","userName":"$ACCOUNT","c_Name":"张三","deptId":10,
        "deptName":"办公室","isActivate":true,"accid":"$ACCOUNT","changeNumber":"13800000000"},
        "cmpUser":{"state":"1","msg":"","result":{"needValidate":false,"authInfo":{"links":[]}}}}}""")

    /** Starts the program from its launcher with no stored user; returns the login screen it goes to. */
    fun launch(): LoginActivity {
        // SPUtils keeps its SharedPreferences in a static cache, past Robolectric's reset between tests
        // (another test's lock settings would send the start to the lock screen): a new device has none
        SPUtils.getInstance().clear()
        val app = RuntimeEnvironment.getApplication()
        // getLaunchIntentForPackage gives null when the package has no launcher activity, and the
        // !! then fails the test before anything opens.
        val splash = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // started() takes the next queued intent. If the splash queued none by the time open
        // returned, the test fails and the message names the splash class.
        val next = started() ?: throw AssertionError("${splash.javaClass.simpleName} started nothing")
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        return open(next) as LoginActivity
    }

    /** Agrees to the privacy policy (dialog and check box), types [account] and [password] and taps the login button. */
    fun signIn(login: LoginActivity, account: String = ACCOUNT, password: String = PASSWORD) {
        // The latest dialog may be one that is already closed, or one without btn_agree, so the
        // tap is made only on a showing dialog that has the button.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.btn_agree)?.let { tap(it) }
        // A tap on a box that is already checked would uncheck it, so only an unchecked box is
        // tapped.
        login.findViewById<CheckBox>(R.id.cbPrivacyPolicy).takeIf { !it.isChecked }?.let { tap(it) }
        login.findViewById<EditText>(R.id.etUserName).setText(account)
        login.findViewById<EditText>(R.id.etPassword).setText(password)
        tap(login.findViewById(R.id.btnLogin))
    }

    /** Signs in through the login screen and opens the home screen that it starts. */
    fun home(server: StandInServer): MainActivity {
        // Both answers are registered before launch, so they are in place before the login button
        // sends its requests.
        token(server)
        user(server)
        signIn(launch())
        // The replies come back on other threads, so started() is polled through await. A refused
        // token or a missing answer ends in a timeout after the default 8000 ms.
        val home = await("the home screen") { started() }
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        return open(home) as MainActivity
    }

    /**
     * Builds the activity named by the intent's component and drives it through create, start,
     * resume and visible. An intent without a component fails on the !!.
     */
    fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        return MainJobs.track(Robolectric.buildActivity(cls, intent).setup().visible()).get()
    }

    /** The next activity the app started, or null. */
    fun started(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** A finger's tap (Finger.tap): a disabled view takes it without a click. */
    fun tap(v: View) = Finger.tap(v)

    /** The texts the user sees under [root], in layout order. */
    fun texts(root: View): List<String> =
        if (!root.isShown) emptyList()
        else (if (root is TextView && root.text.isNotEmpty()) listOf(root.text.toString()) else emptyList()) +
            (if (root is ViewGroup) (0 until root.childCount).flatMap { texts(root.getChildAt(it)) } else emptyList())

    /** The shown view under [root] whose text is [text], or null. */
    fun find(root: View, text: String): View? =
        if (!root.isShown) null
        else if (root is TextView && root.text.toString() == text) root
        else if (root is ViewGroup) (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else null

    /**
     * Gives null when no toast has been shown.
     */
    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** Runs the main looper (and its clock) until [get] gives a value; the answers arrive on OkHttp's threads. */
    fun <T> await(what: String, millis: Long = 8000, get: () -> T?): T {
        // The deadline uses wall-clock time, while each pass moves the looper's clock 50 ms. With
        // 8000 ms and a 20 ms sleep there are at most about 400 passes, so delayed main-thread
        // work up to roughly 20 s of looper time can still run.
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            get()?.let { return it }
            // The pause gives OkHttp's threads time to post their results to the main looper
            // before the next idle.
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }
}
