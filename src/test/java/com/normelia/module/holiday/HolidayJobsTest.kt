/*
 * Covers most of the leave module's screens. These include the home's permission-filtered grid,
 * the copy lists, the detail's approve, delete, recall and archive actions, approving, clearance,
 * the daily summary report with its read records, and common users. Each test registers replies by
 * method and path and opens the screen signed in through open. It then drives the screen with
 * MainJobs taps and dialogs. Finally it checks either the class and extras of the next started
 * intent, or the query or JSON body of the recorded request. Taps on list rows go through row so
 * that they land on real rows.
 */
package com.normelia.module.holiday

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.normelia.module.holiday.activity.ApprovalHolidayActivity
import com.normelia.module.holiday.activity.ClearanceActivity
import com.normelia.module.holiday.activity.ClearanceListActivity
import com.normelia.module.holiday.activity.CommonUserActivity
import com.normelia.module.holiday.activity.CopyActivity
import com.normelia.module.holiday.activity.HolidayActivity
import com.normelia.module.holiday.activity.HolidayDetailActivity
import com.normelia.module.holiday.activity.LeaderSumExcelActivity
import com.normelia.module.holiday.activity.MineLeaveActivity
import com.normelia.module.holiday.activity.ReadRecordActivity
import com.normelia.module.holiday.activity.ReportDetailActivity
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

/** The leaders' leave module: detail actions, approving, copy lists, clearance, report forms, common users, the "more" grid. */
@RunWith(RobolectricTestRunner::class)
class HolidayJobsTest {

    @get:Rule val standIn = StandIn()
    private val server get() = standIn.server
    private val ok = """{"code":200,"success":true,"data":null}"""

    /**
     * Wraps rows in the paged envelope, with dataCount equal to the number of rows and no next
     * page.
     */
    private fun page(vararg rows: String) =
        """{"code":200,"success":true,"data":{"dataCount":${rows.size},"hasNextPage":false,"pageIndex":1,"dataList":[${rows.joinToString(",")}]}}"""

    /**
     * Success envelope whose data is a bare array, for endpoints that return unpaged lists.
     */
    private fun array(vararg rows: String) = """{"code":200,"success":true,"data":[${rows.joinToString(",")}]}"""

    /**
     * One pending leave reused by the list tests. Its leaveId L1 is what a tapped row must pass on
     * as key_leave_id.
     */
    private val leave = """{"leaveId":"L1","typeCode":"QSBBD","sendUserName":"王五","stepName":"处室审核","state":"审批中","status":1,"sendTime":"2026-12-01T09:00:00"}"""

    /**
     * Signs in and then opens cls with an intent on the application context. The block lets each
     * test add its own extras.
     */
    private fun <T : android.app.Activity> open(cls: Class<T>, extras: Intent.() -> Unit = {}): T {
        MainJobs.signIn()
        return MainJobs.open(cls, Intent(RuntimeEnvironment.getApplication(), cls).apply(extras))
    }

    private fun row(list: RecyclerView, position: Int = 0): View {
        // until the rows arrive, the load-more footer stands at position 0; a list loaded again drops its positions until
        // its next layout: a tap on either is lost
        MainJobs.waitUntil("row $position") { !list.hasPendingAdapterUpdates() &&
            list.findViewHolderForAdapterPosition(position)?.itemView.let { it != null && it !is com.normelia.module.common.widget.LoadMoreFootView } }
        // Once the wait has passed, the holder at this position is a real row, so the non-null
        // assertion holds.
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun moreGridShowsOnlyPermittedEntries() {
        // Both home lists are answered empty, so only the permission reply shapes what the test
        // checks.
        server.answer("GET/api/Leave/GetUnhandledList", page())
        server.answer("GET/api/Leave/GethandledList", page())
        // Only copyForDoc and clearanceWarn are set under the menu. The grid must still show
        // exactly three labels, starting with the my-leave entry, which has no flag here.
        server.answer("GET/api/SysUser/GetUserPermissionInfo",
            """{"code":200,"success":true,"data":{"leader_leave_LeaveMenu":{"state":0,"sub":{"copyForDoc":true,"clearanceWarn":true}}}}""")
        MainJobs.signIn()
        val home = MainJobs.open(HolidayActivity::class.java)
        MainJobs.tapTab(home.findViewById(R.id.bnvBottomNavigation), R.id.item_my_approval)
        // The permission request is awaited after the tab tap and must carry the signed-in user's
        // id, 7.
        assertTrue(MainJobs.await(server, "GET/api/SysUser/GetUserPermissionInfo").query().contains("UserId=7"))
        val grid = home.findViewById<RecyclerView>(R.id.recyclerView)
        MainJobs.waitUntil("the grid") { MainJobs.texts(grid) == listOf("我的请假", "抄送单", "销假提醒") }
        // Position 1 is the copy entry and position 0 the my-leave entry, following the grid order
        // checked above.
        MainJobs.click(row(grid, 1))
        assertEquals(CopyActivity::class.java.name, MainJobs.started()!!.component!!.className)
        MainJobs.click(row(grid, 0))
        assertEquals(MineLeaveActivity::class.java.name, MainJobs.started()!!.component!!.className)
    }

    @Test
    fun copyListRowOpensItsDetail() {
        server.answer("GET/api/Leave/GetCopyList", page(leave))
        val copy = open(CopyActivity::class.java)
        val list = copy.findViewById<RecyclerView>(R.id.recyclerView)
        MainJobs.waitUntil("the copied leave") { MainJobs.texts(list).contains("王五的请假") }
        MainJobs.click(row(list))
        val detail = MainJobs.started()!!
        assertEquals(HolidayDetailActivity::class.java.name, detail.component!!.className)
        // The copy list marks its rows with value_from_copy, which the detail uses to tell where
        // it was opened from.
        assertEquals("value_from_copy", detail.getStringExtra("KEY_JUMP_FROM"))
        assertEquals("L1", detail.getStringExtra("key_leave_id"))
    }

    /**
     * isCanDo and isCanDelete are the flags this test relies on to tap approve and delete.
     * nextStepId and menuAgreeName are among the values the approval intent can carry on.
     */
    private val detailBody = """{"code":200,"success":true,"data":{"isCanDo":true,"isCanDelete":true,"nowStepId":"S1","nextStepId":"S2",
        |"nextApp":"guid-9","nextAppName":"李四","menuAgreeName":"同意",
        |"data":{"id":"L1","userName":"王五","address":"上海","cause":"调研","status":1,"startDate":"2026-12-20","endDate":"2026-12-22","numberDays":"3"}}}""".trimMargin()

    private fun openDetail(): HolidayDetailActivity {
        server.answer("GET/api/Leave/GetDetail", detailBody)
        val detail = open(HolidayDetailActivity::class.java) {
            putExtra("key_leave_id", "L1"); putExtra("key_leave_type", "QSBBD")
            putExtra("key_current_step", "处室审核"); putExtra("KEY_JUMP_FROM", "value_from_unhandle")
        }
        // Waits for the address to be shown, so buttons are tapped only after the reply is bound.
        MainJobs.waitUntil("the detail") { MainJobs.texts(detail).contains("上海") }
        return detail
    }

    @Test
    fun detailOpensApprovalAndDeletes() {
        val detail = openDetail()
        MainJobs.click(detail.findViewById(R.id.btnApproval))
        val approve = MainJobs.started()!!
        assertEquals(ApprovalHolidayActivity::class.java.name, approve.component!!.className)
        // The approval intent must carry the detail's nextStepId S2 under key_next_step_id.
        assertEquals("S2", approve.getStringExtra("key_next_step_id"))

        // The delete reply is registered only at this point, after the approval check.
        server.answer("DELETE/api/Leave/DeleteLeave", ok)
        MainJobs.click(detail.findViewById(R.id.btnDelete))
        MainJobs.clickInDialog("确定")
        // The leave id travels as the whole query of the DELETE request, so the query is matched
        // exactly.
        assertEquals("leaveId=L1", MainJobs.await(server, "DELETE/api/Leave/DeleteLeave").query())
    }

    @Test
    fun detailRecallsArchivesAndShowsItsCopyRecord() {
        // This body has no isCanDo but sets isCanRecall and isShowOver, which the wait below needs
        // before it can tap recall and archive.
        server.answer("GET/api/Leave/GetDetail", """{"code":200,"success":true,"data":{"isCanRecall":true,"isShowOver":true,"nowStepId":"S1",
            |"data":{"id":"L1","userName":"王五","address":"上海","status":1}}}""".trimMargin())
        server.answer("POST/api/Leave/RevokeLeave", ok)
        server.answer("POST/api/Leave/Archive", ok)
        server.answer("GET/api/Leave/GetHasSentCopyUsers", array("""{"id":1,"leaveId":"L1","toUserName":"李四","sendUserName":"张三"}"""))
        // Role 104 may see whom a leave was copied to.
        com.normelia.module.common.utils.ConfigUtils.setUser(MainJobs.signIn().apply { roleIds = listOf(104) })
        val detail = MainJobs.open(HolidayDetailActivity::class.java, Intent(RuntimeEnvironment.getApplication(), HolidayDetailActivity::class.java)
            .putExtra("key_leave_id", "L1").putExtra("key_leave_type", "QSBBD").putExtra("KEY_JUMP_FROM", "value_from_unhandle"))
        // Both buttons must be shown before either is tapped, since they depend on the bound
        // reply.
        MainJobs.waitUntil("the detail") { detail.findViewById<View>(R.id.btnRecall).isShown && detail.findViewById<View>(R.id.btnOver).isShown }
        assertTrue(detail.findViewById<View>(R.id.tvCopyRecord).isShown)
        MainJobs.click(detail.findViewById(R.id.btnRecall))
        MainJobs.clickInDialog("确定")
        val recall = JSONObject(MainJobs.await(server, "POST/api/Leave/RevokeLeave").bodyText())
        assertEquals("L1", recall.getString("leaveId"))
        assertEquals("S1", recall.getString("nowStepId"))
        // handId is the signed-in user's guid, while leaveId and nowStepId come from the detail
        // body.
        assertEquals("guid-7", recall.getString("handId"))
        MainJobs.click(detail.findViewById(R.id.btnOver))
        // Archive has no confirmation dialog here, so its body is awaited straight after the tap.
        assertEquals("L1", JSONObject(MainJobs.await(server, "POST/api/Leave/Archive").bodyText()).getString("leaveId"))

        MainJobs.click(detail.findViewById(R.id.tvCopyRecord))
        val record = MainJobs.open(com.normelia.module.holiday.activity.CopyRecordActivity::class.java, MainJobs.started()!!)
        // The copy record screen asks for the copied people by leaveId in its query.
        assertTrue(MainJobs.await(server, "GET/api/Leave/GetHasSentCopyUsers").query().contains("leaveId=L1"))
        MainJobs.waitUntil("the copied person") { MainJobs.texts(record).contains("李四") }
    }

    @Test
    fun alreadyCopiedListOpensItsDetail() {
        server.answer("GET/api/Leave/GetHasCopyList", page(leave))
        val copied = open(com.normelia.module.holiday.activity.HaveCopyActivity::class.java)
        MainJobs.click(row(copied.findViewById(R.id.recyclerView)))
        val detail = MainJobs.started()!!
        assertEquals(HolidayDetailActivity::class.java.name, detail.component!!.className)
        // Rows of the already-copied list mark the detail with their own KEY_JUMP_FROM value.
        assertEquals("value_from_have_copy", detail.getStringExtra("KEY_JUMP_FROM"))
    }

    @Test
    fun approvalSendsTheNextStepAndHandler() {
        // The next-step list is answered empty, and the assertions below expect the step and
        // handler from the extras to be sent.
        server.answer("GET/api/Leave/GetNextSchemeStep", array())
        server.answer("POST/api/Leave/ApproveLeave", ok)
        val approve = open(ApprovalHolidayActivity::class.java) {
            putExtra("key_leave_id", "L1"); putExtra("key_leave_type", "QSBBD"); putExtra("key_current_step", "处室审核")
            putExtra("key_current_step_id", "S1"); putExtra("key_status", 1); putExtra("isShowLeaderTxtArea", true)
            putExtra("menuAgreeName", "同意"); putExtra("key_next_app", "guid-9"); putExtra("key_next_app_name", "李四")
            putExtra("key_next_step_id", "S2")
        }
        // approveAdvice is taken from etBeiZhu, and a pass sends approveStatus 1.
        approve.findViewById<TextView>(R.id.etBeiZhu).text = "同意外出"
        MainJobs.click(approve.findViewById(R.id.btnPass))
        val sent = JSONObject(MainJobs.await(server, "POST/api/Leave/ApproveLeave").bodyText())
        assertEquals("L1", sent.getString("leaveId"))
        assertEquals(1, sent.getInt("approveStatus"))
        assertEquals("同意外出", sent.getString("approveAdvice"))
        assertEquals("S2", sent.getString("nextStepId"))
        assertEquals("guid-9", sent.getString("nextHandId"))
        // The success toast is awaited before isFinishing is read, so finishing is checked only
        // after the reply has been handled.
        MainJobs.waitForToast("操作成功")
        assertTrue(approve.isFinishing)
    }

    @Test
    fun clearanceListAndClearanceDate() {
        server.answer("GET/api/Leave/GetClearanceList", page(leave))
        val clearances = open(ClearanceListActivity::class.java)
        val list = clearances.findViewById<RecyclerView>(R.id.recyclerView)
        MainJobs.click(row(list))
        // A clearance row opens the detail marked value_from_clearance.
        assertEquals("value_from_clearance", MainJobs.started()!!.getStringExtra("KEY_JUMP_FROM"))

        server.answer("POST/api/Leave/SetClearanceDate", ok)
        // The clearance form is opened from the list activity's context with only LEAVE_ID,
        // instead of through a row tap.
        val form = MainJobs.open(ClearanceActivity::class.java,
            Intent(clearances, ClearanceActivity::class.java).putExtra(ClearanceActivity.LEAVE_ID, "L1"))
        MainJobs.click(form.findViewById(R.id.btnConfirm))
        // Confirming before any time is picked only raises this toast.
        assertEquals("请选择时间", MainJobs.lastToast())
        // the day and half-day the picker offers
        MainJobs.click(form.findViewById(R.id.tvDateTime))
        MainJobs.clickInDialog("确定")
        // Reads the text the picker wrote back. It must be a four-digit year, two-digit month and
        // day, a space, then 上午 or 下午.
        val picked = MainJobs.text(form, R.id.tvDateTime)
        assertTrue(picked, picked.matches(Regex("\\d{4}-\\d{2}-\\d{2} (上午|下午)")))
        MainJobs.click(form.findViewById(R.id.btnConfirm))
        val sent = JSONObject(MainJobs.await(server, "POST/api/Leave/SetClearanceDate").bodyText())
        assertEquals("L1", sent.getString("leaveId"))
        // clearanceDate is sent exactly as tvDateTime shows it.
        assertEquals(picked, sent.getString("clearanceDate"))
    }

    @Test
    fun dailySummaryReportIsReadAndItsReadRecordsShown() {
        // The one summary row has id M1. That id must reach the report, read and read-record
        // requests.
        server.answer("GET/api/Leave/GetMainLeaderSumExcel", page("""{"id":"M1","title":"12月1日报备单汇总","sendTime":"2026-12-01","state":1,"isNew":true}"""))
        server.answer("GET/api/Leave/GetMainSumDetailNew", """{"code":200,"success":true,"data":{"title":"12月1日报备单汇总",
            |"list":[{"leaveId":"L9","sendUserName":"钱七","deptName":"区委办","cause":"调研","address":"上海","startDate":"12.01","endDate":"12.02","outDays":"2"}]}}""".trimMargin())
        server.answer("POST/api/Leave/ReadMainSum", ok)
        server.answer("GET/api/Leave/GetReadMainSum", array("""{"signUserName":"张三","signTime":"2026-12-02 10:00","opinion":"已阅"}"""))
        val excel = open(LeaderSumExcelActivity::class.java)
        MainJobs.click(row(excel.findViewById(R.id.recyclerView)))
        val report = MainJobs.open(ReportDetailActivity::class.java, MainJobs.started()!!)
        // The report screen asks for the summary's detail with the row's id M1 in the query.
        assertTrue(MainJobs.await(server, "GET/api/Leave/GetMainSumDetailNew").query().contains("id=M1"))
        MainJobs.waitUntil("the report") { MainJobs.texts(report).contains("钱七的请假") }

        report.findViewById<TextView>(R.id.etAdvice).text = "收到"
        // btnInstruction posts the typed advice as opinion, with mainSumId set to the summary id.
        MainJobs.click(report.findViewById(R.id.btnInstruction))
        val sent = JSONObject(MainJobs.await(server, "POST/api/Leave/ReadMainSum").bodyText())
        assertEquals("M1", sent.getString("mainSumId"))
        assertEquals("收到", sent.getString("opinion"))

        MainJobs.click(report.findViewById(R.id.tvReadRecord))
        val records = MainJobs.open(ReadRecordActivity::class.java, MainJobs.started()!!)
        assertTrue(MainJobs.await(server, "GET/api/Leave/GetReadMainSum").query().contains("mainSumId=M1"))
        // Matched by substring, so the signer's name only needs to appear inside some text of the
        // record screen.
        MainJobs.waitUntil("the read record") { MainJobs.texts(records).any { it.contains("张三") } }
    }

    @Test
    fun commonUsersAreListedAndDeleted() {
        // The row's id 3 is what the delete sends, and its userId 7 plays no part in it.
        server.answer("GET/api/Leave/GetCommonUsers", array("""{"id":3,"userId":7,"leaveUserName":"王五","leaveUserDuty":"处长","leaveUserContact":"13900001111","exchangeUserName":"赵六","exchangeUserDuty":"副处长"}"""))
        server.answer("DELETE/api/Leave/DeleteCommonLeaveUser", ok)
        val users = open(CommonUserActivity::class.java)
        val list = users.findViewById<RecyclerView>(R.id.recyclerView)
        MainJobs.waitUntil("the common user") { MainJobs.texts(list).containsAll(listOf("王五", "处长", "赵六")) }
        // The tap goes to the row's tvDelete child, not to the row itself.
        MainJobs.click(row(list).findViewById(R.id.tvDelete))
        MainJobs.clickInDialog("确定")
        // The DELETE carries only the row id, as id=3 in its query.
        assertEquals("id=3", MainJobs.await(server, "DELETE/api/Leave/DeleteCommonLeaveUser").query())
        MainJobs.waitForToast("删除成功")
    }
}
