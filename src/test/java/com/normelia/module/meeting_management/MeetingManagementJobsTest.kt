/*
 * Checks the meeting screens end to end. Each test signs in through MainJobs and registers JSON
 * answers on StandInServer, keyed by method and path. It then opens a screen through ARouter or
 * the activity's start helper and waits for texts or requests. Answers must be registered before
 * the screen that asks for them opens. MainJobs.open takes the intent that MainJobs.started()
 * takes off the queue. Assertions read both what the user sees (texts under an activity) and what
 * the app sent (server.requests with their query and body).
 */
package com.normelia.module.meeting_management

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import com.normelia.module.meeting_management.activity.AdjustActivity
import com.normelia.module.meeting_management.activity.AdjustDetailActivity
import com.normelia.module.meeting_management.activity.DetailActivity
import com.normelia.module.meeting_management.activity.ListActivity
import com.normelia.module.meeting_management.activity.StatisticsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Meetings list and latest meeting, detail and statistics, registration changes. */
@RunWith(RobolectricTestRunner::class)
class MeetingManagementJobsTest {

    /**
     * The rule gives each test its own server, which is read through `server` on every use.
     */
    @get:Rule val standIn = StandIn()
    private val server get() = standIn.server

    /**
     * Wraps data in the success envelope used by all answers here, so ok("null") gives
     * {"code":200,"success":true,"data":null}.
     */
    private fun ok(data: String) = """{"code":200,"success":true,"data":$data}"""

    /**
     * Walks up from the view showing text until it reaches the ancestor whose parent is a
     * RecyclerView, which is the row's item view. The !! fails when the text is not shown, and
     * first() throws when no ancestor sits in a RecyclerView.
     */
    private fun rowOf(root: View, text: String): View =
        generateSequence(MainJobs.find(root, text)!!) { it.parent as? View }.first { it.parent is RecyclerView }

    @Test
    fun adminStartsAMeetingFromTheList() {
        MainJobs.signIn()
        // The role code meeting_admin is what the test relies on to get the start action in the
        // row.
        server.answer("GET/sys/passport/info", ok("""{"roleCodes":["meeting_admin"],"permissions":[]}"""))
        server.answer("GET/meeting/list", ok("""{"hasNextPage":false,"list":[
            {"meetingId":"m1","meetingName":"党组会","meetingTime":"2026-03-02 09:00:00","meetingStatus":0}]}"""))
        server.answer("POST/meeting/start/m1", ok("null"))
        // Navigation with the application context only queues the start, and idle runs it so that
        // started() returns the list's intent.
        ARouter.getInstance().build(RoutePath.MEETING_MANAGEMENT_MAIN).navigation(RuntimeEnvironment.getApplication()); MainJobs.idle()
        val page = MainJobs.open(ListActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("the meeting row") { MainJobs.texts(page).containsAll(listOf("党组会", "未开始", "开始")) }
        // The first load of the list is checked to carry no status parameter.
        assertTrue(server.requests("GET/meeting/list")[0].query().let { !it.contains("status=") })

        // The tap on llBtn only asks for confirmation, and the start request goes out after the
        // dialog's "确定".
        MainJobs.click(page.findViewById(R.id.llBtn))
        MainJobs.clickInDialog("确定")
        MainJobs.await(server, "POST/meeting/start/m1")
        // A successful start makes the list load again, so the number of list requests goes from 1
        // to 2.
        MainJobs.waitUntil("the list reloaded") { server.requests("GET/meeting/list").size == 2 }

        // A tap on the row's container opens the detail with the row's meetingId as the
        // DetailActivity.ID extra.
        MainJobs.click(page.findViewById(R.id.llContainer))
        val detail = MainJobs.started()!!
        assertEquals(DetailActivity::class.java.name, detail.component!!.className)
        assertEquals("m1", detail.getStringExtra(DetailActivity.ID))
    }

    @Test
    fun latestMeetingShowsWithTheMenuForManagers() {
        MainJobs.signIn()
        // Only the menu:management permission is given, which the test expects to show
        // tvRightImage.
        server.answer("GET/sys/passport/info", ok("""{"permissions":["menu:management"]}"""))
        server.answer("GET/meeting/latest", ok("""{"meetingId":"m2","meetingName":"周例会","meetingTime":"2026-03-02 09:00:00",
            "attendees":"张三、李四","observers":"王五","topicsList":[]}"""))
        val page = MainJobs.open(MainActivity::class.java)
        // The latest meeting is asked for with isAll=true in the query.
        assertTrue(MainJobs.await(server, "GET/meeting/latest").query().contains("isAll=true"))
        MainJobs.waitUntil("the latest meeting") { MainJobs.texts(page).containsAll(listOf("周例会", "张三、李四", "王五")) }
        assertEquals(View.VISIBLE, page.binding.tvRightImage.visibility)
    }

    @Test
    fun detailListsFilesAndStatisticsCountsRegistrations() {
        MainJobs.signIn()
        server.answer("GET/sys/passport/info", ok("""{"permissions":[]}"""))
        // The one entry in fileList should appear on the detail page by its fileName.
        server.answer("GET/meeting/detail/m1", ok("""{"meetingId":"m1","meetingName":"党组会","meetingTime":"2026-03-02 09:00:00",
            "topicsList":[],"fileList":[{"fileName":"议程.pdf","fileLength":2048,"absoluteUrl":"/files/a.pdf"}]}"""))
        DetailActivity.start(MainJobs.caller(), "m1")
        val detail = MainJobs.open(DetailActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("the file row") { MainJobs.texts(detail).containsAll(listOf("党组会", "议程.pdf")) }

        // Registered after the detail opened, because only the statistics page asks for it.
        server.answer("GET/meeting/registration-statistics/m1", ok("""{"totalRegistrationCount":2,"unregisteredDeptCount":1,
            "allParticipants":[{"deptName":"办公室","userName":"张三","createdTime":"2026-03-01 10:00"},
                               {"deptName":"财务科","userName":"李四","createdTime":"2026-03-01 11:00"}],
            "unregisteredDepts":[{"deptId":"d3","deptName":"审计科"}]}"""))
        StatisticsActivity.start(detail, "m1")
        val stats = MainJobs.open(StatisticsActivity::class.java, MainJobs.started()!!)
        // The counts appear joined to their labels: totalRegistrationCount 2 shows as "已报2" and
        // unregisteredDeptCount 1 as "未报1".
        MainJobs.waitUntil("the counts") { MainJobs.texts(stats).containsAll(listOf("已报2", "未报1", "张三", "李四")) }
    }

    @Test
    fun registrationChangeIsApproved() {
        MainJobs.signIn()
        // A single change with auditStatus 0, id 31 and remark "出差". These fields are checked on
        // the detail page and in the audit body.
        server.answer("GET/meeting/registration-changes", ok("""{"hasNextPage":false,"list":[{"id":31,"meetingName":"党组会",
            "deptName":"办公室","oldUserName":"张三","userName":"李四","createdTime":"2026-03-01 10:00","auditStatus":0,"remark":"出差"}]}"""))
        server.answer("POST/meeting/audit-registration-change", ok("null"))
        AdjustActivity.start(MainJobs.caller(), "m1")
        val list = MainJobs.open(AdjustActivity::class.java, MainJobs.started()!!)
        // The meeting id m1 given to AdjustActivity.start must appear in the query of the list
        // request.
        assertTrue(MainJobs.await(server, "GET/meeting/registration-changes").query().contains("m1"))
        MainJobs.waitUntil("the change row") { MainJobs.texts(list).containsAll(listOf("办公室", "张三", "李四")) }
        // The row is found from the decor view by the new user's name, and a tap on it starts
        // AdjustDetailActivity.
        MainJobs.click(rowOf(list.window.decorView, "李四"))
        val detail = MainJobs.open(AdjustDetailActivity::class.java, MainJobs.started()!!)
        // Asserted right after opening, with no wait, so these texts are present when the page is
        // built.
        assertTrue(MainJobs.texts(detail).containsAll(listOf("党组会", "出差")))
        detail.binding.etIssue.setText("同意")
        MainJobs.click(detail.binding.tvAgree)
        MainJobs.clickInDialog("确定")
        // The body should hold the row's id 31 as changeId, auditStatus 1 for the agreement and
        // the typed text as auditRemark. The body is also the assertion message, so a failure
        // prints it.
        val body = MainJobs.await(server, "POST/meeting/audit-registration-change").bodyText()
        assertTrue(body, body.contains("\"changeId\":31") && body.contains("\"auditStatus\":1") && body.contains("\"auditRemark\":\"同意\""))
    }
}
