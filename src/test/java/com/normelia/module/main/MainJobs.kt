/*
 * Test plumbing for Robolectric job tests. StandIn, a JUnit rule, starts an empty StandInServer
 * before each test, and afterwards ends every activity MainJobs opened before stopping the server.
 * MainJobs stores a signed-in user and builds activities, recording their controllers in opened.
 * It reads started intents and drives the paused main looper while answers arrive on other
 * threads. It also finds, reads and taps views by their shown text. Tests call signIn before
 * opening pages.
 */
package com.normelia.module.main

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback
import com.normelia.module.common.entity.SysUser
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.main.fragment.MineFragment
import com.normelia.module.main.home.MainActivity
import com.normelia.wga.module_im.ImInit
import com.normelia.wga.module_im.utils.IMUtils
import org.junit.Assert.fail
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.RecordedRequest
import standin.StandInServer
import java.time.Duration

/** The stand-in server for one test, with no answers: the test gives those its job needs. */
class StandIn : ExternalResource() {
    lateinit var server: StandInServer
    /**
     * Starts with no answers, so the app's requests go unanswered until the test calls answer.
     */
    override fun before() { server = StandInServer.start(emptyMap()) }
    override fun after() {
        // Activities are ended while the server is still up, and the server stops last.
        MainJobs.closeAll()
        server.stop()
    }
}

/** What the main module's job tests share: the stand-in server, the signed-in user, opening and following activities. */
object MainJobs {


    /** The user and token that sign-in stores (LoginActivity / MainPresenter.saveLoginInfo). */
    fun signIn(id: Int = 7, guid: String = "guid-7"): SysUser {
        // id and userId take the same value, which tests then find in posted bodies, such as
        // userId 7 and addUserId guid-7.
        val user = SysUser().apply {
            this.id = id
            userId = id
            userGuid = guid
            userName = "zhangsan"
            c_Name = "张三"
            deptName = "办公室"
            accid = "acc7"
            changeNumber = "13800001111"
            password = "Passw0rd1"
            isActivate = true
        }
        // Stored through ConfigUtils, so pages opened afterwards read this user and token.
        ConfigUtils.setUser(user)
        ConfigUtils.setToken("main_token", "tok-7")
        ConfigUtils.setToken("token_type", "Bearer")
        return user
    }

    /** Signs in as LoginActivity does (service, then chat), then opens home on its Mine tab. */
    fun openMine(): Pair<ActivityController<MainActivity>, MineFragment> {
        signIn()
        // Chat is set up and logged in before home opens; a login error throws AssertionError out
        // of the callback.
        ImInit.init(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        IMUtils.login("acc7", "im-token-7", object : FetchCallback<Void> {
            override fun onSuccess(data: Void?) {}
            override fun onError(code: Int, message: String?) = throw AssertionError(message)
        })
        // setup runs create, start and resume; visible attaches the window, so views are shown and
        // measured.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().visible().also { opened += it }
        tapTab(home.get().findViewById(R.id.bnv_bottom_navigation), R.id.item_main_mine)
        idle()
        // single() fails if the Mine tab produced no MineFragment or more than one.
        return home to home.get().supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
    }

    /** Turns a switch as the user does (the page acts only on switches that are pressed). */
    fun flip(switch: CompoundButton) {
        // Pressed is set only around the click, so the page's listener sees a user's flip, then
        // reset.
        switch.isPressed = true
        click(switch)
        switch.isPressed = false
    }

    /** The screen the user starts a page from (pages are started with an activity's context, as in the app). */
    fun caller(): Activity = Robolectric.buildActivity(Activity::class.java).setup().also { opened += it }.get()

    /**
     * The default intent names only the class, for pages that need no extras.
     */
    fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), cls)): T =
        Robolectric.buildActivity(cls, intent).setup().visible().also { opened += it }.get()

    /**
     * Controllers in opening order; track, open, caller and openMine add to it, and closeAll
     * empties it.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    /** Keeps [controller] to be ended by closeAll at the test's end. */
    fun <C : ActivityController<*>> track(controller: C): C = controller.also { opened += it }

    /**
     * Ends the activities the test opened, as leaving the app does, so that what they registered with the
     * process-wide stand-ins (chat listeners) goes with them before the next test's application starts.
     */
    fun closeAll() {
        // Reversed, so a page closes before the one it was started from.
        opened.asReversed().forEach { c ->
            if (!c.get().isDestroyed) {
                // Each step is tried on its own, so a page that throws on pause or stop still gets
                // destroyed; only destroy failures are printed.
                runCatching { c.pause() }
                runCatching { c.stop() }
                runCatching { c.destroy() }.onFailure { println("closing ${c.get()}: $it") }
            }
        }
        opened.clear()
    }

    /** The intent the app started last (and takes it off the list). */
    fun started(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Runs the main looper (and its clock) until [done] holds; the answers arrive on OkHttp's threads. */
    fun waitUntil(what: String, millis: Long = 8000, done: () -> Boolean) {
        // A wall-clock deadline. Each round moves the looper clock 50 ms but sleeps 20 ms of real
        // time, so within the 8000 ms default the looper clock can run well past 8 s.
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Checked right after idling, so a condition already met returns without sleeping.
            if (done()) return
            Thread.sleep(20)
        }
        // The last toast in the message often shows why a page stopped.
        fail("timed out waiting for $what (last toast: ${lastToast()})")
    }

    /** The first request for "METHOD/path" that the app sent, waiting (with the main looper running) until it comes. */
    fun await(server: StandInServer, methodAndPath: String): RecordedRequest {
        waitUntil(methodAndPath) { server.requests(methodAndPath).isNotEmpty() }
        // Index 0 is the earliest matching request, even if the app sent more later.
        return server.requests(methodAndPath)[0]
    }

    /** The text of the last toast, whether made with Toast.makeText or shown in a view of its own (ToastUtils). */
    fun lastToast(): String? {
        // Runs pending work first, so a toast that was posted but not yet shown is counted.
        shadowOf(Looper.getMainLooper()).idle()
        val toast = ShadowToast.getLatestToast() ?: return null
        // Empty text means the toast was built with a custom view, whose first non-empty TextView
        // is read instead.
        ShadowToast.getTextOfLatestToast()?.toString()?.takeIf { it.isNotEmpty() }?.let { return it }
        return toast.view?.let { firstText(it) }
    }

    private fun firstText(v: View): String? {
        if (v is TextView && v.text.isNotEmpty()) return v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) firstText(v.getChildAt(i))?.let { return it }
        return null
    }

    fun waitForToast(text: String) = waitUntil("toast \"$text\"") { lastToast() == text }

    fun text(activity: Activity, id: Int): String = activity.findViewById<TextView>(id).text.toString()

    /** The texts the user sees under [root], in layout order. */
    fun texts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            // Hidden views and everything under them are left out; the walk is depth-first.
            if (!v.isShown) return
            if (v is TextView && v.text.isNotEmpty()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** The shown view under [root] whose text is [text], or null. */
    fun find(root: View, text: String): View? {
        // Hidden subtrees are skipped, and the first TextView in depth-first order whose text
        // matches exactly wins.
        if (!root.isShown) return null
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The first view of type [T] under [root] (depth first), or null. */
    inline fun <reified T : View> first(root: View): T? = first(root, T::class.java)

    /**
     * Unlike find, this ignores isShown, so it can return a hidden view.
     */
    fun <T : View> first(root: View, type: Class<T>): T? {
        if (type.isInstance(root)) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) first(root.getChildAt(i), type)?.let { return it }
        return null
    }

    /** The dialog shown last, if it is still showing. */
    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** Taps the button [text] of the dialog shown last (the app's own AlertDialog or a platform/AppCompat one). */
    fun clickInDialog(text: String) {
        // fail is a Java void method, so .let { return } gives each elvis a branch Kotlin knows
        // leaves the function; fail throws before that return runs.
        val d = dialog() ?: fail("no dialog showing").let { return }
        val button = find(d.window!!.decorView, text) ?: fail("no \"$text\" in the dialog: ${texts(d.window!!.decorView)}").let { return }
        click(button)
    }

    /** Runs the main looper and its clock for [millis]. */
    fun idle(millis: Long = 0) {
        // idleFor runs tasks falling due as the clock moves; idle then runs whatever those posted.
        // With 0, only tasks already due run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps [view] as a finger does (Finger.tap). */
    fun click(view: View) = com.normelia.module.common.Finger.tap(view)

    /** Taps the tab [itemId] of the bottom navigation [nav] as a finger does. */
    fun tapTab(nav: BottomNavigationView, itemId: Int) =
        click(nav.findViewById(itemId) ?: throw AssertionError("no tab ${nav.resources.getResourceEntryName(itemId)} in the bottom navigation"))
}

