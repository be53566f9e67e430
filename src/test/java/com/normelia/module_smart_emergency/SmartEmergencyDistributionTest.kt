/*
 * Drives the document distribution screens through their real activities, with every service call
 * answered by `standIn.server`. Each test registers its replies first, reaches a detail page, taps
 * through to a distribution page, picks receivers, and then reads the posted body to check the ids
 * it carries. The `follow` helper links the pages together. It takes the last started intent,
 * checks which activity it targets, and opens that activity, so a test must call it right after
 * the click that starts the page. `pickDept` depends on the same order to move through the
 * department tree.
 */
package com.normelia.module_smart_emergency

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixlavel.module_document.activity.DetailActivity
import com.ixlavel.module_document.app.DocType
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import com.normelia.module_smart_emergency.activity.DeptSelectedActivity
import com.normelia.module_smart_emergency.activity.DeptTreeActivity
import com.normelia.module_smart_emergency.activity.ForeignDistributionActivity
import com.normelia.module_smart_emergency.activity.InternalDistributionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Distributing a document inside the department (to people) and outside (to departments), and reissuing a sent one. */
@RunWith(RobolectricTestRunner::class)
class SmartEmergencyDistributionTest {

    @get:Rule
    val standIn = StandIn()

    /**
     * Reply for every POST in this file: success with no data, which is enough for the page to
     * show its success toast.
     */
    private val ok = """{"code":200,"success":true,"data":null}"""

    /**
     * Builds the detail JSON for [docType] and splices [step] into `nowStep`, whose id is always
     * `s-4` and whose flagId is `f-5`; those values are what the posted bodies are later checked
     * for. `${'$'}` puts a literal dollar sign into the keyValue key.
     */
    private fun doc(docType: Int, step: String) = """{"docType":$docType,"docData":{"flagId":"f-5"},"keyValue":{"标题${'$'}1":"关于汛期值班安排的通知"},
        "isCanDo":false,"canDo":false,"distributeType":1,"nowStep":{"id":"s-4",$step},"logs":[],"ff":[]}"""

    /**
     * Fails at once if the last click started a different activity, so a wrong navigation is
     * reported here rather than as a missing view later.
     */
    private fun <T : Activity> follow(cls: Class<T>): T {
        val asked = MainJobs.started()!!
        assertEquals(cls.name, asked.component!!.className)
        return MainJobs.open(cls, asked)
    }

    /**
     * Waits for [text], then climbs from the text view to the direct child of the RecyclerView, so
     * the caller clicks the whole row or looks up views inside it.
     */
    private fun rowOf(page: Activity, text: String): View {
        MainJobs.waitUntil("row \"$text\"") { MainJobs.find(page.window.decorView, text) != null }
        var row: View = MainJobs.find(page.window.decorView, text)!!
        while (row.parent !is RecyclerView) row = row.parent as View
        return row
    }

    /** Picks department [name] in the department tree that [adder] of a distribution page opens. */
    private fun pickDept(page: Activity, adder: Int, name: String) {
        // Gives one non-leaf root with two leaves whose ids, 41 and 42, are the values expected
        // later in `deptIds`.
        standIn.server.answer("GET/api/SysDepartment/getalldeptexceptid", """{"code":200,"success":true,"data":[{"id":1,"name":"市应急局","leaf":false,"children":[
            {"id":41,"name":"水务局","leaf":true},{"id":42,"name":"消防救援大队","leaf":true}]}]}""")
        MainJobs.click(page.window.decorView.findViewById(adder))
        val tree = follow(DeptTreeActivity::class.java)
        MainJobs.click(rowOf(tree, name).findViewById(R.id.ivCheck))
        MainJobs.click(tree.window.decorView.findViewById(R.id.tvCommit))
    }

    @Test
    fun internalDistributionSendsPickedPeople() {
        standIn.server.answer("GET/api/EmailLink/emaillinkinfo", """{"code":200,"success":true,"data":[
            {"type":"person","userId":21,"name":"李局长","deptId":339},{"type":"person","userId":22,"name":"王副局长","deptId":339}]}""")
        standIn.server.answer("GET/api/Group/GetGroupUserTree", """{"code":200,"success":true,"data":[]}""")
        standIn.server.answer("POST/api/NewDoc/DistributeIn", ok)
        // A type-2 document whose current step allows dispatch, which makes the internal
        // distribution button appear.
        val detail = detailFromToDo(standIn.server, "{}", 2, "关于汛期值班安排的通知", doc(2, """"stepName":"分发","isCanDispatch":true"""))
        MainJobs.waitUntil("internal distribution button") { detail.window.decorView.findViewById<View>(R.id.btn_internal_distribution)?.isShown == true }
        MainJobs.click(detail.window.decorView.findViewById(R.id.btn_internal_distribution))
        val page = follow(InternalDistributionActivity::class.java)
        assertEquals("下行文", MainJobs.text(page, R.id.tvDistributionType))
        // Confirming with nobody picked must be refused with a toast, and nothing is posted.
        MainJobs.click(page.window.decorView.findViewById(R.id.btn_confirm))
        assertEquals("至少选择一个用户", MainJobs.lastToast())

        MainJobs.click(page.window.decorView.findViewById(R.id.iv_receiver_adder))
        val picker = follow(DeptSelectedActivity::class.java)
        // Tapping a person's row selects it; the counter then reads one selected.
        MainJobs.click(rowOf(picker, "李局长"))
        assertEquals("已选择：1人", MainJobs.text(picker, R.id.tvSelectedCount))
        MainJobs.click(picker.window.decorView.findViewById(R.id.btnConfirm))
        assertTrue(MainJobs.texts(page.window.decorView.findViewById<View>(R.id.receiver)).contains("李局长"))
        MainJobs.click(page.window.decorView.findViewById(R.id.btn_confirm))
        val body = MainJobs.await(standIn.server, "POST/api/NewDoc/DistributeIn").bodyText()
        // User 21 is sent as "21:1", id:flag pairs; the distribution type 1 comes from the
        // document's `distributeType`.
        assertTrue(body, body.contains("\"id\":\"d-5\"") && body.contains("\"nowStepId\":\"s-4\"") && body.contains("\"distributeUsers\":\"21:1\"")
                && body.contains("\"distributeType\":1"))
        MainJobs.waitForToast("分发成功")
    }

    /** "收回分发文件": the people it was distributed to, of whom the checked ones are taken back (handled ones marked 1). */
    @Test
    fun internalDistributionIsTakenBack() {
        // Two earlier receivers: 21 with `isHandle` true and 22 with it false.
        standIn.server.answer("GET/api/NewDoc/GetDistributeInUsers", """{"code":200,"success":true,"data":[
            {"signUserId":21,"signUserName":"李局长","isHandle":true},{"signUserId":22,"signUserName":"王副局长","isHandle":false}]}""")
        standIn.server.answer("POST/api/NewDoc/DistributeIn", ok)
        val detail = detailFromToDo(standIn.server, "{}", 2, "关于汛期值班安排的通知", doc(2, """"stepName":"分发","isCanDispatch":true"""))
        MainJobs.waitUntil("internal distribution button") { detail.window.decorView.findViewById<View>(R.id.btn_internal_distribution)?.isShown == true }
        MainJobs.click(detail.window.decorView.findViewById(R.id.btn_internal_distribution))
        val page = follow(InternalDistributionActivity::class.java)
        // `btn_type` switches the page into take-back mode, which relabels the confirm button and
        // lists the earlier receivers.
        MainJobs.click(page.window.decorView.findViewById(R.id.btn_type))
        assertEquals("执行收回", MainJobs.text(page, R.id.btn_confirm))
        MainJobs.click(rowOf(page, "李局长"))
        MainJobs.click(rowOf(page, "王副局长"))
        // The receiver list must be fetched for the same document id that is posted.
        assertTrue(standIn.server.requests("GET/api/NewDoc/GetDistributeInUsers")[0].query().contains("DocId=d-5"))
        MainJobs.click(page.window.decorView.findViewById(R.id.btn_confirm))
        val body = MainJobs.await(standIn.server, "POST/api/NewDoc/DistributeIn").bodyText()
        // Both rows are checked, and each is sent with its handled flag: 21 handled gives "21:1",
        // 22 unhandled gives "22:0", joined by a comma in list order.
        assertTrue(body, body.contains("\"distributeUsers\":\"21:1,22:0\"") && body.contains("\"id\":\"d-5\""))
        MainJobs.waitForToast("撤回成功")
    }

    @Test
    fun externalDistributionSendsPickedDepts() {
        // `CheckDept` answers for the user's department before the external page can send.
        standIn.server.answer("GET/api/NewDoc/CheckDept", """{"code":200,"success":true,"data":{"deptName":"办公室","isShow":false,"isShowAll":true}}""")
        standIn.server.answer("POST/api/NewDoc/DocDistributeOut", ok)
        val detail = detailFromToDo(standIn.server, "{}", 1, "关于汛期值班安排的通知", doc(1, """"stepName":"分发","isShowDistribute":true"""))
        MainJobs.waitUntil("external distribution button") { detail.window.decorView.findViewById<View>(R.id.btn_foreign_distribution)?.isShown == true }
        MainJobs.click(detail.window.decorView.findViewById(R.id.btn_foreign_distribution))
        val page = follow(ForeignDistributionActivity::class.java)
        val root = page.window.decorView
        // On a normal external distribution the reissue button stays hidden; only the reissue path
        // in the last test shows it.
        assertFalse(root.findViewById<View>(R.id.btn_reissue).isShown)
        MainJobs.click(root.findViewById(R.id.btn_confirm))
        assertEquals("至少选择一个部门", MainJobs.lastToast())

        // Department 41 is picked through the tree.
        pickDept(page, R.id.iv_receiver_adder, "水务局")
        assertTrue(MainJobs.texts(root.findViewById<View>(R.id.receiver)).contains("水务局"))
        MainJobs.click(root.findViewById(R.id.btn_confirm))
        // Sending outside asks for confirmation first; the POST only goes out after "确认".
        MainJobs.clickInDialog("确认")
        val body = MainJobs.await(standIn.server, "POST/api/NewDoc/DocDistributeOut").bodyText()
        // `deptIds` holds the tree id as a string, and `flagId` and `docId` come from the
        // document.
        assertTrue(body, body.contains("\"deptIds\":\"41\"") && body.contains("\"flagId\":\"f-5\"") && body.contains("\"docId\":\"d-5\""))
        MainJobs.waitForToast("分发成功")
    }

    /** A sent document's detail (post tracking) reissues it to one more department. */
    @Test
    fun sentDocIsReissuedToPickedDept() {
        // A sent document with numeric id 31 and flagId `f-31`; both must reach the reissue body.
        standIn.server.answer("GET/api/NewDoc/GetDoc", """{"code":200,"success":true,"data":{"docDetail":{"id":31,"fileTitle":"关于防汛物资调拨的通知",
            "fileNum":"应急〔2026〕5号","flagId":"f-31","sendTime":"2026-12-01","deptName":"办公室"}}}""")
        standIn.server.answer("GET/api/NewDoc/CheckDept", """{"code":200,"success":true,"data":{"deptName":"办公室","isShow":false,"isShowAll":true}}""")
        standIn.server.answer("POST/api/NewDoc/DocReissue", ok)
        MainJobs.signIn()
        // Opens the shared document module's detail page as post tracking for id 31. That page,
        // not this module, owns the reissue button.
        DetailActivity.startActivity(MainJobs.caller(), DocType.POST_TRACKING_DOC, 31, false, true)
        val detail = MainJobs.open(DetailActivity::class.java, MainJobs.started()!!)
        val reissue = detail.window.decorView.findViewById<View>(com.ixlavel.module_document.R.id.btnReissue)
        MainJobs.waitUntil("reissue button") { reissue.isShown }
        MainJobs.click(reissue)
        val page = follow(ForeignDistributionActivity::class.java)
        val root = page.window.decorView
        assertEquals("补发", page.title.toString())
        // In reissue mode the page has its own title and its own button, and the normal confirm is
        // hidden.
        assertTrue(root.findViewById<View>(R.id.btn_reissue).isShown && !root.findViewById<View>(R.id.btn_confirm).isShown)

        pickDept(page, R.id.iv_receiver_adder, "消防救援大队")
        MainJobs.click(root.findViewById(R.id.btn_reissue))
        // The dialog's text is read from its window before it is confirmed.
        assertTrue(MainJobs.texts(MainJobs.dialog()!!.window!!.decorView).contains("是否确认补发文件？"))
        MainJobs.clickInDialog("确认")
        val body = MainJobs.await(standIn.server, "POST/api/NewDoc/DocReissue").bodyText()
        // Here the document id is sent as the number 31 under `id`, not as the `docId` string used
        // by the external send.
        assertTrue(body, body.contains("\"deptIds\":\"42\"") && body.contains("\"flagId\":\"f-31\"") && body.contains("\"id\":31"))
        MainJobs.waitForToast("补发成功")
    }
}
