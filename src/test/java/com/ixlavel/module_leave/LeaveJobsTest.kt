/*
 * Drives the leave module through Robolectric against the StandIn rule's server, which answers
 * each request from canned JSON registered under a method-and-path key. The one test registers
 * every answer first, signs in, routes to the leave page and builds the activity from the intent
 * the router started. It then walks the page's bottom tabs in order: the launched list and its
 * new-request button, the manager grid of approval entries, and the user's leave for the year.
 * Each check waits with MainJobs.waitUntil, because the page fills in from server replies rather
 * than at once.
 */
package com.ixlavel.module_leave

import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.normelia.module.attendance.activity.ApproveActivity
import com.normelia.module.attendance.activity.LaunchActivity
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import q.rorbin.badgeview.QBadgeView
import com.normelia.module.attendance.R as AttendanceR

/** The leave page at `/leave/Main` with its three tabs. */
@RunWith(RobolectricTestRunner::class)
class LeaveJobsTest {

    @get:Rule val standIn = StandIn()
    private val server get() = standIn.server

    @Test
    fun launchedApprovalsEntryGridWithCountsAndYearlyLeave() {
        server.answer("GET/attendance/exgence/launch", """{"code":200,"success":true,"data":{"total":1,"hasNextPage":false,"list":[
            |{"guid":"E1","exgenceTypeName":"年假","applyTime":"2026-03-01 10:00","auditStatus":0,"isAdopt":-1}]}}""".trimMargin())
        // The 3 answered here is the number the badge on the first manager cell is awaited to show
        // further down.
        server.answer("GET/attendance/exgence/startwithListSize", """{"code":200,"success":true,"data":3}""")
        server.answer("GET/attendance/exgence/confirmeListSize", """{"code":200,"success":true,"data":0}""")
        // Each entry of type is itself a JSON string, escaped inside the array, so it is decoded a
        // second time; its num "5" is expected back on screen as "5天".
        server.answer("GET/attendance/leave/month", """{"code":200,"success":true,"data":{"type":[
            |"{\"name\":\"年假\",\"num\":\"5\",\"list\":[{\"name\":\"2026-03-02 至 2026-03-06\"}]}"]}}""".trimMargin())
        MainJobs.signIn()
        ARouter.getInstance().build(RoutePath.LEAVE_MAIN).navigation(MainJobs.caller())
        // Routing only records an intent; the page is built from that started intent by
        // MainJobs.open, so it receives whatever the route put in it.
        val page = MainJobs.open(MainActivity::class.java, MainJobs.started()!!)

        MainJobs.waitUntil("my launched approval") { MainJobs.texts(page).contains("年假") }
        // "new request" of the leave tile opens the leave form, not the attendance's fill-card form
        MainJobs.click(page.findViewById(R.id.bt_launch))
        val form = MainJobs.open(LaunchActivity::class.java, MainJobs.started()!!)
        assertEquals("请假申请", form.title)
        assertEquals("请假原因", MainJobs.text(form, AttendanceR.id.tv_key))
        assertTrue(form.findViewById<android.view.View>(AttendanceR.id.ll_start_date).isShown)

        val tabs = page.findViewById<BottomNavigationView>(R.id.leave_bottom_navigation)
        MainJobs.tapTab(tabs, R.id.leave_item_manager)
        // The manager tab's content is a fragment, so its grid is looked up inside
        // ManagerFragment's view; first() fails the test if that fragment is not attached.
        val grid = page.supportFragmentManager.fragments.first { it is com.ixlavel.module_leave.fragment.ManagerFragment }
            .requireView().findViewById<RecyclerView>(AttendanceR.id.recyclerView)
        MainJobs.waitUntil("the count on 待我审批") {
            // Yields null until cell 0 is bound and carries a QBadgeView, so the wait keeps
            // polling until the badge reads the answered 3.
            grid.findViewHolderForAdapterPosition(0)?.itemView?.let { MainJobs.first<QBadgeView>(it)?.badgeNumber } == 3
        }
        assertTrue(MainJobs.texts(grid).containsAll(listOf("待我审批", "我已审批")))
        MainJobs.click(grid.findViewHolderForAdapterPosition(0)!!.itemView)
        val approvals = MainJobs.started()!!
        assertEquals(ApproveActivity::class.java.name, approvals.component!!.className)
        assertEquals("待我审批", approvals.getStringExtra("type"))

        MainJobs.tapTab(tabs, R.id.leave_item_mine)
        // Switching to the mine tab must send the month request with a query that starts with
        // year= before the totals appear.
        assertTrue(MainJobs.await(server, "GET/attendance/leave/month").query().startsWith("year="))
        MainJobs.waitUntil("the year's leave") { MainJobs.texts(page).containsAll(listOf("年假", "5天")) }
    }
}
