/*
 * Runs the app from its manifest launcher activity under Robolectric, following every activity it
 * starts, against a StandIn server shared by the class and started from the oa.data folder. The
 * single test loop alternates between advancing the main looper and opening the next started
 * activity, and stops once nothing new has happened for a while or the time limit is reached. The
 * screen reached last is drawn into a PNG, and its visible texts, any showing dialog, the last
 * toast and every server request are printed. open builds each activity from its intent, and
 * dumpTexts walks the view tree for the text listing.
 */
package com.normelia.module

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * Starts the program as a device does: the manifest's LAUNCHER activity, then each activity the app
 * starts from there (e.g. splash -> login), against the stand-in server. Saves the screen the user
 * ends on as target/screens/<oa.screen, default "start">.png and prints its visible texts and the
 * requests the app sent. Not a test by name (surefire's default includes skip it); run it with
 *   mvn -B -q test -pl app -Dtest=StartProgram -Dsurefire.failIfNoSpecifiedTests=false [-Doa.data=<folder>]
 * oa.data: the stand-in's data folder (see stubs/server/standin/StandInServer.java), absolute or
 * relative to the project root; without it every request is answered 404.
 * oa.wait: how long (ms) to follow the app at most, default 8000.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartProgram {

    companion object {
        /**
         * Created once in startServer before the test and stopped in stopServer after it; every
         * request check reads this one instance.
         */
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            val data = System.getProperty("oa.data")
            server = if (data.isNullOrEmpty()) {
                println("no -Doa.data: the stand-in server answers 404 to everything")
                StandInServer.start(emptyMap())
            } else {
                // A path that is absolute or an existing directory under the working directory is
                // used as given; otherwise it is resolved against the working directory's parent,
                // e.g. data with the working directory proj/app becomes proj/data.
                val dir = File(data).takeIf { it.isAbsolute || it.isDirectory }
                    ?: File(File(System.getProperty("user.dir")).parentFile, data)
                println("stand-in server: data ${dir.absolutePath}")
                StandInServer.start(dir)
            }
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The launcher intent names the manifest's LAUNCHER activity, so the chain starts where a
        // device would.
        val launch: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no LAUNCHER activity in the manifest")
        var activity = open(launch)
        val chain = mutableListOf(activity.javaClass.name)

        // follow the app: run the main looper (its clock too), open what it starts, until it is quiet
        val end = System.currentTimeMillis() + (System.getProperty("oa.wait")?.toLong() ?: 8000L)
        var quietSince = System.currentTimeMillis()
        var seen = server.requests().size
        // Keeps following until the overall deadline passes or 1500 ms go by with no new activity
        // and no new request.
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 1500) {
            // Runs the main looper's queue and advances its clock by 100 ms, so posted delays such
            // as a splash timer fire.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val next = shadowOf(app).nextStartedActivity
            if (next != null) {
                // An activity named in the intent but absent from the build is reported, and the
                // chain stays on the previous screen.
                val opened = try {
                    open(next)
                } catch (e: ClassNotFoundException) {
                    println("the app started ${next.component?.className}, which is not in the build")
                    null
                }
                if (opened != null) {
                    activity = opened
                    chain += activity.javaClass.name
                }
                // Opening an activity or seeing a new server request restarts the quiet window, so
                // a screen still loading keeps the loop going.
                quietSince = System.currentTimeMillis()
            } else if (server.requests().size != seen) {
                seen = server.requests().size
                quietSince = System.currentTimeMillis()
            }
            // Real time passes between rounds so that work off the main looper, such as server
            // replies, can arrive.
            Thread.sleep(20)
        }
        // A last idle runs whatever the final rounds posted before the screen is drawn.
        shadowOf(Looper.getMainLooper()).idle()

        val root: View = activity.window.decorView
        // The bitmap takes the decor view's laid-out size, which exists because open makes each
        // activity visible.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Written under oa.out (default target) as screens/<oa.screen>.png, creating the folders
        // first.
        val out = File(System.getProperty("oa.out", "target"), "screens/${System.getProperty("oa.screen", "start")}.png")
        out.parentFile.mkdirs()
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        println("activities: " + chain.joinToString(" -> "))
        println("screenshot: ${out.absolutePath}")
        println("visible texts:")
        dumpTexts(root, "  ")
        val dialog: Dialog? = ShadowDialog.getLatestDialog()
        if (dialog != null && dialog.isShowing) {
            println("dialog:")
            dumpTexts(dialog.window!!.decorView, "  ")
        }
        ShadowToast.getTextOfLatestToast()?.let { println("last toast: $it") }
        println("requests to the stand-in server:")
        server.requests().forEach { println("  $it") }
    }

    private fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        // setup() runs create, start and resume, and visible() attaches the window so the view can
        // be measured and drawn.
        return Robolectric.buildActivity(cls, intent).setup().visible().get()
    }

    /**
     * Prints shown views only, skipping hidden subtrees; an empty EditText is listed by its hint
     * in parentheses, and each nesting level adds two spaces of indent.
     */
    private fun dumpTexts(v: View, indent: String) {
        if (!v.isShown) return
        if (v is EditText && v.text.isEmpty() && !v.hint.isNullOrEmpty()) println("$indent${v.javaClass.simpleName}: (${v.hint})")
        else if (v is TextView && v.text.isNotEmpty()) println("$indent${v.javaClass.simpleName}: ${v.text}")
        if (v is ViewGroup) for (i in 0 until v.childCount) dumpTexts(v.getChildAt(i), "$indent  ")
    }
}
