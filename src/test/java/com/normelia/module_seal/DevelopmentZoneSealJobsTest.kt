/*
 * Drives the seal module's screens: the approval and application lists, the apply form's checks,
 * and the detail's approver and applicant actions. It also covers the flow-setting page for
 * applying and for retroactive steps, editing, uploading the sealed photo, and the search page's
 * department tree. row and page build list answers. detail is the base detail answer, which
 * several tests vary by replacing exact substrings. openMain, openToDo and
 * openDeptTreeFromApprovalSearch are the shared ways in. Each test registers its answers first,
 * then reads the JSON body or query a screen sent, often waiting on the model or list the
 * activities expose.
 */
package com.normelia.module_seal

import com.alibaba.android.arouter.launcher.ARouter
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import com.normelia.module_seal.activity.DetailActivity
import com.normelia.module_seal.fragment.MyApproveFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The development zone seal module (/development_zone_seal/Main) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class DevelopmentZoneSealJobsTest {

    @get:Rule val standIn = StandIn()
    private val server get() = standIn.server

    /**
     * One list row with a fixed department, seal and manager; state is inserted as a bare number.
     */
    private fun row(id: String, reason: String, state: Int) =
        """{"id":"$id","fromReason":"$reason","fromDeptName":"办公室","sealName":"公章","sealModel":1,"manager":"张三",
           "createTime":"2026-03-01 09:00:00","state":$state}"""

    /**
     * Wraps the rows into a single final page whose dataCount is the row count; page() with no
     * rows gives an empty list.
     */
    private fun page(vararg rows: String) =
        """{"code":200,"success":true,"data":{"dataCount":${rows.size},"hasNextPage":false,"pageIndex":1,"dataList":[${rows.joinToString(",")}]}}"""

    /**
     * Signs in and routes to DEVELOPMENT_ZONE_SEAL_MAIN; the started intent builds
     * SealActivityMainActivity.
     */
    private fun openMain(): SealActivityMainActivity {
        MainJobs.signIn()
        ARouter.getInstance().build(RoutePath.DEVELOPMENT_ZONE_SEAL_MAIN).navigation(MainJobs.caller())
        return MainJobs.open(SealActivityMainActivity::class.java, MainJobs.started()!!)
    }

    /** The home tile's route opens the module; my approvals and my applications list their rows. */
    @Test
    fun listsOfApprovalsAndApplications() {
        // One row for my approvals and two for my applications. Both lists load without any tab
        // being tapped.
        server.answer("GET/api/SmartSeal/GetTodoList", page(row("t1", "合同盖章", 0)))
        server.answer("GET/api/SmartSeal/GetMyApplyList", page(row("a1", "证明盖章", 1), row("a2", "函件盖章", 1)))
        val main = openMain()
        val apply = main.supportFragmentManager.fragments.filterIsInstance<com.normelia.module_seal.fragment.MyApplyFragment>().single()
        // Waits on the approval text and the application fragment's list size together, since
        // either load may finish first.
        MainJobs.waitUntil("both lists") { MainJobs.texts(main).contains("合同盖章") && apply.list.size == 2 }
        assertTrue(MainJobs.texts(apply.binding.recyclerView).toString(), MainJobs.texts(apply.binding.recyclerView).contains("证明盖章"))
        // The to-do query carries the signed-in user as UserId=7.
        assertTrue(server.requests("GET/api/SmartSeal/GetTodoList")[0].query().contains("UserId=7"))
    }

    /**
     * Base detail answer: approvable, state 0, one current step s1 and no attachments. Tests
     * derive variants by replacing exact substrings, so its field text must keep matching those
     * replacements.
     */
    private val detail = """{"code":200,"success":true,"data":{"isCanAppove":true,
        "detail":{"id":"t1","sealName":"公章","sealModel":1,"state":0,"fromReason":"合同盖章","fromDeptName":"办公室",
                  "manager":"张三","fileNum":"2","remark":"急","createTime":"2026-03-01 09:00:00"},
        "approveRecords":[{"id":"r1","stepId":"s1","stepName":"科长审批","isNowStep":true}],"attachs":[]}}"""

    /** The form's checks: nothing is sent before a seal name is chosen. */
    @Test
    fun applyFormChecks() {
        MainJobs.signIn()
        com.normelia.module_seal.activity.ApplyActivity.start(MainJobs.caller())
        val page = MainJobs.open(com.normelia.module_seal.activity.ApplyActivity::class.java, MainJobs.started()!!)
        // Confirming with nothing chosen asks for the seal name. Tapping the seal name row then
        // asks for the seal type first.
        MainJobs.click(page.binding.tvConfirm)
        assertEquals("请选择印章名称", MainJobs.lastToast())
        MainJobs.click(page.binding.clSealName)
        assertEquals("请选择印章类型", MainJobs.lastToast())
        // No request under /api/SmartSeal/ may have gone out: these checks stop the form before
        // anything is sent.
        assertTrue(server.requests().none { it.path().startsWith("/api/SmartSeal/") })
    }

    /**
     * Success with an empty data object, used for the write endpoints below.
     */
    private val ok = """{"code":200,"success":true,"data":{}}"""

    /** Opens the module and taps the to-do row; the detail opens on the approver's side. */
    private fun openToDo(): DetailActivity {
        // One to-do row, an empty application list and the approvable detail.
        server.answer("GET/api/SmartSeal/GetTodoList", page(row("t1", "合同盖章", 0)))
        server.answer("GET/api/SmartSeal/GetMyApplyList", page())
        server.answer("GET/api/SmartSeal/GetSealDetail", detail)
        val main = openMain()
        val approve = main.supportFragmentManager.fragments.filterIsInstance<MyApproveFragment>().single()
        // Waits for both the data and a laid-out row, since the click needs a child view.
        MainJobs.waitUntil("the to-do row") { approve.list.size == 1 && approve.binding.recyclerView.childCount > 0 }
        MainJobs.click(approve.binding.recyclerView.getChildAt(0))
        val page = MainJobs.open(DetailActivity::class.java, MainJobs.started()!!)
        // The detail request is awaited, then model; a non-null model is taken as the sign the
        // detail is shown.
        MainJobs.await(server, "GET/api/SmartSeal/GetSealDetail")
        MainJobs.waitUntil("the detail") { page.model != null }
        return page
    }

    /** The approver agrees; the current step is sent with the default opinion "同意". */
    @Test
    fun approveFromTheToDoList() {
        server.answer("POST/api/SmartSeal/Submit", ok)
        val page = openToDo()
        // With isCanAppove true, agree and disagree show and abandon does not.
        assertTrue(page.binding.tvAgree.isShown && page.binding.tvDisagree.isShown)
        assertFalse(page.binding.tvAbandon.isShown)
        MainJobs.click(page.binding.tvAgree)
        MainJobs.clickInDialog("确定")
        val sent = JSONObject(MainJobs.await(server, "POST/api/SmartSeal/Submit").bodyText())
        assertEquals("t1", sent.getString("id"))
        assertEquals("s1", sent.getString("nowStepId"))
        // No opinion was typed, so 同意 is sent. nowStepId is s1, the record with isNowStep true.
        assertEquals("同意", sent.getString("opinion"))
        assertTrue(sent.getBoolean("isAgree"))
        MainJobs.waitForToast("操作成功")
    }

    /** The approver disagrees once the detail has loaded; the typed opinion goes as it is. */
    @Test
    fun disagreeSendsTheTypedOpinion() {
        server.answer("POST/api/SmartSeal/Submit", ok)
        val page = openToDo()
        // The opinion is typed before the tap; the body must carry it unchanged, with isAgree
        // false.
        page.binding.etOpinion.setText("材料不全")
        MainJobs.click(page.binding.tvDisagree)
        MainJobs.clickInDialog("确定")
        val sent = JSONObject(MainJobs.await(server, "POST/api/SmartSeal/Submit").bodyText())
        assertFalse(sent.getBoolean("isAgree"))
        assertEquals("材料不全", sent.getString("opinion"))
    }

    /** The applicant's side: remind again, the approval records, abandon. */
    @Test
    fun applicantRemindsReadsRecordsAndAbandons() {
        // Here the row is in my applications, the to-do list is empty, and the detail is not
        // approvable.
        server.answer("GET/api/SmartSeal/GetTodoList", page())
        server.answer("GET/api/SmartSeal/GetMyApplyList", page(row("t1", "合同盖章", 0)))
        server.answer("GET/api/SmartSeal/GetSealDetail", detail.replace("\"isCanAppove\":true", "\"isCanAppove\":false"))
        server.answer("POST/api/SmartSeal/RemindAgain", ok)
        server.answer("POST/api/SmartSeal/AbandonSeal", ok)
        server.answer("GET/api/SmartSeal/GetApproveRecords",
            """{"code":200,"success":true,"data":[{"id":"r1","stepName":"科长审批","nowAppName":"王五","signTime":"2026-03-02 10:00","opinion":"拟同意"}]}""")
        val main = openMain()
        val apply = main.supportFragmentManager.fragments.filterIsInstance<com.normelia.module_seal.fragment.MyApplyFragment>().single()
        MainJobs.waitUntil("my application") { apply.list.size == 1 && apply.binding.recyclerView.childCount > 0 }
        // item_apply switches the bottom navigation to the applications tab before the row is
        // tapped.
        MainJobs.click(main.binding.bottomNavigation.findViewById(R.id.item_apply))
        MainJobs.click(apply.binding.recyclerView.getChildAt(0))
        val page = MainJobs.open(DetailActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("the detail") { page.model != null }
        // The applicant side shows remind-again and abandon, and no agree.
        assertTrue(page.binding.tvRemindAgain.isShown && page.binding.tvAbandon.isShown)
        assertFalse(page.binding.tvAgree.isShown)

        // Buttons are found by their shown text in the window, not by id.
        MainJobs.click(MainJobs.find(page.window.decorView, "再次提醒")!!)
        assertEquals("t1", JSONObject(MainJobs.await(server, "POST/api/SmartSeal/RemindAgain").bodyText()).getString("id"))
        MainJobs.click(MainJobs.find(page.window.decorView, "审批记录")!!)
        // The records page opens on top. The later 作废 is still looked up in the detail's own
        // window.
        val records = MainJobs.open(com.normelia.module_seal.activity.ApprovalRecordActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("the record row") { MainJobs.texts(records).any { it.contains("王五") } }
        assertTrue(MainJobs.texts(records).toString(), MainJobs.texts(records).any { it.contains("拟同意") })
        MainJobs.click(MainJobs.find(page.window.decorView, "作废")!!)
        MainJobs.clickInDialog("确定")
        assertEquals("t1", JSONObject(MainJobs.await(server, "POST/api/SmartSeal/AbandonSeal").bodyText()).getString("id"))
    }

    /** The flow page offers the steps of the seal type with their default approvers; submitting sends them. */
    @Test
    fun flowSettingSubmitsTheApplication() {
        // Two steps, and only s1 has a default approver.
        server.answer("GET/api/SmartSeal/GetSteps", """{"code":200,"success":true,"data":[
            {"id":"s1","stepName":"科长审批","disOrder":1,"defaultUserId":3,"defaultUserName":"王五"},
            {"id":"s2","stepName":"主要领导","disOrder":2}]}""")
        server.answer("POST/api/SmartSeal/ApplaySeal", ok)
        MainJobs.signIn()
        val params = com.normelia.module_seal.params.ApplyParams().apply { manager = "张三"; fromReason = "合同盖章" }
        // Started directly with the params and seal type 2, which must appear as sealType=2 in the
        // steps query.
        com.normelia.module_seal.activity.FlowSettingActivity.start(MainJobs.caller(), params, 2)
        val page = MainJobs.open(com.normelia.module_seal.activity.FlowSettingActivity::class.java, MainJobs.started()!!)
        // Three entries for two steps: the page also lists 经办人 with them.
        MainJobs.waitUntil("the steps") { page.list.size == 3 }
        assertTrue(MainJobs.texts(page).toString(), MainJobs.texts(page).containsAll(listOf("经办人", "科长审批")))
        assertTrue(server.requests("GET/api/SmartSeal/GetSteps")[0].query().contains("sealType=2"))
        MainJobs.click(page.binding.tvSubmit)
        val sent = JSONObject(MainJobs.await(server, "POST/api/SmartSeal/ApplaySeal").bodyText())
        assertEquals("合同盖章", sent.getString("fromReason"))
        // Only one step is sent, s1, the one with a default approver; s2 has none and is not in
        // the body.
        assertEquals(1, sent.getJSONArray("steps").length())
        assertEquals("s1", sent.getJSONArray("steps").getJSONObject(0).getString("stepId"))
        MainJobs.waitForToast("操作成功")
    }

    /** The search page's department (from the tree) comes back to my approvals, which reload with it; approvals offer no seal mode to choose. */
    @Test
    fun searchWithTheDepartmentTree() {
        server.answer("GET/api/SmartSeal/GetTodoList", page())
        server.answer("GET/api/SmartSeal/GetMyApplyList", page())
        // A two-level tree: 区政府 holding the leaf 交通局.
        server.answer("GET/api/SysDepartment/getalldeptexceptid", """{"code":200,"success":true,"data":[{"id":1,"name":"区政府","leaf":false,
            "children":[{"id":5,"name":"交通局","leaf":true}]}]}""")
        val (search, tree) = openDeptTreeFromApprovalSearch()
        MainJobs.waitUntil("the departments") { MainJobs.find(tree.window.decorView, "交通局") != null }
        // Tapping the leaf sends it back to the search page, which shows 交通局 in tvDept.
        MainJobs.click(MainJobs.find(tree.window.decorView, "交通局")!!)
        assertEquals("交通局", search.binding.tvDept.text.toString())
        // Approval search hides the seal mode choice, so no SealModel may go into the query.
        assertTrue(!search.binding.llSealModel.isShown)
        MainJobs.click(search.binding.tvSearch)
        // The second to-do request is the reload with the search filter.
        MainJobs.waitUntil("the filtered load") { server.requests("GET/api/SmartSeal/GetTodoList").size >= 2 }
        // Decoded so that the department name can be matched as shown.
        val query = java.net.URLDecoder.decode(server.requests("GET/api/SmartSeal/GetTodoList")[1].query(), "UTF-8")
        assertTrue(query, query.contains("FromDeptName=交通局") && !query.contains("SealModel"))
    }

    /** A department tree with no departments opens empty, and the search page is still there to go back to. */
    @Test
    fun emptyDepartmentTreeOpensEmpty() {
        server.answer("GET/api/SmartSeal/GetTodoList", page())
        server.answer("GET/api/SmartSeal/GetMyApplyList", page())
        server.answer("GET/api/SysDepartment/getalldeptexceptid", """{"code":200,"success":true,"data":[]}""")
        val (_, tree) = openDeptTreeFromApprovalSearch()
        // After the empty answer arrives, 300 ms of idling lets the page bind it before the
        // adapter count is read.
        MainJobs.await(server, "GET/api/SysDepartment/getalldeptexceptid")
        MainJobs.idle(300)
        val rows = tree.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvDept)
        assertEquals(0, rows.adapter!!.itemCount)
        // An empty answer leaves the tree page open, with the search page beneath it.
        assertFalse(tree.isFinishing)
    }

    /** Retroactive: from a loaded detail, the steps of its seal type after the last record are offered and sent. */
    @Test
    fun retroactiveOffersTheLaterSteps() {
        // sealType 0 is added to the detail, and the steps request must then carry sealType=0.
        server.answer("GET/api/SmartSeal/GetSealDetail", detail.replace("\"sealModel\":1,", "\"sealModel\":1,\"sealType\":0,"))
        // Three steps. The detail's only approval record is s1, so s2 and s3 are the later ones
        // offered.
        server.answer("GET/api/SmartSeal/GetSteps", """{"code":200,"success":true,"data":[{"id":"s1","stepName":"科长审批","disOrder":1},
            {"id":"s2","stepName":"分管领导","disOrder":2,"defaultUserId":4,"defaultUserName":"赵六"},{"id":"s3","stepName":"主要领导","disOrder":3}]}""")
        server.answer("POST/api/SmartSeal/Retroactive", ok)
        MainJobs.signIn()
        DetailActivity.start(MainJobs.caller(), "t1")
        val detailPage = MainJobs.open(DetailActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("the detail") { detailPage.model != null }
        MainJobs.click(MainJobs.find(detailPage.window.decorView, "补签")!!)
        val page = MainJobs.open(com.normelia.module_seal.activity.FlowSettingActivity::class.java, MainJobs.started()!!)
        // Two entries, one for each later step.
        MainJobs.waitUntil("the later steps") { page.list.size == 2 }
        assertTrue(server.requests("GET/api/SmartSeal/GetSteps")[0].query().contains("sealType=0"))
        MainJobs.click(page.binding.tvSubmit)
        val sent = JSONObject(MainJobs.await(server, "POST/api/SmartSeal/Retroactive").bodyText())
        assertEquals("t1", sent.getString("sealId"))
        // Only s2 is sent, the step with a default user; 赵六 is carried in its users list.
        assertEquals(1, sent.getJSONArray("steps").length())
        assertEquals("赵六", sent.getJSONArray("steps").getJSONObject(0).getJSONArray("users").getJSONObject(0).getString("userName"))
    }

    /** Edit: the applicant opens the form from the detail, filled in with the application and its file; the change goes with the record's id. */
    @Test
    fun applicantEditsTheApplication() {
        // Three replacements: not approvable, editable with sealNameId n1, and one attachment a1.
        server.answer("GET/api/SmartSeal/GetSealDetail", detail.replace("\"isCanAppove\":true", "\"isCanAppove\":false")
            .replace("\"createTime\":\"2026-03-01 09:00:00\"", "\"createTime\":\"2026-03-01 09:00:00\",\"isCanEdit\":true,\"sealNameId\":\"n1\"")
            .replace("\"attachs\":[]", "\"attachs\":[{\"id\":\"a1\",\"fileName\":\"合同.pdf\",\"url\":\"/f/a1.pdf\",\"fileSize\":\"12KB\"}]"))
        server.answer("POST/api/SmartSeal/UpdateSeal", """{"code":200,"success":true,"data":{}}""")
        MainJobs.signIn()
        DetailActivity.start(MainJobs.caller(), "t1")
        val page = MainJobs.open(DetailActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("the detail") { page.model != null }
        assertTrue(page.binding.tvEdit.isShown)
        MainJobs.click(MainJobs.find(page.window.decorView, "编辑")!!)
        val form = MainJobs.open(com.normelia.module_seal.activity.ApplyActivity::class.java, MainJobs.started()!!)
        // The form opens filled from the detail and shows seal name 公章.
        assertEquals("公章", form.binding.tvSealName.text.toString())
        form.binding.etNum.setText("5")
        MainJobs.click(form.binding.tvConfirm)
        val sent = org.json.JSONObject(MainJobs.await(server, "POST/api/SmartSeal/UpdateSeal").bodyText())
        assertEquals("t1", sent.getString("id"))
        assertEquals("n1", sent.getString("sealNameId"))
        assertEquals("5", sent.getString("fileNum"))
        // The update carries the record id t1, the detail's sealNameId n1, the typed count 5, and
        // the existing attachment's id a1 as a plain string.
        assertEquals("a1", sent.getString("attachIds"))
    }

    /** After approval: the applicant uploads the sealed photo to the application, after confirming. */
    @Test
    fun applicantUploadsTheSealedPhoto() {
        // state 1 and not approvable: the applicant sees upload and no remind-again.
        server.answer("GET/api/SmartSeal/GetSealDetail", detail.replace("\"isCanAppove\":true", "\"isCanAppove\":false").replace("\"state\":0", "\"state\":1"))
        server.answer("POST/api/File/MultiUpload", """{"code":200,"success":true,"data":[{"id":"p9","fileName":"已盖章.jpg","url":"/f/p9.jpg"}]}""")
        MainJobs.signIn()
        DetailActivity.start(MainJobs.caller(), "t1")
        val page = MainJobs.open(DetailActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("the detail") { page.model != null }
        assertTrue(page.binding.tvUpload.isShown && !page.binding.tvRemindAgain.isShown)
        // Media and storage read permissions are granted before the upload choice.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES,
            android.Manifest.permission.READ_MEDIA_VIDEO, android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        MainJobs.click(MainJobs.find(page.window.decorView, "上传")!!)
        val choices = (MainJobs.dialog() as androidx.appcompat.app.AlertDialog).listView
        // The first row of the list dialog starts the picker whose result is answered below with
        // SELECTED_PHOTOS.
        MainJobs.click(choices.getChildAt(0))
        MainJobs.idle(300) // a list row acts once its pressed state has shown
        val picker = org.robolectric.Shadows.shadowOf(page).nextStartedActivityForResult.intent
        // A 32-byte file in the activity's files directory is returned as the selected photo.
        val photo = java.io.File(page.filesDir, "已盖章.jpg").apply { writeBytes(ByteArray(32)) }
        org.robolectric.Shadows.shadowOf(page).receiveResult(picker, android.app.Activity.RESULT_OK,
            android.content.Intent().putParcelableArrayListExtra("SELECTED_PHOTOS", arrayListOf(android.net.Uri.fromFile(photo))))
        // A confirm dialog follows the pick, and only after it is the upload sent.
        MainJobs.clickInDialog("确定")
        val sent = MainJobs.await(server, "POST/api/File/MultiUpload").bodyText()
        // The multipart body must mention the application id t1 and the IsFinallySealed field.
        assertTrue(sent.contains("t1") && sent.contains("IsFinallySealed"))
        MainJobs.waitForToast("操作成功")
    }

    /** My approvals -> the search page -> its department button opens the department tree. */
    private fun openDeptTreeFromApprovalSearch(): Pair<com.normelia.module_seal.activity.SearchActivity, com.normelia.module_seal.activity.DeptTreeActivity> {
        val main = openMain()
        val approve = main.supportFragmentManager.fragments.filterIsInstance<MyApproveFragment>().single()
        // Waits for the first to-do load so llQuery is tapped on a loaded list.
        MainJobs.waitUntil("the first load") { server.requests("GET/api/SmartSeal/GetTodoList").isNotEmpty() }
        MainJobs.click(approve.llQuery)
        val search = MainJobs.open(com.normelia.module_seal.activity.SearchActivity::class.java, MainJobs.started()!!)
        // btnSelect opens DeptTreeActivity. Both pages are returned so callers can check the
        // search page after using the tree.
        MainJobs.click(search.binding.btnSelect)
        val tree = MainJobs.open(com.normelia.module_seal.activity.DeptTreeActivity::class.java, MainJobs.started()!!)
        return search to tree
    }
}
