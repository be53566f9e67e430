/*
 * Tests the weekly report history of the user's office. openHistory sets the signed-in user's
 * officeId to 9, answers passport info and the department overview, routes to the work management
 * home and taps its weekly report entry, then waits for the overview row. One test opens a new
 * report and checks that the current week is filled in from the server. The other opens the date
 * search, picks a start date and then an end date a year earlier, and checks that the end date is
 * refused.
 */
package com.normelia.module.work_management

import android.widget.NumberPicker
import com.alibaba.android.arouter.launcher.ARouter
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import com.normelia.module.work_management.activity.NewWeeklyReportActivity
import com.normelia.module.work_management.activity.SearchActivity
import com.normelia.module.work_management.activity.WeeklyReportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The office's weekly report history, a new report, the search by date. */
@RunWith(RobolectricTestRunner::class)
class WeeklyReportHistoryJobsTest {

    @get:Rule val standIn = StandIn()
    /**
     * A getter, so each read goes to the rule's current server.
     */
    private val server get() = standIn.server

    private fun openHistory(): WeeklyReportActivity {
        // officeId is set before setUser stores the user, which is why the overview request
        // carries deptId=9.
        MainJobs.signIn().also { it.officeId = 9; ConfigUtils.setUser(it) }
        server.answer("GET/sys/passport/info", """{"code":200,"success":true,"data":{}}""")
        server.answer("GET/api/weekly-report/dept-overview", """{"code":200,"success":true,"data":{"hasNextPage":false,"list":[
            {"deptName":"办公室","weekDescription":"第11周","submitTime":"2026-03-13 10:00","status":1}]}}""")
        // Routes from the application context. idle() lets the start be recorded before started()
        // is read.
        ARouter.getInstance().build(RoutePath.WORK_MANAGEMENT_MAIN).navigation(RuntimeEnvironment.getApplication()); MainJobs.idle()
        val main = MainJobs.open(MainActivity::class.java, MainJobs.started()!!)
        MainJobs.click(main.binding.llWeeklyReport)
        val reports = MainJobs.open(WeeklyReportActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("the history row") { MainJobs.texts(reports).containsAll(listOf("第11周", "2026-03-13 10:00")) }
        return reports
    }

    @Test
    fun historyOfTheOfficeAndANewReport() {
        server.answer("GET/api/weekly-report/dept-week-report", """{"code":200,"success":true,"data":{"weekDescription":"第12周",
            "currentWeekSummary":"完成预算","nextWeekPlan":"审计"}}""")
        val reports = openHistory()
        // The history is the pager's first page, index 0.
        assertEquals(0, reports.binding.viewPager.currentItem)
        assertTrue(server.requests("GET/api/weekly-report/dept-overview").any { it.query().contains("deptId=9") })

        MainJobs.click(reports.findViewById(R.id.tvAdd))
        val form = MainJobs.open(NewWeeklyReportActivity::class.java, MainJobs.started()!!)
        // Waits for the form's request before reading its texts, since the fields are filled from
        // that answer.
        MainJobs.await(server, "GET/api/weekly-report/dept-week-report")
        MainJobs.waitUntil("this week's report") { MainJobs.texts(form).containsAll(listOf("新增周报", "第12周", "完成预算", "审计")) }
    }

    @Test
    fun searchByDateListsOfficesAndRefusesAnEndBeforeTheStart() {
        server.answer("GET/sys/dept/list/offices", """{"code":200,"success":true,"data":[{"id":9,"name":"办公室"}]}""")
        val reports = openHistory()
        MainJobs.click(reports.findViewById(R.id.llQuery))
        val search = MainJobs.open(SearchActivity::class.java, MainJobs.started()!!)
        MainJobs.await(server, "GET/sys/dept/list/offices")

        MainJobs.click(search.binding.llStartTime)
        // Accepting the picker unchanged sets the start date to the day it opens on. The test
        // checks only its yyyy-MM-dd shape.
        MainJobs.clickInDialog("确定")
        val today = search.binding.tvStartTime.text.toString()
        assertTrue(today, today.matches(Regex("\\d{4}-\\d{2}-\\d{2}")))

        MainJobs.click(search.binding.llEndTime)
        // The first NumberPicker in the date dialog is taken as the year. Lowering it by one puts
        // the end date a year before the start.
        val year = MainJobs.first<NumberPicker>(MainJobs.dialog()!!.window!!.decorView)!!
        year.value = year.value - 1
        MainJobs.clickInDialog("确定")
        assertEquals("结束时间不能早于开始时间", MainJobs.lastToast())
        // The refused end date leaves the field empty.
        assertEquals("", search.binding.tvEndTime.text.toString())
    }
}
