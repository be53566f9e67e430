/*
 * Drives the document detail page under Robolectric against scripted server answers and checks the
 * bodies that its actions post. detail() registers the four GET answers the page loads and signs
 * in a user of department 339. It then sets the process-wide list number through
 * WorkData.setDocItem, opens DocDetailActivity for d-1 and waits until the sender value is drawn.
 * The @After hook puts that number back to 0, so each test starts from the same state. The
 * approval-list test reaches its list through the module home and the more tab, then opens two
 * documents from that same list in turn, re-registering the detail answer before each tap.
 */
package com.normelia.module.work

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import com.normelia.module.work.activity.DocDetailActivity
import com.normelia.module.work.activity.SaveFileNumActivity
import com.normelia.module.work.activity.SignedActivity
import com.normelia.module.work.constant.WorkData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Archive, key supervision (the reminder to handle), and the "in approval" list's convert-info and file number, from the document detail. */
@RunWith(RobolectricTestRunner::class)
class WorkDetailActionsTest {

    /**
     * The rule's server answers by method plus path and keeps the requests for later reading, so
     * every answer a page needs is registered before that page opens.
     */
    @get:Rule
    val standIn = StandIn()

    /** The list number is process-wide; the module's home resets it when it closes. */
    @After
    fun resetDocItem() = WorkData.setDocItem(0)

    /**
     * Success envelope with null data, for calls where the test only needs a successful reply.
     */
    private val ok = """{"code":200,"success":true,"data":null}"""

    /** Opens the detail of document d-1 (of [docType], with [flags] on the document) from the list numbered [docItem]. */
    private fun detail(docItem: Int, docType: Int, flags: String, config: String = "{}"): DocDetailActivity {
        // flags is spliced in between docType and docData, so it must end with a comma. The
        // keyValue keys carry a $-number suffix, written as ${'$'} because a bare $ would start a
        // Kotlin string template. The 来文单位 value 应急局 is what the wait below looks for.
        standIn.server.answer("GET/api/NewDoc/GetDocDetailAppNew", """{"code":200,"success":true,"data":{"docType":$docType,$flags
            "docData":{},"keyValue":{"标题${'$'}1":"关于防汛工作的通知","来文单位${'$'}2":"应急局"},"logs":[],"ff":[]}}""")
        // config becomes the data object of the interface config and defaults to an empty object;
        // the supervision test passes directorUserId 7 here.
        standIn.server.answer("GET/api/InterfaceConfig/GetInterfaceConfig", """{"code":200,"success":true,"data":$config}""")
        standIn.server.answer("GET/api/NewDoc/GetAttachContents", """{"code":200,"success":true,"data":[]}""")
        standIn.server.answer("GET/api/NewDoc/GetFrontAuditAttaches", """{"code":200,"success":true,"data":[]}""")
        // Department 339 comes back later as deptId in the KeyOversee body.
        ConfigUtils.setUser(MainJobs.signIn().apply { deptId = 339 })
        // Set before the page opens, so the list number is already in place when the activity
        // starts; the archive and supervision tests both pass 1.
        WorkData.setDocItem(docItem)
        val page = MainJobs.open(DocDetailActivity::class.java, Intent(RuntimeEnvironment.getApplication(), DocDetailActivity::class.java)
            .putExtra("Id", "d-1").putExtra("Title", "关于防汛工作的通知").putExtra("DocType", docType))
        // The test waits for a keyValue value to be drawn rather than for a fixed time, so the
        // detail answer has been handled before any button is touched.
        MainJobs.waitUntil("detail rows") { MainJobs.find(page.window.decorView, "应急局") != null }
        return page
    }

    @Test
    fun lastStepIsArchived() {
        // Registered before the page opens, alongside the GET answers that detail() adds.
        standIn.server.answer("POST/api/NewDoc/Archive", ok)
        // The to-do list (item 1); the last step, which may archive.
        val page = detail(1, 1, """"canDo":true,"lastStep":true,"nowStep":{"id":"s-9","stepName":"归档","isCanArchives":true},""")
        // With lastStep true and isCanArchives on the current step, the edit button is expected to
        // read 归档.
        val edit = page.findViewById<TextView>(R.id.btnEdit)
        assertEquals("归档", edit.text.toString())
        MainJobs.click(edit)
        val body = MainJobs.await(standIn.server, "POST/api/NewDoc/Archive").bodyText()
        // The body must name the document d-1, the step id s-9 taken from nowStep in the detail
        // answer, and nowApp 7. A failed assert shows the whole body as its message.
        assertTrue(body, body.contains("\"docId\":\"d-1\"") && body.contains("\"nowStepId\":\"s-9\"") && body.contains("\"nowApp\":7"))
        // The toast is waited for rather than read once, because it follows the asynchronous reply
        // to the POST.
        MainJobs.waitForToast("操作成功")
    }

    @Test
    fun directorMarksDocForKeySupervision() {
        // The supervision POST answer is registered before the page opens.
        standIn.server.answer("POST/api/NewDoc/KeyOversee", ok)
        // The interface config names the signed-in user as the director.
        val page = detail(1, 2, """"canDo":true,"nowStep":{"id":"s-2","stepName":"局长审批"},""", """{"directorUserId":7}""")
        // Tapping supervise opens a confirmation dialog, and the POST is awaited only after 确认 is
        // tapped there.
        MainJobs.click(page.findViewById(R.id.btnSupervise))
        MainJobs.clickInDialog("确认")
        val body = MainJobs.await(standIn.server, "POST/api/NewDoc/KeyOversee").bodyText()
        // docType 2 comes from the detail answer, userId 7 matches the directorUserId in the
        // config, and deptId 339 is the signed-in user's department set in detail().
        assertTrue(body, body.contains("\"docId\":\"d-1\"") && body.contains("\"docType\":2") &&
            body.contains("\"userId\":7") && body.contains("\"deptId\":339"))
        MainJobs.waitForToast("操作成功")
    }

    /** One row of the "in approval" list. */
    private fun row(id: String, title: String, docType: Int) =
        """{"id":"$id","title":"$title","time":"2026-12-01 09:00","docNumber":"","docType":$docType,"isFavorite":false,"isTopOne":false}"""

    /** Taps the list row that shows [text] (the adapter listens on its rl_item). */
    private fun tapRow(page: Activity, text: String) {
        // Rows are bound asynchronously, so the test waits for the text before it walks the view
        // tree.
        MainJobs.waitUntil("row \"$text\"") { MainJobs.find(page.window.decorView, text) != null }
        // The walk starts from the view that shows the row's text.
        var v: View = MainJobs.find(page.window.decorView, text)!!
        // Climbs parent by parent until a view contains an rl_item, because the click listener
        // sits on rl_item and not on the text. If no ancestor has one, the cast of the window
        // root's parent to View throws.
        while (v.findViewById<View>(R.id.rl_item) == null) v = v.parent as View
        MainJobs.click(v.findViewById(R.id.rl_item))
    }

    /** The "more" tab's 审批中 tile as an office admin: an information is converted, a received document's number saved. */
    @Test
    fun approvalListOffersConvertAndFileNumber() {
        // The home and its tabs call these GETs when they start, and each gets an empty or false
        // answer, so only the approval list carries data.
        standIn.server.answer("GET/api/NewDoc/GetToDoMatters", """{"code":200,"success":true,"data":{"dataCount":0,"dataList":[]}}""")
        standIn.server.answer("GET/api/NewDoc/CheckIsLeader", """{"code":200,"success":true,"data":false}""")
        standIn.server.answer("GET/api/InterfaceConfig/GetInterfaceConfig", """{"code":200,"success":true,"data":{}}""")
        standIn.server.answer("GET/api/HistoryDb/GetHistoryDbList", """{"code":200,"success":true,"data":{"dataCount":0,"dataList":[]}}""")
        standIn.server.answer("GET/api/SuzhouDoc/IsShowSuzhouDocMenu", """{"code":200,"success":true,"data":false}""")
        standIn.server.answer("GET/api/SysUser/GetUserAppInfo", """{"code":200,"success":true,"data":{}}""")
        // Two rows: i-4 of docType 4, the information, and d-2 of docType 2, the received
        // document. hasNextPage false keeps the list to one page.
        standIn.server.answer("GET/api/NewDoc/GetApprovaling", """{"code":200,"success":true,"data":{"dataCount":2,"hasNextPage":false,"dataList":[
            ${row("i-4", "防汛值班信息", 4)},${row("d-2", "关于汛期物资调拨的请示", 2)}]}}""")
        standIn.server.answer("GET/api/NewDoc/GetAttachContents", """{"code":200,"success":true,"data":[]}""")
        standIn.server.answer("GET/api/NewDoc/GetFrontAuditAttaches", """{"code":200,"success":true,"data":[]}""")
        // Both POST answers are registered up front, because the one list page stays open while
        // both detail pages are visited.
        standIn.server.answer("POST/api/NewDoc/TransInfoToRecieve", """{"code":200,"success":true,"data":"ok"}""")
        standIn.server.answer("POST/api/NewDoc/SaveFileNum", """{"code":200,"success":true,"data":"ok"}""")
        // intIsAdmin 1 signs the user in as the office admin this test is about; deptId 339 is set
        // as in the other tests.
        ConfigUtils.setUser(MainJobs.signIn().apply { intIsAdmin = 1; deptId = 339 })
        // ARouter navigation records the start of the module home, and the next line opens the
        // activity from that recorded intent.
        ARouter.getInstance().build(RoutePath.WORK_MAIN).navigation(MainJobs.caller())
        val main = MainJobs.open(MainActivity::class.java, MainJobs.started()!!)
        // Switches to the more tab, then idles so that its tiles are laid out before
        // WorkPages.moreTile looks up the 审批中 tile.
        MainJobs.tapTab(main.window.decorView.findViewById<BottomNavigationView>(R.id.bnv_bottom_navigation), R.id.item_more)
        MainJobs.idle()
        val list = MainJobs.open(SignedActivity::class.java, WorkPages.moreTile(main, R.string.work_text_approvaling))
        assertEquals("审批中", list.title.toString())

        // The information (already classified, as the office's admin must do first): converted to a received document.
        standIn.server.answer("GET/api/NewDoc/GetDocDetailAppNew", """{"code":200,"success":true,"data":{"docType":4,
            "docData":{"docClassification":2},"keyValue":{"标题${'$'}1":"防汛值班信息","来文单位${'$'}2":"应急局"},"nowStep":{"id":"s-2","stepName":"办公室审核"},"logs":[],"ff":[]}}""")
        // GetDocDetailAppNew was answered again just above, so this tap opens the information i-4,
        // which has docClassification 2 and current step s-2.
        tapRow(list, "防汛值班信息")
        val info = MainJobs.open(DocDetailActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("info rows") { MainJobs.find(info.window.decorView, "应急局") != null }
        // The convert button is tapped on the information's detail page.
        MainJobs.click(info.findViewById(R.id.btnTrans))
        // The whole body must equal the tapped row's id and nothing else.
        assertEquals("""{"docId":"i-4"}""", MainJobs.await(standIn.server, "POST/api/NewDoc/TransInfoToRecieve").bodyText())
        MainJobs.waitForToast("操作成功")

        // The received document (already classified): its file number is saved and the detail shows it.
        standIn.server.answer("GET/api/NewDoc/GetDocDetailAppNew", """{"code":200,"success":true,"data":{"docType":2,
            "docData":{"docClassification":3},"keyValue":{"标题${'$'}1":"关于汛期物资调拨的请示","文件字号${'$'}2":"应〔2026〕1号"},
            "nowStep":{"id":"s-3","stepName":"办公室登记"},"logs":[],"ff":[]}}""")
        // The detail answer is replaced again before this tap, now with docType 2 and a 文件字号 field
        // in keyValue. The same list activity is reused.
        tapRow(list, "关于汛期物资调拨的请示")
        val doc = MainJobs.open(DocDetailActivity::class.java, MainJobs.started()!!)
        // Waits until the detail shows the file number from keyValue.
        MainJobs.waitUntil("doc rows") { MainJobs.find(doc.window.decorView, "应〔2026〕1号") != null }
        MainJobs.click(doc.findViewById(R.id.btnSaveFileNum))
        val number = MainJobs.open(SaveFileNumActivity::class.java, MainJobs.started()!!)
        // The number page is expected to open with the detail's current file number already filled
        // in.
        assertEquals("应〔2026〕1号", MainJobs.text(number, R.id.etRemark))
        // The field is overwritten with a new number before submitting.
        number.findViewById<EditText>(R.id.etRemark).setText("应〔2026〕7号")
        MainJobs.click(number.findViewById(R.id.btnSubmit))
        val body = MainJobs.await(standIn.server, "POST/api/NewDoc/SaveFileNum").bodyText()
        // The body must carry the new number and the id of the tapped row, d-2.
        assertTrue(body, body.contains("应〔2026〕7号") && body.contains("\"docId\":\"d-2\""))
        // The detail's GET answer still holds the old number, so the new number that is waited for
        // here cannot come from a reload of that answer.
        MainJobs.waitUntil("new number in the detail") { MainJobs.find(doc.window.decorView, "应〔2026〕7号") != null }
    }
}
