package com.normelia.module.common

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Touches views as a finger does on the screen the test runs on (360x640 dp, robolectric.properties): the view must be
 * shown and have a size; a view outside the screen is first brought in as a swipe of the page or list around it
 * would; then a touch goes down and up at the centre of the part the user sees, through the window, so that a view
 * lying over it, or a disabled one, takes the touch as it would on a phone. After the finger lifts, the clock runs for
 * the pressed-state time, after which a list acts on a tapped row.
 */
object Finger {

    fun tap(view: View) = touch(view, 0)

    /** Holds the finger on [view] until the long press fires, then lifts it. */
    fun longPress(view: View) = touch(view, ViewConfiguration.getLongPressTimeout() + 100L)

    private fun touch(view: View, holdMillis: Long) {
        idle(0)
        if (!view.isShown) fail("not shown, so it can't be tapped: ${describe(view)}")
        if (view.width == 0 || view.height == 0) fail("${view.width}x${view.height} px, so no finger can tap it: ${describe(view)}")
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        idle(0)
        val seen = Rect()
        if (!view.getGlobalVisibleRect(seen) || seen.isEmpty) fail("off the screen and no swipe brings it in: ${describe(view)}")
        val root = view.rootView
        val x = seen.exactCenterX()
        val y = seen.exactCenterY()
        val down = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        idle(holdMillis)
        val up = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(down, up, MotionEvent.ACTION_UP, x, y, 0))
        idle(ViewConfiguration.getPressedStateDuration().toLong())
    }

    private fun idle(millis: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun describe(v: View): String {
        val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        val text = (v as? android.widget.TextView)?.text?.takeIf { it.isNotEmpty() }
        return "${v.javaClass.simpleName}${id?.let { " @id/$it" } ?: ""}${text?.let { " \"$it\"" } ?: ""}"
    }
}
