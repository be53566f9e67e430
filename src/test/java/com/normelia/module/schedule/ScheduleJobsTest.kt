/*
 * Covers the month schedule page and the actions on the detail page. day() and item() build
 * schedule JSON inside the current month, so the calendar shows the items without paging.
 * openDetail signs in and answers the detail request with a repeating schedule, owned by the user
 * or not. It then opens ScheduleDetailActivity with two ids and waits for the title. The tests tap
 * through the pages and read the bodies the server received. The signed-in user appears as guid-7
 * in both queries and bodies.
 */
package com.normelia.module.schedule

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.haibin.calendarview.CalendarView
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import com.normelia.module.schedule.activity.NewScheduleActivity
import com.normelia.module.schedule.activity.ScheduleActivity
import com.normelia.module.schedule.activity.ScheduleDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar

/** The month calendar with the day's schedules; create, view, cancel and stop a schedule. */
@RunWith(RobolectricTestRunner::class)
class ScheduleJobsTest {

    @get:Rule val standIn = StandIn()
    private val server get() = standIn.server

    /**
     * Formats day d of the current month as yyyy-MM-dd, with the month plus 1 because Calendar
     * counts months from 0. d is not checked against the month's length, but the values used here
     * (1, 2, 3, 28 and today) exist in every month.
     */
    private fun day(d: Int): String {
        val c = Calendar.getInstance()
        return String.format("%04d-%02d-%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, d)
    }

    /**
     * Uses id "s1" as batchGuid "b-s1" and times from 09:30 to 10:30 on day d, written with a T
     * between date and time.
     */
    private fun item(id: String, d: Int, title: String) =
        """{"id":"$id","batchGuid":"b-$id","title":"$title","importance":0,"start":"${day(d)}T09:30:00",
            "startTime":"${day(d)}T09:30:00","endTime":"${day(d)}T10:30:00"}"""

    @Test
    fun monthCalendarShowsTheSelectedDaysSchedules() {
        MainJobs.signIn()
        val today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        // The other day must differ from today: it is 1, or 2 when today is the 1st.
        val other = if (today == 1) 2 else 1
        server.answer("GET/api/Schedule/gettimechedules",
            """{"code":200,"success":true,"data":[${item("s1", today, "周例会")},${item("s2", other, "预算评审")}]}""")
        ARouter.getInstance().build(RoutePath.SCHEDULE_MAIN).navigation(RuntimeEnvironment.getApplication()); MainJobs.idle()
        val page = MainJobs.open(ScheduleActivity::class.java, MainJobs.started()!!)
        val sent = MainJobs.await(server, "GET/api/Schedule/gettimechedules")
        // The month request carries the signed-in user's guid as userId.
        assertTrue(sent.query(), sent.query().contains("userId=guid-7"))
        MainJobs.waitUntil("today's schedule") { MainJobs.texts(page).containsAll(listOf("周例会", "09:30", "10:30")) }
        // At first only the selected day, today, lists its schedules.
        assertTrue("预算评审" !in MainJobs.texts(page))

        val calendar = page.findViewById<CalendarView>(R.id.calendarView)
        // Tapping the day number inside the calendar selects that day, so tvDate and the list
        // switch to it.
        MainJobs.click(MainJobs.find(calendar, other.toString())!!)
        assertEquals(day(other), MainJobs.text(page, R.id.tvDate))
        assertTrue(MainJobs.texts(page).contains("预算评审"))

        // a tap on the day's row opens that schedule
        val row = generateSequence(MainJobs.find(page.window.decorView, "预算评审")!!) { it.parent as? View }
            .first { it.parent is RecyclerView }
        MainJobs.click(row)
        val detail = MainJobs.started()!!
        assertEquals(ScheduleDetailActivity::class.java.name, detail.component!!.className)
        // The extras come from the item's id and its batchGuid, here s2 and b-s2.
        assertEquals("s2" to "b-s2", detail.getStringExtra(ScheduleDetailActivity.KEY_SCHEDULE_ID) to
            detail.getStringExtra(ScheduleDetailActivity.KEY_BATCH_ID))
    }

    @Test
    fun newScheduleIsSentForTheUserThemself() {
        MainJobs.signIn()
        server.answer("POST/api/Schedule/insertschedule", """{"code":200,"success":true,"data":{"batchGuid":"b-9"}}""")
        val page = MainJobs.open(NewScheduleActivity::class.java)
        val subject = page.findViewById<android.widget.EditText>(R.id.etSubject)

        // With an empty title, the submit stops at a toast and sends no request.
        MainJobs.click(page.findViewById(R.id.tvRightText))
        assertEquals("请输入标题", MainJobs.lastToast())
        assertTrue(server.requests().isEmpty())

        subject.setText("季度总结会")
        MainJobs.click(page.findViewById(R.id.tvRightText))
        val body = MainJobs.await(server, "POST/api/Schedule/insertschedule").bodyText()
        assertTrue(body, body.contains("\"title\":\"季度总结会\""))
        // With no participant chosen, userIds holds only the signed-in user.
        assertTrue(body, body.contains("\"userIds\":[\"guid-7\"]"))
        MainJobs.waitForToast("新建日程成功")
        // After a successful save the form finishes.
        assertTrue(page.isFinishing)
    }

    /**
     * runStatus 2 shows "未开始" and 1 shows "进行中". isCreator decides whether the bottom actions are
     * offered.
     */
    private fun openDetail(isCreator: Boolean, runStatus: Int): ScheduleDetailActivity {
        MainJobs.signIn()
        server.answer("GET/api/Schedule/getscheduledetail", """{"code":200,"success":true,"data":{"scheduleIds":"s1,s2",
            "title":"周例会","startTimeStr":"${day(3)} 09:30","endTimeStr":"${day(3)} 10:30","runStatus":$runStatus,
            "importance":1,"isPublic":0,"isRepeat":1,"repeatType":1,"repeatInterval":1,"endType":0,"scheduleEndDate":"${day(28)} 10:30:00","scheduleEndDateStr":"${day(28)} 10:30",
            "userNames":"张三,李四","creator":"办公室 张三","isCreator":$isCreator}}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), ScheduleDetailActivity::class.java)
            .putExtra(ScheduleDetailActivity.KEY_SCHEDULE_ID, "s1,s2").putExtra(ScheduleDetailActivity.KEY_BATCH_ID, "b-s1")
        val page = MainJobs.open(ScheduleDetailActivity::class.java, intent)
        MainJobs.waitUntil("the detail") { MainJobs.texts(page).contains("周例会") }
        return page
    }

    @Test
    fun creatorCancelsASchedule() {
        server.answer("DELETE/api/Schedule/deleteschedule", """{"code":200,"success":true}""")
        val page = openDetail(isCreator = true, runStatus = 2)
        assertTrue(MainJobs.texts(page).containsAll(listOf("未开始", "张三,李四", "办公室 张三")))
        MainJobs.click(page.findViewById(R.id.tvCancelSchedule))
        MainJobs.clickInDialog("确定")
        val body = MainJobs.await(server, "DELETE/api/Schedule/deleteschedule").bodyText()
        // Both ids from the comma-joined scheduleIds are sent under the key schedueleIds.
        assertEquals("""{"schedueleIds":["s1","s2"]}""", body)
        MainJobs.waitForToast("取消成功")
    }

    @Test
    fun creatorStopsARunningScheduleAndOthersGetNoActions() {
        server.answer("DELETE/api/Schedule/stopschedule", """{"code":200,"success":true}""")
        val page = openDetail(isCreator = true, runStatus = 1)
        assertTrue(MainJobs.texts(page).containsAll(listOf("进行中", "取消日程", "结束日程")))
        // A running schedule offers cancel and stop but no update.
        assertTrue("更新日程" !in MainJobs.texts(page))
        MainJobs.click(page.findViewById(R.id.tvFinishSchedule))
        MainJobs.clickInDialog("确定")
        val body = MainJobs.await(server, "DELETE/api/Schedule/stopschedule").bodyText()
        assertEquals("""{"schedueleIds":["s1","s2"]}""", body)
        MainJobs.waitForToast("操作成功")
        // Stopping must not also send the delete request.
        assertTrue(server.requests("DELETE/api/Schedule/deleteschedule").isEmpty())

        // Opened again in the same test, which calls signIn a second time. When the user is not
        // the creator, llBottomAction is GONE.
        val other = openDetail(isCreator = false, runStatus = 1)
        assertEquals(View.GONE, other.findViewById<View>(R.id.llBottomAction).visibility)
    }
}
