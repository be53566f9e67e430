/*
 * Follows post tracking from the home's More tab to a sent document's detail. The test queues
 * every answer that the home and the tracking list ask for, signs in, routes to the home and
 * switches to More. It then taps the tracking tile and opens the tracking list from the intent
 * that the tap started. Last, it taps the one row and checks the extras of the detail intent,
 * which must come from the served row: the id, the document type and the recall flag.
 */
package com.normelia.module_smart_emergency

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixlavel.module_document.activity.DetailActivity
import com.ixlavel.module_document.app.DocType
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import com.normelia.module_smart_emergency.activity.PostTrackingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Post tracking from the "more" tab: the sent documents with their receipt state, each opening its tracking detail. */
@RunWith(RobolectricTestRunner::class)
class SmartEmergencyPostTrackingTest {

    @get:Rule
    val standIn = StandIn()

    @Test
    fun postTrackingListsSentDocsAndOpensOne() {
        // The same empty page is also served as the history library list, so that list has no
        // rows.
        val empty = """{"code":200,"success":true,"data":{"dataCount":0,"dataList":[]}}"""
        standIn.server.answer("GET/api/NewDoc/GetToDoMatters", empty)
        standIn.server.answer("GET/api/InterfaceConfig/GetInterfaceConfig", """{"code":200,"success":true,"data":{}}""")
        standIn.server.answer("GET/api/HistoryDb/GetHistoryDbList", empty)
        // The Suzhou menu flag and the director flag are both false, so More shows no Suzhou tile
        // and the user is not a director.
        standIn.server.answer("GET/api/SuzhouDoc/IsShowSuzhouDocMenu", """{"code":200,"success":true,"data":false}""")
        standIn.server.answer("GET/api/SysUser/GetUserAppInfo", """{"code":200,"success":true,"data":{}}""")
        standIn.server.answer("GET/api/NewDoc/IsDirector", """{"code":200,"success":true,"data":false}""")
        // One sent row. Its id 31 must come back as the detail's ID extra and isRecall 1 as a true
        // IS_RECALL extra. fileNum and acceptState must be shown as text.
        standIn.server.answer("GET/api/NewDoc/GetSendTracking", """{"code":200,"success":true,"data":{"dataCount":1,"hasNextPage":false,"dataList":[
            {"id":31,"fileTitle":"关于防汛物资调拨的通知","fileNum":"应急〔2026〕5号","sendTime":"2026-12-01 09:00:00","isRecall":1,"isGw":true,"acceptState":"2/5"}]}}""")
        MainJobs.signIn()
        ARouter.getInstance().build(RoutePath.SMART_EMERGENCY_MAIN).navigation(MainJobs.caller())
        val main = MainJobs.open(MainActivity::class.java, MainJobs.started()!!)
        MainJobs.tapTab(main.window.decorView.findViewById<BottomNavigationView>(R.id.bnv_bottom_navigation), R.id.item_more)
        MainJobs.idle()
        // The label is read from resources, so the lookup follows the string resource rather than
        // a literal.
        val label = main.getString(R.string.smart_emergency_work_text_post_tracking)
        MainJobs.waitUntil("more tiles") { MainJobs.find(main.window.decorView, label) != null }
        var tile: View = MainJobs.find(main.window.decorView, label)!!
        // Climbs from the label to its first ancestor that has a click listener, which is the view
        // that reacts to the tile tap.
        while (!tile.hasOnClickListeners()) tile = tile.parent as View
        MainJobs.click(tile)

        // The tile tap only records the started intent, so the tracking page is opened from it
        // here.
        val tracking = MainJobs.open(PostTrackingActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("tracking row") { MainJobs.find(tracking.window.decorView, "关于防汛物资调拨的通知") != null }
        // acceptState "2/5" must be shown exactly as served.
        assertTrue(MainJobs.texts(tracking).containsAll(listOf("应急〔2026〕5号", "2/5")))
        var row: View = MainJobs.find(tracking.window.decorView, "关于防汛物资调拨的通知")!!
        // Climbs to the RecyclerView's direct child, which is the row's item view and holds the
        // row's click.
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
        MainJobs.click(row)
        val opened = MainJobs.started()!!
        assertEquals(DetailActivity::class.java.name, opened.component!!.className)
        // The default is 0, so a missing extra fails the comparison with 31.
        assertEquals(31, opened.getIntExtra(DetailActivity.ID, 0))
        assertEquals(DocType.POST_TRACKING_DOC, opened.getSerializableExtra(DetailActivity.TYPE))
        // The served isRecall 1 must arrive as true. The default false makes a missing extra fail.
        assertTrue(opened.getBooleanExtra(DetailActivity.IS_RECALL, false))
    }
}
