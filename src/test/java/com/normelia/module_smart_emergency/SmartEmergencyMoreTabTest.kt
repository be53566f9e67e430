/*
 * Drives the emergency module's home under Robolectric. Each test first queues canned JSON answers
 * on the rule's server, then signs in, routes to the home, switches bottom tabs and taps views
 * through MainJobs. openEmergency must run first in every test because it queues the answers the
 * home asks for. loaded then waits for the granted user's tiles and history list, so that later
 * tab switches meet a page that has settled. The tests check that the More tab's tiles react to
 * taps, and that the to-do and search tabs still take input after the user has visited More.
 */
package com.normelia.module_smart_emergency

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import com.normelia.module_smart_emergency.activity.DocDetailActivity
import com.normelia.module_smart_emergency.activity.HaveDoneActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home's 更多 tab (its tiles under the see-through title bar) and the tabs the user goes back to from it. */
@RunWith(RobolectricTestRunner::class)
class SmartEmergencyMoreTabTest {

    /**
     * JUnit makes a new test instance for each test method, so every test gets its own rule and
     * server.
     */
    @get:Rule
    val standIn = StandIn()

    /**
     * A page with no rows, so the to-do tab draws nothing unless a test passes its own page.
     */
    private val empty = """{"code":200,"success":true,"data":{"dataCount":0,"dataList":[]}}"""

    /** Opens the home from its route; [granted] makes the user a director with the Suzhou menu. */
    private fun openEmergency(todo: String = empty, granted: Boolean = false): MainActivity {
        standIn.server.answer("GET/api/NewDoc/GetToDoMatters", todo)
        // One history library is served here, yet loaded waits for 2 items in rvHistory: the
        // adapter count is one more than the number of rows served.
        standIn.server.answer("GET/api/HistoryDb/GetHistoryDbList", """{"code":200,"success":true,"data":{"dataCount":1,"dataList":[
            {"dbName":"HIS2019","dbTitle":"2019年历史库","type":1}]}}""")
        // The same granted flag answers both the Suzhou menu check and the director check, so one
        // boolean switches both.
        standIn.server.answer("GET/api/SuzhouDoc/IsShowSuzhouDocMenu", """{"code":200,"success":true,"data":$granted}""")
        standIn.server.answer("GET/api/SysUser/GetUserAppInfo", """{"code":200,"success":true,"data":{}}""")
        standIn.server.answer("GET/api/NewDoc/IsDirector", """{"code":200,"success":true,"data":$granted}""")
        // Sign-in happens before routing, so the home's first requests run with a user in place.
        MainJobs.signIn()
        ARouter.getInstance().build(RoutePath.SMART_EMERGENCY_MAIN).navigation(MainJobs.caller())
        // Routing only records a start intent. The activity is built from that intent, and !!
        // fails the test if routing started nothing.
        return MainJobs.open(MainActivity::class.java, MainJobs.started()!!)
    }

    /** Waits until the answers the granted home asked for have reached its pages (tiles, history libraries), so that none lays the page out later. */
    private fun loaded(main: MainActivity) = MainJobs.waitUntil("the home's pages") {
        // The wait ends only when both labels are found and the history list holds 2 items.
        // Without granted the "苏州公文" label never appears, so only granted tests call loaded.
        listOf("审批中", "苏州公文").all { MainJobs.find(main.window.decorView, it) != null } &&
            main.window.decorView.findViewById<RecyclerView>(R.id.rvHistory).adapter?.itemCount == 2
    }

    private fun tab(main: MainActivity, item: Int) {
        MainJobs.tapTab(main.window.decorView.findViewById<BottomNavigationView>(R.id.bnv_bottom_navigation), item)
        // Idling after the tap lets the tab switch and its layout finish before the next view
        // lookup.
        MainJobs.idle()
    }

    @Test
    fun firstRowTileOpensFromItsIcon() {
        val main = openEmergency()
        tab(main, R.id.item_more)
        MainJobs.waitUntil("more tiles") { MainJobs.find(main.window.decorView, "发文追踪") != null }
        val grid = main.window.decorView.findViewById<View>(R.id.rcvDoc)
        // With granted false there are exactly seven tiles, in this order, and the Suzhou tile is
        // not among them.
        assertEquals(listOf("待办文件", "已办文件", "待阅文件", "已阅文件", "我的签报", "收藏夹", "发文追踪"), MainJobs.texts(grid))
        var tile: View = MainJobs.find(grid, "已办文件")!!
        // Climbs from the label to the nearest ancestor that holds an ivIcon. The tap then lands
        // on the icon itself, not on the label.
        while (tile.findViewById<View>(R.id.ivIcon) == null) tile = tile.parent as View
        MainJobs.click(tile.findViewById(R.id.ivIcon))
        assertEquals(HaveDoneActivity::class.java.name, MainJobs.started()?.component?.className)
    }

    @Test
    fun backFromMoreTheToDoTitleOpensTheDocument() {
        val main = openEmergency("""{"code":200,"success":true,"data":{"dataCount":1,"hasNextPage":false,"dataList":[
            {"docId":"d-1","docTitle":"关于森林防火的紧急通知","docType":1,"createTime":"2026-12-01 09:00","hasFavor":false}]}}""", granted = true)
        MainJobs.waitUntil("to-do row") { MainJobs.find(main.window.decorView, "关于森林防火的紧急通知") != null }
        // Both conditions must be met before leaving the to-do tab, so no late answer re-lays the
        // page after the switches.
        loaded(main)
        tab(main, R.id.item_more)
        // The path under test is a visit to More followed by a return to the backlog. The row tap
        // after it must still reach the list.
        tab(main, R.id.item_backlog)
        MainJobs.click(MainJobs.find(main.window.decorView, "关于森林防火的紧急通知")!!)
        assertEquals(DocDetailActivity::class.java.name, MainJobs.started()?.component?.className)
    }

    @Test
    fun backFromMoreTheSearchFieldTakesTheFinger() {
        // The to-do page is empty here, because only the return to the search tab and the field
        // matter.
        val main = openEmergency(granted = true)
        loaded(main)
        tab(main, R.id.item_more)
        tab(main, R.id.item_search)
        MainJobs.click(main.window.decorView.findViewById<EditText>(R.id.etKeyword))
        // the tap reached the field: the keyboard comes up for it
        assertTrue(shadowOf(main.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).isSoftInputVisible)
    }
}
