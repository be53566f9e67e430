/*
 * Exercises the module's remaining jobs: preset and voice opinions on the approval page, batch
 * signing of opinions, reissuing to a department, document numbering, remarks, director returns
 * and retracting from one department. The approval helper opens DocApprovalActivity with a
 * document whose step allows signing, and trackedDoc walks from post tracking to the sent
 * document's detail, so the detail-action tests start from there. openWork signs in as an admin in
 * department 339 so that the admin-only tiles appear under "more". Results of pages started for a
 * result are fed back by hand through Robolectric shadows.
 */
package com.normelia.module.work

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.work.activity.DocApprovalActivity
import com.normelia.module.work.activity.SignOpinionsActivity
import com.normelia.module.work.activity.TrackSignListActivity
import com.normelia.module.work.activity.BackActivity
import com.normelia.module.work.activity.DirectorBackActivity
import com.normelia.module.work.activity.NoActivity
import com.normelia.module.work.activity.RemarkActivity
import com.normelia.module.work.activity.ForeignDistributionActivity
import com.normelia.module.work.activity.PostTrackingActivity
import com.normelia.module.common.Finger
import com.ixlavel.module_document.activity.DetailActivity
import com.normelia.module.work.activity.PreinstallOpinionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Further jobs of the OA documents module: opinions, distribution, numbers, returns, tracking, history, detail actions. */
@RunWith(RobolectricTestRunner::class)
class WorkMoreJobsTest {

    @get:Rule
    val standIn = StandIn()

    /**
     * A success answer with no data, shared by every write endpoint here.
     */
    private val ok = """{"code":200,"success":true,"data":null}"""

    /**
     * The !! makes a wrong id fail at the call site.
     */
    private fun <T : View> Activity.view(id: Int): T = window.decorView.findViewById<T>(id)!!

    private fun approval(): DocApprovalActivity {
        MainJobs.signIn()
        // showSign true on the current step, plus one next step with one handler, gives a page on
        // which submitting is possible.
        val doc = """{"docType":1,"docData":{},"nowStep":{"id":"s-2","stepName":"科室核稿","writeFields":"","showSign":true},
            "nextStep":{"id":"s-3","stepName":"局长审批"},"nextUserIds":[9],"nextUserNames":["李局长"],"workFlowSteps":[]}"""
        return MainJobs.open(DocApprovalActivity::class.java, Intent(RuntimeEnvironment.getApplication(), DocApprovalActivity::class.java)
            .putExtra(DocApprovalActivity.DOC_INFO, doc).putExtra(DocApprovalActivity.DOC_ID, "d-1").putExtra(DocApprovalActivity.DOC_TYPE, 1))
    }

    @Test
    fun presetOpinionFillsApprovalBox() {
        standIn.server.answer("GET/api/LeadMind/GetALLLeadMind", """{"code":200,"success":true,"data":[
            {"id":"o-1","menuName":"同意，按程序办理","mindType":"发文"}]}""")
        val page = approval()
        MainJobs.click(page.view(R.id.tvOpinion))
        // The preset list is started for a result, so the shadow's record holds the intent and the
        // request it was started with.
        val asked = shadowOf(page).nextStartedActivityForResult
        assertEquals(PreinstallOpinionActivity::class.java.name, asked.intent.component!!.className)
        val preset = MainJobs.open(PreinstallOpinionActivity::class.java, asked.intent)
        MainJobs.waitUntil("preset row") { MainJobs.find(preset.window.decorView, "同意，按程序办理") != null }
        // The mind type travels percent-encoded, so the query is decoded before its Chinese value
        // is matched.
        val sent = java.net.URLDecoder.decode(standIn.server.requests("GET/api/LeadMind/GetALLLeadMind")[0].query(), "UTF-8")
        assertTrue(sent, sent.contains("MindType=发文") && sent.contains("UserId=7"))
        // The first child of the list is the only preset row; tapping it sets the page's result
        // and finishes it.
        MainJobs.click(preset.view<RecyclerView>(R.id.rcvOpinionList).getChildAt(0))
        val result = shadowOf(preset)
        // Robolectric does not deliver results between activities on its own, so the preset page's
        // code and intent are handed back to the approval page by hand.
        shadowOf(page).receiveResult(asked.intent, result.resultCode, result.resultIntent)
        assertEquals("同意，按程序办理", MainJobs.text(page, R.id.etApprovalContent))
    }

    @Test
    fun voiceOpinionIsUploadedAndListed() {
        standIn.server.answer("POST/api/File/VoiceUpload", """{"code":200,"success":true,"data":{"attachId":"a-9"}}""")
        val page = approval()
        // A 32-byte temporary file is enough for the upload; the test checks only the request, not
        // the audio.
        val file = File.createTempFile("voice", ".amr").apply { writeBytes(ByteArray(32)) }
        // The recorder callback is called directly with 4.2 seconds, which skips real recording.
        page.onRecordFinish(4.2f, file.path)
        val post = MainJobs.await(standIn.server, "POST/api/File/VoiceUpload")
        // The upload body has to name the document d-1.
        assertTrue(post.bodyText().contains("d-1"))
        val list = page.view<RecyclerView>(R.id.rcvVoiceItem)
        MainJobs.waitUntil("voice row") { list.adapter!!.itemCount == 1 }
        MainJobs.idle()
        // A length of 4.2 seconds is shown as whole seconds, 4'' here.
        assertEquals(listOf("4''"), MainJobs.texts(list))
    }

    /**
     * An empty first page for the start-up lists no test here looks at.
     */
    private val empty = """{"code":200,"success":true,"data":{"dataCount":0,"dataList":[]}}"""

    /** One row as the list services send it (the bean reads the Chinese keys). */
    private fun rows(subject: String) = """{"code":200,"success":true,"data":{"dataCount":1,"hasNextPage":false,"dataList":[
        {"id":"r-1","fbId":"fb-1","flag":"收文","文件主题":"$subject","日期":"2026-12-01 09:00","部门":"办公室","字号":"办〔2026〕9号","docType":2,"hasFavor":false}]}}"""

    /** Opens the module from its home tile (as an admin, who gets the signing tiles) on the given tab. */
    private fun openWork(tab: Int): MainActivity {
        standIn.server.answer("GET/api/NewDoc/GetToDoMatters", empty)
        standIn.server.answer("GET/api/InterfaceConfig/GetInterfaceConfig", """{"code":200,"success":true,"data":{}}""")
        standIn.server.answer("GET/api/HistoryDb/GetHistoryDbList", empty)
        standIn.server.answer("GET/api/SuzhouDoc/IsShowSuzhouDocMenu", """{"code":200,"success":true,"data":false}""")
        standIn.server.answer("GET/api/SysUser/GetUserAppInfo", """{"code":200,"success":true,"data":{}}""")
        // Setting intIsAdmin to 1 and deptId to 339 on the signed-in user and storing it again
        // makes the page build the admin-only tiles.
        ConfigUtils.setUser(MainJobs.signIn().apply { intIsAdmin = 1; deptId = 339 })
        ARouter.getInstance().build(RoutePath.WORK_MAIN).navigation(MainJobs.caller())
        val main = MainJobs.open(MainActivity::class.java, MainJobs.started()!!)
        MainJobs.tapTab(main.window.decorView.findViewById<BottomNavigationView>(R.id.bnv_bottom_navigation), tab)
        MainJobs.idle()
        return main
    }

    /**
     * Unlike tapRow elsewhere, this returns the rl_item container, so the test can both long-press
     * and click it.
     */
    private fun row(page: Activity, text: String): View {
        var v: View = MainJobs.find(page.window.decorView, text) ?: throw AssertionError("no \"$text\" in ${MainJobs.texts(page)}")
        while (v.findViewById<View>(R.id.rl_item) == null) v = v.parent as View
        return v.findViewById(R.id.rl_item)
    }

    @Test
    fun signOpinionsAreSignedInBatch() {
        standIn.server.answer("GET/api/NewDoc/GetSeeOpinion", rows("关于调整值班安排的意见"))
        standIn.server.answer("PUT/api/NewDoc/BatchSigningOpinion", ok)
        val main = openWork(R.id.item_more)
        // WorkPages.moreTile hands back the intent the tile starts, which is opened as the page.
        val page = MainJobs.open(SignOpinionsActivity::class.java, WorkPages.moreTile(main, R.string.work_text_sign_read_opinions))
        MainJobs.waitUntil("opinion row") { MainJobs.find(page.window.decorView, "关于调整值班安排的意见") != null }
        // A long press enters selection mode, after which the click selects the row instead of
        // opening it.
        Finger.longPress(row(page, "关于调整值班安排的意见"))
        MainJobs.click(row(page, "关于调整值班安排的意见"))
        MainJobs.click(page.view(R.id.tvSign))
        // The batch PUT goes out only after the confirm dialog.
        MainJobs.clickInDialog("确认")
        val put = MainJobs.await(standIn.server, "PUT/api/NewDoc/BatchSigningOpinion")
        assertTrue(put.bodyText(), put.bodyText().contains("fb-1"))
    }

    /** The sent document as post tracking lists it and its detail shows it. */
    private fun trackedDoc(): DetailActivity {
        standIn.server.answer("GET/api/NewDoc/GetSendTracking", """{"code":200,"success":true,"data":{"dataCount":1,"dataList":[
            {"id":31,"fileTitle":"年度安全检查通报","fileNum":"安〔2026〕5号","flagId":"f-31","isRecall":0,"acceptState":"1/2","isGw":true}]}}""")
        standIn.server.answer("GET/api/NewDoc/GetDoc", """{"code":200,"success":true,"data":{"docDetail":{"id":31,
            "fileTitle":"年度安全检查通报","fileNum":"安〔2026〕5号","flagId":"f-31","deptName":"办公室","sendTime":"2026-12-01 09:00","isGw":true}}}""")
        val main = openWork(R.id.item_more)
        val tracking = MainJobs.open(PostTrackingActivity::class.java, WorkPages.moreTile(main, R.string.work_text_post_tracking))
        MainJobs.waitUntil("tracked row") { MainJobs.find(tracking.window.decorView, "年度安全检查通报") != null }
        var v: View = MainJobs.find(tracking.window.decorView, "年度安全检查通报")!!
        while (!v.hasOnClickListeners()) v = v.parent as View
        MainJobs.click(v)
        val detail = MainJobs.open(DetailActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("document detail") { MainJobs.find(detail.window.decorView, "安〔2026〕5号") != null }
        return detail
    }

    @Test
    fun sentDocIsReissuedToPickedDept() {
        // With isShow false and isShowAll true the page offers the whole department tree.
        standIn.server.answer("GET/api/NewDoc/CheckDept", """{"code":200,"success":true,"data":{"isShow":false,"isShowAll":true}}""")
        // Department 15 is a leaf under department 1, so it can be picked on its own.
        standIn.server.answer("GET/api/SysDepartment/getalldeptexceptid", """{"code":200,"success":true,"data":[
            {"id":1,"name":"市政府","leaf":false,"children":[{"id":15,"name":"财政局","leaf":true}]}]}""")
        standIn.server.answer("POST/api/NewDoc/DocReissue", ok)
        val detail = trackedDoc()
        MainJobs.click(detail.view(com.ixlavel.module_document.R.id.btnReissue))
        val intent = MainJobs.started()!!
        assertEquals(ForeignDistributionActivity::class.java.name, intent.component!!.className)
        val page = MainJobs.open(ForeignDistributionActivity::class.java, intent)
        // The page's title is set to the reissue label.
        assertEquals("补发", page.title.toString())
        MainJobs.click(page.view(R.id.btn_reissue))
        // Reissuing with no department picked only shows a toast.
        assertEquals("至少选择一个部门", MainJobs.lastToast())
        // The department is picked in the tree the page opens.
        MainJobs.click(page.binding.ivReceiverAdder)
        // Picking a leaf fills the page's receiver list.
        WorkPages.pickDept("财政局")
        MainJobs.click(page.view(R.id.btn_reissue))
        MainJobs.clickInDialog("确认")
        val post = MainJobs.await(standIn.server, "POST/api/NewDoc/DocReissue")
        // Department ids are sent as a string, "15", together with the document's flagId.
        assertTrue(post.bodyText(), post.bodyText().contains("\"deptIds\":\"15\"") && post.bodyText().contains("f-31"))
    }

    @Test
    fun documentNumberIsPickedCheckedAndSaved() {
        // One number group, type "办" and next number 12, which the list shows as "办|12".
        standIn.server.answer("GET/api/FileGroup/GetFileGroups", """{"code":200,"success":true,"data":[{"type":"办","number":12}]}""")
        standIn.server.answer("GET/api/NewDoc/CheckNo", """{"code":200,"success":true,"data":"ok"}""")
        standIn.server.answer("POST/api/NewDoc/SaveSendDoc", ok)
        MainJobs.signIn()
        NoActivity.startActivity(MainJobs.caller(), 1, hashMapOf<String, Any>("id" to "d-1"))
        val page = MainJobs.open(NoActivity::class.java, MainJobs.started()!!)
        MainJobs.click(page.view(R.id.btnConfirm))
        // Confirming before any group is picked only shows a toast.
        assertEquals("必须先选择编号", MainJobs.lastToast())
        MainJobs.waitUntil("number group") { MainJobs.find(page.window.decorView, "办|12") != null }
        MainJobs.click(page.view<RecyclerView>(R.id.recycler_view).getChildAt(0))
        val year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)
        // Picking the group builds the number from its type, the current year and its number, e.g.
        // type 办, year Y and 12 give "办〔Y〕12号"; the test reads the year from the clock so it
        // passes in any year.
        assertEquals("办〔$year〕12号", MainJobs.text(page, R.id.tv_no))
        MainJobs.click(page.view(R.id.btnConfirm))
        val post = MainJobs.await(standIn.server, "POST/api/NewDoc/SaveSendDoc")
        // The saved body carries the built number and the document id from the start map.
        assertTrue(post.bodyText(), post.bodyText().contains("办〔$year〕12号") && post.bodyText().contains("d-1"))
    }

    @Test
    fun remarkIsSavedAndNotLeftEmpty() {
        standIn.server.answer("POST/api/NewDoc/SaveRemark", ok)
        MainJobs.signIn()
        // The page opens with an empty remark, so submitting at once hits the empty check.
        RemarkActivity.start(MainJobs.caller(), "d-1", "")
        val page = MainJobs.open(RemarkActivity::class.java, MainJobs.started()!!)
        MainJobs.click(page.view(R.id.btnSubmit))
        assertEquals("办理结果不能为空", MainJobs.lastToast())
        page.view<EditText>(R.id.etRemark).setText("已按要求落实")
        MainJobs.click(page.view(R.id.btnSubmit))
        val post = MainJobs.await(standIn.server, "POST/api/NewDoc/SaveRemark")
        assertTrue(post.bodyText(), post.bodyText().contains("已按要求落实") && post.bodyText().contains("d-1"))
    }

    @Test
    fun directorReturnIsSentAndListed() {
        standIn.server.answer("POST/api/NewDoc/DirectorBack", ok)
        // The user's department is set to 339 before the return is sent.
        ConfigUtils.setUser(MainJobs.signIn().apply { deptId = 339 })
        // This four-argument start, with 1, goes to the director return endpoint rather than to
        // BackToSendDept.
        BackActivity.start(MainJobs.caller(), "d-1", 1, true)
        val back = MainJobs.open(BackActivity::class.java, MainJobs.started()!!)
        back.view<EditText>(R.id.etReason).setText("请重新核稿")
        MainJobs.click(back.view(R.id.btnSubmit))
        val post = MainJobs.await(standIn.server, "POST/api/NewDoc/DirectorBack")
        assertTrue(post.bodyText(), post.bodyText().contains("请重新核稿") && post.bodyText().contains("\"docId\":\"d-1\""))
        // Every page is closed before the module is opened again, so the list starts from a fresh
        // main page.
        MainJobs.closeAll()

        standIn.server.answer("GET/api/NewDoc/DirectorBackList", """{"code":200,"success":true,"data":{"dataCount":1,"hasNextPage":false,"dataList":[
            {"docId":"d-1","docType":1,"title":"关于防汛工作的通知","reason":"请重新核稿","backTime":"2026-12-01 09:00"}]}}""")
        val main = openWork(R.id.item_more)
        val list = MainJobs.open(DirectorBackActivity::class.java, WorkPages.moreTile(main, R.string.work_text_doc_direct_back))
        MainJobs.waitUntil("returned row") { MainJobs.find(list.window.decorView, "关于防汛工作的通知") != null }
        // The list row shows the return's reason beside its title.
        assertTrue(MainJobs.texts(list).contains("请重新核稿"))
    }

    @Test
    fun signTrackingRetractsFromOneDept() {
        // Department 15 is the only department that has not signed yet, which is the case in which
        // it can be retracted.
        standIn.server.answer("GET/api/NewDoc/GetDocDepts", """{"code":200,"success":true,"data":{"recievedepts":[],
            "notreievedepts":[{"deptId":15,"deptName":"财政局","contactPerson":"王科长","phone":"0512-1234"}]}}""")
        standIn.server.answer("PUT/api/NewDoc/SingleDeptRetract", ok)
        val detail = trackedDoc()
        MainJobs.click(detail.view(com.ixlavel.module_document.R.id.btnTracking))
        val sign = MainJobs.open(TrackSignListActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("dept row") { MainJobs.find(sign.window.decorView, "财政局") != null }
        // The sign list asks by the document's flagId, under a lower-case parameter name.
        assertTrue(standIn.server.requests("GET/api/NewDoc/GetDocDepts")[0].query().contains("flagid=f-31"))
        var v: View = MainJobs.find(sign.window.decorView, "财政局")!!
        // The climb stops at the row holding that department's retract button.
        while (v.findViewById<View>(R.id.tvRetract) == null) v = v.parent as View
        MainJobs.click(v.findViewById(R.id.tvRetract))
        // Retracting needs confirmation, and this dialog's button reads differently from batch
        // signing's.
        MainJobs.clickInDialog("确定")
        val put = MainJobs.await(standIn.server, "PUT/api/NewDoc/SingleDeptRetract")
        // The department id is sent as a number, together with the flagId.
        assertTrue(put.bodyText(), put.bodyText().contains("\"acceptDeptId\":15") && put.bodyText().contains("f-31"))
    }
}
