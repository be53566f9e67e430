/*
 * Opens a document from the pending tab of the Suzhou document list and receives it. The pending
 * list answer has one document and the received list is empty, so the only row is the pending one.
 * The test opens its detail page, checks that the forwarding button is gone, taps receive, checks
 * the POST body for the document's uniqueId and waits for the page to close.
 */
package com.normelia.module.complaint

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.normelia.module.complaint.activity.SuzhouDocDetailActivity
import com.normelia.module.complaint.activity.SuzhouDocumentActivity
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Suzhou documents: a document waiting in the pending tab is opened and signed for. */
@RunWith(RobolectricTestRunner::class)
class ComplaintSuzhouTest {

    @get:Rule
    val standIn = StandIn()

    @Test
    fun pendingSuzhouDocumentIsReceived() {
        val ok = """{"code":200,"success":true,"data":"""
        // The pending list's single row carries uniqueId "sz-1", which the receive request must
        // send back.
        standIn.server.answer("GET/api/SuzhouDoc/GetSuzhouToRecievedDocList", """$ok{"dataCount":1,"hasNextPage":false,"dataList":[
            {"uniqueId":"sz-1","title":"关于信访工作的通知","sendNo":"苏信〔2026〕3号","sendTime":"2026-12-01 09:00:00"}]}}""")
        standIn.server.answer("GET/api/SuzhouDoc/GetSuzhouRecievedDocList", "$ok{\"dataCount\":0,\"dataList\":[]}}")
        standIn.server.answer("GET/api/SuzhouDoc/GetDocDetail", """$ok{"body":{"businessData":{"sendNo":"苏信〔2026〕3号","title":"关于信访工作的通知",
            "subject":"信访","mainDepts":[{"mainDeptName":"各区信访局"}],"copyDepts":[],"assistDepts":[],"primaryDepts":[],"receiveDepts":[]}}}}""")
        // The receive answer's data is an empty JSON string with success true.
        standIn.server.answer("POST/api/SuzhouDoc/SuzhouToRecievedDoc", "$ok\"\"}")
        MainJobs.signIn()
        SuzhouDocumentActivity.startActivity(MainJobs.caller())
        val list = MainJobs.open(SuzhouDocumentActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("pending row") { MainJobs.find(list.window.decorView, "关于信访工作的通知") != null }
        var v: View = MainJobs.find(list.window.decorView, "关于信访工作的通知")!!
        // The click goes to the RecyclerView's direct child, the whole row, not its title text.
        while (v.parent !is RecyclerView) v = v.parent as View
        MainJobs.click(v)

        val detail = MainJobs.open(SuzhouDocDetailActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("document fields") { MainJobs.find(detail.window.decorView, "各区信访局") != null }
        // A document that is still pending shows no forwarding button; the message lists the
        // page's texts to help when it fails.
        assertTrue(MainJobs.texts(detail).toString(), detail.window.decorView.findViewById<View>(R.id.btnForwarding).visibility == View.GONE)
        MainJobs.click(detail.window.decorView.findViewById(R.id.btnReceive))
        val body = MainJobs.await(standIn.server, "POST/api/SuzhouDoc/SuzhouToRecievedDoc").bodyText()
        // The body must carry the uniqueId taken from the pending row.
        assertTrue(body, body.contains("\"uniqueId\":\"sz-1\""))
        // The page closes after the receive answer, so the test waits for isFinishing instead of
        // reading it straight away.
        MainJobs.waitUntil("page closes") { detail.isFinishing }
    }
}
