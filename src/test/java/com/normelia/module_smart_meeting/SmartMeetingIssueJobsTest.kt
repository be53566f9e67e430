/*
 * Covers the smart-meeting issue work beyond the lists: applying a new issue with three attachment
 * sections and a step flow, a submitter's detail with reminder and records, a leader returning or
 * agreeing, registering with a frequent contact, managing frequent contacts, an expired meeting,
 * and setting a flow for a submitted issue. Each test registers JSON answers on the StandIn rule's
 * server, then opens the page under test from an intent or route. It acts on the page's binding
 * views and asserts on toasts, visible texts, or the body or query of the awaited request. issue()
 * builds the shared detail JSON, whose state and leader flag vary per test.
 */
package com.normelia.module_smart_meeting

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import com.normelia.module_smart_meeting.activity.ApprovalRecordActivity
import com.normelia.module_smart_meeting.activity.DetailActivity
import com.normelia.module_smart_meeting.activity.FlowSettingActivity
import com.normelia.module_smart_meeting.activity.FrequentContactsActivity
import com.normelia.module_smart_meeting.activity.NewActivity
import com.normelia.module_smart_meeting.activity.NewFrequentContactActivity
import com.normelia.module_smart_meeting.activity.RegistrationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** Beyond the lists: a new issue with its attachments and flow; an issue's detail; registration; frequent contacts. */
@RunWith(RobolectricTestRunner::class)
class SmartMeetingIssueJobsTest {

    @get:Rule val standIn = StandIn()
    /**
     * On failure the watcher prints each recorded request as its key, a question mark and its
     * query, listing the calls the pages made.
     */
    @get:Rule val dump = object : org.junit.rules.TestWatcher() {
        override fun failed(e: Throwable, d: org.junit.runner.Description) = println("REQUESTS " + standIn.server.requests().map { it.key() + "?" + it.query() })
    }
    /**
     * A getter rather than a stored value, so every access reads the server from the rule at that
     * moment.
     */
    private val server get() = standIn.server
    /**
     * Success reply with data true, used for every call whose reply content the tests do not
     * inspect.
     */
    private val ok = """{"code":200,"success":true,"data":true}"""

    /**
     * state fills the issue's state and leaderSigns its isCurrentLeaderSign flag. nowStepId s2 is
     * the step expected back in the body sent when the issue is returned.
     */
    private fun issue(state: Int, leaderSigns: Boolean = false) = """{"code":200,"success":true,"data":{"id":"i1","issueName":"预算调整议题",
        "reportingDeptName":"财务科","reportingUserName":"李四","issueTotalTime":30,"reportingTime":20,"submitUserId":7,"state":$state,
        "isSetStep":false,"isCurrentLeaderSign":$leaderSigns,"nowStepId":"s2","nowStepName":"分管领导","submitTime":"2026-03-01 09:00:00",
        "materialAttaches":[{"id":"f1","fileName":"主材料.pdf","filePath":"f/1.pdf"}]}}"""

    /** Picks [name] for the attachment section behind [button]: "文件", the system's document picker, then the upload. */
    private fun attach(page: NewActivity, button: View, list: androidx.recyclerview.widget.RecyclerView, name: String) {
        MainJobs.click(button)
        MainJobs.clickInDialog("文件")
        // the list acts on the row once its pressed state has shown
        MainJobs.waitUntil("the document picker") { shadowOf(page).peekNextStartedActivityForResult()?.intent?.action == Intent.ACTION_OPEN_DOCUMENT }
        // nextStartedActivityForResult takes the picker request that the peek above only looked
        // at, so receiveResult can answer that exact intent.
        val picker = shadowOf(page).nextStartedActivityForResult
        // A real file is written under the app's files directory, with its own name as content, so
        // the returned URI points at something readable for the upload.
        val file = File(RuntimeEnvironment.getApplication().filesDir, name).apply { writeText(name) }
        // The picked URI travels in the result's ClipData rather than in its data field.
        shadowOf(page).receiveResult(picker.intent, Activity.RESULT_OK, Intent().apply { clipData = ClipData.newRawUri("", Uri.fromFile(file)) })
        // Each section starts empty, so an item count of one means the single upload, answered as
        // u1, has landed in that section's list.
        MainJobs.waitUntil("$name uploaded") { list.adapter!!.itemCount == 1 }
    }

    @Test
    fun aNewIssueWithItsAttachmentsIsAppliedThroughTheFlow() {
        // the add icon is offered on the issues-reported page to the two departments that report issues
        ConfigUtils.setUser(MainJobs.signIn().apply { deptId = 330 })
        // READ_MEDIA_IMAGES and READ_MEDIA_VIDEO are granted on the application before any page
        // opens, so attaching does not wait on a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        server.answer("GET/api/SmartMeeting/GetTodoList", """{"code":200,"success":true,"data":{"dataCount":0,"hasNextPage":false,"dataList":[]}}""")
        // Every upload gets the same reply with id u1, which is why the material attachment ids
        // are expected to be exactly u1 in the applied body.
        server.answer("POST/api/File/MultiUpload", """{"code":200,"success":true,"data":[{"id":"u1","filePath":"f/u1"}]}""")
        // Step s1 comes with a default user and s2 without one. The flow page must show that
        // default name, and the applied body must carry it as userName.
        server.answer("GET/api/SmartMeeting/GetSteps", """{"code":200,"success":true,"data":[
            {"id":"s1","stepName":"科室负责人","disOrder":1,"defaultUserId":8,"defaultUserName":"赵六"},{"id":"s2","stepName":"分管领导","disOrder":2}]}""")
        server.answer("POST/api/SmartMeeting/ApplyIssue", ok)
        ARouter.getInstance().build(RoutePath.SMART_MEETING_MAIN).navigation(MainJobs.caller())
        val main = MainJobs.open(MainActivity::class.java, MainJobs.started()!!)
        // The add icon is hidden on the default tab; clicking it after switching to issues
        // reported starts NewActivity.
        assertEquals(View.GONE, main.ivRight.visibility)
        MainJobs.click(main.findViewById(R.id.item_issues_reported))
        MainJobs.click(main.ivRight)
        val page = MainJobs.open(NewActivity::class.java, MainJobs.started()!!)
        val b = page.binding
        // The department field arrives filled, so it is not among the fields the test types.
        assertEquals("办公室", b.etDeptName.text.toString())
        // Each press of apply with something missing shows one validation toast. The test fills
        // the form in stages so that each press reveals the next required part in order.
        MainJobs.click(b.tvApply)
        assertEquals("请输入议题名称", MainJobs.lastToast())
        b.etIssueName.setText("预算调整议题"); b.etReportingUserDuty.setText("科长"); b.etReportingUserName.setText("李四")
        b.etIssueTotalTime.setText("30"); b.etReportingTime.setText("20"); b.etRecommendedAttendDeptNames.setText("财务科")
        MainJobs.click(b.tvApply)
        assertEquals("请选择相关部门意见", MainJobs.lastToast())
        // The radio choices are clicked by id through the activity. The unified choice later shows
        // up in the body as a text value, not a number.
        for (choice in listOf(R.id.rbIsUnified1, R.id.rbIsClassified2, R.id.rbIsNeedMediaReports2, R.id.rbIsMaterialCompleted1))
            MainJobs.click(page.findViewById(choice))
        b.etMaterialTotalPages.setText("12"); b.etManagerName.setText("张三"); b.etTelephone.setText("13800001111")
        attach(page, b.ivMaterialAttaches, b.rvMaterialAttaches, "主材料.pdf")
        // Only the material section holds a file at this press, so the toast is about the
        // reporting attachment, the section attached next.
        MainJobs.click(b.tvApply)
        assertEquals("请上传汇报稿", MainJobs.lastToast())
        attach(page, b.ivReportingAttaches, b.rvReportingAttaches, "汇报稿.docx")
        attach(page, b.ivReviewAttaches, b.rvReviewAttaches, "点评.docx")
        // With every section valid, apply opens FlowSettingActivity instead of sending the issue;
        // the ApplyIssue request is awaited only after the flow page's submit.
        MainJobs.click(b.tvApply)

        val flow = MainJobs.open(FlowSettingActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("the steps") { MainJobs.texts(flow).containsAll(listOf("科室负责人", "赵六", "分管领导")) }
        MainJobs.click(flow.binding.tvSubmit)
        val body = MainJobs.await(server, "POST/api/SmartMeeting/ApplyIssue").bodyText()
        // The body must hold the typed name, the upload id as a string, the unified choice as text
        // and the first step's default user, so form values survive the hop to the flow page.
        assertTrue(body, body.contains("\"issueName\":\"预算调整议题\"") && body.contains("\"materialAttacheIds\":\"u1\"") &&
            body.contains("\"isUnified\":\"是\"") && body.contains("\"userName\":\"赵六\""))
    }

    @Test
    fun mySubmittedIssueIsRemindedAndItsRecordsShown() {
        MainJobs.signIn()
        // With state 0 and isCurrentLeaderSign false, the leader block is expected to stay GONE
        // and the remind action is used.
        server.answer("GET/api/SmartMeeting/GetIssueDetail", issue(state = 0))
        server.answer("POST/api/SmartMeeting/RemindAgain", ok)
        server.answer("GET/api/SmartMeeting/GetApproveRecords", """{"code":200,"success":true,"data":[
            {"stepName":"科室负责人","nowAppName":"赵六","signTime":"2026-03-02 10:00","opinion":"同意","isNowStep":false}]}""")
        // Called without the extra true argument that the leader tests pass.
        DetailActivity.start(MainJobs.caller(), "i1")
        val page = MainJobs.open(DetailActivity::class.java, MainJobs.started()!!)
        assertTrue(MainJobs.await(server, "GET/api/SmartMeeting/GetIssueDetail").query().contains("userId=7"))
        // issueTotalTime 30 is shown with a unit suffix, so the text looked for is the number
        // together with that unit.
        MainJobs.waitUntil("the detail") { MainJobs.texts(page).containsAll(listOf("预算调整议题", "30分钟", "主材料.pdf")) }
        assertEquals(View.GONE, page.binding.llLeader.visibility)
        MainJobs.click(page.binding.tvRemind)
        // The reminder carries the id the detail was opened with.
        assertTrue(MainJobs.await(server, "POST/api/SmartMeeting/RemindAgain").bodyText().contains("\"id\":\"i1\""))

        MainJobs.click(page.binding.tvRecord)
        val records = MainJobs.open(ApprovalRecordActivity::class.java, MainJobs.started()!!)
        // Each record line is expected as its label and value together, so the searched texts
        // include both.
        MainJobs.waitUntil("the records") { MainJobs.texts(records).containsAll(listOf("审批人：赵六", "签批意见：同意")) }
    }

    @Test
    fun theSigningLeaderSendsAnIssueBackForReview() {
        MainJobs.signIn()
        server.answer("GET/api/SmartMeeting/GetIssueDetail", issue(state = 0, leaderSigns = true))
        server.answer("POST/api/SmartMeeting/WithDraw", ok)
        // The third argument true and isCurrentLeaderSign true are what this test uses to reach
        // the leader's buttons. llLeader is waited on because it becomes visible only after the
        // detail has arrived.
        DetailActivity.start(MainJobs.caller(), "i1", true)
        val page = MainJobs.open(DetailActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("the leader's buttons") { page.binding.llLeader.visibility == View.VISIBLE }
        // The disagree button's label is asserted along with its action, and the opinion typed
        // next travels with it.
        assertEquals("退回重审", page.binding.tvDisagree.text.toString())
        page.binding.etOpinion.setText("补充测算依据")
        MainJobs.click(page.binding.tvDisagree)
        MainJobs.clickInDialog("确定")
        val body = MainJobs.await(server, "POST/api/SmartMeeting/WithDraw").bodyText()
        // A return posts WithDraw with state -1, the typed opinion and the current step s2 taken
        // from the detail JSON.
        assertTrue(body, body.contains("\"state\":-1") && body.contains("补充测算依据") && body.contains("\"nowStepId\":\"s2\""))
    }

    @Test
    fun theLeaderAgreesAfterCancellingAReturn() {
        MainJobs.signIn()
        server.answer("GET/api/SmartMeeting/GetIssueDetail", issue(state = 0, leaderSigns = true))
        server.answer("POST/api/SmartMeeting/SubmitIssue", ok)
        DetailActivity.start(MainJobs.caller(), "i1", true)
        val page = MainJobs.open(DetailActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("the leader's buttons") { page.binding.llLeader.visibility == View.VISIBLE }
        MainJobs.click(page.binding.tvDisagree)
        // The return dialog is dismissed before agreeing, so the agree path is checked after a
        // cancelled return.
        MainJobs.clickInDialog("取消")
        MainJobs.click(page.binding.tvAgree)
        val body = MainJobs.await(server, "POST/api/SmartMeeting/SubmitIssue").bodyText()
        // No opinion was typed, yet the agree body carries state 0 and a filled opinion.
        assertTrue(body, body.contains("\"state\":0") && body.contains("\"opinion\":\"同意\""))
    }

    @Test
    fun aMeetingIsRegisteredWithAFrequentContact() {
        MainJobs.signIn()
        // isExpired false keeps the form open. Issues i1 and i2 become selectable, and tvAll later
        // puts their ids into issueIds, joined by a comma.
        server.answer("GET/api/SmartMeeting/CheckMeetingValid", """{"code":200,"success":true,"data":{"isExpired":false,"expiredTime":"",
            "issues":[{"issueId":"i1","issueName":"预算调整议题"},{"issueId":"i2","issueName":"人事任免议题"}]}}""")
        server.answer("GET/api/SmartMeeting/GetCommonPersons", """{"code":200,"success":true,"data":[{"id":"p1","attendUserName":"王五","duty":"副科长","attendContact":"13900002222"}]}""")
        server.answer("POST/api/SmartMeeting/SubmitAttendees", ok)
        RegistrationActivity.start(MainJobs.caller(), "m1")
        val page = MainJobs.open(RegistrationActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("the issues") { MainJobs.texts(page).contains("人事任免议题") }
        MainJobs.click(page.binding.tvSubmit)
        // Submitting before a person is chosen gives the attendee-name toast first.
        assertEquals("参会人姓名不能为空", MainJobs.lastToast())

        MainJobs.click(page.binding.tvSelectPerson)
        // The contact list is opened for result from the form. The test builds that list from the
        // request intent, then passes the list's result code and intent back to the form by hand.
        val request = shadowOf(page).nextStartedActivityForResult
        val contacts = MainJobs.open(FrequentContactsActivity::class.java, request.intent)
        MainJobs.waitUntil("the contacts") { MainJobs.texts(contacts).contains("王五") }
        MainJobs.click(contacts.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)
        shadowOf(page).receiveResult(request.intent, shadowOf(contacts).resultCode, shadowOf(contacts).resultIntent)
        assertEquals("王五", page.binding.etPersonName.text.toString())
        MainJobs.click(page.binding.tvSubmit)
        // A chosen person is not enough; at least one issue must be picked, and tvAll picks both.
        assertEquals("至少选择一个参加议题", MainJobs.lastToast())
        MainJobs.click(page.binding.tvAll)
        MainJobs.click(page.binding.tvSubmit)
        val body = MainJobs.await(server, "POST/api/SmartMeeting/SubmitAttendees").bodyText()
        assertTrue(body, body.contains("\"meetingId\":\"m1\"") && body.contains("\"issueIds\":\"i1,i2\"") && body.contains("\"attendUserName\":\"王五\""))
    }

    @Test
    fun frequentContactsAreAddedEditedAndDeleted() {
        MainJobs.signIn()
        server.answer("GET/api/SmartMeeting/GetCommonPersons", """{"code":200,"success":true,"data":[{"id":"p1","attendUserName":"王五","duty":"副科长","attendContact":"13900002222"}]}""")
        server.answer("POST/api/SmartMeeting/AddOrUpdateCommonPerson", ok)
        server.answer("DELETE/api/SmartMeeting/DeleteCommonPerson", ok)
        // the registration form opens the list to manage it (position -2)
        val form = MainJobs.caller()
        FrequentContactsActivity.startForResult(form, 291, -2)
        val list = MainJobs.open(FrequentContactsActivity::class.java, shadowOf(form).nextStartedActivityForResult.intent)
        MainJobs.waitUntil("the contacts") { MainJobs.texts(list).contains("王五") }

        MainJobs.click(list.binding.tvAdd)
        // tvAdd opens the contact form for result from the list. A name alone is refused, and the
        // duty is asked for next.
        val add = MainJobs.open(NewFrequentContactActivity::class.java, shadowOf(list).nextStartedActivityForResult.intent)
        add.binding.etPersonName.setText("钱七")
        MainJobs.click(add.binding.tvSubmit)
        assertEquals("请输入参会人职务", MainJobs.lastToast())
        add.binding.etPersonDuty.setText("科员"); add.binding.etPersonContact.setText("13700003333")
        MainJobs.click(add.binding.tvSubmit)
        val added = MainJobs.await(server, "POST/api/SmartMeeting/AddOrUpdateCommonPerson").bodyText()
        // An added contact carries userId 7 and no id field; the update below carries the id,
        // which is how the two differ on the shared endpoint.
        assertTrue(added, added.contains("\"attendUserName\":\"钱七\"") && added.contains("\"userId\":7") && !added.contains("\"id\""))

        // The first row, bound to p1, is kept and used for both edit and delete.
        val row = list.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        MainJobs.click(row.findViewById(R.id.tvEdit))
        val edit = MainJobs.open(NewFrequentContactActivity::class.java, shadowOf(list).nextStartedActivityForResult.intent)
        assertEquals("王五", edit.binding.etPersonName.text.toString())
        edit.binding.etPersonDuty.setText("科长")
        MainJobs.click(edit.binding.tvSubmit)
        // A count of two separates the update from the add already recorded on the same endpoint;
        // index 1 is the update.
        MainJobs.waitUntil("the update") { server.requests("POST/api/SmartMeeting/AddOrUpdateCommonPerson").size == 2 }
        assertTrue(server.requests("POST/api/SmartMeeting/AddOrUpdateCommonPerson")[1].bodyText().let { it.contains("\"id\":\"p1\"") && it.contains("科长") })

        MainJobs.click(row.findViewById(R.id.tvDelete))
        MainJobs.clickInDialog("确定")
        // After confirmation, deletion sends the contact's id as ids in the query of a DELETE
        // request.
        assertTrue(MainJobs.await(server, "DELETE/api/SmartMeeting/DeleteCommonPerson").query().contains("ids=p1"))
    }

    @Test
    fun anExpiredMeetingIsNotOpenForRegistration() {
        MainJobs.signIn()
        // isExpired true makes the form finish itself and start TipActivity, whose message
        // contains the expiredTime from this reply.
        server.answer("GET/api/SmartMeeting/CheckMeetingValid", """{"code":200,"success":true,"data":{"isExpired":true,"expiredTime":"2026-03-01 17:00","issues":[]}}""")
        RegistrationActivity.start(MainJobs.caller(), "m1")
        val page = MainJobs.open(RegistrationActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("the form closed") { page.isFinishing }
        val tip = MainJobs.open(com.normelia.module_smart_meeting.activity.TipActivity::class.java, MainJobs.started()!!)
        assertTrue(MainJobs.texts(tip).contains("对不起，会议报名已于2026-03-01 17:00截止"))
    }

    @Test
    fun theFirstStepOfTheFlowNeedsSomeone() {
        MainJobs.signIn()
        // The only step has no default user, so submit must be refused with a toast naming that
        // step, and no ApplyIssue request may be recorded.
        server.answer("GET/api/SmartMeeting/GetSteps", """{"code":200,"success":true,"data":[{"id":"s1","stepName":"科室负责人","disOrder":1}]}""")
        // An ApplyParams with nothing set is passed; the step check alone decides the outcome
        // here.
        FlowSettingActivity.start(MainJobs.caller(), com.normelia.module_smart_meeting.params.ApplyParams())
        val flow = MainJobs.open(FlowSettingActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("the step") { MainJobs.texts(flow).contains("科室负责人") }
        MainJobs.click(flow.binding.tvSubmit)
        assertEquals("请添加科室负责人", MainJobs.lastToast())
        assertTrue(server.requests("POST/api/SmartMeeting/ApplyIssue").isEmpty())
    }

    @Test
    fun theFlowIsSetForAnIssueAndSentOn() {
        MainJobs.signIn()
        // The shared detail is switched to isSetStep true by text replacement, which is what the
        // flow block's visibility is awaited on.
        server.answer("GET/api/SmartMeeting/GetIssueDetail", issue(state = 0).replace("\"isSetStep\":false", "\"isSetStep\":true"))
        server.answer("GET/api/SmartMeeting/GetSteps", """{"code":200,"success":true,"data":[{"id":"s3","stepName":"分管领导","disOrder":3}]}""")
        server.answer("POST/api/SmartMeeting/SubmitIssue", ok)
        DetailActivity.start(MainJobs.caller(), "i1", true)
        val page = MainJobs.open(DetailActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("the flow block") { page.binding.llSetStep.visibility == View.VISIBLE }
        MainJobs.click(page.binding.tvSetStep)
        val flow = MainJobs.open(FlowSettingActivity::class.java, MainJobs.started()!!)
        // Opened from an issue's detail, the flow page asks for that issue's steps, so the query
        // carries issueId i1.
        assertTrue(MainJobs.await(server, "GET/api/SmartMeeting/GetSteps").query().contains("issueId=i1"))
        MainJobs.waitUntil("the step") { flow.binding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        // llBtn on the step row starts user selection for result. That result is answered by hand
        // with a JSON user under SelectUserActivity.RESULT_USER.
        MainJobs.click(flow.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.llBtn))
        val select = shadowOf(flow).nextStartedActivityForResult
        shadowOf(flow).receiveResult(select.intent, Activity.RESULT_OK,
            Intent().putExtra(com.normelia.module.common.activity.SelectUserActivity.RESULT_USER, """{"userId":9,"userGuid":"g9","name":"钱副县长-县政府"}"""))
        // The selected name has a suffix after a hyphen. The page shows, and later submits, only
        // the part before it.
        MainJobs.waitUntil("the leader chosen") { MainJobs.texts(flow).contains("钱副县长") }
        MainJobs.click(flow.binding.tvSubmit)
        val body = MainJobs.await(server, "POST/api/SmartMeeting/SubmitIssue").bodyText()
        // Setting the flow on an existing issue posts SubmitIssue with the issue id and the chosen
        // step s3.
        assertTrue(body, body.contains("\"id\":\"i1\"") && body.contains("\"userName\":\"钱副县长\"") && body.contains("\"stepId\":\"s3\""))
    }
}
