package com.normelia.module.work

import android.content.Intent
import android.widget.TextView
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import com.normelia.module.work.activity.DocDetailActivity
import com.normelia.module.work.constant.WorkData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Archive, key supervision (the reminder to handle) and convert-info from the document detail. */
@RunWith(RobolectricTestRunner::class)
class WorkDetailActionsTest {

    @get:Rule
    val standIn = StandIn()

    /** The list number is process-wide; the module's home resets it when it closes. */
    @After
    fun resetDocItem() = WorkData.setDocItem(0)

    private val ok = """{"code":200,"success":true,"data":null}"""

    /** Opens the detail of document d-1 (of [docType], with [flags] on the document) from the list numbered [docItem]. */
    private fun detail(docItem: Int, docType: Int, flags: String, config: String = "{}"): DocDetailActivity {
        standIn.server.answer("GET/api/NewDoc/GetDocDetailAppNew", """{"code":200,"success":true,"data":{"docType":$docType,$flags
            "docData":{},"keyValue":{"标题${'$'}1":"关于防汛工作的通知","来文单位${'$'}2":"应急局"},"logs":[],"ff":[]}}""")
        standIn.server.answer("GET/api/InterfaceConfig/GetInterfaceConfig", """{"code":200,"success":true,"data":$config}""")
        standIn.server.answer("GET/api/NewDoc/GetAttachContents", """{"code":200,"success":true,"data":[]}""")
        standIn.server.answer("GET/api/NewDoc/GetFrontAuditAttaches", """{"code":200,"success":true,"data":[]}""")
        ConfigUtils.setUser(MainJobs.signIn().apply { deptId = 339 })
        WorkData.setDocItem(docItem)
        val page = MainJobs.open(DocDetailActivity::class.java, Intent(RuntimeEnvironment.getApplication(), DocDetailActivity::class.java)
            .putExtra("Id", "d-1").putExtra("Title", "关于防汛工作的通知").putExtra("DocType", docType))
        MainJobs.waitUntil("detail rows") { MainJobs.find(page.window.decorView, "应急局") != null }
        return page
    }

    @Test
    fun lastStepIsArchived() {
        standIn.server.answer("POST/api/NewDoc/Archive", ok)
        // The to-do list (item 1); the last step, which may archive.
        val page = detail(1, 1, """"canDo":true,"lastStep":true,"nowStep":{"id":"s-9","stepName":"归档","isCanArchives":true},""")
        val edit = page.findViewById<TextView>(R.id.btnEdit)
        assertEquals("归档", edit.text.toString())
        MainJobs.click(edit)
        val body = MainJobs.await(standIn.server, "POST/api/NewDoc/Archive").bodyText()
        assertTrue(body, body.contains("\"docId\":\"d-1\"") && body.contains("\"nowStepId\":\"s-9\"") && body.contains("\"nowApp\":7"))
        MainJobs.waitForToast("操作成功")
    }

    @Test
    fun directorMarksDocForKeySupervision() {
        standIn.server.answer("POST/api/NewDoc/KeyOversee", ok)
        // The interface config names the signed-in user as the director.
        val page = detail(1, 2, """"canDo":true,"nowStep":{"id":"s-2","stepName":"局长审批"},""", """{"directorUserId":7}""")
        MainJobs.click(page.findViewById(R.id.btnSupervise))
        MainJobs.clickInDialog("确认")
        val body = MainJobs.await(standIn.server, "POST/api/NewDoc/KeyOversee").bodyText()
        assertTrue(body, body.contains("\"docId\":\"d-1\"") && body.contains("\"docType\":2") &&
            body.contains("\"userId\":7") && body.contains("\"deptId\":339"))
        MainJobs.waitForToast("操作成功")
    }

    @Test
    fun infoInApprovalIsConvertedToReceived() {
        standIn.server.answer("POST/api/NewDoc/TransInfoToRecieve", ok)
        // The "in approval" list (item 11) with an information document (type 4).
        val page = detail(11, 4, """"nowStep":{"id":"s-2","stepName":"办公室审核"},""")
        MainJobs.click(page.findViewById(R.id.btnTrans))
        val body = MainJobs.await(standIn.server, "POST/api/NewDoc/TransInfoToRecieve").bodyText()
        assertEquals("""{"docId":"d-1"}""", body)
        MainJobs.waitForToast("操作成功")
    }
}
