/*
 * Drives the meeting module in Robolectric through three flows: the notice list and its detail, a
 * late or early answer, and the creator's attendance page. Each test signs in, then registers JSON
 * replies on the StandIn server under keys made of the HTTP method and path. Next it opens a
 * screen from the intent that MainJobs.started() returns and waits until the views show the reply
 * data. Last, it taps through the screen and checks the query of the request the screen sends
 * back. The replies are registered before the screen starts, so the first load already finds them.
 */
package com.normelia.module_meeting

import com.alibaba.android.arouter.launcher.ARouter
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import com.normelia.module_meeting.activity.DetailActivity
import com.normelia.module_meeting.fragment.DetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The meeting notices and a notice's detail, where the user answers that they join, or come late / leave early. */
@RunWith(RobolectricTestRunner::class)
class MeetingJobsTest {

    /**
     * JUnit makes a new test-class instance for every test, so each test gets its own StandIn and
     * nothing answered in one test carries into the next.
     */
    @get:Rule val standIn = StandIn()
    /**
     * Prints only when a test fails, as key?query for every request the server recorded, which
     * shows whether a call that await or waitUntil gave up on was ever sent.
     */
    @get:Rule val dump = object : org.junit.rules.TestWatcher() {
        override fun failed(e: Throwable, d: org.junit.runner.Description) = println("REQUESTS " + standIn.server.requests().map { it.key() + "?" + it.query() })
    }
    /**
     * A getter rather than a stored value, so it always reads the server of the current rule
     * instance.
     */
    private val server get() = standIn.server

    @Test
    fun aNoticeIsOpenedAndJoined() {
        MainJobs.signIn()
        // A data value of true answers the permission check; the toolbar then holds two children,
        // which is what the wait further down counts.
        server.answer("GET/authorityManagement/queryOne", """{"code":200,"success":true,"data":true}""")
        // One row, with dataCount 1 and hasNextPage false, so the list shows exactly this notice,
        // and the row's meetingGuid g1 is what the detail request must carry.
        server.answer("GET/api/meeting/isMainVO", """{"code":200,"success":true,"data":{"dataCount":1,"hasNextPage":false,"dataList":[
            {"meetingGuid":"g1","meetingNameId":"HY-001","meetingName":"安全生产例会","startTime":"2026-03-02 09:00","endTime":"2026-03-02 10:00",
             "meetingAddress":"三楼会议室","isCreateBy":false,"noticeNum":1}]}}""")
        server.answer("GET/api/meeting/detail", """{"code":200,"success":true,"data":[{"meetingGuid":"g1","meetingNameId":"HY-001",
            "meetingName":"安全生产例会","startTime":"2026-03-02 09:00","endTime":"2026-03-02 10:00","meetingAddress":"三楼会议室",
            "note":"带笔记本","meetingUserName":["张三","李四"],"fileVOList":[{"name":"议程.docx","url":"f/议程.docx"}],"handle":true,"joinModeEarly":false}]}""")
        server.answer("PUT/api/meeting/updateJoin", """{"code":200,"success":true,"data":true}""")
        // Opens the list through its ARouter path, as the app does, and then builds MainActivity
        // from the intent that navigation recorded.
        ARouter.getInstance().build(RoutePath.MEETING_MAIN).navigation(MainJobs.caller())
        val main = MainJobs.open(MainActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("the notice") { MainJobs.texts(main).contains("安全生产例会") }
        assertTrue(MainJobs.texts(main).containsAll(listOf("HY-001", "三楼会议室")))
        // the user may issue notices (queryOne): the add icon stands before the time icon
        assertTrue(MainJobs.await(server, "GET/authorityManagement/queryOne").query().contains("userId=7"))
        // A wait rather than an assert, because the extra icon only appears after the permission
        // reply has been handled.
        MainJobs.waitUntil("the add icon") { main.binding.appToolbarLayout.llRightContainer.childCount == 2 }

        // The view holder for position 0 exists only once the list is laid out, which the earlier
        // wait on the notice text ensures.
        MainJobs.click(main.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)
        val detail = MainJobs.open(DetailActivity::class.java, MainJobs.started()!!)
        assertTrue(MainJobs.await(server, "GET/api/meeting/detail").query().contains("meetingGuid=g1"))
        MainJobs.waitUntil("the detail") { MainJobs.texts(detail).containsAll(listOf("带笔记本", "议程.docx")) }
        // single() fails unless exactly one DetailFragment exists; the detail reply holds one
        // notice, so one page is built.
        val page = detail.supportFragmentManager.fragments.filterIsInstance<DetailFragment>().single()
        assertEquals("参加", page.binding.tvJoin.text.toString())
        MainJobs.click(page.binding.tvJoin)
        // The answer goes out only after the confirm dialog is accepted, so await would time out
        // without this tap.
        MainJobs.clickInDialog("确定")
        assertTrue(MainJobs.await(server, "PUT/api/meeting/updateJoin").query().contains("meetingGuid=g1"))
    }

    @Test
    fun oneAnswersThatTheyComeLateOrLeaveEarly() {
        MainJobs.signIn()
        // This test starts the detail directly, so only the detail and updateLeaveEarly replies
        // are needed, not the list or permission calls.
        server.answer("GET/api/meeting/detail", """{"code":200,"success":true,"data":[{"meetingGuid":"g1","meetingNameId":"HY-001",
            "meetingName":"安全生产例会","startTime":"2026-03-02 09:00","endTime":"2026-03-02 10:00","meetingAddress":"三楼会议室",
            "meetingUserName":["张三"],"fileVOList":[],"handle":true,"joinModeEarly":false}]}""")
        server.answer("PUT/api/meeting/updateLeaveEarly", """{"code":200,"success":true,"data":true}""")
        // Passes the guid g1 straight in; the PUT below must echo it back as meetingGuid=g1.
        DetailActivity.start(MainJobs.caller(), "g1")
        val detail = MainJobs.open(DetailActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("the detail") { MainJobs.texts(detail).contains("安全生产例会") }
        val page = detail.supportFragmentManager.fragments.filterIsInstance<DetailFragment>().single()
        assertEquals("晚到/早走", page.binding.tvLeaveEarly.text.toString())
        MainJobs.click(page.binding.tvLeaveEarly)
        MainJobs.clickInDialog("确定")
        assertTrue(MainJobs.await(server, "PUT/api/meeting/updateLeaveEarly").query().contains("meetingGuid=g1"))
        // The label changes only after the PUT reply comes back, hence a wait and not an assert.
        MainJobs.waitUntil("answered") { page.binding.tvLeaveEarly.text.toString() == "已晚到/早走" }
        // Once the late or early answer is given, the join button is hidden rather than
        // relabelled.
        assertEquals(android.view.View.GONE, page.binding.tvJoin.visibility)
    }

    @Test
    fun theCreatorSeesAttendanceAndSendsASecondNotice() {
        MainJobs.signIn()
        // The counts become the "N人" labels: joinNum 2 gives "2人", and leaveNum, notReadNum and
        // readButNotDecidedNum, all 1, each give "1人".
        server.answer("GET/api/meeting/statistics", """{"code":200,"success":true,"data":{"totalNoReadNum":1,"totalNoReadName":["赵六"],
            "meetingNoticeStatisticsVO":[{"meetingGuid":"g1","meetingNameId":"HY-001","meetingName":"安全生产例会","meetingAddress":"三楼会议室",
            "startTime":"2026-03-02 09:00","endTime":"2026-03-02 10:00","joinNum":2,"leaveNum":1,"lateOrLeaveEarlyNum":0,"notReadNum":1,
            "readButNotDecidedNum":1,"joinName":["张三","李四"],"leaveName":["王五"],"readButNotDecidedName":["钱七"]}]}}""")
        server.answer("POST/api/meeting/secondNotice", """{"code":200,"success":true,"data":true}""")
        com.normelia.module_meeting.activity.AttendingSituationActivity.start(MainJobs.caller(), "g1")
        val page = MainJobs.open(com.normelia.module_meeting.activity.AttendingSituationActivity::class.java, MainJobs.started()!!)
        assertTrue(MainJobs.await(server, "GET/api/meeting/statistics").query().contains("meetingGuid=g1"))
        // Unread names come from totalNoReadName at the top level, while the other names come from
        // the notice's own lists; the assert below needs all of them.
        MainJobs.waitUntil("the attendance") { MainJobs.texts(page).containsAll(listOf("2人", "1人", "HY-001")) }
        // who comes, who is on leave, who read it without answering, and who has not read it yet
        assertTrue(MainJobs.texts(page).toString(), MainJobs.texts(page).containsAll(listOf("张三", "李四", "王五", "钱七", "赵六")))
        // Tapping tvNotice sends the second notice straight away, with no confirm dialog in
        // between.
        MainJobs.click(page.binding.tvNotice)
        assertTrue(MainJobs.await(server, "POST/api/meeting/secondNotice").query().contains("meetingGuid=g1"))
    }
}
