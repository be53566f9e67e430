/*
 * Robolectric tests of the emergency information screens: the main lists, the detail opened with
 * an InformationBean and a MainType, receipt, withdrawal, receipt records, and a list whose load
 * fails. item builds one row's JSON. bean parses that same JSON into an InformationBean, so a
 * detail can open without going through a list, and detail signs in before starting
 * DetailActivity. Answers are registered by method and path before the screen that asks for them
 * opens, and the dump rule prints all recorded requests when a test fails.
 */
package com.ixlavel.module_emergency

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.ixlavel.module_emergency.activity.DetailActivity
import com.ixlavel.module_emergency.activity.RecordDetailActivity
import com.ixlavel.module_emergency.bean.InformationBean
import com.ixlavel.module_emergency.enum_.MainType
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import android.content.Intent

/** Emergency information to collect, received and sent; detail, receipt, withdrawal, receipt records. */
@RunWith(RobolectricTestRunner::class)
class EmergencyJobsTest {

    @get:Rule val standIn = StandIn()
    @get:Rule val dump = object : org.junit.rules.TestWatcher() {
        override fun failed(e: Throwable, d: org.junit.runner.Description) = println("REQUESTS " + standIn.server.requests().map { it.key() + "?" + it.query() })
    }
    private val server get() = standIn.server

    /**
     * recvStatus defaults to 0/3, and the other fields are the texts that the list and detail
     * tests look for on screen.
     */
    private fun item(guid: String, title: String, recvStatus: String = "0/3") =
        """{"guid":"$guid","title":"$title","reportTime":"2026-03-01 08:00:00","reportDepartmentName":"应急办","issue":"第3期",
           "article":"暴雨预警","recvDepartmentName":"办公室","recvStatus":"$recvStatus"}"""

    private fun detail(type: MainType, info: InformationBean): DetailActivity {
        MainJobs.signIn()
        DetailActivity.startActivity(MainJobs.caller(), type, info)
        return MainJobs.open(DetailActivity::class.java, MainJobs.started()!!)
    }

    /**
     * Parsing item's JSON gives the bean the same fields a list row carries, always with guid g1.
     */
    private fun bean(recvStatus: String) = com.alibaba.fastjson.JSON.parseObject(item("g1", "暴雨预警通知", recvStatus), InformationBean::class.java)

    @Test
    fun theThreeListsAndADetailWithItsFiles() {
        MainJobs.signIn()
        server.answer("POST/emergency_server/articleRecord/waitReceive",
            """{"code":200,"success":true,"data":{"total":1,"hasNextPage":false,"obj":[${item("g1", "暴雨预警通知")}]}}""")
        server.answer("POST/emergency_server/articleSend/everSend",
            """{"code":200,"success":true,"data":{"total":1,"hasNextPage":false,"obj":[${item("g2", "防汛值班表", "1/3")}]}}""")
        server.answer("POST/emergency_server/articleRecord/selectFile/g1",
            """{"code":200,"success":true,"data":[{"fileName":"预案.pdf","accessory":"a/预案.pdf"}]}""")
        ARouter.getInstance().build(RoutePath.EMERGENCY_MAIN).navigation(MainJobs.caller())
        val page = MainJobs.open(MainActivity::class.java, MainJobs.started()!!)
        // Both the to-collect and the received lists post to waitReceive, told apart by status=0
        // and status=1 in the form body, so two requests mean both have asked.
        MainJobs.waitUntil("the lists") { server.requests("POST/emergency_server/articleRecord/waitReceive").size == 2 }
        val statuses = server.requests("POST/emergency_server/articleRecord/waitReceive").map { it.bodyText() }
        assertTrue(statuses.toString(), statuses.any { it.contains("status=0") } && statuses.any { it.contains("status=1") })
        MainJobs.waitUntil("the rows") { MainJobs.texts(page).contains("暴雨预警通知") }
        assertTrue(MainJobs.texts(page).contains("应急办"))

        // The first RecyclerView in the window is taken as the to-collect list, whose first row is
        // g1.
        val rows = MainJobs.first<RecyclerView>(page.window.decorView)!!
        MainJobs.click(rows.findViewHolderForAdapterPosition(0)!!.itemView)
        val detail = MainJobs.open(DetailActivity::class.java, MainJobs.started()!!)
        // The detail asks selectFile/g1 for its files, so the file name appearing shows that the
        // guid reached the detail.
        MainJobs.waitUntil("the attachment") { MainJobs.texts(detail).contains("预案.pdf") }
        assertTrue(MainJobs.texts(detail).containsAll(listOf("暴雨预警", "第3期", "办公室")))
    }

    /** A received item opens (it used to stop the app) and offers neither receipt nor withdrawal. */
    @Test
    fun aReceivedItemOpensWithoutActions() {
        server.answer("POST/emergency_server/articleRecord/selectFile/g1", """{"code":200,"success":true,"data":[]}""")
        val page = detail(MainType.RECEIVED, bean("1/3"))
        // Waiting for the file request lets the detail finish its setup before the buttons are
        // checked.
        MainJobs.await(server, "POST/emergency_server/articleRecord/selectFile/g1")
        assertEquals(View.GONE, page.binding.btnReceive.visibility)
        assertEquals(View.GONE, page.binding.btnBack.visibility)
    }

    @Test
    fun receiptIsConfirmed() {
        server.answer("POST/emergency_server/articleRecord/updateRecord", """{"code":200,"success":true,"data":"ok"}""")
        val page = detail(MainType.COLLECTED, bean("0/3"))
        assertEquals(View.VISIBLE, page.binding.btnReceive.visibility)
        MainJobs.click(page.binding.btnReceive)
        val body = MainJobs.await(server, "POST/emergency_server/articleRecord/updateRecord").bodyText()
        assertTrue(body, body.contains("articleId=g1") && body.contains("receiverId=7"))
        // A successful receipt closes the detail.
        MainJobs.waitUntil("closing") { page.isFinishing }
    }

    /** A sent item can be withdrawn only while no unit has received it ("0/…"). */
    @Test
    fun aSentItemIsWithdrawnOnlyBeforeAnyReceipt() {
        // With 2/3 received the withdraw button is disabled; with 0/3 a tap posts to delete/g1 and
        // the detail closes.
        assertFalse(detail(MainType.SENT, bean("2/3")).binding.btnBack.isEnabled)
        server.answer("POST/emergency_server/articleSend/delete/g1", """{"code":200,"success":true,"data":"ok"}""")
        val page = detail(MainType.SENT, bean("0/3"))
        MainJobs.click(page.binding.btnBack)
        MainJobs.await(server, "POST/emergency_server/articleSend/delete/g1")
        MainJobs.waitUntil("closing") { page.isFinishing }
    }

    @Test
    fun receiptRecordsOfASentItem() {
        server.answer("POST/emergency_server/articleRecord/selectRecord",
            """{"code":200,"success":true,"data":[{"departmentName":"财务科","receiverName":"李四","receiveTime":"2026-03-01 09:00:00"}]}""")
        // Under SENT, llType opens RecordDetailActivity, which asks selectRecord with status 0 and
        // with status 1; both get the same answer, so 财务科 also fills tvNoReceive.
        val page = detail(MainType.SENT, bean("1/3"))
        MainJobs.click(page.binding.llType)
        val records = MainJobs.open(RecordDetailActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("the records") { MainJobs.texts(records).contains("李四") && records.binding.tvNoReceive.text.isNotEmpty() }
        assertEquals("财务科", records.binding.tvNoReceive.text.toString())
        val sent = server.requests("POST/emergency_server/articleRecord/selectRecord").map { it.bodyText() }
        assertTrue(sent.toString(), sent.contains("articleId=g1&status=0") && sent.contains("articleId=g1&status=1"))
    }

    /** A list the server refuses shows its message and the load-failed mask, whose retry loads the first page again. */
    @Test
    fun aListThatFailsToLoadOffersARetry() {
        MainJobs.signIn()
        // Only waitReceive fails here, and everSend answers an empty list, so the toast and mask
        // can only come from the waitReceive tab.
        server.answer("POST/emergency_server/articleRecord/waitReceive", """{"code":500,"success":false,"message":"服务繁忙"}""")
        server.answer("POST/emergency_server/articleSend/everSend", """{"code":200,"success":true,"data":{"total":0,"hasNextPage":false,"obj":[]}}""")
        ARouter.getInstance().build(RoutePath.EMERGENCY_MAIN).navigation(MainJobs.caller())
        val page = MainJobs.open(MainActivity::class.java, MainJobs.started()!!)
        MainJobs.waitForToast("服务繁忙")
        // The first ListFragment is taken as the tab that asks waitReceive with status=0.
        val tab = page.supportFragmentManager.fragments.filterIsInstance<com.ixlavel.module_emergency.fragment.ListFragment>().first()
        MainJobs.waitUntil("the mask") { tab.binding.maskview.visibility == View.VISIBLE }

        // The answer is replaced before the retry tap, so the retry gets a row, and status=0 on
        // the last request shows that the retry reloaded the same tab.
        server.answer("POST/emergency_server/articleRecord/waitReceive",
            """{"code":200,"success":true,"data":{"total":1,"hasNextPage":false,"obj":[${item("g1", "暴雨预警通知")}]}}""")
        MainJobs.click(tab.binding.maskview.findViewById(com.normelia.module.common.R.id.mask_op))
        MainJobs.waitUntil("the rows") { MainJobs.texts(tab.requireView()).contains("暴雨预警通知") }
        assertTrue(server.requests("POST/emergency_server/articleRecord/waitReceive").last().bodyText().contains("status=0"))
    }
}
