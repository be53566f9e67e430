/*
 * Drives the special-session detail screens through three flows, each of which signs in and
 * answers the server's calls with canned JSON. The first flow opens a stored session's
 * DetailActivity and checks the request and the data shown. It then opens a second DetailActivity
 * in edit mode to submit the form, and deletes from the first screen. The second flow routes to
 * the main screen, switches to the registration tab, opens a received session and submits an
 * attendance form after one refused attempt. The third flow opens a published session and walks
 * through the three views of the attendance-info page.
 */
package com.normelia.module_special_session

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import com.normelia.module_special_session.activity.ApplicationFormActivity
import com.normelia.module_special_session.activity.DetailActivity
import com.normelia.module_special_session.activity.InfoActivity
import com.normelia.module_special_session.activity.RegistrationDetailActivity
import com.normelia.module_special_session.fragment.SpecialSessionRegistrationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Beyond the lists: a sent session's detail, edit and delete; registering for a received one; the attendance detail. */
@RunWith(RobolectricTestRunner::class)
class SpecialSessionDetailJobsTest {

    @get:Rule val standIn = StandIn()
    @get:Rule val dump = object : org.junit.rules.TestWatcher() {
        override fun failed(e: Throwable, d: org.junit.runner.Description) = println("REQUESTS " + standIn.server.requests().map { it.key() + "?" + it.query() })
    }
    private val server get() = standIn.server
    /**
     * This is a success answer with data true, used for the edit, delete and submit calls, whose
     * content the tests do not read.
     */
    private val ok = """{"code":200,"success":true,"data":true}"""

    /**
     * detail(state) builds one session answer in which only meetingState varies: state 0 in the
     * first test and state 1 in the others. Its attendDepts and attaches values are what the edit
     * body must echo back.
     */
    private fun detail(state: Int) = """{"code":200,"success":true,"data":{"id":"s1","meetingName":"两会专报一","sendDeptName":"政研室",
        "endTime":"2099-03-04 17:00","meetingState":$state,"isDelete":false,"attendDepts":[{"attendDeptId":11,"attendDeptName":"水务科"}],
        "attaches":[{"id":"f1","fileName":"报送要求.docx","filePath":"f/1.docx"}],
        "currentReportList":[{"attendUserName":"周八","duty":"科长","attendContact":"13600004444","attendType":0,"createTime":"2026-03-02 09:00"}]}}"""

    @Test
    fun aStoredSessionIsShownEditedAndDeleted() {
        MainJobs.signIn()
        server.answer("GET/api/SpecialMeeting/GetMeetingDetail", detail(state = 0))
        server.answer("POST/api/SpecialMeeting/EditMeeting", ok)
        server.answer("DELETE/api/SpecialMeeting/DeleteMeeting", ok)
        DetailActivity.start(MainJobs.caller(), "s1")
        val shown = MainJobs.open(DetailActivity::class.java, MainJobs.started()!!)
        // await returns the recorded detail request, so its query can be checked for the session
        // id.
        assertTrue(MainJobs.await(server, "GET/api/SpecialMeeting/GetMeetingDetail").query().contains("id=s1"))
        MainJobs.waitUntil("the detail") { MainJobs.texts(shown).containsAll(listOf("两会专报一", "水务科", "报送要求.docx")) }
        // With state 0, the test expects the attendance-info button to stay hidden.
        assertEquals(View.GONE, shown.binding.tvInfo.visibility)

        MainJobs.click(shown.binding.tvEdit)
        // Tapping edit starts a second DetailActivity. The first one, shown, stays open and is
        // used later for the delete.
        val edit = MainJobs.open(DetailActivity::class.java, MainJobs.started()!!)
        // The form counts as ready only once the submit button is visible and the name field has
        // been filled from the detail answer.
        MainJobs.waitUntil("the form") { edit.binding.tvSubmit.visibility == View.VISIBLE && edit.binding.tvName.text.isNotEmpty() }
        MainJobs.click(edit.binding.tvSubmit)
        val body = MainJobs.await(server, "POST/api/SpecialMeeting/EditMeeting").bodyText()
        // The body must carry the session id, its name, the department name and the attachment id
        // f1, all taken from the detail answer. Passing the body as the assertion message shows it
        // in the log when the check fails.
        assertTrue(body, body.contains("\"s1\"") && body.contains("两会专报一") && body.contains("水务科") && body.contains("f1"))

        // tvCancel on the first screen sends the delete request, whose query names the session as
        // meetingId.
        MainJobs.click(shown.binding.tvCancel)
        assertTrue(MainJobs.await(server, "DELETE/api/SpecialMeeting/DeleteMeeting").query().contains("meetingId=s1"))
    }

    @Test
    fun aReceivedSessionIsRegistered() {
        MainJobs.signIn()
        // The sent list is answered empty, so only the received list carries a row.
        server.answer("GET/api/SpecialMeeting/GetSendMeetingList", """{"code":200,"success":true,"data":{"dataCount":0,"hasNextPage":false,"dataList":[]}}""")
        server.answer("GET/api/SpecialMeeting/GetRecieveMeetingList", """{"code":200,"success":true,"data":{"dataCount":1,"hasNextPage":false,"dataList":[
            {"id":"s1","meetingName":"两会专报一","sendDeptName":"政研室","endTime":"2099-03-04 17:00:00"}]}}""")
        server.answer("GET/api/SpecialMeeting/GetMeetingDetail", detail(state = 1))
        server.answer("POST/api/SpecialMeeting/SubmitAttendees", ok)
        ARouter.getInstance().build(RoutePath.SPECIAL_SESSION_MAIN).navigation(MainJobs.caller())
        val main = MainJobs.open(MainActivity::class.java, MainJobs.started()!!)
        MainJobs.click(main.findViewById(R.id.item_registration))
        val received = MainJobs.first<RecyclerView>(main.supportFragmentManager.fragments.filterIsInstance<SpecialSessionRegistrationFragment>().single().requireView())!!
        // Only one session is answered, yet the wait asks for more than one adapter item and a
        // bound first holder, so that the row can be clicked before the tap.
        MainJobs.waitUntil("the session") { (received.adapter?.itemCount ?: 0) > 1 && received.findViewHolderForAdapterPosition(0) != null }
        MainJobs.click(received.findViewHolderForAdapterPosition(0)!!.itemView)

        val detail = MainJobs.open(RegistrationDetailActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("the detail") { MainJobs.texts(detail).containsAll(listOf("两会专报一", "周八", "参会")) }
        MainJobs.click(detail.binding.tvApply)
        val form = MainJobs.open(ApplicationFormActivity::class.java, MainJobs.started()!!)
        // The form fills the department from the session's sending department.
        assertEquals("政研室", form.binding.tvDeptName.text.toString())
        form.binding.etPersonName.setText("吴九"); form.binding.etPersonDuty.setText("副主任"); form.binding.etPersonContact.setText("13500005555")
        MainJobs.click(form.binding.tvSubmit)
        // Submitting without an attendance choice is refused with this toast.
        assertEquals("请选择参会情况", MainJobs.lastToast())
        // tvInstead sets the attendance choice that the body below must send as attendType 1.
        MainJobs.click(form.binding.tvInstead)
        MainJobs.click(form.binding.tvSubmit)
        val body = MainJobs.await(server, "POST/api/SpecialMeeting/SubmitAttendees").bodyText()
        // The body must pair the session id with the typed name and the chosen attendance type.
        assertTrue(body, body.contains("\"meetingId\":\"s1\"") && body.contains("\"attendUserName\":\"吴九\"") && body.contains("\"attendType\":1"))
    }

    @Test
    fun theAttendanceDetailOfAPublishedSession() {
        MainJobs.signIn()
        server.answer("GET/api/SpecialMeeting/GetMeetingDetail", detail(state = 1))
        server.answer("GET/api/SpecialMeeting/GetAttendDetail", """{"code":200,"success":true,"data":{"attendDeptCount":1,"noAttendDeptCount":1,"attendPersonCount":1,
            "attendDeptList":[{"attendDeptName":"水务科","pinYinName":"shuiwuke"}],"noAttendDeptList":[{"attendDeptName":"应急办","pinYinName":"yingjiban"}],
            "attendPersonList":[{"attendUserName":"周八","attendDeptName":"水务科","duty":"科长","attendContact":"13600004444","attendType":0}]}}""")
        DetailActivity.start(MainJobs.caller(), "s1")
        val shown = MainJobs.open(DetailActivity::class.java, MainJobs.started()!!)
        // The info button becomes visible only once the state-1 detail has loaded, so the test
        // waits for it before tapping.
        MainJobs.waitUntil("the info button") { shown.binding.tvInfo.visibility == View.VISIBLE }
        MainJobs.click(shown.binding.tvInfo)
        val info = MainJobs.open(InfoActivity::class.java, MainJobs.started()!!)
        assertTrue(MainJobs.await(server, "GET/api/SpecialMeeting/GetAttendDetail").query().contains("meetingId=s1"))
        // The counts come from the GetAttendDetail answer, and the wait ends when the person count
        // reads 1.
        MainJobs.waitUntil("the counts") { info.binding.tvAttendPersonCount.text.toString() == "1" }
        // llNoAttend switches to the departments that have not registered, and llPerson later
        // switches to the person list taken from attendPersonList.
        MainJobs.click(info.binding.llNoAttend)
        MainJobs.waitUntil("the departments not registered") { MainJobs.texts(info).containsAll(listOf("未报名单位", "应急办")) }
        MainJobs.click(info.binding.llPerson)
        MainJobs.waitUntil("the persons") { MainJobs.texts(info).contains("周八") }
    }
}
