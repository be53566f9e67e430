/*
 * Drives a sent document from its post-tracking detail into the sign-tracking list and retracts
 * one department. The StandIn rule's server is given JSON for the document, for its departments
 * split into a not-signed and a signed list, and for the retract call. All of these answers are
 * registered and the user is signed in before any page opens. The test then follows the intent
 * started by the tracking button, switches between both tabs, and checks the departments query and
 * the retract body.
 */
package com.normelia.module_smart_emergency

import android.view.View
import com.ixlavel.module_document.activity.DetailActivity
import com.ixlavel.module_document.app.DocType
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import com.normelia.module_smart_emergency.activity.TrackSignListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sign tracking of a sent document (from its post-tracking detail): who has signed, and retracting one department. */
@RunWith(RobolectricTestRunner::class)
class SmartEmergencyTrackSignTest {

    @get:Rule
    val standIn = StandIn()

    @Test
    fun trackingListsDeptsAndRetractsOne() {
        val s = standIn.server
        s.answer("GET/api/NewDoc/GetDoc", """{"code":200,"success":true,"data":{"docDetail":{"id":31,"fileTitle":"关于防汛物资调拨的通知",
            "fileNum":"应急〔2026〕5号","flagId":"f-31","sendTime":"2026-12-01","deptName":"办公室"}}}""")
        // Department 41 is only in the not-signed list and 42 only in the signed list, so finding
        // either name shows which tab is on screen.
        s.answer("GET/api/NewDoc/GetDocDepts", """{"code":200,"success":true,"data":{
            "notreievedepts":[{"deptId":41,"deptName":"水务局","contactPerson":"王五","phone":"0512-1234"}],
            "recievedepts":[{"deptId":42,"deptName":"消防救援大队","contactPerson":"赵六","phone":"0512-5678","acceptTime":"2026-12-01 10:00:00"}]}}""")
        s.answer("PUT/api/NewDoc/SingleDeptRetract", """{"code":200,"success":true,"data":null}""")
        // deptId 339 is the value the retract body is later expected to carry as deptId.
        ConfigUtils.setUser(MainJobs.signIn().apply { deptId = 339 })

        // the post-tracking list opens a sent document this way (SmartEmergencyPostTrackingTest)
        DetailActivity.startActivity(MainJobs.caller(), DocType.POST_TRACKING_DOC, 31, false, true)
        val detail = MainJobs.open(DetailActivity::class.java, MainJobs.started()!!)
        val tracking = detail.window.decorView.findViewById<View>(com.ixlavel.module_document.R.id.btnTracking)
        // the button shows from the start; it opens the tracking only once the document is loaded
        MainJobs.waitUntil("the document") { tracking.isShown && MainJobs.texts(detail).contains("关于防汛物资调拨的通知") }
        MainJobs.click(tracking)
        val asked = MainJobs.started()!!
        // Clicking the button only starts an intent; its component class is compared first, and
        // TrackSignListActivity is then built from that same intent.
        assertEquals(TrackSignListActivity::class.java.name, asked.component!!.className)

        val page = MainJobs.open(TrackSignListActivity::class.java, asked)
        MainJobs.waitUntil("not signed row") { MainJobs.find(page.window.decorView, "水务局") != null }
        val query = s.requests("GET/api/NewDoc/GetDocDepts")[0].query()
        // The query also serves as the assertion message, so a failure prints what was actually
        // sent; flagid comes from the document's flagId.
        assertTrue(query, query.contains("flagid=f-31") && query.contains("isgw=true"))
        assertTrue(MainJobs.texts(page).containsAll(listOf("未签收", "已签收", "王五", "0512-1234")))
        // Going to the signed tab must show the signed department, and coming back must show the
        // not-signed one again, so each tab renders its own list.
        MainJobs.click(MainJobs.find(page.window.decorView, "已签收")!!)
        MainJobs.waitUntil("signed row") { MainJobs.find(page.window.decorView, "消防救援大队") != null }
        MainJobs.click(MainJobs.find(page.window.decorView, "未签收")!!)
        MainJobs.waitUntil("not signed row again") { MainJobs.find(page.window.decorView, "水务局") != null }

        var row: View = MainJobs.find(page.window.decorView, "水务局")!!
        // Climbs from the text view holding the department name through its parents until an
        // ancestor contains tvRetract, which finds the row's link at any nesting depth.
        while (row.findViewById<View>(R.id.tvRetract) == null) row = row.parent as View
        MainJobs.click(row.findViewById(R.id.tvRetract))
        assertTrue(MainJobs.texts(MainJobs.dialog()!!.window!!.decorView).contains("确定撤回吗？"))
        MainJobs.clickInDialog("确定")
        // The body pairs acceptDeptId 41, the not-signed department chosen, with the user's deptId
        // 339, the document's flagId and the retract flags.
        val body = MainJobs.await(s, "PUT/api/NewDoc/SingleDeptRetract").bodyText()
        assertTrue(body, body.contains("\"acceptDeptId\":41") && body.contains("\"deptId\":339") && body.contains("\"flagId\":\"f-31\"")
                && body.contains("\"isGw\":true") && body.contains("\"isRetract\":true"))
        MainJobs.waitForToast("撤回成功")
    }
}
