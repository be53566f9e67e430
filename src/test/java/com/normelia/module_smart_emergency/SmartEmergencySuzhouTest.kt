/*
 * Covers the Suzhou document and meeting pages, reached from the More tab's tiles. openFromMore
 * serves the home's answers with the Suzhou menu flag true, signs in with deptId 339, opens the
 * home, switches to More and taps a tile, returning the intent that the tap started. Each flow
 * then opens a list page, taps a pending row, and receives it on the detail page, after which the
 * pending list is reloaded. It then switches that page's own tabs to the received list and
 * forwards a received item to the workflow. The last test opens an already forwarded document
 * directly.
 */
package com.normelia.module_smart_emergency

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import com.normelia.module_smart_emergency.activity.SuzhouDocDetailActivity
import com.normelia.module_smart_emergency.activity.SuzhouDocumentActivity
import com.normelia.module_smart_emergency.activity.SuzhouMeetingActivity
import com.normelia.module_smart_emergency.activity.SuzhouMeetingDetailActivity
import com.normelia.module_smart_emergency.enums.SuzhouDocReceiveType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Suzhou documents and meetings: opened from the More tab's tiles, received while pending, forwarded to the workflow once received. */
@RunWith(RobolectricTestRunner::class)
class SmartEmergencySuzhouTest {

    @get:Rule
    val standIn = StandIn()

    /**
     * The shared success answer for the receive and forward posts.
     */
    private val ok = """{"code":200,"success":true,"data":"ok"}"""

    /**
     * dataCount always equals the number of items joined in; two items give dataCount 2, and no
     * items give an empty page.
     */
    private fun rows(vararg items: String) =
        """{"code":200,"success":true,"data":{"dataCount":${items.size},"hasNextPage":false,"dataList":[${items.joinToString(",")}]}}"""

    /** Opens the module from its home tile, goes to More and taps the tile [label] (shown for users the service allows). */
    private fun openFromMore(label: Int): android.content.Intent {
        standIn.server.answer("GET/api/NewDoc/GetToDoMatters", rows())
        standIn.server.answer("GET/api/NewDoc/IsDirector", """{"code":200,"success":true,"data":false}""")
        // The menu flag is true, so both Suzhou tiles appear on More.
        standIn.server.answer("GET/api/SuzhouDoc/IsShowSuzhouDocMenu", """{"code":200,"success":true,"data":true}""")
        // deptId 339 is set before the user is stored, and the forward bodies are later checked
        // for it.
        MainJobs.signIn().apply { deptId = 339 }.also { com.normelia.module.common.utils.ConfigUtils.setUser(it) }
        ARouter.getInstance().build(RoutePath.SMART_EMERGENCY_MAIN).navigation(MainJobs.caller())
        val main = MainJobs.open(MainActivity::class.java, MainJobs.started()!!)
        MainJobs.tapTab(main.window.decorView.findViewById<BottomNavigationView>(R.id.bnv_bottom_navigation), R.id.item_more)
        MainJobs.idle()
        val text = main.getString(label)
        MainJobs.waitUntil("tile $text") { MainJobs.find(main.window.decorView, text) != null }
        // The first menu check must carry userId=7, the same id that the document forward later
        // sends.
        assertTrue(standIn.server.requests("GET/api/SuzhouDoc/IsShowSuzhouDocMenu")[0].query().contains("userId=7"))
        var tile: View = MainJobs.find(main.window.decorView, text)!!
        // Climbs from the label to its first ancestor with a click listener.
        while (!tile.hasOnClickListeners()) tile = tile.parent as View
        MainJobs.click(tile)
        // The intent is returned unopened, so each test can check its target class before opening
        // it.
        return MainJobs.started()!!
    }

    private fun tapRow(page: Activity, text: String) {
        MainJobs.waitUntil("row \"$text\"") { MainJobs.find(page.window.decorView, text) != null }
        var v: View = MainJobs.find(page.window.decorView, text)!!
        // Climbs to the RecyclerView's direct child, which is the row's item view.
        while (v.parent !is RecyclerView) v = v.parent as View
        MainJobs.click(v)
    }

    private fun tab(page: Activity, item: Int) {
        // Suzhou list pages have their own bottomNavigation, separate from the home's
        // bnv_bottom_navigation.
        MainJobs.tapTab(page.findViewById<BottomNavigationView>(R.id.bottomNavigation), item)
        MainJobs.idle()
    }

    @Test
    fun suzhouDocumentIsReceivedThenForwarded() {
        // Pending list: sz-1, which has a send number. Received list: sz-2, which has an empty
        // sendNo.
        standIn.server.answer("GET/api/SuzhouDoc/GetSuzhouToRecievedDocList", rows(
            """{"uniqueId":"sz-1","title":"关于防汛物资调拨的函","sendNo":"苏应急〔2026〕5号","sendTime":"2026-12-01 09:00:00","transWJ":false}"""))
        standIn.server.answer("GET/api/SuzhouDoc/GetSuzhouRecievedDocList", rows(
            """{"uniqueId":"sz-2","title":"关于应急值守的通知","sendNo":"","sendTime":"2026-12-02 10:00:00","transWJ":false}"""))
        val intent = openFromMore(R.string.smart_emergency_work_text_shuzhou)
        assertEquals(SuzhouDocumentActivity::class.java.name, intent.component!!.className)
        val lists = MainJobs.open(SuzhouDocumentActivity::class.java, intent)
        tapRow(lists, "关于防汛物资调拨的函")
        assertTrue(MainJobs.texts(lists).contains("苏应急〔2026〕5号"))
        // The first pending list request asks for page 1.
        assertTrue(standIn.server.requests("GET/api/SuzhouDoc/GetSuzhouToRecievedDocList")[0].query().contains("Page=1"))

        // Queued after the row tap but before the detail page is opened, because opening it asks
        // for the detail.
        standIn.server.answer("GET/api/SuzhouDoc/GetDocDetail", """{"code":200,"success":true,"data":{"body":{"businessData":{
            "sendNo":"苏应急〔2026〕5号","title":"关于防汛物资调拨的函","subject":"防汛物资","remark":"请于三日内回复","secretLevel":0,"archiveType":0,"publicLevel":0,"sendType":0,
            "mainDepts":[{"mainDeptName":"市应急管理局"}],"copyDepts":[{"copyDeptName":"市水务局"}],"assistDepts":[],"primaryDepts":[],
            "receiveDepts":[{"receiveDeptName":"办公室"}],"mainFile":[],"attachments":[]}}}}""")
        standIn.server.answer("POST/api/SuzhouDoc/SuzhouToRecievedDoc", ok)
        val pending = MainJobs.open(SuzhouDocDetailActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("document fields") { MainJobs.find(pending.window.decorView, "市应急管理局") != null }
        assertTrue(MainJobs.texts(pending).containsAll(listOf("关于防汛物资调拨的函", "市水务局", "请于三日内回复")))
        assertTrue(standIn.server.requests("GET/api/SuzhouDoc/GetDocDetail")[0].query().contains("uniqueId=sz-1"))
        // A pending document shows no forward button; only receive applies.
        assertEquals(View.GONE, pending.findViewById<View>(R.id.btnForwarding).visibility)
        MainJobs.click(pending.findViewById(R.id.btnReceive))
        // The receive body must carry sz-1 as a JSON string.
        assertTrue(MainJobs.await(standIn.server, "POST/api/SuzhouDoc/SuzhouToRecievedDoc").bodyText().contains("\"sz-1\""))
        MainJobs.waitForToast("签收成功")
        // A receipt makes the list ask for the pending page again, so two requests in total are
        // expected.
        MainJobs.waitUntil("pending list reloaded") { standIn.server.requests("GET/api/SuzhouDoc/GetSuzhouToRecievedDocList").size == 2 }

        tab(lists, R.id.item_have_receive_doc)
        // Switching the tab retitles the list page to "已收公文".
        assertEquals("已收公文", lists.title.toString())
        tapRow(lists, "关于应急值守的通知")
        // An empty sendNo is shown as "暂无字号".
        assertTrue(MainJobs.texts(lists).contains("暂无字号"))
        standIn.server.answer("POST/api/SuzhouDoc/TransSuzhouToWj", ok)
        val received = MainJobs.open(SuzhouDocDetailActivity::class.java, MainJobs.started()!!)
        // On a received document, forward appears and receive is gone.
        MainJobs.waitUntil("received detail") { received.findViewById<View>(R.id.btnForwarding).isShown }
        assertEquals(View.GONE, received.findViewById<View>(R.id.btnReceive).visibility)
        MainJobs.click(received.findViewById(R.id.btnForwarding))
        val body = MainJobs.await(standIn.server, "POST/api/SuzhouDoc/TransSuzhouToWj").bodyText()
        // The forward body must join the document's uniqueId with the signed-in deptId 339 and
        // userId 7.
        assertTrue(body, body.contains("\"uniqueId\":\"sz-2\"") && body.contains("\"deptId\":339") && body.contains("\"userId\":7"))
        // Forward success is reported in a dialog rather than a toast.
        MainJobs.waitUntil("forwarded dialog") { MainJobs.dialog()?.let { MainJobs.find(it.window!!.decorView, "转发成功，请至待办中或审批中处理文件") } != null }
    }

    @Test
    fun suzhouMeetingIsReceivedThenForwarded() {
        // Meeting lists: mt-1 is pending and mt-2 is received.
        standIn.server.answer("GET/api/SuzhouDoc/GetSuzhouToRecieveMeetingList", rows(
            """{"uniqueId":"mt-1","title":"全市防汛工作会议","address":"市政府三楼会议室","sendTime":"2026-12-03 08:30:00"}"""))
        standIn.server.answer("GET/api/SuzhouDoc/GetSuzhouRecievedMeetingList", rows(
            """{"uniqueId":"mt-2","title":"应急演练部署会","address":"应急指挥中心","sendTime":"2026-12-04 14:00:00"}"""))
        val intent = openFromMore(R.string.smart_emergency_work_text_shuzhou_hy)
        assertEquals(SuzhouMeetingActivity::class.java.name, intent.component!!.className)
        val lists = MainJobs.open(SuzhouMeetingActivity::class.java, intent)
        tapRow(lists, "全市防汛工作会议")
        assertTrue(MainJobs.texts(lists).contains("市政府三楼会议室"))

        standIn.server.answer("GET/api/SuzhouDoc/GetMeetingDetail", """{"code":200,"success":true,"data":{"body":{"businessData":{
            "title":"全市防汛工作会议","address":"市政府三楼会议室","time":"2026-12-05 09:00","leader":"王市长","presenter":"应急局",
            "meetingObject":"各区应急局局长","content":"部署汛期防御工作","attachments":[]}}}}""")
        standIn.server.answer("POST/api/SuzhouDoc/SuzhouToRecievedMeeting", ok)
        val pending = MainJobs.open(SuzhouMeetingDetailActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("meeting fields") { MainJobs.find(pending.window.decorView, "王市长") != null }
        // The meeting's time field must be shown as served.
        assertTrue(MainJobs.texts(pending).containsAll(listOf("各区应急局局长", "部署汛期防御工作", "2026-12-05 09:00")))
        assertTrue(standIn.server.requests("GET/api/SuzhouDoc/GetMeetingDetail")[0].query().contains("uniqueId=mt-1"))
        MainJobs.click(pending.findViewById(R.id.btnReceive))
        assertTrue(MainJobs.await(standIn.server, "POST/api/SuzhouDoc/SuzhouToRecievedMeeting").bodyText().contains("\"mt-1\""))
        MainJobs.waitForToast("签收成功")
        // As with documents, a receipt triggers a second request for the pending meeting list.
        MainJobs.waitUntil("pending list reloaded") { standIn.server.requests("GET/api/SuzhouDoc/GetSuzhouToRecieveMeetingList").size == 2 }

        tab(lists, R.id.item_have_receive_meeting)
        // The meeting page's received tab is titled "已收通知".
        assertEquals("已收通知", lists.title.toString())
        tapRow(lists, "应急演练部署会")
        standIn.server.answer("POST/api/SuzhouDoc/TransSuzhouMeetingToWj", ok)
        val received = MainJobs.open(SuzhouMeetingDetailActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("received detail") { received.findViewById<View>(R.id.btnForwarding).isShown }
        assertEquals(View.GONE, received.findViewById<View>(R.id.btnReceive).visibility)
        MainJobs.click(received.findViewById(R.id.btnForwarding))
        val body = MainJobs.await(standIn.server, "POST/api/SuzhouDoc/TransSuzhouMeetingToWj").bodyText()
        // The meeting forward body must carry mt-2 and the dept id 339.
        assertTrue(body, body.contains("\"mt-2\"") && body.contains("339"))
        MainJobs.waitUntil("forwarded dialog") { MainJobs.dialog()?.let { MainJobs.find(it.window!!.decorView, "转发成功，请至待办中或审批中处理文件") } != null }
    }

    @Test
    fun forwardedDocumentIsMarkedSo() {
        // A minimal detail with empty dept lists, since only the title and the button are checked.
        standIn.server.answer("GET/api/SuzhouDoc/GetDocDetail", """{"code":200,"success":true,"data":{"body":{"businessData":{
            "title":"关于应急值守的通知","mainDepts":[],"copyDepts":[],"assistDepts":[],"primaryDepts":[],"receiveDepts":[]}}}}""")
        MainJobs.signIn()
        // Opens the detail directly as received with isTransWJ true; no list page and no receipt
        // are involved.
        SuzhouDocDetailActivity.startActivity(MainJobs.caller(), "sz-2", SuzhouDocReceiveType.HAVE_RECEIVE, isTransWJ = true)
        val page = MainJobs.open(SuzhouDocDetailActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("title") { MainJobs.find(page.window.decorView, "关于应急值守的通知") != null }
        // With isTransWJ true, the forward button reads "已转发".
        assertEquals("已转发", page.findViewById<android.widget.TextView>(R.id.btnForwarding).text.toString())
    }
}
