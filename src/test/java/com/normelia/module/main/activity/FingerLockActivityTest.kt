/*
 * Checks the fingerprint lock from both ends: turning it on in Mine after a successful biometric
 * prompt, being asked for it on the next start, and the password fallback on the lock page.
 * enrolFinger makes Robolectric's fingerprint manager report hardware with one enrolled finger,
 * and it is called before the switch is flipped. nextStart stores a user, opens SplashActivity and
 * collects every activity the splash starts, because it starts both home and the lock.
 */
package com.normelia.module.main.activity

import android.content.Context
import android.content.Intent
import android.hardware.fingerprint.FingerprintManager
import android.widget.EditText
import android.widget.Switch
import com.blankj.utilcode.util.SPUtils
import com.normelia.module.common.entity.CMPUser
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.main.MainJobs
import com.normelia.module.main.R
import com.normelia.module.main.SplashActivity
import com.normelia.module.main.StandIn
import com.normelia.module.main.home.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowFingerprintManager

/** Fingerprint lock, switched on in Mine, then asked for by FingerLockActivity on the next start. */
@RunWith(RobolectricTestRunner::class)
class FingerLockActivityTest {

    @get:Rule val standIn = StandIn()

    private fun enrolFinger() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.FINGERPRINT_SERVICE) as FingerprintManager
        val shadow = Shadow.extract<ShadowFingerprintManager>(manager)
        shadow.setIsHardwareDetected(true)
        shadow.setDefaultFingerprints(1)
    }

    /** The app's next start, from the launcher, for a user who stays signed in. */
    private fun nextStart(): List<Intent> {
        // An empty CMPUser is stored so the splash finds a user and does not go to sign-in.
        ConfigUtils.setCMPUser(CMPUser())
        MainJobs.open(SplashActivity::class.java)
        val started = mutableListOf<Intent>()
        MainJobs.waitUntil("the splash to end") {
            // generateSequence drains every queued started intent, stopping at the first null, so
            // none is left over for later calls.
            generateSequence { MainJobs.started() }.forEach { started += it }
            started.isNotEmpty()
        }
        return started
    }

    @Test
    fun switchedOnInMineThenAskedOnNextStart() {
        enrolFinger()
        val (_, mine) = MainJobs.openMine()
        MainJobs.flip(mine.requireView().findViewById<Switch>(R.id.switchFingerprint))
        // This completes the prompt that flipping the switch opened; the stored flag and the
        // switch state are checked only after it.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        MainJobs.idle()
        assertTrue(SPUtils.getInstance().getBoolean("Fingerprint"))
        assertTrue(mine.requireView().findViewById<Switch>(R.id.switchFingerprint).isChecked)

        val started = nextStart().associateBy { it.component!!.className }
        // Keyed by class name, the started set must be exactly home plus the lock page.
        assertEquals(setOf(MainActivity::class.java.name, FingerLockActivity::class.java.name), started.keys)

        val lock = MainJobs.open(FingerLockActivity::class.java, started.getValue(FingerLockActivity::class.java.name))
        // The lock page is given time to show its prompt before the prompt is answered.
        MainJobs.idle(50)
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        MainJobs.idle()
        assertTrue(lock.isFinishing)
    }

    /** Without a recognised finger, the user's password opens the app; a wrong one does not. */
    @Test
    fun passwordFallback() {
        MainJobs.signIn() // password "Passw0rd1"
        val lock = MainJobs.open(FingerLockActivity::class.java)
        MainJobs.click(lock.findViewById<android.view.View>(R.id.tvLogin))
        fun enter(password: String) {
            // The first EditText in the dialog's window is where the password is typed.
            MainJobs.first<EditText>(MainJobs.dialog()!!.window!!.decorView)!!.setText(password)
            MainJobs.clickInDialog("确认")
        }
        enter("wrong")
        // A wrong password shows a toast, and the lock stays open.
        assertEquals("密码错误", MainJobs.lastToast())
        assertFalse(lock.isFinishing)

        // tvLogin is clicked again so the second try starts from a fresh dialog.
        MainJobs.click(lock.findViewById<android.view.View>(R.id.tvLogin))
        enter("Passw0rd1")
        assertTrue(lock.isFinishing)
    }
}
