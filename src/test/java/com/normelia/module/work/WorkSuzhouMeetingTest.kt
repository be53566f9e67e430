/*
 * Drives the Suzhou meeting flow from start to end. With the menu answer true, the More tab shows
 * the Suzhou meeting tile, and the tile starts SuzhouMeetingActivity. A pending meeting is opened
 * and received, then a received meeting is opened and forwarded. Answers for the detail and the
 * two POSTs are registered just before the page that calls them opens, and each step waits for a
 * text or a request count before it acts. The signed-in user's deptId is set to 339 and stored, so
 * the forward body can be checked for it.
 */
package com.normelia.module.work

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import com.normelia.module.work.activity.SuzhouMeetingActivity
import com.normelia.module.work.activity.SuzhouMeetingDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Suzhou meetings: opened from the More tab's tile, received while pending, forwarded to the workflow once received. */
@RunWith(RobolectricTestRunner::class)
class WorkSuzhouMeetingTest {

    @get:Rule
    val standIn = StandIn()

    /**
     * This body is shared by both POSTs, since the test checks what is sent and not what comes
     * back.
     */
    private val ok = """{"code":200,"success":true,"data":"ok"}"""

    /**
     * Builds a one-page list answer: dataCount is the number of rows given and hasNextPage is
     * false. For example, rows() with no items gives an empty list with count 0, and one item
     * gives count 1.
     */
    private fun rows(vararg items: String) =
        """{"code":200,"success":true,"data":{"dataCount":${items.size},"hasNextPage":false,"dataList":[${items.joinToString(",")}]}}"""

    private fun tapRow(page: Activity, text: String) {
        MainJobs.waitUntil("row \"$text\"") { MainJobs.find(page.window.decorView, text) != null }
        var v: View = MainJobs.find(page.window.decorView, text)!!
        // Stops at the first ancestor with a click listener or at the item view whose parent is
        // the RecyclerView, whichever comes first. A row clicked through its item view is
        // therefore still tapped.
        while (!v.hasOnClickListeners() && v.parent !is RecyclerView) v = v.parent as View
        MainJobs.click(v)
    }

    @Test
    fun suzhouMeetingIsReceivedThenForwarded() {
        // The home asks for to-dos when it opens, and an empty list keeps that page without rows.
        standIn.server.answer("GET/api/NewDoc/GetToDoMatters", rows())
        standIn.server.answer("GET/api/SuzhouDoc/IsShowSuzhouDocMenu", """{"code":200,"success":true,"data":true}""")
        standIn.server.answer("GET/api/SuzhouDoc/GetSuzhouToRecieveMeetingList", rows(
            """{"uniqueId":"mt-1","title":"全市防汛工作会议","address":"市政府三楼会议室","sendTime":"2026-12-03 08:30:00"}"""))
        standIn.server.answer("GET/api/SuzhouDoc/GetSuzhouRecievedMeetingList", rows(
            """{"uniqueId":"mt-2","title":"应急演练部署会","address":"应急指挥中心","recieveTime":"2026-12-04 14:00:00"}"""))
        // signIn() returns the user, which gets deptId 339 and is stored through
        // ConfigUtils.setUser. The forward body is later checked for this deptId.
        ConfigUtils.setUser(MainJobs.signIn().apply { deptId = 339 })
        ARouter.getInstance().build(RoutePath.WORK_MAIN).navigation(MainJobs.caller())
        val main = MainJobs.open(MainActivity::class.java, MainJobs.started()!!)
        MainJobs.tapTab(main.window.decorView.findViewById<BottomNavigationView>(R.id.bnv_bottom_navigation), R.id.item_more)
        MainJobs.idle()
        val tileText = main.getString(R.string.work_text_shuzhou_hy)
        MainJobs.waitUntil("tile $tileText") { MainJobs.find(main.window.decorView, tileText) != null }
        var tile: View = MainJobs.find(main.window.decorView, tileText)!!
        // Same climb as WorkPages.moreTile: from the tile's text up to the clickable tile.
        while (!tile.hasOnClickListeners()) tile = tile.parent as View
        MainJobs.click(tile)
        val intent = MainJobs.started()!!
        assertEquals(SuzhouMeetingActivity::class.java.name, intent.component!!.className)

        val lists = MainJobs.open(SuzhouMeetingActivity::class.java, intent)
        tapRow(lists, "全市防汛工作会议")
        assertTrue(MainJobs.texts(lists).contains("市政府三楼会议室"))
        // Registered after the pending row is tapped but before the detail page is opened, since
        // that page makes the request.
        standIn.server.answer("GET/api/SuzhouDoc/GetMeetingDetail", """{"code":200,"success":true,"data":{"body":{"businessData":{
            "title":"全市防汛工作会议","address":"市政府三楼会议室","time":"2026-12-05 09:00","leader":"王市长","presenter":"应急局",
            "meetingObject":"各区应急局局长","content":"部署汛期防御工作","attachments":[]}}}}""")
        standIn.server.answer("POST/api/SuzhouDoc/SuzhouToRecievedMeeting", ok)
        val pending = MainJobs.open(SuzhouMeetingDetailActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("meeting fields") { MainJobs.find(pending.window.decorView, "王市长") != null }
        assertTrue(MainJobs.texts(pending).containsAll(listOf("各区应急局局长", "部署汛期防御工作", "2026-12-05 09:00")))
        // The detail is requested with the uniqueId of the tapped pending row, mt-1.
        assertTrue(standIn.server.requests("GET/api/SuzhouDoc/GetMeetingDetail")[0].query().contains("uniqueId=mt-1"))
        // A pending meeting shows the receive button and hides the forward button.
        assertEquals(View.GONE, pending.findViewById<View>(R.id.btnForwarding).visibility)
        MainJobs.click(pending.findViewById(R.id.btnReceive))
        val post = MainJobs.await(standIn.server, "POST/api/SuzhouDoc/SuzhouToRecievedMeeting").bodyText()
        assertTrue(post, post.contains("\"mt-1\""))
        MainJobs.waitForToast("签收成功")
        // Two requests for the pending list means the first load plus one reload after the
        // receipt.
        MainJobs.waitUntil("pending list reloaded") { standIn.server.requests("GET/api/SuzhouDoc/GetSuzhouToRecieveMeetingList").size == 2 }

        // Switching to the received tab retitles the page, which the next assertion reads.
        MainJobs.tapTab(lists.findViewById<BottomNavigationView>(R.id.bottomNavigation), R.id.item_have_receive_meeting)
        MainJobs.idle()
        assertEquals("已收通知", lists.title.toString())
        tapRow(lists, "应急演练部署会")
        standIn.server.answer("POST/api/SuzhouDoc/TransSuzhouMeetingToWj", ok)
        val received = MainJobs.open(SuzhouMeetingDetailActivity::class.java, MainJobs.started()!!)
        // The forward button being shown is the sign, in this test, that the received detail has
        // loaded.
        MainJobs.waitUntil("received detail") { received.findViewById<View>(R.id.btnForwarding).isShown }
        assertEquals(View.GONE, received.findViewById<View>(R.id.btnReceive).visibility)
        MainJobs.click(received.findViewById(R.id.btnForwarding))
        val body = MainJobs.await(standIn.server, "POST/api/SuzhouDoc/TransSuzhouMeetingToWj").bodyText()
        // The body must carry the received meeting's uniqueId mt-2, the deptId 339 set at sign-in
        // and userId 7.
        assertTrue(body, body.contains("\"uniqueId\":\"mt-2\"") && body.contains("\"deptId\":339") && body.contains("\"userId\":7"))
        // The forward result shows in a dialog, not a toast, so the test searches the current
        // dialog's window for the message.
        MainJobs.waitUntil("forwarded dialog") { MainJobs.dialog()?.let { MainJobs.find(it.window!!.decorView, "转发成功，请至待办中或审批中处理文件") } != null }
    }
}
