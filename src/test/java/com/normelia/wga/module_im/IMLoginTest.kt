package com.normelia.wga.module_im

import com.netease.nimlib.IMServer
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

/** Job 1: IM start-up and login as MainApplication does it for every page after sign-in; kick-out back to sign-in. */
@RunWith(RobolectricTestRunner::class)
class IMLoginTest {

    @get:Rule val standIn = StandIn()

    /** A page opened with a kept chat account and token initialises IM and logs in by itself. */
    @Test
    fun automaticLoginWhenAPageOpens() {
        IMJobs.signIn("auto1")
        IMServer.get().logout()
        Preferences.saveUserAccount("auto1")
        Preferences.saveUserToken("im-token")
        IMJobs.open(NoDisturbActivity::class.java)
        assertTrue(IMUtils.isLogin())
        assertEquals("auto1", IMServer.get().account)
    }

    /** When the kept token is refused, every page closes, chat logs out and sign-in opens with the kick-out notice. */
    @Test
    fun refusedLoginGoesBackToSignIn() {
        IMJobs.signIn("kick1")
        IMJobs.imData(users = """[{"accountId":"kick1","name":"张三","token":"new-token"}]""")
        IMServer.get().logout()
        Preferences.saveUserAccount("kick1")
        Preferences.saveUserToken("old-token")
        val page = IMJobs.open(NoDisturbActivity::class.java)
        val login = IMJobs.started()!!
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertTrue(login.getBooleanExtra("kickOut", false))
        assertTrue(page.isFinishing)
        assertEquals("", IMUtils.getAccount())
        assertTrue(IMJobs.texts(IMJobs.follow<LoginActivity>(login).window.decorView).isNotEmpty())
        assertTrue(IMJobs.dialog() != null)
    }
}
