/*
 * Checks where a start from the launcher leads, depending on whether a user is stored. Each test
 * gets a server from startServer with no answers registered, and stopServer tears it down after
 * MainJobs.closeAll. The first test reads the login screen's widgets straight away. The second
 * signs in through SignIn.home first, then sends the package's launch intent and waits for the
 * activity the splash starts next.
 */
package com.normelia.module.main

import android.widget.CheckBox
import android.widget.EditText
import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.normelia.module.main.home.MainActivity
import com.normelia.module.main.login.SignIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandInServer

/** The program's start from its launcher (SplashActivity's check for a stored user). */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private lateinit var server: StandInServer

    @Before fun startServer() {
        // utilcode's SPUtils keeps its preferences object across tests: start from a fresh device (no locks set)
        SPUtils.getInstance().clear()
        // An empty map registers no answers, so any request made during the test gets none from
        // this server.
        server = StandInServer.start(emptyMap())
    }
    @After fun stopServer() { MainJobs.closeAll(); server.stop() }

    /** With no stored user the launcher's activity goes to the login screen: account, password, privacy box, login button. */
    @Test
    fun noStoredUserShowsTheLoginScreen() {
        val login = SignIn.launch()
        assertTrue(login.findViewById<EditText>(R.id.etUserName).isShown)
        assertTrue(login.findViewById<EditText>(R.id.etPassword).isShown)
        val privacy = login.findViewById<CheckBox>(R.id.cbPrivacyPolicy)
        assertTrue(privacy.isShown)
        // The privacy box must start unticked on a fresh launch.
        assertFalse(privacy.isChecked)
        val button = login.findViewById<View>(R.id.btnLogin)
        assertTrue(button.isShown)
        // texts gathers the strings shown under the button, and the label only has to be among
        // them, not equal to all of them.
        assertTrue(SignIn.texts(button).contains("登录"))
    }

    /** After signing in, starting the program again goes past the login straight to the home screen. */
    @Test
    fun signedInUserGoesStraightHome() {
        SignIn.home(server)
        val app = RuntimeEnvironment.getApplication()
        // This is the same intent a launcher tap sends, resolved for the app's own package; the !!
        // fails the test if no launcher activity is declared.
        SignIn.open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // The lambda yields null until an activity has been started, and await returns the first
        // intent it yields.
        val next = SignIn.await("the splash to end") { SignIn.started() }
        // The component holds only a class name, so names are compared rather than classes.
        assertEquals(MainActivity::class.java.name, next.component!!.className)
    }
}
