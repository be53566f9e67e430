/*
 * Checks the special-session module's main screen under Robolectric. With canned answers for the
 * sent and received lists, it routes to the module and waits until both lists show their rows. It
 * then taps the first sent row and checks that a DetailActivity is requested with that row's id.
 */
package com.normelia.module_special_session

import com.alibaba.android.arouter.launcher.ARouter
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import com.normelia.module_special_session.activity.DetailActivity
import com.normelia.module_special_session.fragment.SpecialSessionListFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The lists: the sessions sent and received; a sent session's detail opens. */
@RunWith(RobolectricTestRunner::class)
class SpecialSessionJobsTest {

    @get:Rule val standIn = StandIn()
    /**
     * When a test fails, this prints each recorded request as key and query, so the log shows
     * which calls were made.
     */
    @get:Rule val dump = object : org.junit.rules.TestWatcher() {
        override fun failed(e: Throwable, d: org.junit.runner.Description) = println("REQUESTS " + standIn.server.requests().map { it.key() + "?" + it.query() })
    }
    /**
     * This is a getter, so every use reads the server of the current rule instance.
     */
    private val server get() = standIn.server

    @Test
    fun sentAndReceivedSessions() {
        MainJobs.signIn()
        server.answer("GET/api/SpecialMeeting/GetSendMeetingList", """{"code":200,"success":true,"data":{"dataCount":1,"hasNextPage":false,"dataList":[
            {"id":"s1","meetingName":"两会专报一","attendDeptNames":"办公室","publishTime":"2026-03-01 09:00:00","meetingState":1,"isDelete":false}]}}""")
        server.answer("GET/api/SpecialMeeting/GetRecieveMeetingList", """{"code":200,"success":true,"data":{"dataCount":1,"hasNextPage":false,"dataList":[
            {"id":"r1","meetingName":"两会专报二","meetingTime":"2026-03-05 14:00","sendDeptName":"政研室","endTime":"2026-03-04 17:00:00"}]}}""")
        // The test goes through the route, as the app does, and then opens the activity from the
        // intent that the routing started.
        ARouter.getInstance().build(RoutePath.SPECIAL_SESSION_MAIN).navigation(MainJobs.caller())
        val main = MainJobs.open(MainActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("both lists") { MainJobs.texts(main).containsAll(listOf("两会专报一", "办公室", "两会专报二")) }

        val sent = main.supportFragmentManager.fragments.filterIsInstance<SpecialSessionListFragment>().single()
        // Here the whole first row is tapped, and the detail should open from that tap.
        MainJobs.click(MainJobs.first<androidx.recyclerview.widget.RecyclerView>(sent.requireView())!!.findViewHolderForAdapterPosition(0)!!.itemView)
        val started = MainJobs.started()!!
        assertEquals(DetailActivity::class.java.name, started.component!!.className)
        // The extra must be s1, the sent row's id.
        assertEquals("s1", started.getStringExtra(DetailActivity.ID))
    }
}
