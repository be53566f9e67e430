/*
 * Checks that a long press on an attachment of a letter's detail page offers forwarding to a
 * person first, and that choosing it starts the chat module's member picker. The server is given
 * answers for the detail, the interface config and the attachment list before the page opens,
 * because the page asks for all three while it loads. The test then waits for the attachment row,
 * long-presses the row, takes the first entry of the dialog's list and looks through every
 * activity the page started for a result.
 */
package com.normelia.module.complaint

import android.content.Intent
import android.view.View
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.normelia.module.complaint.activity.DocDetailActivity
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import com.normelia.wga.module_im.activity.TeamMemberSelectActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Forwarding a letter's attachment to chat: a long press on it offers "to a person", which opens the chat module's member picker. */
@RunWith(RobolectricTestRunner::class)
class ComplaintForwardTest {

    @get:Rule
    val standIn = StandIn()

    @Test
    fun attachmentIsForwardedThroughChatPicker() {
        // The answer's docType 2 matches the DOC_TYPE extra the page is opened with.
        standIn.server.answer("GET/api/NewDoc/GetDocDetailApp", """{"code":200,"success":true,"data":{"docType":2,"docData":{},
            "docContent":{"来信人#1":"李四"},"nowStep":{"id":"s-2","stepName":"领导批示"}}}""")
        standIn.server.answer("GET/api/InterfaceConfig/GetInterfaceConfig", """{"code":200,"success":true,"data":{}}""")
        standIn.server.answer("GET/api/NewDoc/GetAttachContents", """{"code":200,"success":true,"data":[
            {"id":"a-1","fileName":"现场照片.jpg","filePath":"/files/a-1.jpg","fileLength":2048}]}""")
        MainJobs.signIn()
        val detail = MainJobs.open(DocDetailActivity::class.java, Intent(RuntimeEnvironment.getApplication(), DocDetailActivity::class.java)
            .putExtra(DocDetailActivity.ID, "c-1").putExtra(DocDetailActivity.DOC_TYPE, 2))
        MainJobs.waitUntil("attachment row") { MainJobs.find(detail.window.decorView, "现场照片.jpg") != null }
        var v: View = MainJobs.find(detail.window.decorView, "现场照片.jpg")!!
        // Climbing from the file name's text view to the RecyclerView's direct child makes the
        // long press land on the whole row, not on the inner label.
        while (v.parent !is RecyclerView) v = v.parent as View
        com.normelia.module.common.Finger.longPress(v)

        // The sheet is the first ListView in the dialog that the long press shows, and its row 0
        // must read the chat module's share_to_person string.
        val sheet = MainJobs.first<ListView>(MainJobs.dialog()!!.window!!.decorView)!!
        val person = detail.getString(com.normelia.wga.module_im.R.string.share_to_person)
        assertEquals(person, MainJobs.texts(sheet.getChildAt(0))[0])
        MainJobs.click(sheet.getChildAt(0))
        MainJobs.idle(300) // a list row acts once its pressed state has shown
        // the picker, among what the page started (common's attachment list lets the press through as a tap too, which
        // opens the preview as well)
        val asked = generateSequence { shadowOf(detail).nextStartedActivityForResult }.map { it.intent }
            .firstOrNull { it.component!!.className == TeamMemberSelectActivity::class.java.name }
        assertTrue("the chat picker opens", asked != null)
        // The picker must be asked for the "key_create_team" action through its "key_action"
        // extra.
        assertEquals("key_create_team", asked!!.getStringExtra("key_action"))
    }
}
