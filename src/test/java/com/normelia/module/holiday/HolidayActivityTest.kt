/*
 * Drives the leave home screen from route to detail. The pending list gets one canned row and the
 * handled list gets none, so only that row is drawn. The test navigates the route and opens the
 * started intent as the activity. It then checks the user guid on the pending request, the row's
 * texts, and the intent that a row tap starts.
 */
package com.normelia.module.holiday

import com.alibaba.android.arouter.launcher.ARouter
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.holiday.activity.HolidayActivity
import com.normelia.module.holiday.activity.HolidayDetailActivity
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The pending list opened from the home tile; a row opens its detail. */
@RunWith(RobolectricTestRunner::class)
class HolidayActivityTest {

    @get:Rule val standIn = StandIn()
    private val server get() = standIn.server

    /**
     * Wraps the given row objects in the paged envelope the list screens read. dataCount is the
     * number of rows, so list() with no rows gives a count of 0 and an empty dataList.
     */
    private fun list(vararg rows: String) =
        """{"code":200,"success":true,"data":{"dataCount":${rows.size},"hasNextPage":false,"pageIndex":1,"dataList":[${rows.joinToString(",")}]}}"""

    @Test
    fun pendingLeavesAreListedAndOpenTheirDetail() {
        server.answer("GET/api/Leave/GetUnhandledList", list(
            """{"leaveId":"L1","typeCode":"QSBBD","sendUserName":"王五","stepName":"处室审核","state":"审批中","status":1,"sendTime":"2026-12-01T09:00:00"}"""))
        server.answer("GET/api/Leave/GethandledList", list())
        MainJobs.signIn()
        // Navigation runs before open, so MainJobs.started() returns the intent that this route
        // produced.
        ARouter.getInstance().build(RoutePath.HOLIDAY_MAIN).navigation(MainJobs.caller())
        val activity = MainJobs.open(HolidayActivity::class.java, MainJobs.started()!!)

        val sent = MainJobs.await(server, "GET/api/Leave/GetUnhandledList")
        assertTrue(sent.query(), sent.query().contains("UserGuid=guid-7"))
        // The row is drawn only after the reply is bound, so the texts are polled. The second
        // expected text is what the screen shows for type code QSBBD.
        MainJobs.waitUntil("the pending row") {
            MainJobs.texts(activity).containsAll(listOf("王五的请假", "领导干部外出请示报备单", "处室审核"))
        }
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rcvHolidayList)
        MainJobs.click(list.findViewHolderForAdapterPosition(0)!!.itemView)
        val detail = MainJobs.started()!!
        assertEquals(HolidayDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("L1", detail.getStringExtra("key_leave_id"))
        assertEquals("value_from_unhandle", detail.getStringExtra("KEY_JUMP_FROM"))
    }
}
