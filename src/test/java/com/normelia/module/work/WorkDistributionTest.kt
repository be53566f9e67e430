/*
 * Exercises the distribution screens that open from a to-do document's detail: internal sending to
 * picked users, recall from earlier receivers, the person picker's back arrow, and external
 * distribution to departments. detail() registers a docType 1 document whose current step s-2
 * allows dispatch and shows distribute, signs in a user of department 339, sets list number 1 and
 * opens the detail page. Every test starts from that page, opens a distribution page from one of
 * its buttons, drives it, and checks the POST body. Recall mode lists receivers from
 * GetDistributeInUsers, so the recall tests register that answer instead of the person and group
 * trees.
 */
package com.normelia.module.work

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageButton
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import com.normelia.module.work.activity.DeptSelectedActivity
import com.normelia.module.work.activity.DocDetailActivity
import com.normelia.module.work.activity.ForeignDistributionActivity
import com.normelia.module.work.activity.InternalDistributionActivity
import com.normelia.module.work.constant.WorkData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Internal and external distribution, started from a to-do document's detail page. */
@RunWith(RobolectricTestRunner::class)
class WorkDistributionTest {

    /**
     * The rule's server answers by method plus path and keeps requests, which the recall tests
     * count and inspect.
     */
    @get:Rule
    val standIn = StandIn()

    /** The list number is process-wide; the module's home resets it when it closes. */
    @After
    fun resetDocItem() = WorkData.setDocItem(0)

    /**
     * Success envelope with null data, used for the distribution POSTs.
     */
    private val ok = """{"code":200,"success":true,"data":null}"""

    /** A to-do document whose current step may be dispatched inside and distributed outside. */
    private fun detail(): DocDetailActivity {
        // distributeType 1 and flagId f-9 reappear in the posted bodies. isCanDispatch and
        // showDistribute on nowStep are the step flags that the two distribution buttons are
        // tested with.
        standIn.server.answer("GET/api/NewDoc/GetDocDetailAppNew", """{"code":200,"success":true,"data":{"docType":1,"distributeType":1,
            "docData":{"flagId":"f-9"},"keyValue":{"标题${'$'}1":"关于防汛工作的通知","来文单位${'$'}2":"应急局"},
            "nowStep":{"id":"s-2","stepName":"局长审批","isCanDispatch":true,"showDistribute":true},"logs":[],"ff":[]}}""")
        standIn.server.answer("GET/api/InterfaceConfig/GetInterfaceConfig", """{"code":200,"success":true,"data":{}}""")
        standIn.server.answer("GET/api/NewDoc/GetAttachContents", """{"code":200,"success":true,"data":[]}""")
        standIn.server.answer("GET/api/NewDoc/GetFrontAuditAttaches", """{"code":200,"success":true,"data":[]}""")
        // The user is signed in with department 339, which the external test expects back as
        // sendDeptId.
        MainJobs.signIn().apply { deptId = 339 }.also { com.normelia.module.common.utils.ConfigUtils.setUser(it) }
        WorkData.setDocItem(1) // the to-do tab, from which the document is opened
        val page = MainJobs.open(DocDetailActivity::class.java, Intent(RuntimeEnvironment.getApplication(), DocDetailActivity::class.java)
            .putExtra("Id", "d-1").putExtra("Title", "关于防汛工作的通知").putExtra("DocType", 1))
        // Waits until the sender value is drawn, so the detail answer has been handled before a
        // button is tapped.
        MainJobs.waitUntil("detail rows") { MainJobs.find(page.window.decorView, "应急局") != null }
        return page
    }

    /**
     * Unlike the list helper in the approval test, this does not wait, so callers wait for the
     * text first. A missing text fails with all texts on the page, which shows what was drawn
     * instead.
     */
    private fun tapRow(page: Activity, text: String) {
        var v: View = MainJobs.find(page.window.decorView, text) ?: throw AssertionError("no \"$text\" in ${MainJobs.texts(page)}")
        // Climbs to the nearest ancestor that has a click listener, since the text view itself is
        // not the clickable row.
        while (!v.hasOnClickListeners()) v = v.parent as View
        MainJobs.click(v)
    }

    @Test
    fun internalDistributionSendsPickedApprover() {
        // One person, 李局长 with userId 9, in the signed-in department 339.
        standIn.server.answer("GET/api/EmailLink/emaillinkinfo", """{"code":200,"success":true,"data":[
            {"userId":9,"userGuid":"guid-9","name":"李局长","type":"person","deptId":339}]}""")
        // An empty group tree, so the picker shows only the person from the email link list.
        standIn.server.answer("GET/api/Group/GetGroupPersonUserTree", """{"code":200,"success":true,"data":[]}""")
        standIn.server.answer("POST/api/NewDoc/DistributeIn", ok)
        val page = detail()
        MainJobs.click(page.findViewById(R.id.btn_internal_distribution))
        val internal = MainJobs.open(InternalDistributionActivity::class.java, MainJobs.started()!!)
        // For this document the type label is expected to read 下行文.
        assertEquals("下行文", MainJobs.text(internal, R.id.tvDistributionType))

        // Confirming with nobody picked is expected to raise the toast asking for at least one
        // user, before any receiver has been added.
        MainJobs.click(internal.binding.btnConfirm)
        assertEquals("至少选择一个用户", MainJobs.lastToast())
        // Opens the person picker from the receiver add button, waits for its rows, picks 李局长 and
        // confirms back to the internal page.
        MainJobs.click(internal.binding.ivReceiverAdder)
        val picker = MainJobs.open(DeptSelectedActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("dept users") { MainJobs.find(picker.window.decorView, "李局长") != null }
        tapRow(picker, "李局长")
        MainJobs.click(picker.findViewById(R.id.btnConfirm))

        MainJobs.click(internal.binding.btnConfirm)
        val post = MainJobs.await(standIn.server, "POST/api/NewDoc/DistributeIn")
        val body = post.bodyText()
        // distributeUsers holds the user id, a colon and a number, here 9:1 for the picked person.
        // isFF true sets the send apart from the recall test, which posts to the same endpoint
        // with false.
        assertTrue(body, body.contains("\"distributeUsers\":\"9:1\"") && body.contains("\"id\":\"d-1\"") &&
            body.contains("\"nowStepId\":\"s-2\"") && body.contains("\"isFF\":true") && body.contains("\"distributeType\":1"))
        MainJobs.waitForToast("分发成功")
    }

    @Test
    fun internalDistributionIsRecalledFromPickedReceiver() {
        // Two earlier receivers: 9 with handle true and 12 with handle false.
        standIn.server.answer("GET/api/NewDoc/GetDistributeInUsers", """{"code":200,"success":true,"data":[
            {"signUserId":9,"signUserName":"李局长","handle":true},{"signUserId":12,"signUserName":"赵科长","handle":false}]}""")
        standIn.server.answer("POST/api/NewDoc/DistributeIn", ok)
        val page = detail()
        MainJobs.click(page.findViewById(R.id.btn_internal_distribution))
        val internal = MainJobs.open(InternalDistributionActivity::class.java, MainJobs.started()!!)
        // btnType switches the page into recall mode, and after that the confirm button is
        // expected to read 执行收回.
        MainJobs.click(internal.binding.btnType)
        assertEquals("执行收回", internal.binding.btnConfirm.text.toString())
        // Both the adapter count and a drawn name are waited for, since the count can change
        // before the rows are bound.
        MainJobs.waitUntil("receivers") { internal.adapter.itemCount == 2 && MainJobs.find(internal.window.decorView, "李局长") != null }
        // The receiver lookup is expected to pass the document id as DocId in its query.
        assertTrue(standIn.server.requests("GET/api/NewDoc/GetDistributeInUsers")[0].query().contains("DocId=d-1"))
        tapRow(internal, "李局长")
        MainJobs.click(internal.binding.btnConfirm)
        val body = MainJobs.await(standIn.server, "POST/api/NewDoc/DistributeIn").bodyText()
        // The recall posts the same 9:1 entry as the send test, but with isFF false.
        assertTrue(body, body.contains("\"distributeUsers\":\"9:1\"") && body.contains("\"isFF\":false"))
        MainJobs.waitForToast("撤回成功")
    }

    /** The picker's back arrow at its root hands the picked people back, as the back key does. */
    @Test
    fun pickerBackArrowKeepsPickedPerson() {
        // The same one-person answer as the send test, so the picker has 李局长 to pick.
        standIn.server.answer("GET/api/EmailLink/emaillinkinfo", """{"code":200,"success":true,"data":[
            {"userId":9,"userGuid":"guid-9","name":"李局长","type":"person","deptId":339}]}""")
        standIn.server.answer("GET/api/Group/GetGroupPersonUserTree", """{"code":200,"success":true,"data":[]}""")
        val page = detail()
        MainJobs.click(page.findViewById(R.id.btn_internal_distribution))
        val internal = MainJobs.open(InternalDistributionActivity::class.java, MainJobs.started()!!)
        MainJobs.click(internal.binding.ivReceiverAdder)
        val picker = MainJobs.open(DeptSelectedActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("dept users") { MainJobs.find(picker.window.decorView, "李局长") != null }
        tapRow(picker, "李局长")
        // The first ImageButton inside the picker's toolbar is taken to be its back arrow.
        MainJobs.click(MainJobs.first<ImageButton>(picker.findViewById(R.id.toolbar))!!)
        // The back arrow must finish the picker, and the picked name must already appear among the
        // internal page's receivers.
        assertTrue(picker.isFinishing)
        assertTrue(MainJobs.texts(internal.binding.receiver).contains("李局长"))
    }

    /** A recall left and started again sends only the receivers checked the second time. */
    @Test
    fun recallStartedAgainSendsOnlyNewPick() {
        standIn.server.answer("GET/api/NewDoc/GetDistributeInUsers", """{"code":200,"success":true,"data":[
            {"signUserId":9,"signUserName":"李局长","handle":true},{"signUserId":12,"signUserName":"赵科长","handle":false}]}""")
        standIn.server.answer("POST/api/NewDoc/DistributeIn", ok)
        val page = detail()
        MainJobs.click(page.findViewById(R.id.btn_internal_distribution))
        val internal = MainJobs.open(InternalDistributionActivity::class.java, MainJobs.started()!!)
        // Enters recall mode and picks 李局长, then leaves recall and enters it again with the two
        // taps that follow.
        MainJobs.click(internal.binding.btnType)
        MainJobs.waitUntil("receivers") { internal.adapter.itemCount == 2 && MainJobs.find(internal.window.decorView, "李局长") != null }
        tapRow(internal, "李局长")
        MainJobs.click(internal.binding.btnType)
        MainJobs.click(internal.binding.btnType)
        // Entering recall the second time must fetch the receivers again, so the wait asks for a
        // second GetDistributeInUsers request as well as two items.
        MainJobs.waitUntil("receivers again") {
            standIn.server.requests("GET/api/NewDoc/GetDistributeInUsers").size == 2 && internal.adapter.itemCount == 2 }
        // A further idle lets the refreshed rows settle before the next tap.
        MainJobs.idle(300)
        tapRow(internal, "赵科长")
        MainJobs.click(internal.binding.btnConfirm)
        val body = MainJobs.await(standIn.server, "POST/api/NewDoc/DistributeIn").bodyText()
        // 12:0 is 赵科长's entry; the assert checks only that this entry is present in the body.
        assertTrue(body, body.contains("\"distributeUsers\":\"12:0\""))
    }

    @Test
    fun externalDistributionSendsPickedDept() {
        // The department check answer for the external page: isShow false and isShowAll true.
        standIn.server.answer("GET/api/NewDoc/CheckDept", """{"code":200,"success":true,"data":{"isShow":false,"isShowAll":true}}""")
        // A root of one non-leaf node, 市政府, holding one leaf, 财政局 with id 15, which
        // WorkPages.pickDept selects by its name.
        standIn.server.answer("GET/api/SysDepartment/getalldeptexceptid", """{"code":200,"success":true,"data":[
            {"id":1,"name":"市政府","leaf":false,"children":[{"id":15,"name":"财政局","leaf":true}]}]}""")
        standIn.server.answer("POST/api/NewDoc/DocDistributeOut", ok)
        val page = detail()
        MainJobs.click(page.findViewById(R.id.btn_foreign_distribution))
        val foreign = MainJobs.open(ForeignDistributionActivity::class.java, MainJobs.started()!!)
        assertEquals("对外分发", foreign.title.toString())

        MainJobs.click(foreign.binding.ivReceiverAdder)
        WorkPages.pickDept("财政局")

        MainJobs.click(foreign.binding.btnConfirm)
        // External distribution asks for confirmation, and the POST is awaited only after 确认 is
        // tapped.
        MainJobs.clickInDialog("确认")
        val body = MainJobs.await(standIn.server, "POST/api/NewDoc/DocDistributeOut").bodyText()
        // deptIds 15 comes from the picked leaf, flagId f-9 from docData in the detail answer, and
        // sendDeptId 339 from the signed-in user.
        assertTrue(body, body.contains("\"deptIds\":\"15\"") && body.contains("\"flagId\":\"f-9\"") &&
            body.contains("\"docId\":\"d-1\"") && body.contains("\"sendDeptId\":339"))
        MainJobs.waitForToast("分发成功")
    }
}
