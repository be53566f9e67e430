/*
 * Tests retracting a sent document from post tracking. trackedDoc answers the tracking list and
 * the document detail, signs in, opens PostTrackingActivity, taps the tracked row and waits for
 * DetailActivity to show the document number. Its isRecall argument is spliced into the tracking
 * answer and decides whether the retract button is enabled. One test retracts and checks the PUT
 * body, the toast and that tracking fetches its list a second time. The other checks that a
 * recalled row gives a button that is shown but disabled.
 */
package com.normelia.module.work

import android.view.View
import com.ixlavel.module_document.activity.DetailActivity
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import com.normelia.module.work.activity.PostTrackingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Retracting a whole sent document from its post-tracking detail. */
@RunWith(RobolectricTestRunner::class)
class WorkRetractTest {

    @get:Rule
    val standIn = StandIn()

    /** Opens post tracking (as the "more" tile does) and the document row, which is recalled when [isRecall] is 1. */
    private fun trackedDoc(isRecall: Int): Pair<PostTrackingActivity, DetailActivity> {
        // isRecall is written into the row's JSON as a bare number: 0 gives a row not yet
        // recalled, and 1 gives a recalled one.
        standIn.server.answer("GET/api/NewDoc/GetSendTracking", """{"code":200,"success":true,"data":{"dataCount":1,"dataList":[
            {"id":31,"fileTitle":"年度安全检查通报","fileNum":"安〔2026〕5号","flagId":"f-31","isRecall":$isRecall,"acceptState":"1/2","isGw":true}]}}""")
        standIn.server.answer("GET/api/NewDoc/GetDoc", """{"code":200,"success":true,"data":{"docDetail":{"id":31,
            "fileTitle":"年度安全检查通报","fileNum":"安〔2026〕5号","flagId":"f-31","deptName":"办公室","sendTime":"2026-12-01 09:00","isGw":true}}}""")
        MainJobs.signIn()
        PostTrackingActivity.start(MainJobs.caller())
        val tracking = MainJobs.open(PostTrackingActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("tracked row") { MainJobs.find(tracking.window.decorView, "年度安全检查通报") != null }
        var row: View = MainJobs.find(tracking.window.decorView, "年度安全检查通报")!!
        // Climbs from the title text to the ancestor that carries the click listener, which is the
        // row.
        while (!row.hasOnClickListeners()) row = row.parent as View
        MainJobs.click(row)
        val detail = MainJobs.open(DetailActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("document detail") { MainJobs.find(detail.window.decorView, "安〔2026〕5号") != null }
        // Returns both pages so a test can look at the tracking list as well as the detail.
        return tracking to detail
    }

    @Test
    fun sentDocIsRetractedAndTrackingReloads() {
        standIn.server.answer("PUT/api/NewDoc/DocRetract", """{"code":200,"success":true,"data":null}""")
        val (_, detail) = trackedDoc(0)
        val retract = detail.findViewById<View>(com.ixlavel.module_document.R.id.btnRetract)
        assertTrue(retract.isShown && retract.isEnabled)
        MainJobs.click(retract)
        MainJobs.clickInDialog("确定")
        // await waits for the PUT that the dialog's 确定 sends. The body holds only flagId, and f-31
        // is the value both answers carry.
        val put = MainJobs.await(standIn.server, "PUT/api/NewDoc/DocRetract")
        assertEquals("""{"flagId":"f-31"}""", put.bodyText())
        MainJobs.waitForToast("撤回成功")
        // The tracking list reloads on the retract event.
        MainJobs.waitUntil("tracking reload") { standIn.server.requests("GET/api/NewDoc/GetSendTracking").size == 2 }
    }

    @Test
    fun recalledDocCannotBeRetractedAgain() {
        val (_, detail) = trackedDoc(1)
        val retract = detail.findViewById<View>(com.ixlavel.module_document.R.id.btnRetract)
        assertTrue(retract.isShown)
        // A recalled document still shows the button, only disabled, so the test checks isShown
        // and isEnabled separately.
        assertFalse(retract.isEnabled)
    }
}
