/*
 * Shares the setup and UI-driving helpers of the IM tests. StandIn is a JUnit rule that starts a
 * server with no answers before each test and, after it, closes all open pages and then stops the
 * server. IMJobs signs in the OA user by writing the user and tokens through ConfigUtils, loads
 * users, teams and friendships into the IM server from temporary files, and logs chat in or out
 * through IMUtils. Its view helpers run the main looper until a condition holds, find shown text
 * in view trees, tap the nearest clickable ancestor and scroll RecyclerView rows into layout.
 * Signing in with chat must come before opening any page that expects a chat session.
 */
package com.normelia.wga.module_im

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.netease.nimlib.IMServer
import com.netease.nimlib.sdk.v2.message.V2NIMMessageCreator
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.message.V2NIMMessageService
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback
import com.normelia.module.common.entity.SysUser
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.main.MainJobs
import com.normelia.wga.module_im.utils.IMUtils
import org.junit.Assert.fail
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import java.io.File
import java.nio.file.Files
import java.time.Duration

/** The stand-in server for one test, with no answers: the test gives those its job needs. */
class StandIn : ExternalResource() {
    /**
     * Set in before(), so it is only usable inside a test that has this rule.
     */
    lateinit var server: StandInServer
    override fun before() { server = StandInServer.start(emptyMap()) }
    override fun after() {
        // Pages are closed before the server stops; they go in that order.
        MainJobs.closeAll()
        server.stop()
    }
}

/**
 * What the IM job tests share: the signed-in user, the chat accounts on the IM stand-in, opening and following pages.
 * The IM stand-in lives as long as the test process, so each test uses accounts of its own.
 */
object IMJobs {

    /** The user and token that sign-in stores (LoginActivity), with chat account [accid]. */
    fun signIn(accid: String, name: String = "张三", id: Int = 7): SysUser {
        // Fills the fields the app reads from a signed-in user; id and userId share one value, and
        // userGuid is built from it, e.g. id 7 gives "guid-7".
        val user = SysUser().apply {
            this.id = id
            userId = id
            userGuid = "guid-$id"
            userName = "zhangsan"
            c_Name = name
            deptId = 3
            deptName = "办公室"
            this.accid = accid
            password = "Passw0rd1"
            isActivate = true
        }
        // The user and both token entries are written through ConfigUtils, which is where this
        // code stores them; the token value is "tok-" plus the id.
        ConfigUtils.setUser(user)
        ConfigUtils.setToken("main_token", "tok-$id")
        ConfigUtils.setToken("token_type", "Bearer")
        return user
    }

    /** Gives the IM stand-in users (`{accountId, name, ...}` objects), teams and friendships, as its data folder does. */
    fun imData(users: String = "[]", teams: String = "[]", friends: String = "{}") {
        // A new temporary folder per call, holding all three files, is handed to
        // IMServer.get().load; arguments left out are written as an empty list or an empty object.
        val dir = Files.createTempDirectory("im-data").toFile()
        File(dir, "users.json").writeText(users)
        File(dir, "teams.json").writeText(teams)
        File(dir, "friends.json").writeText(friends)
        IMServer.get().load(dir)
    }

    /**
     * Signs in as the app does after LoginActivity: the OA user, then chat (ImInit + IMUtils.login). The earlier
     * test's session is signed out first, as the app does before another account signs in (its caches go).
     */
    fun signInWithChat(accid: String, name: String = "张三") {
        // The previous session is logged out before the new user is written, so ImInit and the
        // login below start from this account.
        IMUtils.logout()
        signIn(accid, name)
        // ImInit.init gets the application and the home MainActivity class before login runs.
        ImInit.init(RuntimeEnvironment.getApplication(), com.normelia.module.main.home.MainActivity::class.java)
        login(accid)
    }

    fun login(accid: String) {
        // A failed chat login throws AssertionError from the callback and fails the test; a
        // success does nothing further.
        IMUtils.login(accid, "im-token", object : FetchCallback<Void> {
            override fun onSuccess(data: Void?) {}
            override fun onError(code: Int, message: String?) = throw AssertionError(message)
        })
    }

    /**
     * [from] sends [text] (or a custom message with payload [raw]) to [to] from a client of its own; [to] is back after.
     * The IM stand-in has one client per process, so this logs in as [from] for a moment: where a test needs the
     * friend caches that a login builds in the background, it receives before it signs in.
     */
    fun receive(from: String, to: String, text: String, raw: String? = null) {
        // The check fails the test if IMServer's login returns anything other than null.
        check(IMServer.get().login(from, "im-token") == null)
        val message = if (raw == null) V2NIMMessageCreator.createTextMessage(text)
        else V2NIMMessageCreator.createCustomMessage(text, raw)
        // The conversation id is built as "$from|1|$to"; a send error throws AssertionError with
        // the error's description.
        NIMClient.getService(V2NIMMessageService::class.java).sendMessage(message, "$from|1|$to", null, {},
            { throw AssertionError(it.desc) })
        // Logs back in as [to], so the rest of the test runs with the receiver's session again.
        check(IMServer.get().login(to, "im-token") == null)
    }

    /** Opens a page; the test's end closes it (MainJobs.closeAll), so its chat listeners go with it. */
    fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), cls)): T =
        MainJobs.open(cls, intent)

    /** Opens the page that [intent] (an intent the app started) names. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> follow(intent: Intent): T =
        open(Class.forName(intent.component!!.className) as Class<T>, intent)

    /** The intent the app started last (and takes it off the list). */
    fun started(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Runs the main looper (and its clock) until [done] holds; HTTP answers arrive on OkHttp's threads. */
    fun waitUntil(what: String, millis: Long = 8000, done: () -> Boolean) {
        // A wall-clock deadline, since answers come from other threads; with the default 8000 ms
        // and at least 20 ms per pass, the loop makes at most about 400 passes.
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            // Advances the main looper's clock by 50 ms and runs what falls due, so posted delays
            // and timers move on too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            // Real sleep gives OkHttp's threads time to deliver before the next check.
            Thread.sleep(20)
        }
        // fail throws, so a timeout ends the test with the name of what was awaited.
        fail("timed out waiting for $what")
    }

    fun idle(millis: Long = 0) {
        // First runs tasks due within [millis] of looper time, then whatever is due now; the
        // default 0 only drains tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps [view] as a finger does (Finger.tap). */
    fun click(view: View) = com.normelia.module.common.Finger.tap(view)

    /** The text of the last toast, made with Toast.makeText or shown in a view of its own. */
    fun lastToast(): String? {
        // Draining the looper first lets a toast posted by a click be shown before it is read.
        idle()
        val toast = ShadowToast.getLatestToast() ?: return null
        // A toast with empty text falls through to its custom view.
        ShadowToast.getTextOfLatestToast()?.toString()?.takeIf { it.isNotEmpty() }?.let { return it }
        return toast.view?.let { firstText(it) }
    }

    /**
     * Depth first, returning the first TextView with non-empty text; unlike texts and find it does
     * not check isShown.
     */
    private fun firstText(v: View): String? {
        if (v is TextView && v.text.isNotEmpty()) return v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) firstText(v.getChildAt(i))?.let { return it }
        return null
    }

    /** The texts the user sees under [root], in layout order. */
    fun texts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            // A hidden view cuts off its whole subtree, so texts under a gone parent are never
            // listed.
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
        // Search stops at any view that is not shown, so hidden copies of the same text are never
        // returned.
        if (!root.isShown) return null
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps the shown view whose text is [text]: its nearest clickable parent, or the list row it is in. */
    fun tap(root: View, text: String) {
        // fail throws an AssertionError, so the return in let is never reached; it only lets the
        // expression be typed as a nullable View.
        var v: View? = find(root, text) ?: fail("no \"$text\" in ${texts(root)}").let { return }
        while (v != null && !v.isClickable) {
            // A view directly inside a ListView or other AbsListView is clicked as it stands, even
            // though it is not marked clickable.
            if (v.parent is AbsListView) return click(v)
            v = v.parent as? View
        }
        // If the climb passes the root without finding a clickable view, v is null and the test
        // fails with the text named.
        click(v ?: fail("\"$text\" is not clickable").let { return })
    }

    fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)

    /** The texts of each row of [list] (scrolled to in turn: the generated rows are tall). */
    fun rows(list: RecyclerView): List<List<String>> =
        (0 until list.adapter!!.itemCount).map { texts(row(list, it)) }

    /** Taps [text] in the row of [list] that shows it (the view or its nearest clickable parent). */
    fun tapRow(list: RecyclerView, text: String) {
        // The first row whose shown texts include [text] exactly; a text only contained inside a
        // longer string does not match.
        val i = rows(list).indexOfFirst { text in it }
        if (i < 0) fail("no row \"$text\" in ${rows(list)}")
        tap(row(list, i), text)
    }

    /** The view of row [i] of [list], scrolled into sight as a swipe of the list would. */
    fun row(list: RecyclerView, i: Int): View {
        // Scrolling alone does not lay the row out; the idle that follows runs the layout pass.
        list.scrollToPosition(i)
        idle()
        // A position that is still not laid out after scrolling fails with the adapter's count;
        // the throw only types the branch.
        return (list.findViewHolderForAdapterPosition(i) ?: fail("row $i of ${list.adapter!!.itemCount} is not laid out")
            .let { throw AssertionError() }).itemView
    }

    /** The first view of type [cls] under [root] (depth first), or null. */
    fun <T : View> first(root: View, cls: Class<T>): T? {
        // The root itself is checked before its children, so a root of type [cls] is returned at
        // once.
        if (cls.isInstance(root)) return cls.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) first(root.getChildAt(i), cls)?.let { return it }
        return null
    }

    /** The dialog shown last, if it is still showing. */
    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun tapInDialog(text: String) {
        idle() // lists in dialogs make their rows when laid out
        // Taps among the showing dialog's views only, so the same text on the page underneath is
        // never hit.
        tap((dialog() ?: fail("no dialog showing").let { return }).window!!.decorView, text)
    }
}
