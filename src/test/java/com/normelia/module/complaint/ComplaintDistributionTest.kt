/*
 * Opens letter c-1 from the to-do tab, with a current step whose flags decide which distribute
 * button shows. Distribution inside the office goes to people picked in DeptSelectedActivity.
 * Distribution outside goes to departments picked in DeptTreeActivity, after a confirm dialog.
 * Each test checks the ids in the request body that the distribution posts.
 */
package com.normelia.module.complaint

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.complaint.activity.DeptSelectedActivity
import com.normelia.module.complaint.activity.DeptTreeActivity
import com.normelia.module.complaint.activity.DocDetailActivity
import com.normelia.module.complaint.activity.ForeignDistributionActivity
import com.normelia.module.complaint.activity.InternalDistributionActivity
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Distributing a letter from its detail page (opened from the to-do tab): inside the office to people, outside to departments. */
@RunWith(RobolectricTestRunner::class)
class ComplaintDistributionTest {

    @get:Rule
    val standIn = StandIn()

    /**
     * An open response prefix: each use appends the data value and a closing brace, so "$ok[]}"
     * gives {"code":200,"success":true,"data":[]}.
     */
    private val ok = """{"code":200,"success":true,"data":"""

    /** The letter's detail page, its current step [step] (JSON fields of WorkFlowStep). */
    private fun openLetter(step: String): DocDetailActivity {
        // Every answer the to-do and detail pages need is registered before sign-in and
        // navigation.
        standIn.server.answer("GET/api/NewDoc/GetToDoMatters", """$ok{"dataCount":1,"dataList":[
            {"docId":"c-1","docTitle":"关于小区停车的来信","docType":2,"createTime":"2026-12-01 09:00"}]}}""")
        standIn.server.answer("GET/api/HistoryDb/GetHistoryDbList", "$ok{\"dataCount\":0,\"dataList\":[]}}")
        standIn.server.answer("GET/api/InterfaceConfig/GetInterfaceConfig", "$ok{}}")
        standIn.server.answer("GET/api/NewDoc/GetAttachContents", "$ok[]}")
        // step is spliced into nowStep, so "\"isCanDispatch\":true" gives
        // {"id":"s-2","stepName":"分办","isCanDispatch":true}. The ids c-1, f-1 and s-2 reappear in
        // the request bodies checked below.
        standIn.server.answer("GET/api/NewDoc/GetDocDetailApp", """$ok{"docType":2,"docData":{"id":"c-1","flagId":"f-1"},
            "docContent":{"来信人#1":"李四"},"nowStep":{"id":"s-2","stepName":"分办",$step}}}""")
        MainJobs.signIn()
        ARouter.getInstance().build(RoutePath.COMPLAINT_MAIN).navigation(MainJobs.caller())
        val main = MainJobs.open(MainActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("to-do row") { MainJobs.find(main.window.decorView, "关于小区停车的来信") != null }
        var v: View = MainJobs.find(main.window.decorView, "关于小区停车的来信")!!
        while (v.findViewById<View>(R.id.rl_item) == null) v = v.parent as View
        MainJobs.click(v.findViewById(R.id.rl_item))
        return MainJobs.open(DocDetailActivity::class.java, MainJobs.started()!!)
    }

    private fun row(page: Activity, text: String): View {
        // Throws an AssertionError listing the page's texts when the text is missing, instead of a
        // null dereference.
        var v: View = MainJobs.find(page.window.decorView, text) ?: throw AssertionError("no \"$text\" in ${MainJobs.texts(page)}")
        // Climbs to the view whose parent is the RecyclerView, which is the whole list item
        // holding the text.
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    @Test
    fun letterIsDistributedToPickedPeople() {
        standIn.server.answer("GET/api/EmailLink/emaillinkinfo", """$ok[{"type":"person","userId":9,"name":"王主任","deptId":3}]}""")
        standIn.server.answer("POST/api/NewDoc/DistributeIn", "$ok\"\"}")
        // isCanDispatch is the step flag under which the internal distribution button is expected
        // to show.
        val detail = openLetter("\"isCanDispatch\":true")
        MainJobs.waitUntil("distribute button") { detail.window.decorView.findViewById<View>(R.id.btn_internal_distribution)?.isShown == true }
        MainJobs.click(detail.window.decorView.findViewById(R.id.btn_internal_distribution))
        val started = MainJobs.started()!!
        assertEquals(InternalDistributionActivity::class.java.name, started.component!!.className)
        val page = MainJobs.open(InternalDistributionActivity::class.java, started)

        MainJobs.click(page.window.decorView.findViewById(R.id.iv_receiver_adder))
        val picker = MainJobs.open(DeptSelectedActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("person row") { MainJobs.find(picker.window.decorView, "王主任") != null }
        // Tapping 王主任's row selects that person before the selection is confirmed.
        MainJobs.click(row(picker, "王主任"))
        MainJobs.click(picker.window.decorView.findViewById(R.id.btnConfirm))
        MainJobs.click(page.window.decorView.findViewById(R.id.btn_confirm))

        val body = MainJobs.await(standIn.server, "POST/api/NewDoc/DistributeIn").bodyText()
        // distributeUsers is the picked user's id 9 followed by ":1"; the letter id c-1 and the
        // step id s-2 are also sent.
        assertTrue(body, body.contains("\"distributeUsers\":\"9:1\"") && body.contains("\"c-1\"") && body.contains("\"s-2\""))
        MainJobs.waitUntil("page closes") { page.isFinishing }
    }

    @Test
    fun letterIsSentOutToPickedDepartment() {
        // CheckDept gives both spellings of each show flag, and the all-department row is awaited
        // as shown below.
        standIn.server.answer("GET/api/NewDoc/CheckDept", """$ok{"deptName":"信访办","isShow":true,"show":true,"isShowAll":true,"showAll":true}}""")
        // One tree: 市政府 (id 1, not a leaf) holding the leaf 住建局 (id 5); checking 住建局 puts 5 into
        // deptIds.
        standIn.server.answer("GET/api/SysDepartment/getalldeptexceptid", """$ok[{"id":1,"name":"市政府","leaf":false,"children":[
            {"id":5,"name":"住建局","leaf":true}]}]}""")
        standIn.server.answer("POST/api/NewDoc/DocDistributeOut", "$ok\"\"}")
        val detail = openLetter("\"isShowDistribute\":true")
        MainJobs.waitUntil("send-out button") { detail.window.decorView.findViewById<View>(R.id.btn_foreign_distribution)?.isShown == true }
        MainJobs.click(detail.window.decorView.findViewById(R.id.btn_foreign_distribution))
        val page = MainJobs.open(ForeignDistributionActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("all-department row") { page.window.decorView.findViewById<View>(R.id.ll_all_dept)?.isShown == true }

        MainJobs.click(page.window.decorView.findViewById(R.id.iv_receiver_adder))
        val tree = MainJobs.open(DeptTreeActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("department row") { MainJobs.find(tree.window.decorView, "住建局") != null }
        MainJobs.click(row(tree, "住建局").findViewById(R.id.ivCheck))
        MainJobs.click(tree.window.decorView.findViewById(R.id.tvCommit))
        MainJobs.click(page.window.decorView.findViewById(R.id.btn_confirm))
        // Sending out asks for confirmation in a dialog before posting.
        MainJobs.clickInDialog("确认")

        // a received letter (docType 2) goes out as a document, with the opinion switch's choice
        val body = MainJobs.await(standIn.server, "POST/api/NewDoc/DocDistributeOut").bodyText()
        // "enerateOpinion" leaves out the first letter, so both "generateOpinion" and
        // "GenerateOpinion" match; the flag id f-1 comes from docData.
        assertTrue(body, body.contains("\"deptIds\":\"5\"") && body.contains("\"c-1\"") && body.contains("\"f-1\"") && body.contains("enerateOpinion\":true"))
    }
}
