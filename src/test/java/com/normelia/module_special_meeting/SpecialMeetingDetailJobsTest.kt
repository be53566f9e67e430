/*
 * Exercises the special-meeting module past its lists: a sent meeting's detail, edit and cancel
 * from its row, and registering the department for a received meeting. It also covers the
 * enrollment of a published meeting with reminders, and what the department registered for a
 * received one. open() signs in, answers both list endpoints (empty by default), routes to
 * MainActivity and returns it. row() then yields the first bound row of a chosen fragment's list.
 * Further endpoints are answered before open(), and each test ends by asserting on an awaited
 * request or on the texts shown.
 */
package com.normelia.module_special_meeting

import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import com.normelia.module_special_meeting.activity.ApplyActivity
import com.normelia.module_special_meeting.activity.ApplyDetailActivity
import com.normelia.module_special_meeting.activity.DetailActivity
import com.normelia.module_special_meeting.activity.EditActivity
import com.normelia.module_special_meeting.activity.SignUpInfoActivity
import com.normelia.module_special_meeting.fragment.RegistrationFragment
import com.normelia.module_special_meeting.fragment.SpecialMeetingListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Beyond the lists: a sent meeting's detail, edit and cancel; registering for a received one; its enrollment. */
@RunWith(RobolectricTestRunner::class)
class SpecialMeetingDetailJobsTest {

    @get:Rule val standIn = StandIn()
    @get:Rule val dump = object : org.junit.rules.TestWatcher() {
        override fun failed(e: Throwable, d: org.junit.runner.Description) = println("REQUESTS " + standIn.server.requests().map { it.key() + "?" + it.query() })
    }
    private val server get() = standIn.server
    private val ok = """{"code":200,"success":true,"data":true}"""
    /**
     * An empty first page, used for whichever list a test does not fill.
     */
    private val empty = """{"code":200,"success":true,"data":{"dataCount":0,"hasNextPage":false,"dataList":[]}}"""

    /**
     * Both lists are answered before navigating, so either fragment finds a reply when the main
     * page opens.
     */
    private fun open(sent: String = empty, received: String = empty): MainActivity {
        MainJobs.signIn()
        server.answer("GET/api/SpecialMeeting/GetSendMeetingList", sent)
        server.answer("GET/api/SpecialMeeting/GetRecieveMeetingList", received)
        ARouter.getInstance().build(RoutePath.SPECIAL_MEETING_MAIN).navigation(MainJobs.caller())
        return MainJobs.open(MainActivity::class.java, MainJobs.started()!!)
    }

    /**
     * Only meetingState varies: the edit-and-cancel test uses 0 and the enrollment test uses 1.
     */
    private fun sent(state: Int) = """{"code":200,"success":true,"data":{"dataCount":1,"hasNextPage":false,"dataList":[
        {"id":"s1","meetingName":"防汛专题会","attendDeptNames":"水务科","publishTime":"2026-03-01 09:00:00","meetingState":$state,"isDelete":false}]}}"""

    /**
     * Lists two attend departments, 11 and 12, and one attachment, f1. The edit test removes the
     * second department and expects the attachment id to be kept.
     */
    private val detail = """{"code":200,"success":true,"data":{"id":"s1","meetingName":"防汛专题会","meetingTime":"2026-03-05 14:00:00",
        "meetingAddress":"二楼会议室","sendDeptName":"办公室","endTime":"2026-03-04 17:00:00","meetingState":0,"isDelete":false,
        "isFocusOnTheCar":true,"isReportToMainleaders":false,"attendDepts":[{"attendDeptId":11,"attendDeptName":"水务科"},{"attendDeptId":12,"attendDeptName":"应急办"}],
        "attaches":[{"id":"f1","fileName":"防汛预案.pdf","filePath":"f/1.pdf"}]}}"""

    /**
     * reified T lets the fragment class be chosen at the call site, so one helper serves both the
     * sent list and the registration list.
     */
    private inline fun <reified T : androidx.fragment.app.Fragment> row(main: MainActivity): View {
        val list = MainJobs.first<RecyclerView>(main.supportFragmentManager.fragments.filterIsInstance<T>().single().requireView())!!
        // Each reply holds a single meeting, yet an item count above one is required. The wait
        // therefore ends only once the adapter holds that row and at least one more item, with the
        // first row shown.
        MainJobs.waitUntil("a row") { list.findViewHolderForAdapterPosition(0)?.itemView?.isShown == true && (list.adapter?.itemCount ?: 0) > 1 }
        return list.findViewHolderForAdapterPosition(0)!!.itemView
    }

    @Test
    fun aStoredMeetingIsShownEditedAndCancelled() {
        server.answer("GET/api/SpecialMeeting/GetMeetingDetail", detail)
        server.answer("POST/api/SpecialMeeting/EditMeeting", ok)
        server.answer("DELETE/api/SpecialMeeting/DeleteMeeting", ok)
        val main = open(sent = sent(state = 0))
        val row = row<SpecialMeetingListFragment>(main)
        // The same row view is used for tvDetail, tvEdit and tvCancel in turn, each starting its
        // own step.
        MainJobs.click(row.findViewById(R.id.tvDetail))
        val shown = MainJobs.open(DetailActivity::class.java, MainJobs.started()!!)
        assertTrue(MainJobs.await(server, "GET/api/SpecialMeeting/GetMeetingDetail").query().contains("id=s1"))
        MainJobs.waitUntil("the detail") { MainJobs.texts(shown).containsAll(listOf("防汛专题会", "二楼会议室", "应急办", "防汛预案.pdf")) }

        MainJobs.click(row.findViewById(R.id.tvEdit))
        val edit = MainJobs.open(EditActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("the form") { edit.binding.tvAddress.text.toString() == "二楼会议室" }
        edit.binding.tvAddress.setText("")
        MainJobs.click(edit.binding.tvSubmit)
        // Clearing the address makes submit show the field's own hint as the toast, so the test
        // compares against the hint rather than fixed text.
        assertEquals(edit.binding.tvAddress.hint.toString(), MainJobs.lastToast())
        edit.binding.tvAddress.setText("三楼会议室")
        // Deleting position 1 of the department list removes the second department, which the body
        // must then no longer contain.
        MainJobs.click(edit.binding.deptRecyclerView.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.ivDelete))
        MainJobs.click(edit.binding.tvSubmit)
        val body = MainJobs.await(server, "POST/api/SpecialMeeting/EditMeeting").bodyText()
        // The edit body keeps meetingId s1, the new address, the remaining department and the
        // original attachment id f1.
        assertTrue(body, body.contains("\"meetingId\":\"s1\"") && body.contains("三楼会议室") && body.contains("水务科") &&
            !body.contains("应急办") && body.contains("\"attachIds\":\"f1\""))
        // The edit page finishes after the save, before the cancel is tried from the list row.
        MainJobs.waitUntil("the edit saved") { edit.isFinishing }

        MainJobs.click(row.findViewById(R.id.tvCancel))
        MainJobs.clickInDialog("确定")
        // Cancelling sends a DELETE with the meeting id in its query once the dialog is confirmed.
        assertTrue(MainJobs.await(server, "DELETE/api/SpecialMeeting/DeleteMeeting").query().contains("meetingId=s1"))
    }

    @Test
    fun aReceivedMeetingIsRegisteredWithTheDepartmentLeader() {
        server.answer("GET/api/SpecialMeeting/GetMeetingDetail", detail)
        server.answer("GET/api/SpecialMeeting/GetDeptLeaders", """{"code":200,"success":true,"data":[{"leaderUserId":21,"leaderUserName":"孙局长","deptId":3,"deptName":"办公室"}]}""")
        // The apply page also reaches the smart-meeting common persons endpoint, which is answered
        // with an empty list.
        server.answer("GET/api/SmartMeeting/GetCommonPersons", """{"code":200,"success":true,"data":[]}""")
        server.answer("POST/api/SpecialMeeting/SubmitAttendees", ok)
        val main = open(received = """{"code":200,"success":true,"data":{"dataCount":1,"hasNextPage":false,"dataList":[
            {"id":"r1","meetingName":"安全生产专题会","meetingTime":"2026-03-05 14:00","meetingAddress":"二楼","sendDeptName":"安监科",
             "endTime":"2099-03-04 17:00:00","isReportToMainleaders":true,"isFocusOnTheCar":false}]}}""")
        // The registration tab is selected before its fragment's row is looked for.
        MainJobs.click(main.findViewById(R.id.item_registration))
        MainJobs.click(row<RegistrationFragment>(main).findViewById(R.id.tvEnroll))
        val page = MainJobs.open(ApplyActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("the leader") { MainJobs.texts(page).contains("孙局长") }
        assertTrue(MainJobs.texts(page).containsAll(listOf("安全生产专题会", "安监科")))
        MainJobs.click(page.binding.tvSubmit)
        // Submitting before choosing how the leader attends gives the first toast; rbAttend on the
        // leader row answers it.
        assertEquals("请选择参会形式", MainJobs.lastToast())

        MainJobs.click(page.binding.leaderRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RadioButton>(R.id.rbAttend))
        val person = page.binding.personRecycler.findViewHolderForAdapterPosition(0)!!.itemView
        person.findViewById<EditText>(R.id.etPersonName).setText("王五")
        person.findViewById<EditText>(R.id.etPersonDuty).setText("科长")
        person.findViewById<EditText>(R.id.etPersonContact).setText("13900002222")
        MainJobs.click(person.findViewById<RadioButton>(R.id.rbLeave))
        MainJobs.click(page.binding.tvSubmit)
        // Marking the person as on leave makes a reason required. Once a reason is given, the body
        // carries leaveReason alongside the leader and the person.
        assertEquals("请输入请假原因", MainJobs.lastToast())
        person.findViewById<EditText>(R.id.etReason).setText("出差")
        MainJobs.click(page.binding.tvSubmit)
        val body = MainJobs.await(server, "POST/api/SpecialMeeting/SubmitAttendees").bodyText()
        assertTrue(body, body.contains("\"meetingId\":\"r1\"") && body.contains("\"leaderUserName\":\"孙局长\"") &&
            body.contains("\"attendUserName\":\"王五\"") && body.contains("\"leaveReason\":\"出差\""))
    }

    @Test
    fun theEnrollmentOfAPublishedMeetingAndItsReminders() {
        // One department has read and reported and the other has done neither, so one registered
        // label and one unregistered label are expected.
        server.answer("GET/api/SpecialMeeting/GetAttendSituation", """{"code":200,"success":true,"data":{"attendDeptCount":1,"noAttendDeptCount":1,"attendDeptList":[
            {"attendDeptId":11,"attendDeptName":"水务科","isRead":true,"readTime":"2026-03-02 08:00","isReport":true,"reportTime":"2026-03-02 09:00"},
            {"attendDeptId":12,"attendDeptName":"应急办","isRead":false,"isReport":false}]}}""")
        server.answer("GET/api/SpecialMeeting/GetAttendPersonList", """{"code":200,"success":true,"data":[
            {"attendUserName":"周八","attendDeptName":"水务科","duty":"科长","attendContact":"13600004444","attendType":0,"isFocusOnGo":false,"isFocusOnBack":false}]}""")
        server.answer("POST/api/SpecialMeeting/Remind", ok)
        val main = open(sent = sent(state = 1))
        MainJobs.click(row<SpecialMeetingListFragment>(main).findViewById(R.id.tvInfo))
        val page = MainJobs.open(SignUpInfoActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("the departments") { MainJobs.texts(page).containsAll(listOf("水务科", "已报名", "应急办", "未报名")) }
        assertTrue(MainJobs.await(server, "GET/api/SpecialMeeting/GetAttendSituation").query().contains("meetingId=s1"))
        MainJobs.click(MainJobs.find(page.window.decorView, "催报")!!)
        val one = MainJobs.await(server, "POST/api/SpecialMeeting/Remind").bodyText()
        // The single remind link posts deptId 12, the department that has not reported, together
        // with the meeting id.
        assertTrue(one, one.contains("\"deptId\":12") && one.contains("\"meetingId\":\"s1\""))
        MainJobs.click(page.findViewById(R.id.tvAllRemind))
        MainJobs.waitUntil("remind all") { server.requests("POST/api/SpecialMeeting/Remind").size == 2 }
        // Remind-all posts to the same endpoint, so the second recorded request is checked for
        // isRemindAll true.
        assertTrue(server.requests("POST/api/SpecialMeeting/Remind")[1].bodyText().contains("\"isRemindAll\":true"))

        // The persons tab is picked by its text inside tabLayout, and its list comes from
        // GetAttendPersonList.
        MainJobs.click(MainJobs.find(page.binding.tabLayout, "报名人员")!!)
        MainJobs.waitUntil("the persons") { MainJobs.texts(page).contains("周八") }
    }

    @Test
    fun whatMyDepartmentRegisteredForAReceivedMeeting() {
        // currentReportList holds what the department already registered, and the page is expected
        // to show it together with the meeting fields.
        server.answer("GET/api/SpecialMeeting/GetMeetingDetail", """{"code":200,"success":true,"data":{"id":"r1","meetingName":"安全生产专题会",
            "meetingTime":"2026-03-05 14:00:00","meetingAddress":"二楼","sendDeptName":"安监科","endTime":"2026-03-04 17:00:00","attaches":[],
            "currentReportList":[{"attendUserName":"王五","duty":"科长","attendContact":"13900002222","attendType":0,"isFocusOnGo":true,"isFocusOnBack":false}]}}""")
        val main = open(received = """{"code":200,"success":true,"data":{"dataCount":1,"hasNextPage":false,"dataList":[
            {"id":"r1","meetingName":"安全生产专题会","sendDeptName":"安监科","endTime":"2026-03-04 17:00:00","isReported":true}]}}""")
        MainJobs.click(main.findViewById(R.id.item_registration))
        MainJobs.click(row<RegistrationFragment>(main).findViewById(R.id.tvDetail))
        val page = MainJobs.open(ApplyDetailActivity::class.java, MainJobs.started()!!)
        // tvDetail on this row opens ApplyDetailActivity, which reads GetMeetingDetail with id r1.
        assertTrue(MainJobs.await(server, "GET/api/SpecialMeeting/GetMeetingDetail").query().contains("id=r1"))
        MainJobs.waitUntil("the registration") { MainJobs.texts(page).containsAll(listOf("安全生产专题会", "安监科", "王五", "13900002222")) }
    }
}
