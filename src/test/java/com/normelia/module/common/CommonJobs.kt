package com.normelia.module.common

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.normelia.module.common.entity.SysUser
import com.normelia.module.common.utils.ConfigUtils
import org.junit.Assert.fail
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import java.time.Duration

/** The stand-in server for one test, with an empty data folder: the test gives the answers its job needs. */
class StandIn : ExternalResource() {
    lateinit var server: StandInServer
    private val folder = java.nio.file.Files.createTempDirectory("standin").toFile()
    override fun before() {
        // FileProvider keeps the roots of the first test's app folders; each Robolectric test has its own folders
        androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .let { (it.get(null) as HashMap<*, *>).clear() }
        server = StandInServer.start(folder)
    }
    override fun after() { server.stop(); folder.deleteRecursively() }

    /** A file answer, such as "GET/files/a.png" with its bytes. */
    fun file(key: String, bytes: ByteArray) = java.io.File(folder, key).run { parentFile.mkdirs(); writeBytes(bytes) }
}

/** What the common module's job tests share: the signed-in user, opening and following activities. */
object CommonJobs {

    /** The user and token that sign-in stores (MainPresenter.saveLoginInfo). */
    fun signIn(): SysUser {
        val user = SysUser().apply {
            id = 7; userId = 7; userGuid = "guid-7"; userName = "zhangsan"; c_Name = "张三"
            deptId = 3; deptName = "办公室"; password = "Passw0rd1"; isActivate = true
        }
        ConfigUtils.setUser(user)
        ConfigUtils.setToken("main_token", "tok-7")
        ConfigUtils.setToken("token_type", "Bearer")
        return user
    }

    fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), cls)): T =
        Robolectric.buildActivity(cls, intent).setup().visible().get()

    /** A screen to start pages from, as the program's callers do (they pass their activity). */
    fun caller(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** The intent the app started last (and takes it off the list). */
    fun started(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Runs the main looper (and its clock) until [done] holds; the answers arrive on OkHttp's threads. */
    fun waitUntil(what: String, millis: Long = 8000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    /** The text of the last toast, whether made with Toast.makeText or shown in a view of its own (ToastUtils). */
    fun lastToast(): String? {
        idle()
        val toast = ShadowToast.getLatestToast() ?: return null
        ShadowToast.getTextOfLatestToast()?.toString()?.takeIf { it.isNotEmpty() }?.let { return it }
        return toast.view?.let { texts(it, shownOnly = false).firstOrNull() }
    }

    /** The texts the user sees under [root], in layout order. */
    fun texts(root: View, shownOnly: Boolean = true): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (shownOnly && !v.isShown) return
            if (v is TextView && v.text.isNotEmpty()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    fun text(activity: Activity, id: Int): String = activity.findViewById<TextView>(id).text.toString()

    /** The shown view under [root] whose text is [text], or null. */
    fun find(root: View, text: String): View? =
        all(root, View::class.java).firstOrNull { it.isShown && it is TextView && it.text.toString() == text }

    /** The list row that shows [text] (the child of the RecyclerView it sits in). */
    fun row(root: View, text: String): View {
        var v: View = find(root, text) ?: throw AssertionError("no row \"$text\" in ${texts(root)}")
        while (v.parent !is androidx.recyclerview.widget.RecyclerView) v = v.parent as View
        return v
    }

    /** Taps the list row that shows [text]. */
    fun tapRow(root: View, text: String) = click(row(root, text))

    /** Every view of type [cls] under [root], depth first. */
    fun <T : View> all(root: View, cls: Class<T>): List<T> {
        val out = mutableListOf<T>()
        fun walk(v: View) {
            if (cls.isInstance(v)) out += cls.cast(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    inline fun <reified T : View> first(root: View): T? = all(root, T::class.java).firstOrNull()

    /** Runs the main looper and its clock for [millis]. */
    fun idle(millis: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps [view] as a finger does (Finger.tap). */
    fun click(view: View) = Finger.tap(view)
}
