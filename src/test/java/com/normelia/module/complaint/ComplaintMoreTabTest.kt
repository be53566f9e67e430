/*
 * Checks the mailbox home's more tab and the trip back to the to-do tab. openMailbox answers the
 * to-do list and a one-library history list, then waits until the to-do page shows the given text
 * and the search tab's library list has its two items. Only then are tabs tapped, so neither page
 * lays itself out after a tap. One test opens a tile through its icon, the other returns from more
 * to to-do and opens a letter from its title.
 */
package com.normelia.module.complaint

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.complaint.activity.ArchiveDocActivity
import com.normelia.module.complaint.activity.DocDetailActivity
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The mailbox home's 更多 tab (its tiles under the see-through title bar) and the to-do tab the user goes back to. */
@RunWith(RobolectricTestRunner::class)
class ComplaintMoreTabTest {

    @get:Rule
    val standIn = StandIn()

    /** Opens the home from its route and waits until its to-do list shows [first] and its search tab the history libraries. */
    private fun openMailbox(todo: String, first: String): MainActivity {
        standIn.server.answer("GET/api/NewDoc/GetToDoMatters", todo)
        standIn.server.answer("GET/api/HistoryDb/GetHistoryDbList", """{"code":200,"success":true,"data":{"dataCount":1,"dataList":[
            {"dbName":"xf2019","dbTitle":"2019年来信库","type":1}]}}""")
        MainJobs.signIn()
        ARouter.getInstance().build(RoutePath.COMPLAINT_MAIN).navigation(MainJobs.caller())
        val main = MainJobs.open(MainActivity::class.java, MainJobs.started()!!)
        // both answers have reached their pages, so that neither lays the page out later
        MainJobs.waitUntil("the home's pages") {
            // One library in the answer gives two adapter items, so itemCount 2 means that answer
            // has been bound.
            MainJobs.find(main.window.decorView, first) != null && main.window.decorView.findViewById<RecyclerView>(R.id.rvHistory).adapter?.itemCount == 2
        }
        return main
    }

    private fun tab(main: MainActivity, item: Int) {
        MainJobs.tapTab(main.window.decorView.findViewById<BottomNavigationView>(R.id.bnv_bottom_navigation), item)
        // The idle lets the tapped tab finish laying out before the test reads it.
        MainJobs.idle()
    }

    @Test
    fun firstRowTileOpensFromItsIcon() {
        // With an empty to-do list the wait needs some other text, so it waits for the "收藏夹" tile
        // label, which is already in the decor view before the more tab is tapped.
        val main = openMailbox("""{"code":200,"success":true,"data":{"dataCount":0,"dataList":[]}}""", "收藏夹")
        tab(main, R.id.item_more)
        val grid = main.window.decorView.findViewById<View>(R.id.rcvDoc)
        // The grid's texts must be exactly these four labels, in this order.
        assertEquals(listOf("已收公文", "归档文件", "已阅文件", "收藏夹"), MainJobs.texts(grid))
        var tile: View = MainJobs.find(grid, "归档文件")!!
        // The climb stops at the tile holding ivIcon, and the click goes to the icon, not to the
        // label.
        while (tile.findViewById<View>(R.id.ivIcon) == null) tile = tile.parent as View
        MainJobs.click(tile.findViewById(R.id.ivIcon))
        assertEquals(ArchiveDocActivity::class.java.name, MainJobs.started()?.component?.className)
    }

    @Test
    fun backFromMoreTheToDoTitleOpensTheLetter() {
        val main = openMailbox("""{"code":200,"success":true,"data":{"dataCount":1,"dataList":[
            {"docId":"c-1","docTitle":"关于小区停车的来信","docType":2,"createTime":"2026-12-01 09:00"}]}}""", "关于小区停车的来信")
        tab(main, R.id.item_more)
        // Going from more back to the backlog tab must leave the to-do list's title clickable,
        // which the next click checks.
        tab(main, R.id.item_backlog)
        MainJobs.click(MainJobs.find(main.window.decorView, "关于小区停车的来信")!!)
        assertEquals(DocDetailActivity::class.java.name, MainJobs.started()?.component?.className)
    }
}
