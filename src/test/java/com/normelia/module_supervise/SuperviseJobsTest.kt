/*
 * Exercises the supervision module end to end under Robolectric against the server of the StandIn
 * rule. Each test registers canned answers by method and path, opens each screen from the intent
 * the previous screen started, taps views, and checks what is shown or the JSON bodies and queries
 * that reached the server. Helpers build list pages and piece rows, open the module through its
 * route, tap a row of the main leader's unfinished list, and open a piece's DetailFragment once
 * its detail has loaded. The flows cover refusal by permission and both lists. They also cover
 * issuing and declining a new piece, agreeing, confirming with chosen directors, feedback,
 * returning feedback, the audit record, choosing a next handler, and photo attachments.
 */
package com.normelia.module_supervise

import android.view.View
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

/** The supervision module (/supervise/Main) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SuperviseJobsTest {

    /**
     * Every test answers through this rule's server, and each answer must be registered before the
     * screen that requests it is opened.
     */
    @get:Rule val standIn = StandIn()
    private val server get() = standIn.server

    /**
     * piece builds one list row in which only id, title and status vary. Every row has sourceType
     * 2, which is the lists the tests look at, and fixed deadline and department counts.
     */
    private fun piece(id: String, title: String, status: Int) =
        """{"id":"$id","title":"$title","status":$status,"sourceType":2,"feedbackDeadline":"2026-04-01","assignmentDate":"2026-03-01",
           "processedDeptNum":1,"processingDeptNum":2,"feedbackDeptNum":1,"feedbackDeptTotal":3}"""

    /**
     * page wraps the rows in a one-page answer whose total is the row count. For example, two rows
     * give total 2 and page 1, and page() gives an empty page with total 0.
     */
    private fun page(vararg rows: String) =
        """{"code":200,"success":true,"data":{"total":${rows.size},"page":1,"rows":[${rows.joinToString(",")}]}}"""

    /**
     * This signs in, routes to the module's main screen and opens the activity from the intent the
     * routing started. The user-info and list answers must already be registered.
     */
    private fun openMain(): MainActivity {
        MainJobs.signIn()
        ARouter.getInstance().build(RoutePath.SUPERVISE_MAIN).navigation(MainJobs.caller())
        return MainJobs.open(MainActivity::class.java, MainJobs.started()!!)
    }

    /** A user the service refuses (403) sees the no-permission image and no pages. */
    @Test
    fun refusedUserSeesNoPermission() {
        // A 403 code with success false is the refusal after which the test expects the pager to
        // be hidden.
        server.answer("GET/user/info", """{"code":403,"success":false,"message":"无权限"}""")
        val main = openMain()
        MainJobs.waitUntil("no-permission image") { main.binding.viewPager.visibility == View.GONE }
        assertEquals(View.VISIBLE, main.binding.ivNoPermission.visibility)
        // After the refusal, the recorded requests must hold no listPiece call.
        assertTrue(server.requests("GET/supervisionPiece/listPiece").isEmpty())
    }

    /**
     * This success answer has an empty data object and is used where a call only needs to succeed.
     */
    private val ok = """{"code":200,"success":true,"data":{}}"""

    /** The [i]-th tab of [tabs], as the finger finds it. */
    private fun tab(tabs: com.google.android.material.tabs.TabLayout, i: Int): View = tabs.getTabAt(i)!!.view

    /**
     * The lists sit two levels deep: the activity's MainFragment holds ListFragment children, so
     * the child managers are flattened to reach them.
     */
    private fun listFragments(main: MainActivity) =
        main.supportFragmentManager.fragments.filterIsInstance<com.normelia.module_supervise.fragment.MainFragment>()
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<com.normelia.module_supervise.fragment.ListFragment>()

    /** The home tile's route opens the module; the unfinished and finished lists of the main leader's pieces list their rows. */
    @Test
    fun unfinishedAndFinishedLists() {
        server.answer("GET/user/info", ok)
        server.answer("GET/supervisionPiece/statisticsToDoQuantity", """{"code":200,"success":true,"data":{"mainLeaderNum":2}}""")
        // Keys with @ carry the query. sourceType 2 with isDone 0 answers the unfinished list, and
        // isDone 1 answers the finished one.
        server.answer("GET/supervisionPiece/listPiece@sourceType=2&isDone=0", page(piece("p1", "道路整治", 2), piece("p2", "河道清理", 3)))
        server.answer("GET/supervisionPiece/listPiece@sourceType=2&isDone=1", page(piece("p3", "校舍维修", 9)))
        // The bare path is registered with an empty page alongside the two query-keyed answers.
        server.answer("GET/supervisionPiece/listPiece", page())
        val main = openMain()
        MainJobs.waitUntil("the unfinished rows") { MainJobs.texts(main).contains("道路整治") }
        val lists = listFragments(main).filter { it.sourceType == 2 }
        // The finished list fills on its own, so the test waits for its single row before
        // comparing titles.
        MainJobs.waitUntil("the finished row") { lists.single { !it.todo }.list.size == 1 }
        assertEquals(listOf("道路整治", "河道清理"), lists.single { it.todo }.list.map { it.title })
        assertEquals("校舍维修", lists.single { !it.todo }.list[0].title)
        // The tab label carries the mainLeaderNum of 2 from the statisticsToDoQuantity answer.
        assertTrue(MainJobs.texts(main).contains("主要领导(2)"))
    }

    /** Opens the module as the home tile does and taps the main leader's unfinished row titled [title]. */
    private fun openRow(title: String, vararg rows: String) {
        server.answer("GET/user/info", ok)
        // The count answer here is the empty ok object, so no mainLeaderNum is supplied.
        server.answer("GET/supervisionPiece/statisticsToDoQuantity", ok)
        // Only the bare path is answered here, so the given rows are what the lists receive.
        server.answer("GET/supervisionPiece/listPiece", page(*rows))
        val main = openMain()
        MainJobs.waitUntil("the row") { MainJobs.texts(main).contains(title) }
        val list = listFragments(main).first { it.sourceType == 2 && it.todo }
        // The child to tap is found by the row's index in the fragment's list. This matches the
        // child index only while the rows start at the top of the RecyclerView.
        MainJobs.click(list.binding.recyclerView.getChildAt(list.list.indexOfFirst { it.title == title }))
    }

    /**
     * detail builds a piece-detail answer. code carries the permission strings that the tests pair
     * with the visible actions. details defaults to one examine entry e1 for organizer 5. more is
     * spliced in after attachFiles, so it must begin with a comma, for example
     * ",\"isOrganizer\":0".
     */
    private fun detail(code: String, details: String = """[{"examineId":"e1","organizer":"5","organizerName":"交通局"}]""", more: String = "") =
        """{"code":200,"success":true,"data":{"code":"$code","details":$details,"attachFiles":[]$more}}"""

    /**
     * Registers the detail and feedback-record answers and opens the p1 row through openRow. It
     * returns the DetailFragment once its detail has loaded. Callers register the answers for
     * their own actions before calling it.
     */
    private fun openDetail(detailBody: String, records: String = "[]"): com.normelia.module_supervise.fragment.DetailFragment {
        server.answer("GET/supervisionPiece/detailPiece", detailBody)
        server.answer("GET/supervisionFeedback/record", """{"code":200,"success":true,"data":$records}""")
        openRow("道路整治", piece("p1", "道路整治", 2))
        val page = MainJobs.open(com.normelia.module_supervise.activity.DetailActivity::class.java, MainJobs.started()!!)
        // The test waits first for the detail request and then for the fragment's detail field, so
        // the checks never run against a form that is not yet filled.
        MainJobs.await(server, "GET/supervisionPiece/detailPiece")
        val fragment = page.supportFragmentManager.fragments.filterIsInstance<com.normelia.module_supervise.fragment.DetailFragment>().single()
        MainJobs.waitUntil("the detail") { fragment.detail != null }
        return fragment
    }

    /** A new piece opens the issue form; its checks hold; the organizer is chosen from the department tree and the piece is issued. */
    @Test
    fun issueANewPiece() {
        // detailPiece gets an empty object here. The row itself carries assignedContent,
        // instructionsContent and contacts, which the replace below splices in right after
        // sourceType.
        server.answer("GET/supervisionPiece/detailPiece", ok)
        server.answer("GET/dept/listAll", """{"code":200,"success":true,"data":[{"id":"5","name":"交通局"},{"id":"6","name":"水务局"}]}""")
        server.answer("POST/supervisionPiece/issue", ok)
        // Tapping this status-0 row starts AddActivity, as the next line expects.
        openRow("新件", piece("p0", "新件", 0).replace("\"sourceType\":2", "\"sourceType\":2,\"assignedContent\":\"整治\",\"instructionsContent\":\"抓紧\",\"contacts\":\"李四\""))
        val add = MainJobs.open(com.normelia.module_supervise.activity.AddActivity::class.java, MainJobs.started()!!)
        // Each submit that lacks a required choice shows a toast. The file type is asked for
        // first, then the organizer.
        MainJobs.click(add.binding.tvSubmit)
        assertEquals("请选择文件类型", MainJobs.lastToast())
        MainJobs.click(add.binding.tvFileType)
        // idle lets the type list be laid out before its second child is tapped.
        MainJobs.idle()
        // Child 1 is the second file type. The issue body later expects sourceType 7 for it, not
        // the row's 2.
        MainJobs.click(add.mainRecyclerView.getChildAt(1))
        assertEquals("特殊督办件", add.binding.tvFileType.text.toString())
        MainJobs.click(add.binding.tvSubmit)
        assertEquals("请选择主办单位", MainJobs.lastToast())

        MainJobs.click(add.binding.tvOrganizerDept)
        val dept = MainJobs.open(com.normelia.module_supervise.activity.DeptActivity::class.java, MainJobs.started()!!)
        // Two departments are answered, so the wait ends when both rows are bound. Child 1 is the
        // department with id 6.
        MainJobs.waitUntil("the departments") { dept.binding.rvDept.childCount == 2 }
        MainJobs.click(dept.binding.rvDept.getChildAt(1).findViewById(R.id.ivCheck))
        MainJobs.click(dept.binding.tvCommit)
        assertEquals("水务局", add.binding.tvOrganizerDept.text.toString())
        MainJobs.click(add.binding.tvSubmit)
        // Issuing asks for confirmation in a dialog, and the POST follows the confirm.
        MainJobs.clickInDialog("确定")
        val sent = org.json.JSONObject(MainJobs.await(server, "POST/supervisionPiece/issue").bodyText())
        assertEquals("p0", sent.getString("id"))
        // The body sends the chosen department's id, not its name.
        assertEquals("6", sent.getString("organizerDept"))
        assertEquals(7, sent.getInt("sourceType"))
        MainJobs.waitForToast("操作成功")
    }

    /** No supervision: the form's "no supervision" sends the piece's id after the user confirms. */
    @Test
    fun noSupervision() {
        server.answer("GET/supervisionPiece/detailPiece", ok)
        server.answer("POST/supervisionPiece/noSupervision", ok)
        openRow("新件", piece("p0", "新件", 0))
        val add = MainJobs.open(com.normelia.module_supervise.activity.AddActivity::class.java, MainJobs.started()!!)
        // Declining also goes through a confirmation dialog, and the POST body must contain the
        // piece id p0.
        MainJobs.click(add.binding.tvNoSupervision)
        MainJobs.clickInDialog("确定")
        assertTrue(MainJobs.await(server, "POST/supervisionPiece/noSupervision").bodyText().contains("p0"))
    }

    /** A piece the user may agree to shows its action; agreeing sends the examine ids and the typed opinion. */
    @Test
    fun agreeFromTheDetail() {
        server.answer("PUT/supervisionExamine/agree", ok)
        // Both the agree and back permission strings are present, so both buttons must show, while
        // tvEnd, which is not granted, stays hidden.
        val fragment = openDetail(detail("point:supervisionExamine:agree,point:supervisionExamine:back"))
        assertTrue(fragment.binding.tvAgree.isShown && fragment.binding.tvBack.isShown)
        assertTrue(!fragment.binding.tvEnd.isShown)
        fragment.binding.etInstructions.setText("同意办理")
        MainJobs.click(fragment.binding.tvAgree)
        MainJobs.clickInDialog("确定")
        // The body pairs the examine id e1 from details with supervisionId p1 from the tapped row,
        // plus the typed opinion.
        val sent = org.json.JSONObject(MainJobs.await(server, "PUT/supervisionExamine/agree").bodyText())
        assertEquals("e1", sent.getString("id"))
        assertEquals("p1", sent.getString("supervisionId"))
        assertEquals("同意办理", sent.getString("approvalContent"))
        MainJobs.waitForToast("操作成功")
    }

    /** Confirm: deputy directors are chosen on the person list and sent with the confirmation; none chosen is refused. */
    @Test
    fun confirmWithChosenDirectors() {
        server.answer("GET/supervisionExamine/selectDeputyDirectorPerson",
            """{"code":200,"success":true,"data":[{"id":"u1","name":"王五"},{"id":"u2","name":"赵六"}]}""")
        server.answer("POST/supervisionPiece/confirm", ok)
        val fragment = openDetail(detail("point:supervisionPiece:confirm"))
        // Confirming before any director is chosen is refused with a toast.
        MainJobs.click(fragment.binding.tvConfirm)
        assertEquals("请选择副主任", MainJobs.lastToast())
        MainJobs.click(fragment.binding.tvName)
        val persons = MainJobs.open(com.normelia.module_supervise.activity.PersonListActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("the persons") { persons.binding.recyclerView.childCount == 2 }
        // This picks the second person, u2, and then commits with the title bar's right-hand text.
        MainJobs.click(persons.binding.recyclerView.getChildAt(1))
        MainJobs.click(persons.findViewById(com.normelia.module.common.R.id.tvRightText))
        assertEquals("赵六", fragment.binding.tvName.text.toString())
        MainJobs.click(fragment.binding.tvConfirm)
        MainJobs.clickInDialog("确定")
        val sent = org.json.JSONObject(MainJobs.await(server, "POST/supervisionPiece/confirm").bodyText())
        // Only the chosen id, u2, is sent in person.
        assertEquals("u2", sent.getString("person"))
    }

    /** The organizing department's row opens its feedback page; feedback is sent; its history lists the earlier feedback. */
    @Test
    fun feedbackOfTheOrganizingDepartment() {
        server.answer("PUT/supervisionFeedback/feedbackReportPiece", ok)
        val records = """[{"organizer":"5","organizerName":"交通局","deptFeedbackInfoList":[{"feedbackId":"f1","supervisionId":"p1","organizer":"5",
            "feedbackUserName":"李四","createdTime":"2026-03-05 10:00:00","feedbackInformation":"已开工","status":2,"feedbackFileList":[]}]}]"""
        // isOrganizer 1 and currUserCompletionStatus 1 are spliced in through more. The code
        // string is empty, so no permission string is given.
        val fragment = openDetail(detail("", more = ",\"isOrganizer\":1,\"currUserCompletionStatus\":1"), records)
        // This sets the signed-in user's deptId to 5, equal to the organizer of the record, before
        // the department row is tapped.
        com.normelia.module.common.utils.ConfigUtils.setUser(MainJobs.signIn().apply { deptId = 5 })
        MainJobs.waitUntil("the department row") { fragment.binding.feedbackDeptRecyclerView.childCount == 1 }
        MainJobs.click(fragment.binding.feedbackDeptRecyclerView.getChildAt(0))
        val page = MainJobs.open(com.normelia.module_supervise.activity.NewFeedbackActivity::class.java, MainJobs.started()!!)
        // The test waits until the feedback fragment is attached before taking it with single().
        MainJobs.waitUntil("the feedback form") { page.supportFragmentManager.fragments.any { it is com.normelia.module_supervise.fragment.NewFeedbackFragment } }
        val form = page.supportFragmentManager.fragments.filterIsInstance<com.normelia.module_supervise.fragment.NewFeedbackFragment>().single()
        MainJobs.click(form.binding.tvFeedback)
        // Sending feedback with empty content is refused with a toast.
        assertEquals("请输入反馈内容", MainJobs.lastToast())
        form.binding.etFeedback.setText("已完成一半")
        MainJobs.click(form.binding.tvFeedback)
        MainJobs.clickInDialog("确定")
        // The body carries the piece id p1 from the tapped row and the typed content.
        val sent = org.json.JSONObject(MainJobs.await(server, "PUT/supervisionFeedback/feedbackReportPiece").bodyText())
        assertEquals("p1", sent.getString("supervisionId"))
        assertEquals("已完成一半", sent.getString("feedbackInformation"))

        // The second tab lists the earlier feedback from the record answer, including its user
        // name.
        MainJobs.click(tab(page.binding.tabLayout, 1))
        assertTrue(MainJobs.texts(page).toString(), MainJobs.texts(page).contains("李四"))
    }

    /**
     * A department's feedback page opens with its audit record, read for that piece and department. Nothing in the
     * program opens this page now (the detail's department rows open the newer feedback page), so it starts with the
     * intent its former caller, DetailFragment's department list, builds.
     */
    @Test
    fun auditRecordOfADepartment() {
        server.answer("GET/supervisionExamine/auditProcessPiece",
            """{"code":200,"success":true,"data":[{"stepName":"主办单位","reviewerName":"李四","approvalTime":"2026-03-05","feedbackInformation":"已开工"}]}""")
        MainJobs.signIn()
        // This builds by hand the department entry and piece that FeedbackActivity.start takes:
        // organizer 5, examine id e1, piece p1, and the flag false.
        val dept = com.normelia.module_supervise.model.DetailModel.DetailDTO().apply { organizer = "5"; organizerName = "交通局"; examineId = "e1" }
        val piece = com.normelia.module_supervise.model.SupervisionPiece().apply { id = "p1" }
        com.normelia.module_supervise.activity.FeedbackActivity.start(MainJobs.caller(), dept, piece, "e1", false)
        val page = MainJobs.open(com.normelia.module_supervise.activity.FeedbackActivity::class.java, MainJobs.started()!!)
        // The audit record is shown on the second tab.
        MainJobs.click(tab(page.binding.tabLayout, 1))
        MainJobs.waitUntil("the record row") { MainJobs.texts(page).contains("反馈内容：") }
        assertTrue(MainJobs.texts(page).containsAll(listOf("主办单位：", "李四", "已开工")))
        // The record request must name the piece and the department, as supervisionId=p1 and
        // organizer=5.
        val sent = server.requests("GET/supervisionExamine/auditProcessPiece")[0].query()
        assertTrue(sent, sent.contains("supervisionId=p1") && sent.contains("organizer=5"))
    }

    /** Return: a leader who doesn't organize sees the department's feedback history only, and returns a completed feedback with a reason. */
    @Test
    fun returnACompletedFeedback() {
        server.answer("PUT/supervisionFeedback/returnCompletedPiece", ok)
        val records = """[{"organizer":"5","organizerName":"交通局","deptFeedbackInfoList":[{"feedbackId":"f1","supervisionId":"p1","organizer":"5",
            "feedbackUserName":"李四","createdTime":"2026-03-05 10:00:00","feedbackInformation":"已办结","status":3,"feedbackFileList":[]}]}]"""
        // isOrganizer 0 is spliced in through more. The record's status 3 marks the feedback that
        // this test returns.
        val fragment = openDetail(detail("", more = ",\"isOrganizer\":0"), records)
        MainJobs.waitUntil("the department row") { fragment.binding.feedbackDeptRecyclerView.childCount == 1 }
        MainJobs.click(fragment.binding.feedbackDeptRecyclerView.getChildAt(0))
        val page = MainJobs.open(com.normelia.module_supervise.activity.NewFeedbackActivity::class.java, MainJobs.started()!!)
        assertTrue(MainJobs.texts(page).containsAll(listOf("反馈历史", "李四")))
        // The return action is found by its text in the window rather than by id.
        MainJobs.click(MainJobs.find(page.window.decorView, "退回")!!)
        val dialog = MainJobs.dialog()!!
        // The reason is typed into the first EditText of the dialog before confirming.
        MainJobs.first<android.widget.EditText>(dialog.window!!.decorView)!!.setText("材料不全")
        MainJobs.clickInDialog("确定")
        val sent = org.json.JSONObject(MainJobs.await(server, "PUT/supervisionFeedback/returnCompletedPiece").bodyText())
        // The body names the feedback id f1 from the record and the typed reason.
        assertEquals("f1", sent.getString("feedbackId"))
        assertEquals("材料不全", sent.getString("returnContent"))
    }

    /** Next handler: on a department's feedback page the next handler is picked from the role's persons and sent at once. */
    @Test
    fun nextHandlerOfAFeedback() {
        // Only one person is answered, so child 0 below is that person.
        server.answer("GET/supervisionExamine/selectRolePerson", """{"code":200,"success":true,"data":[{"id":"u1","name":"王五"}]}""")
        // The page's audit record is answered with an empty list.
        server.answer("GET/supervisionExamine/auditProcessPiece", """{"code":200,"success":true,"data":[]}""")
        server.answer("PUT/supervisionExamine/nextHandler", ok)
        MainJobs.signIn()
        val dept = com.normelia.module_supervise.model.DetailModel.DetailDTO().apply { organizer = "5"; organizerName = "交通局"; examineId = "e1" }
        val piece = com.normelia.module_supervise.model.SupervisionPiece().apply { id = "p1" }
        com.normelia.module_supervise.activity.FeedbackActivity.start(MainJobs.caller(), dept, piece, "e1", false)
        val page = MainJobs.open(com.normelia.module_supervise.activity.FeedbackActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("the feedback tab") { page.supportFragmentManager.fragments.any { it is com.normelia.module_supervise.fragment.FeedbackFragment } }
        val form = page.supportFragmentManager.fragments.filterIsInstance<com.normelia.module_supervise.fragment.FeedbackFragment>().single()
        assertEquals("交通局", form.binding.tvDeptName.text.toString())
        MainJobs.click(form.binding.tvNext)
        val persons = MainJobs.open(com.normelia.module_supervise.activity.PersonListActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("the persons") { persons.binding.recyclerView.childCount == 1 }
        MainJobs.click(persons.binding.recyclerView.getChildAt(0))
        // Tapping a person finishes the list at once, with no commit step, and the nextHandler
        // request follows.
        assertTrue(persons.isFinishing)
        val sent = org.json.JSONObject(MainJobs.await(server, "PUT/supervisionExamine/nextHandler").bodyText())
        // The body pairs the examine id e1 given to start with the picked person u1.
        assertEquals("e1", sent.getString("id"))
        assertEquals("u1", sent.getString("person"))
        MainJobs.waitForToast("操作成功")
    }

    /** Attachments with the camera: a photo picked for the feedback is uploaded, listed, and its id goes with the feedback. */
    @Test
    fun feedbackWithAPhoto() {
        // The upload answer's name and size of 4 match the four-byte file written below.
        server.answer("POST/attach/update", """{"code":200,"success":true,"data":{"list":[{"id":"a1","name":"scan1.png","url":"/f/a1","fileSize":"4"}]}}""")
        server.answer("PUT/supervisionExamine/feedbackPiece", ok)
        // The media, camera and storage permissions are granted up front so that the picker can
        // start without a permission request.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
            android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Here the feedback permission string sits on the department entry of details, and the
        // top-level code is empty.
        val fragment = openDetail(detail("", """[{"examineId":"e1","organizer":"5","organizerName":"交通局","code":"point:supervisionExamine:feedback"}]"""))
        val page = fragment.requireActivity()
        MainJobs.waitUntil("the feedback form") { fragment.binding.tvFeedback.isShown }
        // Adding an attachment opens a choice dialog, and its first item leads to the photo
        // picker.
        MainJobs.click(fragment.attachFragment!!.binding.addLayout.clAdd)
        val choice = (MainJobs.dialog() as androidx.appcompat.app.AlertDialog).listView
        MainJobs.click(choice.getChildAt(0))
        MainJobs.idle(200) // a list item's click comes once its pressed state has shown
        // The picker is started for a result. The test expects request code 233 and supplies the
        // result itself.
        val picker = org.robolectric.Shadows.shadowOf(page).nextStartedActivityForResult
        assertEquals(233, picker.requestCode)
        // This writes a four-byte file into the cache and hands its Uri back under SELECTED_PHOTOS
        // with RESULT_OK.
        val photo = android.net.Uri.fromFile(java.io.File(page.cacheDir, "scan1.png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) })
        org.robolectric.Shadows.shadowOf(page).receiveResult(picker.intent, android.app.Activity.RESULT_OK,
            android.content.Intent().putParcelableArrayListExtra("SELECTED_PHOTOS", arrayListOf(photo)))
        // The upload is multipart, and its body names the file in the filename field.
        assertTrue(MainJobs.await(server, "POST/attach/update").bodyText().contains("filename=\"scan1.png\""))
        MainJobs.waitUntil("the attachment row") { MainJobs.texts(page).contains("scan1.png") }

        fragment.binding.etFeedback.setText("已整改")
        MainJobs.click(fragment.binding.tvFeedback)
        MainJobs.clickInDialog("确定")
        val sent = org.json.JSONObject(MainJobs.await(server, "PUT/supervisionExamine/feedbackPiece").bodyText())
        // attachIds carries a1, the id from the upload answer, next to the typed feedback.
        assertEquals("a1", sent.getString("attachIds"))
        assertEquals("已整改", sent.getString("feedbackInformation"))
    }
}
