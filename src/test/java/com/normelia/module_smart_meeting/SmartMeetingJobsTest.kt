package com.normelia.module_smart_meeting

import com.alibaba.android.arouter.launcher.ARouter
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import com.normelia.module_smart_meeting.activity.DetailActivity
import com.normelia.module_smart_meeting.fragment.AuditIssuesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The lists: issues to audit, my reported issues and the meetings open for registration; an issue to audit opens. */
@RunWith(RobolectricTestRunner::class)
class SmartMeetingJobsTest {

    @get:Rule val standIn = StandIn()
    @get:Rule val dump = object : org.junit.rules.TestWatcher() {
        override fun failed(e: Throwable, d: org.junit.runner.Description) = println("REQUESTS " + standIn.server.requests().map { it.key() + "?" + it.query() })
    }
    private val server get() = standIn.server

    /**
     * Each name becomes an entry whose id is i followed by its index, so the first is i0.
     * dataCount equals the number of names, and hasNextPage is false.
     */
    private fun issues(vararg names: String) = """{"code":200,"success":true,"data":{"dataCount":${names.size},"hasNextPage":false,"dataList":[${
        names.mapIndexed { i, n -> """{"id":"i$i","issueName":"$n","reportingDeptName":"财务科","submitTime":"2026-03-01 09:00:00","state":1}""" }.joinToString(",")}]}}"""

    @Test
    fun theThreeListsAndAnIssueToAudit() {
        MainJobs.signIn()
        server.answer("GET/api/SmartMeeting/GetTodoList", issues("预算调整议题"))
        server.answer("GET/api/SmartMeeting/GetMyApplyList", issues("人事任免议题"))
        server.answer("GET/api/SmartMeeting/GetUsableMeetingList", """{"code":200,"success":true,"data":{"dataCount":1,"hasNextPage":false,"dataList":[
            {"id":"m1","meetingName":"第3次主任会议","meetingTime":"2026-03-10 09:00","meetingAddress":"一楼会议室"}]}}""")
        ARouter.getInstance().build(RoutePath.SMART_MEETING_MAIN).navigation(MainJobs.caller())
        val main = MainJobs.open(MainActivity::class.java, MainJobs.started()!!)
        // Texts from all three lists are expected on the main page without switching tabs.
        MainJobs.waitUntil("the lists") { MainJobs.texts(main).containsAll(listOf("预算调整议题", "人事任免议题", "第3次主任会议")) }
        assertTrue(MainJobs.await(server, "GET/api/SmartMeeting/GetTodoList").query().contains("UserId=7"))

        // single() fails the test unless exactly one AuditIssuesFragment is among the attached
        // fragments.
        val audit = main.supportFragmentManager.fragments.filterIsInstance<AuditIssuesFragment>().single()
        MainJobs.click(audit.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)
        val started = MainJobs.started()!!
        assertEquals(DetailActivity::class.java.name, started.component!!.className)
        assertEquals("i0", started.getStringExtra(DetailActivity.ID))
        // The false default in getBooleanExtra means a missing IS_APPLY extra fails this check
        // rather than passing.
        assertTrue(started.getBooleanExtra(DetailActivity.IS_APPLY, false))
    }
}
