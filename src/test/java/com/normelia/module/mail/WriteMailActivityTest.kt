package com.normelia.module.mail

import android.widget.EditText
import com.normelia.module.common.activity.OUTreeActivity
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.entity.ContactsDeptUser
import com.normelia.module.mail.activity.WriteMailActivity
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem

/** Job 3: writing a mail with a recipient picked from the org tree; no recipient, no sending. */
@RunWith(RobolectricTestRunner::class)
class WriteMailActivityTest {

    @get:Rule val standIn = StandIn()
    private val server get() = standIn.server

    private fun open(): WriteMailActivity {
        server.answer("GET/api/Mail/getMailNewGuid", """{"code":200,"success":true,"data":"mg-1"}""")
        MainJobs.signIn()
        val write = MainJobs.open(WriteMailActivity::class.java)
        MainJobs.await(server, "GET/api/Mail/getMailNewGuid")
        MainJobs.idle(100)
        return write
    }

    @Test
    fun mailToAPickedRecipientIsSent() {
        server.answer("POST/api/Mail/addMail", """{"code":200,"success":true,"data":"ok"}""")
        val write = open()
        write.findViewById<EditText>(R.id.etSubject).setText("周五例会")
        write.findViewById<EditText>(R.id.etDetails).setText("请准时参加")
        MainJobs.click(write.findViewById(R.id.rlReceiver))
        assertEquals(OUTreeActivity::class.java.name, MainJobs.started()!!.component!!.className)
        // what the org tree posts when the user confirms
        EventBus.getDefault().post(MainEvent(0, listOf(ContactsDeptUser().apply { userId = 12; userGuid = "u12"; name = "赵六" })))
        MainJobs.idle()

        write.onOptionsItemSelected(RoboMenuItem(R.id.menu_sent))
        val sent = JSONObject(MainJobs.await(server, "POST/api/Mail/addMail").bodyText())
        assertEquals("mg-1", sent.getString("mailGuid"))
        assertEquals("周五例会", sent.getString("subject"))
        assertEquals("12", sent.getString("receiverIds"))
        assertEquals("赵六", sent.getString("receiversName"))
        MainJobs.waitUntil("the page closes") { write.isFinishing }
    }

    @Test
    fun withoutRecipientOrSubjectNothingIsSent() {
        val write = open()
        write.findViewById<EditText>(R.id.etSubject).setText("周五例会")
        write.onOptionsItemSelected(RoboMenuItem(R.id.menu_sent))
        EventBus.getDefault().post(MainEvent(0, listOf(ContactsDeptUser().apply { userId = 12; userGuid = "u12"; name = "赵六" })))
        write.findViewById<EditText>(R.id.etSubject).setText("   ")
        write.onOptionsItemSelected(RoboMenuItem(R.id.menu_sent))
        MainJobs.idle(300)
        assertTrue(server.requests("POST/api/Mail/addMail").isEmpty())
    }
}
