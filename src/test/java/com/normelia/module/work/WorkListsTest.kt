/*
 * Covers the module's bottom-tab lists and the QZF entry: batch signing on the to-read tab, the
 * done list under "more", the keyword search tab, and the QZF pending list down to its approval
 * page. openWork answers every request the main page makes on start-up with empty data, signs in,
 * follows the WORK_MAIN route and switches to the requested tab; each test then registers the one
 * list it cares about. Rows are found by their text and clicked through their rl_item container,
 * and checks read the started intent's class and extras. A null lastToast after loading is used as
 * proof that parsing did not fail.
 */
package com.normelia.module.work

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import com.normelia.module.work.activity.DocDetailActivity
import com.normelia.module.work.activity.DocSearchCurrentActivity
import com.normelia.module.work.activity.HaveDoneActivity
import com.normelia.module.work.activity.QZFDocApprovalActivity
import com.normelia.module.work.activity.QZFDocDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The to-read tab with batch signing, a "more" list, the search tab, and the QZF entry's pending list and detail. */
@RunWith(RobolectricTestRunner::class)
class WorkListsTest {

    /**
     * JUnit only sees rules on public members, so the annotation goes on the getter of this Kotlin
     * property.
     */
    @get:Rule
    val standIn = StandIn()

    /**
     * An empty first page, used to quiet the start-up lists that no test here looks at.
     */
    private val empty = """{"code":200,"success":true,"data":{"dataCount":0,"dataList":[]}}"""

    /** One row as the list services send it (the bean reads the Chinese keys). */
    private fun rows(subject: String) = """{"code":200,"success":true,"data":{"dataCount":1,"hasNextPage":false,"dataList":[
        {"id":"r-1","fbId":"fb-1","flag":"收文","文件主题":"$subject","日期":"2026-12-01 09:00","部门":"办公室","字号":"办〔2026〕9号","docType":2,"hasFavor":false}]}}"""

    private fun openWork(tab: Int): MainActivity {
        // Every endpoint the main page and its tabs call on start-up is answered, so none of them
        // fails and leaves an error toast behind.
        standIn.server.answer("GET/api/NewDoc/GetToDoMatters", empty)
        standIn.server.answer("GET/api/InterfaceConfig/GetInterfaceConfig", """{"code":200,"success":true,"data":{}}""")
        standIn.server.answer("GET/api/HistoryDb/GetHistoryDbList", empty)
        standIn.server.answer("GET/api/SuzhouDoc/IsShowSuzhouDocMenu", """{"code":200,"success":true,"data":false}""")
        standIn.server.answer("GET/api/SysUser/GetUserAppInfo", """{"code":200,"success":true,"data":{}}""")
        MainJobs.signIn()
        ARouter.getInstance().build(RoutePath.WORK_MAIN).navigation(MainJobs.caller())
        val main = MainJobs.open(MainActivity::class.java, MainJobs.started()!!)
        // Tapping the tab through the BottomNavigationView runs the same listener a user's tap
        // would.
        MainJobs.tapTab(main.window.decorView.findViewById<BottomNavigationView>(R.id.bnv_bottom_navigation), tab)
        // Idling lets the new tab's fragment attach and send its first request.
        MainJobs.idle()
        return main
    }

    private fun tapRow(page: Activity, text: String) {
        var v: View = MainJobs.find(page.window.decorView, text) ?: throw AssertionError("no \"$text\" in ${MainJobs.texts(page)}")
        // The climb stops at the first ancestor that is or contains rl_item, the container the
        // adapter listens on.
        while (v.findViewById<View>(R.id.rl_item) == null) v = v.parent as View
        MainJobs.click(v.findViewById(R.id.rl_item))
    }

    @Test
    fun toReadListIsSignedInBatch() {
        standIn.server.answer("GET/api/NewDoc/GetToDoDoc", rows("关于节日值班的通知"))
        standIn.server.answer("PUT/api/NewDoc/BatchSigning", """{"code":200,"success":true,"data":null}""")
        val main = openWork(R.id.item_to_be_read)
        MainJobs.waitUntil("to-read row") { MainJobs.find(main.window.decorView, "关于节日值班的通知") != null }
        // No toast means the row was parsed and shown without any error being reported.
        assertEquals(null, MainJobs.lastToast())
        // This endpoint spells the parameter userId in lower case, unlike the to-do list's UserId.
        assertTrue(standIn.server.requests("GET/api/NewDoc/GetToDoDoc")[0].query().contains("userId=7"))

        // The right-hand text in the title bar switches the list into selection mode.
        MainJobs.click(main.window.decorView.findViewById(R.id.tvRightText))
        tapRow(main, "关于节日值班的通知")
        // In selection mode a row tap only selects, so no document page is started.
        assertTrue(MainJobs.started() == null)
        MainJobs.click(main.window.decorView.findViewById(R.id.tvSign))
        // Batch signing asks for confirmation first; the PUT goes out only after the dialog's
        // confirm button.
        MainJobs.clickInDialog("确认")
        val put = MainJobs.await(standIn.server, "PUT/api/NewDoc/BatchSigning")
        // The body lists the selected rows by fbId, quoted as a string.
        assertTrue(put.bodyText(), put.bodyText().contains("\"fb-1\""))
    }

    @Test
    fun moreOpensDoneListAndItsDocument() {
        standIn.server.answer("GET/api/Read/GetHaveDoneListNew", rows("年度工作总结"))
        val main = openWork(R.id.item_more)
        // The tile is looked up by its string resource, so the test follows any change to the
        // label text.
        MainJobs.waitUntil("more tiles") { MainJobs.find(main.window.decorView, main.getString(R.string.work_text_doc_have_done)) != null }
        var tile: View = MainJobs.find(main.window.decorView, main.getString(R.string.work_text_doc_have_done))!!
        // The text sits inside the tile, so the climb stops at the ancestor with the click
        // listener.
        while (!tile.hasOnClickListeners()) tile = tile.parent as View
        MainJobs.click(tile)
        val done = MainJobs.open(HaveDoneActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("done row") { MainJobs.find(done.window.decorView, "年度工作总结") != null }
        assertEquals(null, MainJobs.lastToast())
        tapRow(done, "年度工作总结")
        val opened = MainJobs.started()!!
        assertEquals(DocDetailActivity::class.java.name, opened.component!!.className)
        // The row's id r-1 becomes the detail page's Id extra.
        assertEquals("r-1", opened.getStringExtra("Id"))
    }

    @Test
    fun searchTabFindsDocsByKeyword() {
        standIn.server.answer("GET/api/Read/GetDocList", rows("防汛应急预案"))
        val main = openWork(R.id.item_search)
        // The search form only shows once the tab has switched, so the test waits until the button
        // is actually visible.
        MainJobs.waitUntil("search form") { main.window.decorView.findViewById<View>(R.id.btnSearch)?.isShown == true }
        main.window.decorView.findViewById<EditText>(R.id.etKeyword).setText("防汛")
        MainJobs.click(main.window.decorView.findViewById(R.id.btnSearch))
        val found = MainJobs.open(DocSearchCurrentActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("result row") { MainJobs.find(found.window.decorView, "防汛应急预案") != null }
        assertEquals(null, MainJobs.lastToast())
        // The keyword travels percent-encoded, so the query is decoded before matching its Chinese
        // text.
        val asked = java.net.URLDecoder.decode(standIn.server.requests("GET/api/Read/GetDocList")[0].query(), "UTF-8")
        // Search sends the user id under the name UserGuid.
        assertTrue(asked, asked.contains("SearchKeyword=防汛") && asked.contains("UserGuid=7"))
    }

    @Test
    fun qzfEntryListsPendingDocsForApproval() {
        standIn.server.answer("GET/api/Doc/ToDoList", """{"code":200,"success":true,"data":{"dataCount":1,"hasNextPage":false,"dataList":[
            {"id":"q-1","title":"关于区域协同的请示","fileNum":"区〔2026〕4号","time":"2026-12-01 09:00:00"}]}}""")
        standIn.server.answer("GET/api/Doc/HaveDoneList", empty)
        MainJobs.signIn()
        // The QZF entry has its own route and main page, separate from WORK_MAIN.
        ARouter.getInstance().build(RoutePath.QZFFW_MAIN).navigation(MainJobs.caller())
        val main = MainJobs.open(QZFMainActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("pending row") { MainJobs.find(main.window.decorView, "关于区域协同的请示") != null }
        tapRow(main, "关于区域协同的请示")
        val opened = MainJobs.started()!!
        assertEquals(QZFDocDetailActivity::class.java.name, opened.component!!.className)
        assertEquals("q-1", opened.getStringExtra("Id"))
        // Rows from the pending list open the detail with approval allowed.
        assertTrue(opened.getBooleanExtra("can_approval", false))

        // The detail offers approval alone (not yet the last step), which opens the approval page.
        standIn.server.answer("GET/api/Doc/GetDocDetail", """{"code":200,"success":true,"data":{"keyValue":{"标题${'$'}1":"关于区域协同的请示",
            "来文单位${'$'}2":"发改委"},"isCanDo":true,"isLastStep":false,"isFirstStep":false,"nowStep":{"id":"s-2","stepName":"分管领导审核"}}}""")
        standIn.server.answer("GET/api/Doc/GetAttach", """{"code":200,"success":true,"data":[]}""")
        standIn.server.answer("GET/api/Doc/GetApproveRecords", """{"code":200,"success":true,"data":[]}""")
        val detail = MainJobs.open(QZFDocDetailActivity::class.java, opened)
        MainJobs.waitUntil("detail rows") { MainJobs.find(detail.window.decorView, "发改委") != null }
        // Every action button is checked for visibility, so any extra one that shows makes the
        // list differ from the single expected id.
        val shown = listOf(R.id.btnApproval, R.id.btnArchive, R.id.btnEdit, R.id.btnReject, R.id.btnSupervise, R.id.btnTrans)
            .filter { detail.findViewById<View>(it).isShown }
        assertEquals(listOf(R.id.btnApproval), shown)
        MainJobs.click(detail.findViewById(R.id.btnApproval))
        // Approval is started for a result, so it is read from the shadow's next
        // started-for-result record and not from MainJobs.started().
        assertEquals(QZFDocApprovalActivity::class.java.name, shadowOf(detail).nextStartedActivityForResult.intent.component!!.className)
    }
}
