/*
 * Drives the personnel module's detail screens under Robolectric, one test per screen and action.
 * Each test first gives the rule's server JSON replies for the detail fetch and the action's POST,
 * then saves the role list and signs in. It starts the activity through its own start helper and
 * builds the page from the intent that start produced. It then waits for the loaded state, clicks
 * the action and the dialog's confirm button, and checks the POST body or the toast. Replies and
 * roles are set before the page opens, because the fetch goes out once it opens.
 */
package com.normelia.module_hr

import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import com.normelia.module_hr.activity.DetailActivity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The personnel module (/hr/Main) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class HRJobsTest {

    @get:Rule val standIn = StandIn()
    /**
     * This is a getter rather than a stored value, so each use reads the rule's server as it is at
     * that moment.
     */
    private val server get() = standIn.server

    /** A plan detail (as its list row starts it); an auditor with the audit role passes it after confirming. */
    @Test
    fun planDetailPass() {
        // The reply has status 0 and isAuditer true, and the audit role is saved below; the empty
        // details array leaves the plan with no detail rows.
        server.answer("GET/api/RecruitingPlan/getRecruitmentPlanById",
            """{"code":200,"success":true,"data":{"id":12,"planTitle":"2026年春季招聘","groupName":"城投集团","status":0,"isAuditer":true,"details":[]}}""")
        server.answer("POST/api/RecruitingPlan/auditPass", """{"code":200,"success":true,"data":{}}""")
        // planAuditNeedsTheRole serves the same reply but saves only the add role, and there both
        // buttons stay hidden, so this role string is what makes them show.
        com.normelia.module_hr.utils.RolePermissionUtil.saveRoleList(arrayListOf("RecruitingPlanManageList:audit"))
        MainJobs.signIn()
        // The page is built from the intent that start produced, so it gets exactly the extras
        // start puts in, here the plan id 12.
        com.normelia.module_hr.activity.PlanDetailActivity.start(MainJobs.caller(), 12)
        val page = MainJobs.open(com.normelia.module_hr.activity.PlanDetailActivity::class.java, MainJobs.started()!!)
        // Across these tests, tvDelete going GONE is the sign that the plan has loaded, and
        // tvConfirm must then be showing.
        MainJobs.waitUntil("the pass button") { page.binding.tvDelete.visibility == android.view.View.GONE && page.binding.tvConfirm.isShown }

        MainJobs.click(page.binding.tvConfirm)
        // The confirm click only opens a dialog; the POST goes out after the dialog's 确定 button is
        // clicked.
        MainJobs.clickInDialog("确定")
        // The body is parsed as JSON to check that the id sent is the 12 passed to start.
        val sent = org.json.JSONObject(MainJobs.await(server, "POST/api/RecruitingPlan/auditPass").bodyText())
        assertEquals(12, sent.getInt("id"))
        MainJobs.waitForToast("操作成功")
    }

    /** Without the audit role the plan's pass and back buttons stay hidden. */
    @Test
    fun planAuditNeedsTheRole() {
        server.answer("GET/api/RecruitingPlan/getRecruitmentPlanById",
            """{"code":200,"success":true,"data":{"id":12,"planTitle":"2026年春季招聘","status":0,"isAuditer":true,"details":[]}}""")
        com.normelia.module_hr.utils.RolePermissionUtil.saveRoleList(arrayListOf("RecruitingPlanManageList:add"))
        MainJobs.signIn()
        com.normelia.module_hr.activity.PlanDetailActivity.start(MainJobs.caller(), 12)
        val page = MainJobs.open(com.normelia.module_hr.activity.PlanDetailActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("the detail") { page.binding.tvDelete.visibility == android.view.View.GONE }
        // The page's texts are the failure message, so a failing run prints what the page showed.
        assertTrue(MainJobs.texts(page).toString(), !page.binding.tvConfirm.isShown && !page.binding.tvReject.isShown)
    }

    /**
     * A plan whose detail has not come (the server has none) still offers its progress status: the status row opens
     * the statuses in the bottom popup, and the chosen one is sent with the typed explanation.
     */
    @Test
    fun planProgressStatusFromTheBottomPopup() {
        // No reply is set for getRecruitmentPlanById, so that fetch fails, while the status list
        // and the status change both answer.
        server.answer("GET/api/RecruitingPlan/getProgressStatusList", """{"code":200,"success":true,"data":[{"label":"进行中","value":2},{"label":"已完成","value":3}]}""")
        server.answer("POST/api/RecruitingPlan/modifyProgressStatus", """{"code":200,"success":true,"data":{}}""")
        MainJobs.signIn()
        com.normelia.module_hr.activity.PlanDetailActivity.start(MainJobs.caller(), 12)
        val page = MainJobs.open(com.normelia.module_hr.activity.PlanDetailActivity::class.java, MainJobs.started()!!)
        MainJobs.await(server, "GET/api/RecruitingPlan/getRecruitmentPlanById")
        // the plan is not served, so the page keeps the status and edit actions that a loaded plan hides
        MainJobs.waitUntil("the unanswered plan") { MainJobs.lastToast() == "请求错误，请稍后再试！" }
        // Before a status is picked, tapping tvEdit only shows the 请选择 toast and opens no dialog.
        MainJobs.click(page.binding.tvEdit)
        assertEquals("请选择", MainJobs.lastToast())

        MainJobs.click(page.binding.llStatus)
        MainJobs.waitUntil("the status popup") { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true }
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        // find returns the text view; walking up to the view whose parent is the RecyclerView
        // gives the list item, so the click lands on the row and not on its label.
        MainJobs.click(generateSequence(MainJobs.find(popup.contentView, "已完成")!!) { it.parent as? View }.first { it.parent is RecyclerView })
        assertEquals("已完成", page.binding.tvStatus.text.toString())
        // Picking a row copies its label into tvStatus and closes the popup.
        assertTrue(!popup.isShowing)
        MainJobs.click(page.binding.tvEdit)
        // The first EditText in the dialog's window is the explanation field.
        MainJobs.first<EditText>(MainJobs.dialog()!!.window!!.decorView)!!.setText("已全部到岗")
        MainJobs.clickInDialog("确定")
        val sent = org.json.JSONObject(MainJobs.await(server, "POST/api/RecruitingPlan/modifyProgressStatus").bodyText())
        assertEquals(12, sent.getInt("id"))
        // 3 is the value paired with 已完成 in the served list, so the picked row's value is sent,
        // not its label.
        assertEquals(3, sent.getInt("progressStatus"))
        assertEquals("已全部到岗", sent.getString("situationRemark"))
    }

    /** A transfer detail started for its confirmer (as the list row starts it); confirming sends the transfer's id. */
    @Test
    fun transferDetailConfirm() {
        // The empty role list means only the flags passed to start decide which buttons show.
        server.answer("GET/api/PersonnelTransfers/getPersonalInfo", """{"code":200,"success":true,"data":{"name":"王五","status":0,"personaldutys":[],"resumes":[],"personalRewardsAndPunishments":[]}}""")
        server.answer("POST/api/PersonnelTransfers/auditConfirmation", """{"code":200,"success":true,"data":{}}""")
        com.normelia.module_hr.utils.RolePermissionUtil.saveRoleList(arrayListOf())
        MainJobs.signIn()
        // With these four flags and status 0, only tvConfirm shows; tvAudit and tvDrawback stay
        // hidden.
        DetailActivity.start(MainJobs.caller(), 5, true, false, true, false)
        val page = MainJobs.open(DetailActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("the transfer") { page.binding.infoHeader.tvName.text.toString() == "王五" }
        assertTrue(page.binding.tvConfirm.isShown && !page.binding.tvAudit.isShown && !page.binding.tvDrawback.isShown)

        MainJobs.click(page.binding.tvConfirm)
        MainJobs.clickInDialog("确定")
        val sent = org.json.JSONObject(MainJobs.await(server, "POST/api/PersonnelTransfers/auditConfirmation").bodyText())
        assertEquals(5, sent.getInt("id"))
        MainJobs.waitForToast("操作成功")
    }

    /** A hiring approval detail (as its list row starts it); sending it back needs a reason, which is sent with the id. */
    @Test
    fun hiringApprovalBackNeedsAReason() {
        // With state 0 and isAuditer true, tvReject shows even though no role is saved.
        server.answer("GET/api/RecruitmentApproval/getRecruitmentApprovalById",
            """{"code":200,"success":true,"data":{"name":"赵六","state":0,"isAuditer":true}}""")
        server.answer("POST/api/RecruitmentApproval/auditBack", """{"code":200,"success":true,"data":{}}""")
        com.normelia.module_hr.utils.RolePermissionUtil.saveRoleList(arrayListOf())
        MainJobs.signIn()
        com.normelia.module_hr.activity.ApproveDetailActivity.start(MainJobs.caller(), 8)
        val page = MainJobs.open(com.normelia.module_hr.activity.ApproveDetailActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("the back button") { page.binding.tvReject.isShown }

        MainJobs.click(page.binding.tvReject)
        // Confirming with an empty reason sends nothing and shows the 请输入退回原因 toast, so tvReject
        // is tapped again to open a fresh dialog.
        MainJobs.clickInDialog("确定")
        assertEquals("请输入退回原因", MainJobs.lastToast())
        MainJobs.click(page.binding.tvReject)
        MainJobs.first<android.widget.EditText>(MainJobs.dialog()!!.window!!.decorView)!!.setText("学历不符")
        MainJobs.clickInDialog("确定")
        val sent = org.json.JSONObject(MainJobs.await(server, "POST/api/RecruitmentApproval/auditBack").bodyText())
        assertEquals(8, sent.getInt("id"))
        // The typed reason goes out as statusReason, next to the id 8.
        assertEquals("学历不符", sent.getString("statusReason"))
    }

    /** A staffing-scale request awaiting filing (started as its list row does) shows only "备案" to the auditor; filing sends its id. */
    @Test
    fun staffingScaleFiling() {
        // With status 4 and the audit role, tvConfirm reads 备案 and tvReject stays hidden.
        server.answer("GET/api/PersonalScaleApproval/getPersonalScaleApprovalById",
            """{"code":200,"success":true,"data":{"id":21,"unitName":"卫健委","applyAddScale":2,"status":4}}""")
        server.answer("POST/api/PersonalScaleApproval/recordFiling", """{"code":200,"success":true,"data":{}}""")
        com.normelia.module_hr.utils.RolePermissionUtil.saveRoleList(arrayListOf("PersonalScaleApprovalList:audit"))
        MainJobs.signIn()
        com.normelia.module_hr.activity.PersonalScaleApproveDetailActivity.start(MainJobs.caller(), 21)
        val page = MainJobs.open(com.normelia.module_hr.activity.PersonalScaleApproveDetailActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("the filing button") { page.binding.tvConfirm.isShown && page.binding.tvConfirm.text == "备案" }
        assertTrue(!page.binding.tvReject.isShown)

        MainJobs.click(page.binding.tvConfirm)
        MainJobs.clickInDialog("确定")
        assertEquals(21, org.json.JSONObject(MainJobs.await(server, "POST/api/PersonalScaleApproval/recordFiling").bodyText()).getInt("id"))
        // Filing posts only to recordFiling; no request reaches auditPass.
        assertTrue(server.requests("POST/api/PersonalScaleApproval/auditPass").isEmpty())
    }
}
