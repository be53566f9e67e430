/*
 * Takes template-drafted documents from the to-do row to the approval page. detailFromToDo queues
 * every answer the home and the detail page ask for, opens the home, taps the row and opens
 * DocDetailActivity. approvalFromToDo then waits for a chosen button, taps it, and opens
 * DocApprovalActivity from the intent that was started. One test agrees a middle step through
 * SpecailSubmit. The other picks a step in WorkFlowStepsActivity, passes that page's result back
 * to the approval page by hand, and then posts Reissue.
 */
package com.normelia.module_smart_emergency

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import com.normelia.module_smart_emergency.activity.DocApprovalActivity
import com.normelia.module_smart_emergency.activity.DocDetailActivity
import com.normelia.module_smart_emergency.activity.WorkFlowStepsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Documents drafted from a template (the department's config "isSendDocCustomize"): a middle step is
 * agreed or not (special submit), the last step is signed again for a chosen step (reissue, "补签").
 */
@RunWith(RobolectricTestRunner::class)
class SmartEmergencySubmitTest {

    @get:Rule
    val standIn = StandIn()

    /**
     * This title is served both in the to-do row and in the detail's keyValue, and the row is
     * found by it.
     */
    private val title = "关于应急物资采购的请示"

    /** The detail page of the to-do row, then the approval page its [button] starts. */
    private fun approvalFromToDo(lastStep: Boolean, button: Int): DocApprovalActivity {
        // The detail sets isLastStep and lastStep to the same value. nowStep is s-2, whose
        // writeFields is opinion2. The workflow steps are s-1 and then s-3, and s-3 carries opUser
        // 21. The ${'$'} puts a literal dollar sign into the raw string, so the key reads 标题$1 and
        // no template is started.
        val detail = detailFromToDo(standIn.server, """{"isSendDocCustomize":true}""", 1, title, """{"docType":1,
            "docData":{"draftUserName":"李科员","draftUserId":12},"keyValue":{"标题${'$'}1":"$title"},
            "isCanDo":true,"canDo":true,"isLastStep":$lastStep,"lastStep":$lastStep,
            "nowStep":{"id":"s-2","stepName":"科室审核","processType":"","writeFields":"opinion2"},"nextStep":{"id":"s-3","stepName":"局长审批"},
            "nextUserIds":[],"nextUserNames":[],
            "workFlowSteps":[{"id":"s-1","stepName":"拟稿"},{"id":"s-3","stepName":"局长审批","opUser":"21","opUserName":"李局长"}],"logs":[],"ff":[]}""")
        // Waits until the button is shown before tapping it. The middle-step test passes btnEdit
        // and the last-step test passes btnApproval.
        MainJobs.waitUntil("approval button") { detail.window.decorView.findViewById<View>(button)?.isShown == true }
        MainJobs.click(detail.window.decorView.findViewById(button))
        val asked = MainJobs.started()!!
        assertEquals(DocApprovalActivity::class.java.name, asked.component!!.className)
        return MainJobs.open(DocApprovalActivity::class.java, asked)
    }

    @Test
    fun middleStepIsAgreedBySpecialSubmit() {
        standIn.server.answer("POST/api/ZfbSendDoc/SpecailSubmit", """{"code":200,"success":true,"data":null}""")
        val approval = approvalFromToDo(lastStep = false, button = R.id.btnEdit)
        val root = approval.window.decorView
        // For a middle step the page offers agree and hides commit.
        assertTrue(root.findViewById<View>(R.id.btnAgree).isShown && !root.findViewById<View>(R.id.btnCommit).isShown)
        MainJobs.click(root.findViewById(R.id.btnAgree))
        val body = MainJobs.await(standIn.server, "POST/api/ZfbSendDoc/SpecailSubmit").bodyText()
        // The test typed nothing, yet the body must hold doc id d-5 from the row, nowStepId s-2,
        // isAgree true, the opinion "同意。" and the field name opinion2 taken from writeFields.
        assertTrue(body, body.contains("\"docId\":\"d-5\"") && body.contains("\"nowStepId\":\"s-2\"") && body.contains("\"isAgree\":true")
                && body.contains("同意。") && body.contains("opinion2"))
        MainJobs.waitForToast("操作成功")
        // After the success toast the approval page must have set RESULT_OK as its result.
        assertEquals(Activity.RESULT_OK, shadowOf(approval).resultCode)
    }

    @Test
    fun lastStepIsReissuedToThePickedStep() {
        standIn.server.answer("POST/api/ZfbSendDoc/Reissue", """{"code":200,"success":true,"data":null}""")
        val approval = approvalFromToDo(lastStep = true, button = R.id.btnApproval)
        val root = approval.window.decorView
        // For a last step the approval page is titled "补签".
        assertEquals("补签", approval.title.toString())
        assertTrue(root.findViewById<View>(R.id.btnRetroactive).isShown && !root.findViewById<View>(R.id.btnCommit).isShown)
        MainJobs.click(root.findViewById(R.id.btnRetroactive))
        // Reissue is refused with a toast while no next step has been picked.
        assertEquals("请选择下一步流程", MainJobs.lastToast())

        MainJobs.click(root.findViewById(R.id.rlNextStep))
        // Tapping rlNextStep starts the steps page for a result. The shadow returns that pending
        // request, and its intent opens the steps page.
        val asked = shadowOf(approval).nextStartedActivityForResult
        val steps = MainJobs.open(WorkFlowStepsActivity::class.java, asked.intent)
        MainJobs.waitUntil("step rows") { MainJobs.find(steps.window.decorView, "局长审批") != null }
        // Child 1 is the second row. With s-1 and s-3 served, this picks "局长审批", which is s-3.
        MainJobs.click(steps.window.decorView.findViewById<RecyclerView>(R.id.rcvSteps).getChildAt(1))
        // Hands the steps page's result code and intent to the approval page, as it would receive
        // them in onActivityResult.
        shadowOf(approval).receiveResult(asked.intent, shadowOf(steps).resultCode, shadowOf(steps).resultIntent)
        MainJobs.idle()
        MainJobs.click(root.findViewById(R.id.btnRetroactive))
        val body = MainJobs.await(standIn.server, "POST/api/ZfbSendDoc/Reissue").bodyText()
        // nowStepId must be the picked s-3, not the current s-2, and 21 is s-3's opUser.
        assertTrue(body, body.contains("\"docId\":\"d-5\"") && body.contains("\"nowStepId\":\"s-3\"") && body.contains("21"))
        // Reissue must have been the only path taken: no special submit was sent.
        assertTrue(standIn.server.requests("POST/api/ZfbSendDoc/SpecailSubmit").isEmpty())
    }
}

/**
 * Opens the module from its home tile as a signed-in user (admin of department 339 if [admin]), taps its one to-do row
 * "d-5" ([docType], [title]) and opens the detail page that starts; [config] is the department's interface config,
 * [doc] the document's detail.
 */
internal fun detailFromToDo(s: standin.StandInServer, config: String, docType: Int, title: String, doc: String, admin: Boolean = false): DocDetailActivity {
    // config is spliced into the JSON as it stands, so callers must pass a JSON object.
    s.answer("GET/api/InterfaceConfig/GetInterfaceConfig", """{"code":200,"success":true,"data":$config}""")
    s.answer("GET/api/HistoryDb/GetHistoryDbList", """{"code":200,"success":true,"data":{"dataCount":0,"dataList":[]}}""")
    s.answer("GET/api/SuzhouDoc/IsShowSuzhouDocMenu", """{"code":200,"success":true,"data":false}""")
    s.answer("GET/api/SysUser/GetUserAppInfo", """{"code":200,"success":true,"data":{}}""")
    s.answer("GET/api/NewDoc/IsDirector", """{"code":200,"success":true,"data":false}""")
    s.answer("GET/api/NewDoc/GetAttachContents", """{"code":200,"success":true,"data":[]}""")
    s.answer("GET/api/NewDoc/GetFrontAuditAttaches", """{"code":200,"success":true,"data":[]}""")
    // One to-do row with docId d-5, the id that the later request bodies are checked for.
    s.answer("GET/api/NewDoc/GetToDoMatters", """{"code":200,"success":true,"data":{"dataCount":1,"hasNextPage":false,"dataList":[
        {"docId":"d-5","docTitle":"$title","docType":$docType,"createTime":"2026-12-01 09:00","hasFavor":false}]}}""")
    s.answer("GET/api/NewDoc/GetDocDetailAppNew", """{"code":200,"success":true,"data":$doc}""")
    // signIn returns the user. The admin fields are set on it before ConfigUtils stores it.
    com.normelia.module.common.utils.ConfigUtils.setUser(MainJobs.signIn().apply { if (admin) { intIsAdmin = 1; deptId = 339 } })
    ARouter.getInstance().build(RoutePath.SMART_EMERGENCY_MAIN).navigation(MainJobs.caller())
    val main = MainJobs.open(MainActivity::class.java, MainJobs.started()!!)
    MainJobs.waitUntil("to-do row") { MainJobs.find(main.window.decorView, title) != null }
    var row: View = MainJobs.find(main.window.decorView, title)!!
    // Climbs to the first ancestor that holds rl_item. The tap then goes to rl_item itself, which
    // opens the detail.
    while (row.findViewById<View>(R.id.rl_item) == null) row = row.parent as View
    MainJobs.click(row.findViewById(R.id.rl_item))
    return MainJobs.open(DocDetailActivity::class.java, MainJobs.started()!!)
}
