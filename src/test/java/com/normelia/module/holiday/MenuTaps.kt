/*
 * Taps tool bar menu items and list rows by walking only the shown views of a laid-out, visible
 * activity and tapping through MainJobs. tap first looks for the item standing in the bar. Failing
 * that, it opens the overflow, finds the item's title in the popup Robolectric recorded last, and
 * hands that row to listRow. listRow then runs the clock past the pressed state, so the list acts
 * on the tap.
 */
package com.normelia.module.holiday

import android.app.Activity
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.appcompat.widget.ActionMenuView
import com.normelia.module.main.MainJobs
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Taps as a finger does where a tap needs more than Finger.tap: tool bar menu items, and rows of list views. */
object MenuTaps {

    /** Taps the item [itemId] of the page's tool bar menu: the item where it stands in the bar, else the overflow button and then the item in the list that drops down. */
    fun tap(activity: Activity, itemId: Int) {
        // Runs pending main-looper work first, so the bar has laid out its items before the
        // search.
        MainJobs.idle()
        val decor = activity.window.decorView
        first(decor) { it is ActionMenuItemView && it.itemData.itemId == itemId }?.let { return MainJobs.click(it) }
        val bar = first(decor) { it is ActionMenuView } as ActionMenuView? ?: return fail("no tool bar menu on ${activity.javaClass.simpleName}")
        val title = bar.menu.findItem(itemId)?.title?.toString() ?: return fail("no menu item $itemId")
        // The overflow button is the bar's only child that is not an ActionMenuItemView; if no
        // such child exists, the test fails here.
        val overflow = (0 until bar.childCount).map { bar.getChildAt(it) }.firstOrNull { it !is ActionMenuItemView }
            ?: return fail("no overflow button")
        MainJobs.click(overflow)
        // The dropped-down list lives in a PopupWindow, so the rows are searched under the latest
        // popup's content view rather than the activity's decor.
        val list = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        listRow(MainJobs.find(list, title) ?: return fail("no \"$title\" in the overflow menu"))
    }

    /** Taps [view] in a row of a list view (dialog items, drop-down menus): the list takes the tap once the row has shown itself pressed. */
    fun listRow(view: View) {
        MainJobs.click(view)
        // The clock runs past the pressed-state duration, so the click the list posts after
        // showing the row pressed has fired; for a 64 ms duration the looper moves 114 ms.
        MainJobs.idle(ViewConfiguration.getPressedStateDuration() + 50L)
    }

    private fun first(v: View, test: (View) -> Boolean): View? {
        // Hidden subtrees are skipped whole, and the search is depth-first, returning the first
        // match.
        if (!v.isShown) return null
        if (test(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) first(v.getChildAt(i), test)?.let { return it }
        return null
    }
}
