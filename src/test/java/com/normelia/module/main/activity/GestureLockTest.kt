/*
 * Checks the gesture lock: setting it from Mine by drawing the same pattern twice, changing it
 * after drawing the old one, and being asked for it when the app starts. draw turns a string of
 * cell digits into touch events on the GestureLockView, so every test feeds patterns the same way,
 * and tip reads the message shown after each attempt. The pattern is stored as its digit string
 * under GestureLock in SPUtils, and the change and start tests write that value directly.
 */
package com.normelia.module.main.activity

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Switch
import com.blankj.utilcode.util.SPUtils
import com.normelia.module.common.entity.CMPUser
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.main.MainJobs
import com.normelia.module.main.R
import com.normelia.module.main.SplashActivity
import com.normelia.module.main.StandIn
import com.normelia.module.main.utils.gesturelock.widget.GestureLockView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Gesture lock, set and changed from Mine, asked for by GestureLockActivity when the app starts. */
@RunWith(RobolectricTestRunner::class)
class GestureLockTest {

    @get:Rule val standIn = StandIn()

    /** Draws through the points of [gesture] (0 top left .. 8 bottom right) and lifts the finger. */
    private fun draw(activity: Activity, gesture: String) {
        // All three gesture pages are driven through the same mGlvSet id.
        val view = activity.findViewById<GestureLockView>(R.id.mGlvSet)
        val cell = minOf(view.width, view.height) / 3f
        // Digit d maps to column d % 3 and row d / 3, touched at the cell's centre; with a
        // 300-pixel view, cell is 100 and digit 5 lands at (250, 150).
        val points = gesture.map { it - '0' }.map { cell * (it % 3) + cell / 2 to cell * (it / 3) + cell / 2 }
        val t = SystemClock.uptimeMillis()
        // Every event uses the same time t as both down time and event time.
        fun touch(action: Int, p: Pair<Float, Float>) =
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, p.first, p.second, 0))
        touch(MotionEvent.ACTION_DOWN, points.first())
        points.drop(1).forEach { touch(MotionEvent.ACTION_MOVE, it) }
        // The UP is sent at the last point, so the finger lifts where the gesture ends.
        touch(MotionEvent.ACTION_UP, points.last())
        MainJobs.idle()
    }

    private fun tip(activity: Activity) = MainJobs.text(activity, R.id.mTvTip)

    @Test
    fun setInMineDrawnTwice() {
        val (home, mine) = MainJobs.openMine()
        MainJobs.flip(mine.requireView().findViewById<Switch>(R.id.switchGesture))
        // Flipping the switch starts the setting page for a result from home, and that intent is
        // used to open the page.
        val started = shadowOf(home.get()).nextStartedActivityForResult
        val setting = MainJobs.open(GestureLockSettingActivity::class.java, started.intent)

        // A three-point pattern is refused before any second drawing is asked for.
        draw(setting, "012")
        assertEquals("至少连接4个点，请重新绘制", tip(setting))
        draw(setting, "0125")
        assertEquals("请再次绘制手势密码", tip(setting))
        draw(setting, "0128")
        assertEquals("两次绘制不一致，请重新绘制", tip(setting))
        // After a mismatch, drawing starts over, so 0125 has to be drawn twice more to be
        // accepted.
        draw(setting, "0125")
        draw(setting, "0125")
        assertEquals("0125", SPUtils.getInstance().getString("GestureLock"))
        assertTrue(setting.isFinishing)

        // The setting page's result code is handed back to home by hand, with no data, so Mine can
        // update its switch.
        shadowOf(home.get()).receiveResult(started.intent, shadowOf(setting).resultCode, null)
        MainJobs.idle()
        assertTrue(mine.requireView().findViewById<Switch>(R.id.switchGesture).isChecked)
        assertEquals(View.VISIBLE, mine.requireView().findViewById<View>(R.id.rlChangeGesture).visibility)
    }

    @Test
    fun changedAfterTheOldOneIsDrawn() {
        // The pattern is stored before Mine opens, and the change row is clicked right after it
        // opens.
        SPUtils.getInstance().put("GestureLock", "0125")
        val (_, mine) = MainJobs.openMine()
        MainJobs.click(mine.requireView().findViewById(R.id.rlChangeGesture))
        val change = MainJobs.open(GestureChangeActivity::class.java, MainJobs.started()!!)

        // The first drawing must match the stored pattern, and a wrong one is refused with a tip.
        draw(change, "0124")
        assertEquals("原手势密码错误，请重新绘制", tip(change))
        draw(change, "0125")
        // Once the old pattern is accepted, the new one is drawn twice, like a first setting.
        draw(change, "3678")
        draw(change, "3678")
        assertEquals("3678", SPUtils.getInstance().getString("GestureLock"))
        assertTrue(change.isFinishing)
    }

    @Test
    fun askedOnStartAndOpensOnTheRightGesture() {
        MainJobs.openMine()
        SPUtils.getInstance().put("GestureLock", "0125")
        ConfigUtils.setCMPUser(CMPUser())
        MainJobs.open(SplashActivity::class.java)
        var lockIntent: android.content.Intent? = null
        MainJobs.waitUntil("the gesture lock") {
            // Every started intent is drained, and only the lock page's is kept, because the
            // splash also starts others.
            generateSequence { MainJobs.started() }.forEach {
                if (it.component?.className == GestureLockActivity::class.java.name) lockIntent = it
            }
            lockIntent != null
        }
        val lock = MainJobs.open(GestureLockActivity::class.java, lockIntent!!)
        draw(lock, "0124")
        // A wrong pattern leaves the lock open with an error tip; only the stored 0125 closes it.
        assertEquals("手势密码错误，请重新绘制", tip(lock))
        assertFalse(lock.isFinishing)
        draw(lock, "0125")
        assertTrue(lock.isFinishing)
    }
}
