/*
 * Tests the work management landing page and two pages reached from it. openMain signs in, answers
 * passport info, routes to the module's MainActivity and waits for the passport request, so the
 * page has loaded before any tap. One test opens the key work task list and checks its query and
 * rows. The other lists the departments' weekly reports and checks that only a submitted one opens
 * its detail.
 */
package com.normelia.module.work_management

import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import com.normelia.module.work_management.activity.ListActivity
import com.normelia.module.work_management.activity.WeeklyReportActivity
import com.normelia.module.work_management.activity.WeeklyReportDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Work management's landing page, its task lists and the weekly reports. */
@RunWith(RobolectricTestRunner::class)
class WorkManagementJobsTest {

    @get:Rule val standIn = StandIn()
    /**
     * Read through a getter, so it always follows standIn.server.
     */
    private val server get() = standIn.server

    private fun openMain(): MainActivity {
        MainJobs.signIn()
        server.answer("GET/sys/passport/info", """{"code":200,"success":true,"data":{}}""")
        ARouter.getInstance().build(RoutePath.WORK_MANAGEMENT_MAIN).navigation(RuntimeEnvironment.getApplication()); MainJobs.idle()
        val page = MainJobs.open(MainActivity::class.java, MainJobs.started()!!)
        MainJobs.await(server, "GET/sys/passport/info")
        return page
    }

    @Test
    fun landingOpensTheKeyWorkTaskList() {
        server.answer("GET/api/work-task/list",
            """{"code":200,"success":true,"data":{"hasNextPage":false,"list":[{},{}]}}""")
        val main = openMain()
        assertEquals("工作管理", MainJobs.text(main, R.id.tvToolTitle))
        MainJobs.click(main.binding.llTask2)
        val list = MainJobs.open(ListActivity::class.java, MainJobs.started()!!)
        assertEquals("重点工作", MainJobs.text(list, R.id.tvToolTitle))
        val sent = MainJobs.await(server, "GET/api/work-task/list")
        // The query must name the task type KEY_WORK and ask for the first page, which is counted
        // from 1.
        assertTrue(sent.query(), sent.query().contains("taskType=KEY_WORK"))
        assertTrue(sent.query().contains("page=1"))
        // Compared with >= so the wait ends as soon as both rows are in.
        MainJobs.waitUntil("two task rows") { list.binding.recyclerView.adapter!!.itemCount >= 2 }
    }

    @Test
    fun weeklyReportsListAndOpenOnlySubmittedOnes() {
        // The first department has status 0 and no submitTime. The second has status 1 and the
        // fields the detail later shows.
        server.answer("GET/api/weekly-report/dept-overview", """{"code":200,"success":true,"data":{"hasNextPage":false,"list":[
            {"deptName":"财务科","weekDescription":"第12周","status":0},
            {"deptName":"办公室","weekDescription":"第12周","submitTime":"2026-03-20 10:00","status":1,
             "currentWeekSummary":"完成预算","nextWeekPlan":"审计"}]}}""")
        val main = openMain()
        MainJobs.click(main.binding.llWeeklyReport)
        val reports = MainJobs.open(WeeklyReportActivity::class.java, MainJobs.started()!!)
        // Tapping the list tab moves the pager to its second page, index 1.
        MainJobs.click(MainJobs.find(reports.binding.bottomNavigation, "周报列表")!!)
        assertEquals(1, reports.binding.viewPager.currentItem)
        MainJobs.waitUntil("the department rows") {
            MainJobs.texts(reports).contains("财务科")
        }
        val unreported = MainJobs.find(reports.window.decorView, "财务科")!!
        // Climbs from the name to the item view, whose parent is the RecyclerView, and taps it.
        MainJobs.click(generateSequence(unreported) { it.parent as? android.view.View }.first { it.parent is RecyclerView })
        assertEquals("当前部门未上报", MainJobs.lastToast())
        // The row with status 0 shows a toast and starts nothing, so started() is null.
        assertEquals(null, MainJobs.started())

        val rows = generateSequence(unreported) { it.parent as? android.view.View }.first { it is RecyclerView } as RecyclerView
        // The second row may be off screen. Scrolling to it and idling binds it before it is
        // searched for.
        rows.scrollToPosition(1)
        MainJobs.idle()
        val reported = MainJobs.find(rows, "办公室")!!
        MainJobs.click(generateSequence(reported) { it.parent as? android.view.View }.first { it.parent is RecyclerView })
        val detail = MainJobs.open(WeeklyReportDetailActivity::class.java, MainJobs.started()!!)
        assertTrue(MainJobs.texts(detail).containsAll(listOf("办公室", "第12周", "完成预算", "审计")))
    }
}
