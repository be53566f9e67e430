/*
 * Checks the special-meeting module's main screen under Robolectric. It signs in and registers
 * canned answers for the sent and received meeting lists. It routes to the module and waits until
 * rows from both lists are shown. It then takes the first sent row, checks that its edit action is
 * hidden, taps its detail action and checks that the started intent targets DetailActivity with
 * that row's id.
 */
package com.normelia.module_special_meeting

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import com.normelia.module_special_meeting.activity.DetailActivity
import com.normelia.module_special_meeting.fragment.SpecialMeetingListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The lists: the meetings sent and received; a sent meeting's detail opens. */
@RunWith(RobolectricTestRunner::class)
class SpecialMeetingJobsTest {

    @get:Rule val standIn = StandIn()
    /**
     * When a test fails, this prints every request the server received as key and query, so the
     * log shows which calls the screens made.
     */
    @get:Rule val dump = object : org.junit.rules.TestWatcher() {
        override fun failed(e: Throwable, d: org.junit.runner.Description) = println("REQUESTS " + standIn.server.requests().map { it.key() + "?" + it.query() })
    }
    private val server get() = standIn.server

    @Test
    fun sentAndReceivedMeetings() {
        MainJobs.signIn()
        // The answers are registered before the screen is routed to, so they are in place for its
        // first list requests.
        server.answer("GET/api/SpecialMeeting/GetSendMeetingList", """{"code":200,"success":true,"data":{"dataCount":1,"hasNextPage":false,"dataList":[
            {"id":"s1","meetingName":"防汛专题会","attendDeptNames":"水务科、应急办","publishTime":"2026-03-01 09:00:00","meetingState":1,"isDelete":false}]}}""")
        server.answer("GET/api/SpecialMeeting/GetRecieveMeetingList", """{"code":200,"success":true,"data":{"dataCount":1,"hasNextPage":false,"dataList":[
            {"id":"r1","meetingName":"安全生产专题会","meetingTime":"2026-03-05 14:00","meetingAddress":"二楼","sendDeptName":"安监科","endTime":"2026-03-04 17:00:00"}]}}""")
        ARouter.getInstance().build(RoutePath.SPECIAL_MEETING_MAIN).navigation(MainJobs.caller())
        val main = MainJobs.open(MainActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("both lists") { MainJobs.texts(main).containsAll(listOf("防汛专题会", "水务科、应急办", "安全生产专题会")) }

        // single() fails the test unless exactly one SpecialMeetingListFragment is attached to the
        // main screen.
        val sent = main.supportFragmentManager.fragments.filterIsInstance<SpecialMeetingListFragment>().single()
        val row = MainJobs.first<androidx.recyclerview.widget.RecyclerView>(sent.requireView())!!.findViewHolderForAdapterPosition(0)!!.itemView
        // The answered sent row has meetingState 1, and for that row the test expects the edit
        // action to be hidden.
        assertEquals(View.GONE, row.findViewById<View>(R.id.tvEdit).visibility)
        MainJobs.click(row.findViewById(R.id.tvDetail))
        val started = MainJobs.started()!!
        assertEquals(DetailActivity::class.java.name, started.component!!.className)
        // The extra under DetailActivity.ID must be the id of the tapped row, s1, not r1 from the
        // received list.
        assertEquals("s1", started.getStringExtra(DetailActivity.ID))
    }
}
