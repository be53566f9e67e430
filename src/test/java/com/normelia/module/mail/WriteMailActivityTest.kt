/*
 * Tests composing a mail. open() answers the new-guid request, signs in, opens the write page, and
 * waits for that request plus 100 ms so the guid is in place before typing. pickRecipient, shared
 * with the forwarding test, answers the org tree's two requests, opens the tree from the started
 * intent, taps the name and commits. Tests then read the addMail body, or check that nothing was
 * posted.
 */
package com.normelia.module.mail

import android.app.Activity
import android.widget.EditText
import com.normelia.module.common.activity.OUTreeActivity
import com.normelia.module.mail.activity.WriteMailActivity
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

/** Writing a mail with a recipient picked from the org tree; no recipient, no sending. */
@RunWith(RobolectricTestRunner::class)
class WriteMailActivityTest {

    @get:Rule val standIn = StandIn()
    private val server get() = standIn.server

    private fun open(): WriteMailActivity {
        server.answer("GET/api/Mail/getMailNewGuid", """{"code":200,"success":true,"data":"mg-1"}""")
        MainJobs.signIn()
        val write = MainJobs.open(WriteMailActivity::class.java)
        MainJobs.await(server, "GET/api/Mail/getMailNewGuid")
        // The request having been sent does not mean its answer is applied; the extra idle gives
        // the main thread time to take the guid.
        MainJobs.idle(100)
        return write
    }

    private fun send(write: Activity) = MainJobs.click(write.findViewById(R.id.menu_sent))

    @Test
    fun mailToAPickedRecipientIsSent() {
        server.answer("POST/api/Mail/addMail", """{"code":200,"success":true,"data":"ok"}""")
        val write = open()
        write.findViewById<EditText>(R.id.etSubject).setText("周五例会")
        write.findViewById<EditText>(R.id.etDetails).setText("请准时参加")
        pickRecipient(server, write, "赵六")
        assertTrue(MainJobs.texts(write).contains("赵六"))

        send(write)
        val sent = JSONObject(MainJobs.await(server, "POST/api/Mail/addMail").bodyText())
        // mailGuid must be the one the page got when it opened.
        assertEquals("mg-1", sent.getString("mailGuid"))
        assertEquals("周五例会", sent.getString("subject"))
        // receiverIds is the picked person's userId 12, sent as a string.
        assertEquals("12", sent.getString("receiverIds"))
        assertEquals("赵六", sent.getString("receiversName"))
        MainJobs.waitUntil("the page closes") { write.isFinishing }
    }

    @Test
    fun backWithAnUnsentMailSavesItAsADraft() {
        server.answer("POST/api/Mail/addMail", """{"code":200,"success":true,"data":"ok"}""")
        val write = open()
        write.findViewById<EditText>(R.id.etSubject).setText("周五例会")
        // With a subject typed, back shows a confirm dialog instead of finishing the page.
        write.onBackPressed()
        assertTrue(!write.isFinishing)
        MainJobs.clickInDialog("确认")
        val sent = JSONObject(MainJobs.await(server, "POST/api/Mail/addMail").bodyText())
        // The saved body carries status 0.
        assertEquals(0, sent.getInt("status"))
        MainJobs.waitUntil("the page closes") { write.isFinishing }
    }

    @Test
    fun withoutRecipientOrSubjectNothingIsSent() {
        val write = open()
        write.findViewById<EditText>(R.id.etSubject).setText("周五例会")
        // The first send has a subject but no recipient; the second has a recipient but a subject
        // of spaces only, which must count as empty.
        send(write)
        pickRecipient(server, write, "赵六")
        write.findViewById<EditText>(R.id.etSubject).setText("   ")
        send(write)
        // Gives any request the taps might have set off time to be recorded before the empty
        // check.
        MainJobs.idle(300)
        assertTrue(server.requests("POST/api/Mail/addMail").isEmpty())
    }
}

/**
 * The recipient row of a mail form ([page]) opens the org tree, which starts on the user's common contacts (the server
 * gives one group holding [name]); the user checks [name] there and confirms.
 */
internal fun pickRecipient(server: StandInServer, page: Activity, name: String) {
    // The tree opens on the common contacts, answered with one group, deptId 9; opening it asks
    // emaillinkinfo keyed to the deptId=9 query, answered with one person, userId 12, named
    // [name].
    server.answer("GET/api/EmailLink/getGengeralContact", """{"code":200,"success":true,"data":[{"deptId":9,"name":"常用组","type":"office"}]}""")
    server.answer("GET/api/EmailLink/emaillinkinfo@deptId=9",
        """{"code":200,"success":true,"data":[{"userId":12,"userGuid":"u12","name":"$name","deptId":9,"type":"person"}]}""")
    MainJobs.click(page.findViewById(R.id.rlReceiver))
    val tree = MainJobs.open(OUTreeActivity::class.java, MainJobs.started()!!)
    // find matches only shown views, so this waits until the person's row is visible in the tree.
    MainJobs.waitUntil("the common contacts") { MainJobs.find(tree.window.decorView, name) != null }
    MainJobs.click(MainJobs.find(tree.window.decorView, name)!!)
    MainJobs.click(tree.findViewById(R.id.btnCommit))
    // Commit must finish the tree at once, handing the pick back to [page].
    assertTrue(tree.isFinishing)
}
