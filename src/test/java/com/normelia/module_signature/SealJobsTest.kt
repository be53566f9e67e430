/*
 * Walks the seal module one flow at a time: the main page's two lists, the detail page's approver
 * and applicant actions, the form's checks, the flow-setting page and the search page. Each test
 * registers canned answers on the StandIn rule's server, signs in and opens a screen by route or
 * start helper. It then clicks and checks the JSON body or query the server received. The fixtures
 * row, page, detail and steps are varied by exact string replace, so a replace that no longer
 * matches their text changes nothing. openMain and openToDo bundle the sign-in and navigation that
 * several tests share.
 */
package com.normelia.module_signature

import com.alibaba.android.arouter.launcher.ARouter
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The seal module (/seal/Main) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SealJobsTest {

    @get:Rule val standIn = StandIn()
    private val server get() = standIn.server

    /**
     * One list row in the shape both list calls return. Apart from id and reason, only state
     * varies between tests.
     */
    private fun row(id: String, reason: String, state: Int) =
        """{"id":"$id","fromReason":"$reason","fromDeptName":"办公室","sealName":"公章","sealModel":1,"manager":"张三",
           "createTime":"2026-03-01 09:00:00","isOutApporve":false,"state":$state}"""

    /**
     * Wraps rows into a single success page. dataCount equals the number of rows and hasNextPage
     * is false. page() with no rows gives an empty page.
     */
    private fun page(vararg rows: String) =
        """{"code":200,"success":true,"data":{"dataCount":${rows.size},"hasNextPage":false,"pageIndex":1,"dataList":[${rows.joinToString(",")}]}}"""

    /** The home tile's route opens the module; my approvals and my applications list their rows. */
    @Test
    fun listsOfApprovalsAndApplications() {
        MainJobs.signIn()
        server.answer("GET/api/SmartSeal/GetTodoList", page(row("t1", "合同盖章", 1)))
        server.answer("GET/api/SmartSeal/GetMyApplyList", page(row("a1", "证明盖章", 1), row("a2", "函件盖章", 1)))
        ARouter.getInstance().build(RoutePath.SEAL_MAIN).navigation(MainJobs.caller())
        val main = MainJobs.open(SignatureActivityMainActivity::class.java, MainJobs.started()!!)
        // The main page holds exactly one MyApplyFragment; single fails on none or on several.
        val apply = main.supportFragmentManager.fragments.filterIsInstance<com.normelia.module_signature.fragment.MyApplyFragment>().single()
        // The to-do reason may appear anywhere on the main page, while the application list is
        // checked by its own size, 2 from the answer.
        MainJobs.waitUntil("both lists") { MainJobs.texts(main).contains("合同盖章") && apply.list.size == 2 }
        assertTrue(MainJobs.texts(apply.binding.recyclerView).toString(), MainJobs.texts(apply.binding.recyclerView).contains("证明盖章"))
        // UserId=7 is the signed-in user's id, the same value the Submit test expects as userId.
        val sent = server.requests("GET/api/SmartSeal/GetMyApplyList")[0]
        assertTrue(sent.query(), sent.query().contains("UserId=7"))
    }

    /**
     * Sign-in must come before navigation, because the module's pages read the user as they open.
     */
    private fun openMain(): SignatureActivityMainActivity {
        MainJobs.signIn()
        ARouter.getInstance().build(RoutePath.SEAL_MAIN).navigation(MainJobs.caller())
        return MainJobs.open(SignatureActivityMainActivity::class.java, MainJobs.started()!!)
    }

    /**
     * One application, t1, whose only approval record is the current step s1. Other tests flip its
     * flags by replacing the exact text "isCanAppove":true or "isCanApply":false. Reformatting
     * this string makes those replaces miss silently.
     */
    private val detail = """{"code":200,"success":true,"data":{"isCanAppove":true,"isCanApply":false,
        "detail":{"id":"t1","sealName":"公章","sealModel":1,"state":0,"fromReason":"合同盖章","fromDeptName":"办公室",
                  "manager":"张三","fileNum":"2","remark":"急","createTime":"2026-03-01 09:00:00","isOutApporve":false},
        "approveRecords":[{"id":"r1","stepId":"s1","stepName":"科长审批","isNowStep":true,"agreeBtnText":"同意",
                  "notAgreeBtnText":"退回","agreeDefaultOpinion":"拟同意"}],"attachs":[],"supportingMaterialAttachs":[]}}"""

    /** A to-do row opens its detail as approver; agreeing sends the current step and the step's default opinion. */
    @Test
    fun approveFromTheToDoList() {
        // State 0 for the to-do row, matching the detail's state.
        server.answer("GET/api/SmartSeal/GetTodoList", page(row("t1", "合同盖章", 0)))
        server.answer("GET/api/SmartSeal/GetMyApplyList", page())
        server.answer("GET/api/SmartSeal/GetSealDetail", detail)
        server.answer("POST/api/SmartSeal/Submit", """{"code":200,"success":true,"data":{}}""")
        val main = openMain()
        val approve = main.supportFragmentManager.fragments.filterIsInstance<com.normelia.module_signature.fragment.MyApproveFragment>().single()
        MainJobs.waitUntil("the to-do row") { MainJobs.texts(main).contains("合同盖章") }
        // The first laid-out child is the single to-do row.
        MainJobs.click(approve.binding.recyclerView.getChildAt(0))
        val page = MainJobs.open(com.normelia.module_signature.activity.DetailActivity::class.java, MainJobs.started()!!)
        // The agree button shows the record's agreeBtnText only after the detail has loaded, so
        // the text doubles as a load check.
        MainJobs.waitUntil("the agree button") { page.binding.tvAgree.isShown && page.binding.tvAgree.text == "同意" }

        MainJobs.click(page.binding.tvAgree)
        // Agreeing asks for confirmation, and nothing is sent until 确定 is clicked.
        MainJobs.clickInDialog("确定")
        // id is the application, and nowStepId is the record marked isNowStep. No opinion was
        // typed, so opinion is the step's agreeDefaultOpinion.
        val sent = org.json.JSONObject(MainJobs.await(server, "POST/api/SmartSeal/Submit").bodyText())
        assertEquals("t1", sent.getString("id"))
        assertEquals("s1", sent.getString("nowStepId"))
        assertEquals("拟同意", sent.getString("opinion"))
        assertEquals(7, sent.getInt("userId"))
        MainJobs.waitForToast("操作成功")
    }

    /** The form's checks: nothing is sent before a seal name is chosen; no seal names is said so. */
    @Test
    fun applyFormChecks() {
        // Only seal names are answered, and with an empty list, to reach the no-seal message.
        server.answer("GET/api/SmartSeal/GetSealNames", """{"code":200,"success":true,"data":[]}""")
        MainJobs.signIn()
        com.normelia.module_signature.activity.ApplyActivity.start(MainJobs.caller())
        val page = MainJobs.open(com.normelia.module_signature.activity.ApplyActivity::class.java, MainJobs.started()!!)
        // Confirming at once is stopped by the seal-name check, with its toast.
        MainJobs.click(page.binding.tvConfirm)
        assertEquals("请选择印章名称", MainJobs.lastToast())
        MainJobs.click(page.binding.clSealName)
        // An empty seal-name answer gives the no-seal toast when the field is opened.
        MainJobs.waitForToast("暂无可选择印章")
        // Neither attempt may reach the application endpoint.
        assertTrue(server.requests("POST/api/SmartSeal/ApplaySeal").isEmpty())
    }

    /** The applicant's side: an application waiting for approval is reminded again; its approval records are listed. */
    @Test
    fun applicantRemindsAndReadsRecords() {
        // The same detail with isCanAppove false, so the page shows the applicant's side: remind
        // is offered and agree is not.
        server.answer("GET/api/SmartSeal/GetSealDetail", detail.replace("\"isCanAppove\":true", "\"isCanAppove\":false"))
        server.answer("POST/api/SmartSeal/RemindAgain", """{"code":200,"success":true,"data":{}}""")
        server.answer("GET/api/SmartSeal/GetApproveRecords",
            """{"code":200,"success":true,"data":[{"id":"r1","stepName":"科长审批","nowAppName":"王五","signTime":"2026-03-02 10:00","opinion":"拟同意"}]}""")
        MainJobs.signIn()
        com.normelia.module_signature.activity.DetailActivity.start(MainJobs.caller(), "t1")
        val page = MainJobs.open(com.normelia.module_signature.activity.DetailActivity::class.java, MainJobs.started()!!)
        // The seal name being shown means the detail answer has been applied.
        MainJobs.waitUntil("the detail") { page.binding.tvSealName.text.toString() == "公章" }
        assertTrue(page.binding.tvRemindAgain.isShown)
        assertTrue(!page.binding.tvAgree.isShown)

        // The records entry is found by its text rather than by an id.
        MainJobs.click(MainJobs.find(page.window.decorView, "审批记录")!!)
        val records = MainJobs.open(com.normelia.module_signature.activity.ApprovalRecordActivity::class.java, MainJobs.started()!!)
        // Each record field is shown after a label, so nowAppName appears as 审批人： followed by the
        // name.
        MainJobs.waitUntil("the record row") { MainJobs.texts(records).contains("审批人：王五") }
        assertTrue(MainJobs.texts(records).contains("签批意见：拟同意"))
        // The records are fetched for the same application id, t1.
        assertTrue(server.requests("GET/api/SmartSeal/GetApproveRecords")[0].query().contains("id=t1"))

        // The detail page stays open under the records page, so its remind action can still be
        // clicked.
        MainJobs.click(MainJobs.find(page.window.decorView, "再次提醒")!!)
        assertEquals("t1", org.json.JSONObject(MainJobs.await(server, "POST/api/SmartSeal/RemindAgain").bodyText()).getString("id"))
    }

    /**
     * Three steps in disOrder. The first two have default approvers; s3 has none.
     */
    private val steps = """{"code":200,"success":true,"data":[
        {"id":"s1","stepName":"科长审批","disOrder":1,"defaultUserId":3,"defaultUserName":"王五"},
        {"id":"s2","stepName":"分管领导","disOrder":2,"defaultUserId":4,"defaultUserName":"赵六"},
        {"id":"s3","stepName":"主要领导","disOrder":3}]}"""

    /** The flow page offers the department's steps with their default approvers; submitting sends the application with those steps. */
    @Test
    fun flowSettingSubmitsTheApplication() {
        server.answer("GET/api/SmartSeal/GetSteps", steps)
        server.answer("POST/api/SmartSeal/ApplaySeal", """{"code":200,"success":true,"data":{}}""")
        MainJobs.signIn()
        // The form's values go to the flow page as ApplyParams, which then submits the application
        // itself.
        val params = com.normelia.module_signature.params.ApplyParams().apply { manager = "张三"; fromReason = "合同盖章"; isOutApporve = false }
        com.normelia.module_signature.activity.FlowSettingActivity.start(MainJobs.caller(), params)
        val page = MainJobs.open(com.normelia.module_signature.activity.FlowSettingActivity::class.java, MainJobs.started()!!)
        // Four rows: a leading 经办 row plus the three steps, as the next check shows.
        MainJobs.waitUntil("the steps") { page.list.size == 4 }
        assertTrue(MainJobs.texts(page).toString(), MainJobs.texts(page).containsAll(listOf("经办", "科长审批")))

        MainJobs.click(page.binding.tvSubmit)
        val sent = org.json.JSONObject(MainJobs.await(server, "POST/api/SmartSeal/ApplaySeal").bodyText())
        assertEquals("合同盖章", sent.getString("fromReason"))
        val sentSteps = sent.getJSONArray("steps")
        // Two steps are sent even though three are offered. The first is s1, with its default
        // approver as the user.
        assertEquals(2, sentSteps.length())
        assertEquals("s1", sentSteps.getJSONObject(0).getString("stepId"))
        assertEquals("王五", sentSteps.getJSONObject(0).getJSONArray("users").getJSONObject(0).getString("userName"))
        MainJobs.waitForToast("操作成功")
    }

    /** Retroactive: from a detail that allows it, only the steps after the last record are offered and sent. */
    @Test
    fun retroactiveOffersTheLaterSteps() {
        // isCanAppove is replaced by isCanRetroactive, so the detail offers the 补签 action instead
        // of approval.
        server.answer("GET/api/SmartSeal/GetSealDetail", detail.replace("\"isCanAppove\":true", "\"isCanRetroactive\":true"))
        server.answer("GET/api/SmartSeal/GetSteps", steps)
        server.answer("POST/api/SmartSeal/Retroactive", """{"code":200,"success":true,"data":{}}""")
        MainJobs.signIn()
        com.normelia.module_signature.activity.DetailActivity.start(MainJobs.caller(), "t1")
        val detailPage = MainJobs.open(com.normelia.module_signature.activity.DetailActivity::class.java, MainJobs.started()!!)
        // model turns non-null once the detail answer is applied.
        MainJobs.waitUntil("the detail") { detailPage.model != null }
        assertTrue(detailPage.binding.tvRetroactive.isShown)
        MainJobs.click(MainJobs.find(detailPage.window.decorView, "补签")!!)
        val page = MainJobs.open(com.normelia.module_signature.activity.FlowSettingActivity::class.java, MainJobs.started()!!)
        // The only record is step s1, so the flow page keeps just the two later steps.
        MainJobs.waitUntil("the later steps") { page.list.size == 2 }
        assertTrue(!MainJobs.texts(page).contains("科长审批"))

        MainJobs.click(page.binding.tvSubmit)
        val sent = org.json.JSONObject(MainJobs.await(server, "POST/api/SmartSeal/Retroactive").bodyText())
        assertEquals("t1", sent.getString("sealId"))
        // One step is sent out of the two shown, and it is s2.
        assertEquals(1, sent.getJSONArray("steps").length())
        assertEquals("s2", sent.getJSONArray("steps").getJSONObject(0).getString("stepId"))
    }

    /** The search page's choices (the department from the tree) come back to my applications, which reload with them. */
    @Test
    fun searchFiltersMyApplications() {
        // A root with one leaf child, id 5, for the tree page to list.
        server.answer("GET/api/SysDepartment/getalldeptexceptid", """{"code":200,"success":true,"data":[{"id":1,"name":"区政府","leaf":false,
            "children":[{"id":5,"name":"交通局","leaf":true}]}]}""")
        server.answer("GET/api/SmartSeal/GetTodoList", page())
        server.answer("GET/api/SmartSeal/GetMyApplyList", page(row("a1", "证明盖章", 1)))
        val main = openMain()
        val apply = main.supportFragmentManager.fragments.filterIsInstance<com.normelia.module_signature.fragment.MyApplyFragment>().single()
        // Waiting for the first load makes index 1 below the filtered request.
        MainJobs.waitUntil("the first load") { server.requests("GET/api/SmartSeal/GetMyApplyList").isNotEmpty() }
        // The applications tab must be shown before its search bar can be clicked.
        MainJobs.click(main.binding.bottomNavigation.findViewById(R.id.item_apply))
        MainJobs.click(apply.binding.searchLayout.llQuery)
        val search = MainJobs.open(com.normelia.module_signature.activity.SearchActivity::class.java, MainJobs.started()!!)
        // btnSelect opens the department tree, and the tapped leaf's name comes back to tvDept.
        MainJobs.click(search.binding.btnSelect)
        val tree = MainJobs.open(com.normelia.module_signature.activity.DeptTreeActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("the departments") { MainJobs.find(tree.window.decorView, "交通局") != null }
        MainJobs.click(MainJobs.find(tree.window.decorView, "交通局")!!)
        assertEquals("交通局", search.binding.tvDept.text.toString())
        // The record option becomes SealModel=1 in the query.
        MainJobs.click(search.binding.rbRecord)
        MainJobs.click(search.binding.tvSearch)
        // Searching closes the search page and hands its choices back to my applications.
        assertTrue(search.isFinishing)
        // The check is size at least 2, so an extra reload does not make the wait time out.
        MainJobs.waitUntil("the filtered load") { server.requests("GET/api/SmartSeal/GetMyApplyList").size >= 2 }
        // Decoded as UTF-8, because the department name reaches the server percent-encoded.
        val query = java.net.URLDecoder.decode(server.requests("GET/api/SmartSeal/GetMyApplyList")[1].query(), "UTF-8")
        assertTrue(query, query.contains("SealModel=1") && query.contains("FromDeptName=交通局"))
    }

    /** A search with no state chosen is kept, and the search page opens again with it. */
    @Test
    fun searchPageReopensAfterASearchWithoutState() {
        server.answer("GET/api/SmartSeal/GetTodoList", page())
        server.answer("GET/api/SmartSeal/GetMyApplyList", page(row("a1", "证明盖章", 1)))
        val main = openMain()
        val apply = main.supportFragmentManager.fragments.filterIsInstance<com.normelia.module_signature.fragment.MyApplyFragment>().single()
        MainJobs.click(main.binding.bottomNavigation.findViewById(R.id.item_apply))
        MainJobs.click(apply.binding.searchLayout.llQuery)
        val search = MainJobs.open(com.normelia.module_signature.activity.SearchActivity::class.java, MainJobs.started()!!)
        // A search with every field left unset.
        MainJobs.click(search.binding.tvSearch)
        MainJobs.click(apply.binding.searchLayout.llQuery)
        val again = MainJobs.open(com.normelia.module_signature.activity.SearchActivity::class.java, MainJobs.started()!!)
        // The page reopens with the kept search, and no state radio is checked because none was
        // chosen.
        assertTrue(!again.binding.rbState1.isChecked && !again.binding.rbState2.isChecked && !again.binding.rbState3.isChecked)
    }

    /** Opens the module and taps the to-do row; returns the detail once its answer has been shown. */
    private fun openToDo(): com.normelia.module_signature.activity.DetailActivity {
        server.answer("GET/api/SmartSeal/GetTodoList", page(row("t1", "合同盖章", 0)))
        server.answer("GET/api/SmartSeal/GetMyApplyList", page())
        server.answer("GET/api/SmartSeal/GetSealDetail", detail)
        val main = openMain()
        val approve = main.supportFragmentManager.fragments.filterIsInstance<com.normelia.module_signature.fragment.MyApproveFragment>().single()
        // The list size and a laid-out child are both needed, because getChildAt(0) below is null
        // until the row is drawn.
        MainJobs.waitUntil("the to-do row") { approve.list.size == 1 && approve.binding.recyclerView.childCount > 0 }
        MainJobs.click(approve.binding.recyclerView.getChildAt(0))
        val page = MainJobs.open(com.normelia.module_signature.activity.DetailActivity::class.java, MainJobs.started()!!)
        // Waiting for the request first means the check below runs against the applied answer, not
        // the empty page.
        MainJobs.await(server, "GET/api/SmartSeal/GetSealDetail")
        // tvDisagree shows the record's notAgreeBtnText, 退回, once the detail has been applied.
        MainJobs.waitUntil("the detail") { page.model != null && page.binding.tvDisagree.text == "退回" }
        return page
    }

    /** The approver disagrees (the step's "退回") once the detail has loaded; the typed opinion goes as it is. */
    @Test
    fun disagreeSendsTheTypedOpinion() {
        server.answer("POST/api/SmartSeal/Submit", """{"code":200,"success":true,"data":{}}""")
        val page = openToDo()
        // The typed opinion replaces the default, which only fills in when nothing is typed.
        page.binding.etOpinion.setText("材料不全")
        MainJobs.click(page.binding.tvDisagree)
        MainJobs.clickInDialog("确定")
        val sent = org.json.JSONObject(MainJobs.await(server, "POST/api/SmartSeal/Submit").bodyText())
        // Disagreeing sends isAgree false together with the text as typed.
        assertEquals(false, sent.getBoolean("isAgree"))
        assertEquals("材料不全", sent.getString("opinion"))
    }

    /** Archive: an administrator (as the service says) sees the archive action and archives the application. */
    @Test
    fun administratorArchives() {
        // The admin check answers true, which makes the detail show its archive action.
        server.answer("GET/api/SmartSeal/CheckIsAdmin", """{"code":200,"success":true,"data":true}""")
        server.answer("POST/api/SmartSeal/Archive", """{"code":200,"success":true,"data":{}}""")
        val page = openToDo()
        // The archive action appears only after both the detail and the admin check have answered.
        MainJobs.waitUntil("the archive action") { page.binding.tvArchive.isShown }
        MainJobs.click(MainJobs.find(page.window.decorView, "归档")!!)
        MainJobs.clickInDialog("确定")
        assertEquals("t1", org.json.JSONObject(MainJobs.await(server, "POST/api/SmartSeal/Archive").bodyText()).getString("id"))
        MainJobs.waitForToast("归档成功")
    }

    /** Abandon: the applicant abandons an application after confirming. */
    @Test
    fun applicantAbandons() {
        // The applicant's view, with the admin check answering false.
        server.answer("GET/api/SmartSeal/GetSealDetail", detail.replace("\"isCanAppove\":true", "\"isCanAppove\":false"))
        server.answer("GET/api/SmartSeal/CheckIsAdmin", """{"code":200,"success":true,"data":false}""")
        server.answer("POST/api/SmartSeal/AbandonSeal", """{"code":200,"success":true,"data":{}}""")
        MainJobs.signIn()
        com.normelia.module_signature.activity.DetailActivity.start(MainJobs.caller(), "t1")
        val page = MainJobs.open(com.normelia.module_signature.activity.DetailActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("the abandon action") { page.binding.tvAbandon.isShown }
        // Waiting for the admin answer and idling lets it be applied before archive is checked as
        // hidden. Checking earlier would pass even if the answer showed it later.
        MainJobs.await(server, "GET/api/SmartSeal/CheckIsAdmin")
        MainJobs.idle()
        assertTrue(!page.binding.tvArchive.isShown)
        MainJobs.click(MainJobs.find(page.window.decorView, "作废")!!)
        MainJobs.clickInDialog("确定")
        assertEquals("t1", org.json.JSONObject(MainJobs.await(server, "POST/api/SmartSeal/AbandonSeal").bodyText()).getString("id"))
    }

    /** Out-of-office retroactive: the liaison officer at his step reports briefly and sets the outside unit's steps, which go with the report. */
    @Test
    fun liaisonOfficerSetsTheOutsideSteps() {
        server.answer("GET/api/SmartSeal/GetSteps", steps)
        server.answer("POST/api/SmartSeal/OutRetroactive", """{"code":200,"success":true,"data":{}}""")
        // liaisonOfficerStep is added next to isCanApply, making this user the liaison at the
        // current step.
        server.answer("GET/api/SmartSeal/GetSealDetail", detail.replace("\"isCanApply\":false", "\"isCanApply\":false,\"liaisonOfficerStep\":true"))
        MainJobs.signIn()
        // The third argument opens the detail in its outside mode.
        com.normelia.module_signature.activity.DetailActivity.start(MainJobs.caller(), "t1", true)
        val page = MainJobs.open(com.normelia.module_signature.activity.DetailActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("the detail") { page.model != null }
        // The liaison sets the outside steps instead of approving.
        assertTrue(page.binding.tvOutSetting.isShown && !page.binding.tvAgree.isShown)
        page.binding.tvOutRemark.setText("已联系财政局")
        MainJobs.click(page.binding.tvOutSetting)
        val flow = MainJobs.open(com.normelia.module_signature.activity.FlowSettingActivity::class.java, MainJobs.started()!!)
        // Three rows, the steps alone, without the leading 经办 row the own-unit flow has.
        MainJobs.waitUntil("the steps") { flow.list.size == 3 }
        assertTrue(!MainJobs.texts(flow).contains("经办"))
        MainJobs.click(flow.binding.tvSubmit)
        val sent = org.json.JSONObject(MainJobs.await(server, "POST/api/SmartSeal/OutRetroactive").bodyText())
        assertEquals("t1", sent.getString("sealId"))
        assertEquals("已联系财政局", sent.getString("outRemark"))
        // The typed outRemark goes along with two of the three steps.
        assertEquals(2, sent.getJSONArray("steps").length())
    }

    /** Edit: the applicant opens the form from the detail, filled in with the application and its file; the change goes with the record's id. */
    @Test
    fun applicantEditsTheApplication() {
        // The detail is made editable with sealNameId n1 and one attachment, a1, so the form can
        // be filled from it.
        server.answer("GET/api/SmartSeal/GetSealDetail", detail.replace("\"isCanAppove\":true", "\"isCanAppove\":false")
            .replace("\"createTime\":\"2026-03-01 09:00:00\"", "\"createTime\":\"2026-03-01 09:00:00\",\"isCanEdit\":true,\"sealNameId\":\"n1\"")
            .replace("\"attachs\":[]", "\"attachs\":[{\"id\":\"a1\",\"fileName\":\"合同.pdf\",\"url\":\"/f/a1.pdf\",\"fileSize\":\"12KB\"}]"))
        server.answer("POST/api/SmartSeal/UpdateSeal", """{"code":200,"success":true,"data":{}}""")
        MainJobs.signIn()
        com.normelia.module_signature.activity.DetailActivity.start(MainJobs.caller(), "t1")
        val page = MainJobs.open(com.normelia.module_signature.activity.DetailActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("the detail") { page.model != null }
        assertTrue(page.binding.tvEdit.isShown)
        MainJobs.click(MainJobs.find(page.window.decorView, "编辑")!!)
        val form = MainJobs.open(com.normelia.module_signature.activity.ApplyActivity::class.java, MainJobs.started()!!)
        // The form opens prefilled with the detail's seal name, not empty.
        assertEquals("公章", form.binding.tvSealName.text.toString())
        // Only the count is changed; every other field keeps the detail's values.
        form.binding.etNum.setText("5")
        MainJobs.click(form.binding.tvConfirm)
        val sent = org.json.JSONObject(MainJobs.await(server, "POST/api/SmartSeal/UpdateSeal").bodyText())
        // The update carries the record's id, the unchanged seal name id, the new count as a
        // string, and the existing attachment's id.
        assertEquals("t1", sent.getString("id"))
        assertEquals("n1", sent.getString("sealNameId"))
        assertEquals("5", sent.getString("fileNum"))
        assertEquals("a1", sent.getString("attachIds"))
    }
}
