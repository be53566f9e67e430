package com.normelia.module.holiday

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.normelia.module.common.Keyboard
import com.normelia.module.holiday.activity.AddCommUserActivity
import com.normelia.module.holiday.activity.AllApplyLeavesActivity
import com.normelia.module.holiday.activity.ApprovalHolidayActivity
import com.normelia.module.holiday.activity.DailyLeaveListActivity
import com.normelia.module.holiday.activity.DefaultOpinionMainActivity
import com.normelia.module.holiday.activity.HolidayActivity
import com.normelia.module.holiday.activity.HolidayDetailActivity
import com.normelia.module.holiday.activity.LeaderSelectActivity
import com.normelia.module.holiday.activity.MineLeaveActivity
import com.normelia.module.holiday.activity.ReportDetailActivity
import com.normelia.module.holiday.activity.ReportFormEnquiryActivity
import com.normelia.module.holiday.activity.SummaryOfReportFormsActivity
import com.normelia.module.holiday.activity.UpdateHolidayActivity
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
import org.robolectric.annotation.Config

/** More of the leaders' leave jobs: approved list and my leaves (1), leader report forms (7), common users and opinions (8), and the lists nothing opens yet. */
@RunWith(RobolectricTestRunner::class)
class HolidayMoreJobsTest {

    @get:Rule val standIn = StandIn()
    private val server get() = standIn.server
    /**
     * Shared success answer with no data, used for the posts whose reply only has to succeed.
     */
    private val ok = """{"code":200,"success":true,"data":null}"""

    /**
     * Paged envelope whose dataCount follows the rows given, so page(a, b) reports dataCount 2;
     * every page is the first and last one (pageIndex 1, hasNextPage false), and page() is an
     * empty list.
     */
    private fun page(vararg rows: String) =
        """{"code":200,"success":true,"data":{"dataCount":${rows.size},"hasNextPage":false,"pageIndex":1,"dataList":[${rows.joinToString(",")}]}}"""

    private fun array(vararg rows: String) = """{"code":200,"success":true,"data":[${rows.joinToString(",")}]}"""

    /**
     * One leave row with sender and submitter set to the same name; the tests expect each listed
     * row to read as that name followed by 的请假. The type code defaults to QSBBD, and the summary
     * test passes HZSP instead.
     */
    private fun leave(id: String, name: String, type: String = "QSBBD") =
        """{"leaveId":"$id","typeCode":"$type","sendUserName":"$name","submitUserName":"$name","stepName":"处室审核","state":"审批中","status":1,"sendTime":"2026-12-01T09:00:00","cause":"调研","address":"上海"}"""

    /**
     * Signs in before the activity starts, so it is created with a signed-in user; extras runs on
     * the new Intent, for example to add leave ids.
     */
    private fun <T : Activity> open(cls: Class<T>, extras: Intent.() -> Unit = {}): T {
        MainJobs.signIn()
        return MainJobs.open(cls, Intent(RuntimeEnvironment.getApplication(), cls).apply(extras))
    }

    private fun row(list: RecyclerView, position: Int = 0): View {
        // Lists fill only after the server answer arrives, so this waits for the holder at the
        // position to be laid out before returning its view.
        MainJobs.waitUntil("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun approvedTabAndMyLeavesAreListed() {
        // The pending list is answered empty so that the only leave rows come from the approved
        // tab and from my leaves.
        server.answer("GET/api/Leave/GetUnhandledList", page())
        server.answer("GET/api/Leave/GethandledList", page(leave("L2", "赵六")))
        server.answer("GET/api/Leave/GetMyhandledList", page(leave("L3", "张三")))
        MainJobs.signIn()
        val home = MainJobs.open(HolidayActivity::class.java)
        MainJobs.tapTab(home.findViewById<BottomNavigationView>(R.id.bnvBottomNavigation), R.id.item_approved)
        assertEquals("已审批", home.title)
        MainJobs.waitUntil("the approved row") { MainJobs.texts(home).contains("赵六的请假") }

        val mine = MainJobs.open(MineLeaveActivity::class.java)
        // My leaves are asked for by the signed-in user's guid, guid-7, carried in the query
        // string.
        assertTrue(MainJobs.await(server, "GET/api/Leave/GetMyhandledList").query().contains("UserGuid=guid-7"))
        MainJobs.waitUntil("my leave") { MainJobs.texts(mine).contains("张三的请假") }
    }

    @Test
    fun leaderAgreesAllOpenItemsOfTheSummary() {
        // A pending row of type HZSP is a summary; tapping it is expected to start
        // ReportDetailActivity, which lists the leader's open leaves.
        server.answer("GET/api/Leave/GetUnhandledList", page(leave("S1", "秘书科", "HZSP")))
        server.answer("GET/api/Leave/GethandledList", page())
        server.answer("GET/api/Leave/GetLeaderTodoList", array(leave("L4", "王五"), leave("L5", "赵六")))
        server.answer("POST/api/Leave/AgreeAll", ok)
        MainJobs.signIn()
        val home = MainJobs.open(HolidayActivity::class.java)
        MainJobs.click(row(home.findViewById(R.id.rcvHolidayList)))
        val report = MainJobs.open(ReportDetailActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("the leaves to approve") { MainJobs.texts(report).containsAll(listOf("王五的请假", "赵六的请假")) }
        MainJobs.click(report.findViewById(R.id.btnConfirm))
        // Agreeing to all goes through a confirmation dialog; no request is expected before 确认 is
        // tapped.
        MainJobs.clickInDialog("确认")
        val sent = JSONObject(MainJobs.await(server, "POST/api/Leave/AgreeAll").bodyText())
        // The ids are joined by commas in list order, so the rows L4 and L5 give "L4,L5".
        assertEquals("L4,L5", sent.getString("leaveIds"))
        assertEquals("guid-7", sent.getString("userGuid"))
    }

    @Test
    fun enquirySearchesAllLeaves() {
        server.answer("GET/api/Leave/GetAllLeavesList", page(leave("L5", "赵六")))
        val enquiry = open(ReportFormEnquiryActivity::class.java)
        // The first load is awaited before the answer is replaced, so only the search request gets
        // the second page.
        MainJobs.await(server, "GET/api/Leave/GetAllLeavesList")
        server.answer("GET/api/Leave/GetAllLeavesList", page(leave("L6", "钱七")))
        Keyboard.search(enquiry.findViewById<EditText>(R.id.etSearch), "钱七")
        MainJobs.waitUntil("the search") { server.requests("GET/api/Leave/GetAllLeavesList").size == 2 }
        // The second request carries the typed keyword percent-encoded in the SearchKeyword
        // parameter.
        assertTrue(server.requests("GET/api/Leave/GetAllLeavesList")[1].query().contains("SearchKeyword=%E9%92%B1%E4%B8%83"))
        MainJobs.waitUntil("the found row") { MainJobs.texts(enquiry).contains("钱七的请假") }
        MainJobs.click(row(enquiry.findViewById(R.id.recyclerView)))
        assertEquals(HolidayDetailActivity::class.java.name, MainJobs.started()!!.component!!.className)
    }

    @Test
    fun summaryOfReportFormsOpensTheNewSummary() {
        server.answer("GET/api/Leave/SubmitLeaderCheck ", """{"code":200,"success":true,"data":"M9"}""")
        // Both keys give the summary id M9, which the started ReportDetailActivity is expected to
        // receive as its ID extra.
        server.answer("GET/api/Leave/SubmitLeaderCheck", """{"code":200,"success":true,"data":"M9"}""")
        val form = open(SummaryOfReportFormsActivity::class.java)
        MainJobs.click(form.findViewById(R.id.btnConfirm))
        MainJobs.waitForToast("生成汇总表成功")
        val summary = MainJobs.started()!!
        assertEquals(ReportDetailActivity::class.java.name, summary.component!!.className)
        assertEquals("M9", summary.getStringExtra(ReportDetailActivity.ID))
        assertEquals("arg_from_daily_summary", summary.getStringExtra(ReportDetailActivity.FROM))
    }

    @Test
    fun commonUserIsAddedOnlyWhenComplete() {
        server.answer("POST/api/Leave/AddOrUpdateCommonLeaveUser", ok)
        val form = open(AddCommUserActivity::class.java)
        // Nothing is filled in, so the first check, on the leave taker's name, refuses the submit.
        MainJobs.click(form.findViewById(R.id.tvSubmit))
        assertEquals("请假人姓名不能为空", MainJobs.lastToast())
        listOf(R.id.etName to "王五", R.id.etDuty to "处长", R.id.etContact to "13900001111", R.id.etExchangeUserName to "赵六")
            .forEach { (id, text) -> form.findViewById<TextView>(id).text = text }
        MainJobs.click(form.findViewById(R.id.tvSubmit))
        assertEquals("职务不能为空", MainJobs.lastToast())
        form.findViewById<TextView>(R.id.etExchangeUserDuty).text = "副处长"
        MainJobs.click(form.findViewById(R.id.tvSubmit))
        val sent = JSONObject(MainJobs.await(server, "POST/api/Leave/AddOrUpdateCommonLeaveUser").bodyText())
        assertEquals("王五", sent.getString("leaveUserName"))
        assertEquals("副处长", sent.getString("exchangeUserDuty"))
        // userId is sent as the number 7, not as a guid string.
        assertEquals(7, sent.getInt("userId"))
    }

    @Test
    fun presetOpinionFillsTheApprovalAdvice() {
        // An empty next-step list keeps the approval screen from offering a next handler; only the
        // opinion path is exercised.
        server.answer("GET/api/Leave/GetNextSchemeStep", array())
        server.answer("GET/api/Leave/GetLeaderOpinions", array("""{"opinion":"同意，注意安全"}"""))
        val approve = open(ApprovalHolidayActivity::class.java) {
            putExtra("key_leave_id", "L1"); putExtra("key_leave_type", "QSBBD"); putExtra("isShowLeaderTxtArea", true)
        }
        MainJobs.click(approve.findViewById(R.id.btnOpinion))
        val asked = shadowOf(approve).nextStartedActivityForResult
        // The opinion list is opened from the exact intent the approval screen started, so it sees
        // the same extras.
        val opinions = MainJobs.open(DefaultOpinionMainActivity::class.java, asked.intent)
        MainJobs.click(row(opinions.findViewById(R.id.rcvOpinionList)))
        val result = shadowOf(opinions)
        assertTrue(opinions.isFinishing)
        // The finished list's result code and intent are passed back by hand, and the approval
        // screen copies the chosen opinion into the remark field.
        shadowOf(approve).receiveResult(asked.intent, result.resultCode, result.resultIntent)
        assertEquals("同意，注意安全", approve.findViewById<TextView>(R.id.etBeiZhu).text.toString())
    }

    @Test
    fun meetingLeaveIsResubmittedWithTheStandIn() {
        server.answer("GET/api/Leave/GetFirstStep", """{"code":200,"success":true,"data":{"processTo":"S2","nextApproveRange":""}}""")
        server.answer("GET/api/Leave/GetNextApplyDeptId", """{"code":200,"success":true,"data":12}""")
        server.answer("POST/api/Leave/ApplyLeave", ok)
        val form = open(UpdateHolidayActivity::class.java) {
            // LDGBHY is the meeting leave type; the update JSON stands for the leave being edited
            // and resubmitted from step S1.
            putExtra(UpdateHolidayActivity.KEY_HOLIDAY_TYPE, "LDGBHY"); putExtra(UpdateHolidayActivity.KEY_STEP_ID, "S1")
            putExtra(UpdateHolidayActivity.KEY_UPDATE_DATE, """{"id":"L1","userName":"王五","addUserId":"guid-5","activityName":"全区大会","cause":"出差"}""")
        }
        MainJobs.await(server, "GET/api/Leave/GetFirstStep")
        Keyboard.type(form.findViewById<EditText>(R.id.etDaihuiPerson), "赵六")
        MainJobs.waitUntil("the next step") { MainJobs.text(form, R.id.tvOne) == "下一步办理人" }
        MainJobs.click(form.findViewById(R.id.tvNextUserOne))
        MainJobs.await(server, "GET/api/Leave/GetNextApplyDeptId")
        MainJobs.waitUntil("the handler picker") { shadowOf(form).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(form).nextStartedActivityForResult
        // The picker answers with the chosen user as JSON in result_user.
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putExtra("result_user", """{"userGuid":"guid-9","name":"李四"}"""))
        MainJobs.click(form.findViewById(R.id.btnSubmit))
        val sent = JSONObject(MainJobs.await(server, "POST/api/Leave/ApplyLeave").bodyText())
        assertEquals("赵六", sent.getString("specifiedPeople"))
        // departmentTime is only checked to be non-empty, because the screen fills it itself.
        assertTrue(sent.toString(), sent.getString("departmentTime").isNotEmpty())
    }

    @Test
    fun allApplyLeavesAreSearched() {
        server.answer("GET/api/Leave/GetAllLeavesList", page(leave("L7", "孙八")))
        val all = open(AllApplyLeavesActivity::class.java)
        MainJobs.waitUntil("the leave") { MainJobs.texts(all).contains("孙八的请假") }
        MainJobs.click(row(all.findViewById(R.id.recyclerView)))
        assertEquals("L7", MainJobs.started()!!.getStringExtra("key_leave_id"))
    }

    @Test
    fun dailyLeaveListShowsWhoIsOutToday() {
        server.answer("GET/api/Leave/GetDailyOutList", """{"code":200,"success":true,"data":{"list":[{"userName":"周九","duty":"局长","period":"上午","leaveId":"L8"}]}}""")
        val daily = open(DailyLeaveListActivity::class.java)
        // The daily list is asked for by date; only the parameter name at the start of the query
        // is checked.
        assertTrue(MainJobs.await(server, "GET/api/Leave/GetDailyOutList").query().startsWith("date="))
        MainJobs.waitUntil("the person out") { MainJobs.texts(daily).containsAll(listOf("周九", "局长")) }
    }

    @Test
    fun leaderIsPickedFromTheList() {
        server.answer("GET/api/Leave/GetQwLeaders", page("""{"name":"吴十","department":"区委办"}"""))
        val select = open(LeaderSelectActivity::class.java)
        // Each leader row reads as name, " - ", department.
        MainJobs.waitUntil("the leader") { MainJobs.texts(select).contains("吴十 - 区委办") }
        MainJobs.click(row(select.findViewById(R.id.recyclerView)))
        assertEquals(Activity.RESULT_OK, shadowOf(select).resultCode)
        // Picking a row ends the screen with RESULT_OK and the leader as JSON in result_user.
        assertTrue(shadowOf(select).resultIntent.getStringExtra("result_user")!!.contains("吴十"))
    }
}
