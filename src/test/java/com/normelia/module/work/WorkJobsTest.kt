/*
 * Runs the documents module's pages under Robolectric against answers registered on
 * standIn.server, and checks both what each page shows and which request it sends back. Each test
 * signs in through MainJobs, opens a page by the module's route or by an explicit intent, waits
 * for the asynchronous answer to appear in the view tree, then taps views and awaits the matching
 * request. Answers and requests share one key, the method glued to the path, such as
 * "GET/api/NewDoc/GetToDoMatters". The file-level helpers find a row by its visible text and climb
 * to the view that carries the listener, because adapters attach clicks to an inner container
 * rather than to the text view.
 */
package com.normelia.module.work

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import com.alibaba.android.arouter.launcher.ARouter
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import com.normelia.module.work.activity.BackActivity
import com.normelia.module.work.activity.DocApprovalActivity
import com.normelia.module.work.activity.DocDetailActivity
import com.normelia.module.work.activity.PostTrackingActivity
import com.normelia.module.work.activity.TrackSignListActivity
import com.ixlavel.module_document.activity.DetailActivity
import com.normelia.module.work.activity.SaveFileTitleActivity
import com.normelia.module.work.activity.SignOpinionActivity
import com.normelia.module.work.activity.SuzhouDocDetailActivity
import com.normelia.module.work.activity.SuzhouDocumentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The OA documents module's jobs, opened from the home tile's route against the stand-in server. */
/** Taps the list row that shows [text] (its adapter listens on the row's rl_item). */
private fun tapItem(page: Activity, text: String) {
    // Failing with every text on the page makes a missing row show what was actually on screen,
    // rather than failing later with a bare null.
    var v: View = MainJobs.find(page.window.decorView, text) ?: throw AssertionError("no \"$text\" in ${MainJobs.texts(page)}")
    // findViewById also matches the view itself, so the climb stops at the first ancestor that is
    // or contains rl_item, which is the row the text sits in.
    while (v.findViewById<View>(R.id.rl_item) == null) v = v.parent as View
    MainJobs.click(v.findViewById(R.id.rl_item))
}

/** Drags [row] to the left as a finger does, so that its swipe menu slides in from the right. */
private fun swipeLeft(row: View) {
    // Global visible bounds are in window coordinates, which is what events dispatched to the root
    // view are read in.
    val seen = Rect()
    row.getGlobalVisibleRect(seen)
    val root = row.rootView
    val y = seen.exactCenterY()
    // The press starts 10 px inside the right edge so that it lands on the row itself and leaves
    // room for the leftward drag.
    var x = seen.right - 10f
    // Every event reuses this down time, which marks them all as one gesture.
    val down = SystemClock.uptimeMillis()
    root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
    // Small steps, as a finger moves: the row claims the drag before the tab pager around the list would.
    repeat(50) {
        x -= 4f
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0))
    }
    // The up event ends the gesture at the last x, so the menu can settle open rather than snap
    // back mid-drag.
    root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
    // Waiting 300 ms lets the menu's slide finish before the test looks for the star.
    MainJobs.idle(300)
}

/** A view of the page by id (the module's home page extends its base class raw, which hides findViewById's type parameter). */
private fun <T : View> Activity.view(id: Int): T = window.decorView.findViewById<T>(id)!!

/**
 * Robolectric supplies the Android framework on the JVM, so activities and views run without a
 * device.
 */
@RunWith(RobolectricTestRunner::class)
class WorkJobsTest {

    /**
     * JUnit only picks up rules on public members, and Kotlin keeps the backing field private, so
     * the annotation is put on the getter.
     */
    @get:Rule
    val standIn = StandIn()


    /**
     * A single complete page holding one row, whose docId d-1 is what the star request must later
     * carry; hasFavor false is why the star reads as not yet starred.
     */
    private val todo = """{"code":200,"success":true,"data":{"dataCount":1,"hasNextPage":false,"dataList":[
        {"docId":"d-1","docTitle":"关于防汛工作的通知","docNumber":"办〔2026〕3号","docType":1,"createTime":"2026-12-01 09:00","hasFavor":false}]}}"""

    /** Opens the module as its home tile does (the route of the GongWen sysCode). */
    private fun openWork(): MainActivity {
        // Signing in comes first because the pages read the current user, and the request queries
        // below expect its id.
        MainJobs.signIn()
        // Navigating through ARouter tests that the WORK_MAIN route really resolves, rather than
        // starting MainActivity directly.
        ARouter.getInstance().build(RoutePath.WORK_MAIN).navigation(MainJobs.caller())
        // started() hands back the intent the route fired; asserting its class before opening
        // catches a route bound to the wrong page.
        val intent = MainJobs.started()!!
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        return MainJobs.open(MainActivity::class.java, intent)
    }

    @Test
    fun todoListShowsDocsAndStarsOne() {
        // Answers are registered before the page opens, since the list is requested as soon as the
        // page is created.
        standIn.server.answer("GET/api/NewDoc/GetToDoMatters", todo)
        standIn.server.answer("PUT/api/Read/CollectProcess", """{"code":200,"success":true,"data":null}""")
        val main = openWork()
        // The row appears only after the asynchronous answer has been bound, so the test polls
        // instead of asserting at once.
        MainJobs.waitUntil("to-do row") { MainJobs.find(main.window.decorView, "关于防汛工作的通知") != null }
        val sent = standIn.server.requests("GET/api/NewDoc/GetToDoMatters")[0]
        // The to-do query must carry the signed-in user's id, 7 here; the query string is passed
        // as the message so a mismatch prints it.
        assertTrue(sent.query(), sent.query().contains("UserId=7"))

        // The star sits in the row's swipe menu: a swipe to the left brings it in.
        var row: View = MainJobs.find(main.window.decorView, "关于防汛工作的通知")!!
        // The climb stops at the row that holds btnCollect, so the swipe drags the whole row and
        // not just its title.
        while (row.findViewById<View>(R.id.btnCollect) == null) row = row.parent as View
        swipeLeft(row)
        val star = row.findViewById<Button>(R.id.btnCollect)
        // The label is checked before tapping, because hasFavor false in the answer should show
        // the unstarred text.
        assertEquals("收藏", star.text.toString())
        MainJobs.click(star)
        val put = MainJobs.await(standIn.server, "PUT/api/Read/CollectProcess")
        // The body must both ask to add the favourite and name the document d-1, so a toggle that
        // sent the wrong flag or the wrong row fails.
        assertTrue(put.bodyText(), put.bodyText().contains("\"addFavorite\":true") && put.bodyText().contains("d-1"))

        // The first tap on the row closes its open menu; the next one opens the document.
        tapItem(main, "关于防汛工作的通知")
        MainJobs.idle(300)
        // A null started intent proves that the first tap only closed the menu and launched
        // nothing.
        assertEquals(null, MainJobs.started())
        tapItem(main, "关于防汛工作的通知")
        assertEquals(DocDetailActivity::class.java.name, MainJobs.started()!!.component!!.className)
    }

    @Test
    fun detailShowsFieldsAndStep() {
        // The keyValue keys carry a "$n" suffix that the page drops: "标题$1" is shown as the label
        // "标题：", as the texts assertion below expects. Inside a raw string a bare $ would start a
        // template, hence ${'$'}.
        standIn.server.answer("GET/api/NewDoc/GetDocDetailAppNew", """{"code":200,"success":true,"data":{"docType":1,
            "docData":{"isArchive":false},"keyValue":{"标题${'$'}1":"关于防汛工作的通知","来文单位${'$'}2":"应急局"},
            "nowStep":{"id":"s-2","stepName":"局长审批"},"nowAppName":"李局长","logs":[],"ff":[]}}""")
        // The detail page also asks for interface config, attachments and audit attachments; empty
        // answers let it finish loading without them.
        standIn.server.answer("GET/api/InterfaceConfig/GetInterfaceConfig", """{"code":200,"success":true,"data":{}}""")
        standIn.server.answer("GET/api/NewDoc/GetAttachContents", """{"code":200,"success":true,"data":[]}""")
        standIn.server.answer("GET/api/NewDoc/GetFrontAuditAttaches", """{"code":200,"success":true,"data":[]}""")
        MainJobs.signIn()
        // The extras Id, Title and DocType are what the page sends back in its detail query.
        val detail = MainJobs.open(DocDetailActivity::class.java, Intent(RuntimeEnvironment.getApplication(), DocDetailActivity::class.java)
            .putExtra("Id", "d-1").putExtra("Title", "关于防汛工作的通知").putExtra("DocType", 1))
        // "应急局" is a value from keyValue, so seeing it means the detail answer was bound.
        MainJobs.waitUntil("detail rows") { MainJobs.find(detail.window.decorView, "应急局") != null }
        val asked = standIn.server.requests("GET/api/NewDoc/GetDocDetailAppNew")[0].query()
        // The query must echo both the id and the type passed in the intent.
        assertTrue(asked, asked.contains("Id=d-1") && asked.contains("DocType=1"))
        // The suffix-free labels and the current step's name must all be on screen.
        assertTrue(MainJobs.texts(detail).containsAll(listOf("标题：", "来文单位：", "局长审批")))
    }

    /** The document as DocDetailFragment hands it to the approval page (JSON of DocInfo). */
    private val docForApproval = """{"docType":1,"docData":{},"nowStep":{"id":"s-2","stepName":"科室核稿","writeFields":""},
        "nextStep":{"id":"s-3","stepName":"局长审批"},"nextUserIds":[9],"nextUserNames":["李局长"],"workFlowSteps":[]}"""

    @Test
    fun approvalSubmitsOpinionToNextStep() {
        standIn.server.answer("GET/api/NewDoc/GetOldOpinion", """{"code":200,"success":true,"data":{"oldOpinion":"","order":2}}""")
        standIn.server.answer("POST/api/NewDoc/SubmitDoc", """{"success":true}""")
        MainJobs.signIn()
        val approval = MainJobs.open(DocApprovalActivity::class.java, Intent(RuntimeEnvironment.getApplication(), DocApprovalActivity::class.java)
            .putExtra(DocApprovalActivity.DOC_INFO, docForApproval).putExtra(DocApprovalActivity.DOC_ID, "d-1").putExtra(DocApprovalActivity.DOC_TYPE, 1))
        // Both the current and the next step names come straight from the passed JSON.
        assertTrue(MainJobs.texts(approval).containsAll(listOf("科室核稿", "局长审批")))
        // setText goes straight into the field, with no typing simulated.
        approval.view<EditText>(R.id.etApprovalContent).setText("同意，请局长审批")
        MainJobs.click(approval.view(R.id.btnCommit))
        val post = MainJobs.await(standIn.server, "POST/api/NewDoc/SubmitDoc")
        val body = post.bodyText()
        // The submitted body must carry the typed opinion, the next step's id s-3 from nextStep,
        // and the document id.
        assertTrue(body, body.contains("同意，请局长审批") && body.contains("\"nextStepId\":\"s-3\"") && body.contains("d-1"))
    }

    @Test
    fun approvalWantsNextHandler() {
        MainJobs.signIn()
        // Emptying both handler lists leaves a next step with nobody to hand it to.
        val approval = MainJobs.open(DocApprovalActivity::class.java, Intent(RuntimeEnvironment.getApplication(), DocApprovalActivity::class.java)
            .putExtra(DocApprovalActivity.DOC_INFO, docForApproval.replace("[9]", "[]").replace("[\"李局长\"]", "[]"))
            .putExtra(DocApprovalActivity.DOC_ID, "d-1").putExtra(DocApprovalActivity.DOC_TYPE, 1))
        MainJobs.click(approval.view(R.id.btnCommit))
        // The toast asks the user to pick the next handler.
        assertEquals("请选择下一步办理人", MainJobs.lastToast())
        // No GetOldOpinion request was made, so the missing handler stops the submit before the
        // page contacts the server.
        assertTrue(standIn.server.requests("GET/api/NewDoc/GetOldOpinion").isEmpty())
    }

    /** A step with no next step (nor next handlers) still opens the approval page. */
    @Test
    fun approvalOpensWithoutNextStep() {
        MainJobs.signIn()
        // This JSON has no nextStep, nextUserIds or nextUserNames keys at all, so the page has to
        // cope with them being absent.
        val approval = MainJobs.open(DocApprovalActivity::class.java, Intent(RuntimeEnvironment.getApplication(), DocApprovalActivity::class.java)
            .putExtra(DocApprovalActivity.DOC_INFO, """{"docType":1,"docData":{},"nowStep":{"id":"s-2","stepName":"科室核稿","writeFields":""},"workFlowSteps":[]}""")
            .putExtra(DocApprovalActivity.DOC_ID, "d-1").putExtra(DocApprovalActivity.DOC_TYPE, 1))
        assertTrue(MainJobs.texts(approval).contains("科室核稿"))
    }

    @Test
    fun signOpinionSendsPrefilledOpinion() {
        // The answer's data is a bare string, the user's own earlier opinion, which the page puts
        // into etSignOpinion.
        standIn.server.answer("GET/api/NewDoc/GetUserSeeOpinion", """{"code":200,"success":true,"data":"已阅，按此办理。"}""")
        standIn.server.answer("PUT/api/NewDoc/SignOpinion", """{"code":200,"success":true,"data":null}""")
        MainJobs.signIn()
        val sign = MainJobs.open(SignOpinionActivity::class.java, Intent(RuntimeEnvironment.getApplication(), SignOpinionActivity::class.java)
            .putExtra(SignOpinionActivity.DOC_ID, "d-1").putExtra(SignOpinionActivity.DOC_TYPE, 2))
        // Submitting before the prefill arrives would send an empty opinion, so the test waits for
        // the exact text first.
        MainJobs.waitUntil("own opinion") { MainJobs.text(sign, R.id.etSignOpinion) == "已阅，按此办理。" }
        MainJobs.click(sign.view(R.id.btnSubmit))
        val put = MainJobs.await(standIn.server, "PUT/api/NewDoc/SignOpinion")
        assertTrue(put.bodyText(), put.bodyText().contains("已阅，按此办理。") && put.bodyText().contains("\"docId\":\"d-1\""))
        // The success toast arrives after the PUT answer, so it is awaited rather than read at
        // once.
        MainJobs.waitForToast("批示成功")
        // The page finishes itself once signing succeeds.
        assertTrue(sign.isFinishing)
    }

    @Test
    fun returnNeedsReasonThenSendsIt() {
        standIn.server.answer("POST/api/ZfbSendDoc/BackToSendDept", """{"code":200,"success":true,"data":null}""")
        MainJobs.signIn()
        // BackActivity.start builds the intent from a caller; the test then opens that intent as
        // the activity.
        BackActivity.start(MainJobs.caller(), "d-1", true)
        val back = MainJobs.open(BackActivity::class.java, MainJobs.started()!!)
        MainJobs.click(back.view(R.id.btnSubmit))
        // Submitting an empty reason only shows a toast; the POST answer is not awaited until a
        // reason is typed.
        assertEquals("退回理由不能为空", MainJobs.lastToast())
        back.view<EditText>(R.id.etReason).setText("文号有误")
        MainJobs.click(back.view(R.id.btnSubmit))
        val post = MainJobs.await(standIn.server, "POST/api/ZfbSendDoc/BackToSendDept")
        // The body must carry both the typed reason and the document id.
        assertTrue(post.bodyText(), post.bodyText().contains("文号有误") && post.bodyText().contains("d-1"))
    }

    @Test
    fun postTrackingOpensDocumentThenSignTracking() {
        // acceptState "1/2" is shown on the row as it stands, which the texts assertion checks.
        standIn.server.answer("GET/api/NewDoc/GetSendTracking", """{"code":200,"success":true,"data":{"dataCount":1,"dataList":[
            {"id":31,"fileTitle":"年度安全检查通报","fileNum":"安〔2026〕5号","flagId":"f-31","isRecall":0,"acceptState":"1/2","isGw":true}]}}""")
        standIn.server.answer("GET/api/NewDoc/GetDoc", """{"code":200,"success":true,"data":{"docDetail":{"id":31,
            "fileTitle":"年度安全检查通报","fileNum":"安〔2026〕5号","flagId":"f-31","deptName":"办公室","sendTime":"2026-12-01 09:00","isGw":true}}}""")
        MainJobs.signIn()
        PostTrackingActivity.start(MainJobs.caller())
        val tracking = MainJobs.open(PostTrackingActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("tracked row") { MainJobs.find(tracking.window.decorView, "年度安全检查通报") != null }
        assertTrue(MainJobs.texts(tracking).contains("1/2"))

        var row: View = MainJobs.find(tracking.window.decorView, "年度安全检查通报")!!
        // The climb stops at the first ancestor with a click listener, the row the adapter made
        // clickable.
        while (!row.hasOnClickListeners()) row = row.parent as View
        MainJobs.click(row)
        // The detail page belongs to the module_document module, so its ids come from that
        // module's R below.
        val detail = MainJobs.open(DetailActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("document detail") { MainJobs.find(detail.window.decorView, "安〔2026〕5号") != null }
        MainJobs.click(detail.view(com.ixlavel.module_document.R.id.btnTracking))
        val sign = MainJobs.started()!!
        assertEquals(TrackSignListActivity::class.java.name, sign.component!!.className)
        // The tracking button carries the document's flagId f-31 on to the sign list.
        assertEquals("f-31", sign.getStringExtra("flagId"))
    }

    @Test
    fun suzhouDocumentIsReceived() {
        // The received list answers empty, so the only row on screen is the pending one.
        standIn.server.answer("GET/api/SuzhouDoc/GetSuzhouRecievedDocList", """{"code":200,"success":true,"data":{"dataCount":0,"dataList":[]}}""")
        standIn.server.answer("GET/api/SuzhouDoc/GetSuzhouToRecievedDocList", """{"code":200,"success":true,"data":{"dataCount":1,"dataList":[
            {"uniqueId":"u-5","title":"示范区联合发文","sendNo":"示〔2026〕2号","sendTime":"2026-12-01 09:00:00"}]}}""")
        // Department names sit in lists inside businessData; "执法局" from mainDepts is what the wait
        // looks for.
        standIn.server.answer("GET/api/SuzhouDoc/GetDocDetail", """{"code":200,"success":true,"data":{"body":{"businessData":{
            "sendNo":"示〔2026〕2号","title":"示范区联合发文","subject":"联合执法","mainDepts":[{"mainDeptName":"执法局"}],
            "copyDepts":[],"assistDepts":[],"primaryDepts":[],"receiveDepts":[]}}}}""")
        standIn.server.answer("POST/api/SuzhouDoc/SuzhouToRecievedDoc", """{"code":200,"success":true,"data":"ok"}""")
        MainJobs.signIn()
        val docs = MainJobs.open(SuzhouDocumentActivity::class.java)
        MainJobs.waitUntil("pending row") { MainJobs.find(docs.window.decorView, "示范区联合发文") != null }
        var row: View = MainJobs.find(docs.window.decorView, "示范区联合发文")!!
        // The climb stops at the ancestor that carries the row's click listener.
        while (!row.hasOnClickListeners()) row = row.parent as View
        MainJobs.click(row)
        val detail = MainJobs.open(SuzhouDocDetailActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("suzhou detail") { MainJobs.find(detail.window.decorView, "执法局") != null }
        MainJobs.click(detail.view(R.id.btnReceive))
        val post = MainJobs.await(standIn.server, "POST/api/SuzhouDoc/SuzhouToRecievedDoc")
        // Receiving identifies the document by its uniqueId u-5, not by its title.
        assertTrue(post.bodyText(), post.bodyText().contains("u-5"))
    }

    @Test
    fun titleOfSentDocIsSavedAndNotLeftEmpty() {
        standIn.server.answer("POST/api/NewDoc/SaveSendDocTitle", """{"code":200,"success":true,"data":null}""")
        MainJobs.signIn()
        // The page opens prefilled with the current title passed to start.
        SaveFileTitleActivity.start(MainJobs.caller(), "d-1", true, "旧主题")
        val page = MainJobs.open(SaveFileTitleActivity::class.java, MainJobs.started()!!)
        assertEquals("旧主题", MainJobs.text(page, R.id.etRemark))
        // Two spaces count as empty: blank input is rejected with a toast, so the text must be
        // trimmed before the check.
        page.view<EditText>(R.id.etRemark).setText("  ")
        MainJobs.click(page.view(R.id.btnSubmit))
        assertEquals("文件主题不能为空", MainJobs.lastToast())
        page.view<EditText>(R.id.etRemark).setText("新主题")
        MainJobs.click(page.view(R.id.btnSubmit))
        val post = MainJobs.await(standIn.server, "POST/api/NewDoc/SaveSendDocTitle")
        // The body must carry the new title and the document id.
        assertTrue(post.bodyText(), post.bodyText().contains("新主题") && post.bodyText().contains("d-1"))
    }
}
