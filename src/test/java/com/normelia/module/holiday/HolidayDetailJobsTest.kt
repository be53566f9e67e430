/*
 * Tests detail and approval actions that go beyond the basic flow. Each test registers canned
 * replies by method and path and opens the screen with the extras a caller would pass. It then
 * drives taps and dialogs and reads back the recorded request body or query to check what was
 * sent. openDetail and openApproval share the setup, and each test picks the KEY_JUMP_FROM value
 * whose buttons it needs. Picker results are handled in one of two ways: the picker is opened as a
 * real activity, or a result is fed back through Robolectric's shadow with receiveResult.
 */
package com.normelia.module.holiday

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.normelia.module.common.activity.SelectUserActivity
import com.normelia.module.holiday.activity.ApprovalHolidayActivity
import com.normelia.module.holiday.activity.ApprovalRecordActivity
import com.normelia.module.holiday.activity.DeptSelectedActivity
import com.normelia.module.holiday.activity.HolidayDetailActivity
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Parts of the leaders' leave module not covered by HolidayJobsTest: cancel, leader agree/disagree, copy, copy-for, special back, approval record. */
@RunWith(RobolectricTestRunner::class)
class HolidayDetailJobsTest {

    @get:Rule val standIn = StandIn()
    private val server get() = standIn.server
    /**
     * Success envelope with null data, for action endpoints where the tests only need the call to
     * succeed.
     */
    private val ok = """{"code":200,"success":true,"data":null}"""

    /**
     * status defaults to 1. The nested data object carries the leave itself, while the outer
     * fields carry step ids and the next handler that later request bodies echo. For example,
     * nextStepId S2 reappears in the ApproveLeave body.
     */
    private fun detailBody(status: Int = 1) = """{"code":200,"success":true,"data":{"isCanDo":true,"nowStepId":"S1","nextStepId":"S2",
        |"nextApp":"guid-9","nextAppName":"李四",
        |"data":{"id":"L1","userName":"王五","address":"上海","cause":"调研","status":$status,"startDate":"2026-12-20","endDate":"2026-12-22","numberDays":"3"}}}""".trimMargin()

    private fun openDetail(from: String, extras: Intent.() -> Unit = {}): HolidayDetailActivity {
        server.answer("GET/api/Leave/GetDetail", detailBody())
        MainJobs.signIn()
        val detail = MainJobs.open(HolidayDetailActivity::class.java, Intent(RuntimeEnvironment.getApplication(), HolidayDetailActivity::class.java)
            .putExtra("key_leave_id", "L1").putExtra("key_leave_type", "QSBBD").putExtra("KEY_JUMP_FROM", from).apply(extras))
        // Waits for the address from the detail body to appear, so the reply is bound before any
        // button is read or tapped.
        MainJobs.waitUntil("the detail") { MainJobs.texts(detail).contains("上海") }
        return detail
    }

    private fun row(list: RecyclerView, position: Int = 0): View {
        // A view holder exists only once the adapter has data and a layout pass has run, so this
        // polls instead of reading at once.
        MainJobs.waitUntil("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun myLeaveIsCancelledOnlyWithAReason() {
        server.answer("POST/api/Leave/CancelApprove", ok)
        val detail = openDetail(HolidayDetailActivity.VALUE_FROM_MY_HANDLE)
        assertTrue(detail.findViewById<View>(R.id.btnCancel).isShown)
        MainJobs.click(detail.findViewById(R.id.btnCancel))
        // The first confirm has an empty reason field. It must only raise the toast and send
        // nothing, which the empty request list below proves.
        MainJobs.clickInDialog("确定")
        assertEquals("请输入作废原因", MainJobs.lastToast())
        assertTrue(server.requests("POST/api/Leave/CancelApprove").isEmpty())
        MainJobs.click(detail.findViewById(R.id.btnCancel))
        // The second attempt types the reason into the first EditText in the dialog's window
        // before confirming.
        MainJobs.first<EditText>(MainJobs.dialog()!!.window!!.decorView)!!.setText("行程取消")
        MainJobs.clickInDialog("确定")
        // The body pairs the leave id from the intent extra with the reason just typed.
        val sent = JSONObject(MainJobs.await(server, "POST/api/Leave/CancelApprove").bodyText())
        assertEquals("L1", sent.getString("leaveId"))
        assertEquals("行程取消", sent.getString("reason"))
    }

    @Test
    fun leaderDisagreesFromTheSummaryAndAgreesAsApprover() {
        server.answer("POST/api/Leave/LeaderSubmit", ok)
        // the summary's rows open the detail asking for the approval row (ReportDetailActivity)
        val fromSum = openDetail(HolidayDetailActivity.VALUE_FROM_SUM) {
            putExtra(HolidayDetailActivity.KEY_SUM_ID, "M1"); putExtra(HolidayDetailActivity.KEY_NEED_APPROVE, true)
        }
        // The advice is set on the view directly. Disagreeing sends the summary id from KEY_SUM_ID
        // as leaderSumId, state 2 and this advice.
        fromSum.findViewById<TextView>(R.id.etAdvice).text = "时间冲突"
        MainJobs.click(fromSum.findViewById(R.id.btnDisagree))
        MainJobs.clickInDialog("确定")
        val sent = JSONObject(MainJobs.await(server, "POST/api/Leave/LeaderSubmit").bodyText())
        assertEquals("M1", sent.getString("leaderSumId"))
        assertEquals(2, sent.getInt("state"))
        assertEquals("时间冲突", sent.getString("advice"))
        // Closes what the first half opened before the same leave is opened again as the approving
        // leader.
        MainJobs.closeAll()

        server.answer("POST/api/Leave/ApproveLeave", ok)
        val asLeader = openDetail(HolidayDetailActivity.VALUE_FROM_LEADER_APPROVE) { putExtra(HolidayDetailActivity.KEY_NEED_APPROVE, true) }
        MainJobs.click(asLeader.findViewById(R.id.btnAgree))
        MainJobs.clickInDialog("确定")
        val approve = JSONObject(MainJobs.await(server, "POST/api/Leave/ApproveLeave").bodyText())
        // Agreeing sends approveStatus 1 and carries on the nextStepId S2 from the detail body.
        assertEquals(1, approve.getInt("approveStatus"))
        assertEquals("S2", approve.getString("nextStepId"))
    }

    @Test
    fun copyPickerSendsThePickedPeople() {
        server.answer("GET/api/EmailLink/emaillinkinfo", """{"code":200,"success":true,"data":[{"userId":9,"userGuid":"guid-9","name":"李四","type":"person","deptId":3,"isEnable":true}]}""")
        server.answer("GET/api/Group/GetGroupUserTree", """{"code":200,"success":true,"data":[]}""")
        server.answer("POST/api/Leave/Copy", ok)
        // The user is saved with role 104 and dept 3 before the detail opens. openDetail is not
        // reused here because it calls signIn again after this setup.
        com.normelia.module.common.utils.ConfigUtils.setUser(MainJobs.signIn().apply { roleIds = listOf(104); deptId = 3 })
        server.answer("GET/api/Leave/GetDetail", detailBody())
        val detail = MainJobs.open(HolidayDetailActivity::class.java, Intent(RuntimeEnvironment.getApplication(), HolidayDetailActivity::class.java)
            .putExtra("key_leave_id", "L1").putExtra("key_leave_type", "QSBBD").putExtra("KEY_JUMP_FROM", HolidayDetailActivity.VALUE_FROM_HAVE_HANDLE))
        // The copy button appears only after the reply is bound, so the test waits until it is
        // shown rather than checking it once.
        MainJobs.waitUntil("the copy button") { detail.findViewById<View>(R.id.btnCopy).isShown }
        MainJobs.click(detail.findViewById(R.id.btnCopy))
        val picker = MainJobs.open(DeptSelectedActivity::class.java, MainJobs.started()!!)
        // Taps the first row of the picker's user list, which is filled from the emaillinkinfo
        // reply; the group tree is answered empty.
        MainJobs.click(row(picker.findViewById(R.id.rcvUserList)))
        MainJobs.click(picker.findViewById(R.id.btnConfirm))
        val sent = JSONObject(MainJobs.await(server, "POST/api/Leave/Copy").bodyText())
        assertEquals("L1", sent.getString("leaveId"))
        // sendUserGuid is the signed-in user's guid, not the picked person's. The picked person
        // only shows up inside userList.
        assertEquals("guid-7", sent.getString("sendUserGuid"))
        assertTrue(sent.getJSONArray("userList").toString().contains("李四"))
    }

    /**
     * Opens the approval screen directly with the extras a detail would pass, answering the
     * next-step list empty.
     */
    private fun openApproval(): ApprovalHolidayActivity {
        server.answer("GET/api/Leave/GetNextSchemeStep", """{"code":200,"success":true,"data":[]}""")
        MainJobs.signIn()
        return MainJobs.open(ApprovalHolidayActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ApprovalHolidayActivity::class.java)
            .putExtra("key_leave_id", "L1").putExtra("key_leave_type", "QSBBD").putExtra("key_current_step", "处室审核")
            .putExtra("key_current_step_id", "S1").putExtra("key_status", 1).putExtra("isShowLeaderTxtArea", true))
    }

    @Test
    fun approvalCopiesForThePickedPeopleAndSendsSpecialBack() {
        server.answer("POST/api/Leave/CopyFor", ok)
        server.answer("POST/api/Leave/SpecialBack", ok)
        val approve = openApproval()
        MainJobs.click(approve.findViewById(R.id.btnCC))
        // btnCC starts the user picker for a result. The shadow returns that request so a result
        // can be fed back without running the picker.
        val asked = shadowOf(approve).nextStartedActivityForResult
        assertEquals(SelectUserActivity::class.java.name, asked.intent.component!!.className)
        // The picked users come back as a JSON array string. Their userId values are joined with
        // commas, so ids 9 and 11 become "9,11" in the CopyFor body.
        shadowOf(approve).receiveResult(asked.intent, Activity.RESULT_OK,
            Intent().putExtra(SelectUserActivity.RESULT_USER, """[{"userId":9,"name":"李四"},{"userId":11,"name":"赵六"}]"""))
        val cc = JSONObject(MainJobs.await(server, "POST/api/Leave/CopyFor").bodyText())
        assertEquals("L1", cc.getString("id"))
        assertEquals("9,11", cc.getString("userIds"))

        // Special back needs the dialog confirmed. It sends the leave id with the current step id
        // S1 taken from key_current_step_id.
        MainJobs.click(approve.findViewById(R.id.btnLeaderBack))
        MainJobs.clickInDialog("确定")
        val back = JSONObject(MainJobs.await(server, "POST/api/Leave/SpecialBack").bodyText())
        assertEquals("L1", back.getString("id"))
        assertEquals("S1", back.getString("nowStepId"))
    }

    @Test
    fun approvalRecordOpensFromTheDetail() {
        server.answer("GET/api/Leave/GetRecordInfo", """{"code":200,"success":true,"data":{"dataCount":1,"hasNextPage":false,"pageIndex":1,
            |"dataList":[{"stepName":"处室审核","handUserName":"李四","handTime":"2026-12-02 10:00","handContent":"同意"}]}}""".trimMargin())
        val detail = openDetail(HolidayDetailActivity.VALUE_FROM_UNHANDLE)
        MainJobs.click(detail.findViewById(R.id.tvApproveRocord))
        val record = MainJobs.open(ApprovalRecordActivity::class.java, MainJobs.started()!!)
        // The record request's query key is matched with exactly this capitalisation, Leaveid.
        assertTrue(MainJobs.await(server, "GET/api/Leave/GetRecordInfo").query().contains("Leaveid=L1"))
        // The step name is shown behind a label, so the whole labelled text is matched.
        MainJobs.waitUntil("the record") { MainJobs.texts(record).contains("流出步骤：处室审核") }
    }
}
