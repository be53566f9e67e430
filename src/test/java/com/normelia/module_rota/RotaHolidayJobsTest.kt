/*
 * Walks the long-holiday part of the duty rota for a user whose dept is 337. openHoliday signs in,
 * answers the config and permission calls with phoneLong and the holiday sub-permissions on, opens
 * the rota entry, taps its long-holiday tab and then one of LongVacationActivity's three tabs.
 * Each test registers the replies for its tab before calling openHoliday, because the tab loads as
 * soon as it is selected. Rows are found by their text, and rowOf climbs to the view that sits
 * directly in a RecyclerView, the item view that receives a tap. Write calls are checked by
 * parsing the JSON body of the recorded request.
 */
package com.normelia.module_rota

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import com.normelia.module_rota.activity.AdjustmentActivity
import com.normelia.module_rota.activity.LongVacationActivity
import com.normelia.module_rota.activity.PatrolDetailActivity
import com.normelia.module_rota.activity.StatisticsActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The long-holiday screen's parts as the entry's "长假" tab opens them, for a user of the leaders' office (dept 337). */
@RunWith(RobolectricTestRunner::class)
class RotaHolidayJobsTest {

    @get:Rule val standIn = StandIn()
    private val server get() = standIn.server

    /** Taps the bottom tab [item] of [nav] as a finger does (on its label). */
    private fun tab(nav: com.google.android.material.bottomnavigation.BottomNavigationView, item: Int) =
        MainJobs.click(MainJobs.find(nav, nav.menu.findItem(item).title.toString())!!)

    /**
     * Wraps a JSON value in the success envelope the screens read.
     */
    private fun ok(data: String) = """{"code":200,"success":true,"data":$data}"""
    /**
     * A list envelope holding the given rows on a single page, with dataCount 1, hasNextPage false
     * and pageIndex 1.
     */
    private fun page(rows: String) = ok("""{"dataCount":1,"hasNextPage":false,"pageIndex":1,"dataList":[$rows]}""")

    /** The entry from its tile, its "长假" tab, then the holiday screen's tab [item]. */
    private fun openHoliday(item: Int): LongVacationActivity {
        // apply sets deptId 337 on the signed-in user and hands the same object to
        // ConfigUtils.setUser, so the app sees the changed department.
        ConfigUtils.setUser(MainJobs.signIn().apply { deptId = 337 })
        server.answer("GET/api/Schedule/GetConfig", ok("""{"dayTime":"09:00-17:00","data":[]}"""))
        // phoneLong true, with longLeaveManage, temporaryAdjustment and boundaryInspect on and
        // longLeaveRotaCurrent off.
        server.answer("GET/api/SysUser/GetUserDutyPermissionInfo", ok("""{"scheduleSystem_watchMenu":{"state":1,"sub":{"phoneLong":true,
            "longLeaveRotaCurrent":false,"longLeaveManage":true,"temporaryAdjustment":true,"boundaryInspect":true}}}"""))
        // Same entry as the daily rota, started from the application context; idle lets the start
        // be recorded before started() is read.
        ARouter.getInstance().build(RoutePath.ROTA_MAIN).navigation(RuntimeEnvironment.getApplication()); MainJobs.idle()
        val main = MainJobs.open(MainActivity::class.java, MainJobs.started()!!)
        // The tabs are built from the permission reply, so the wait is for at least three items
        // before one is tapped.
        MainJobs.waitUntil("the tabs") { main.binding.bottomNavigation.menu.size() >= 3 }
        tab(main.binding.bottomNavigation, R.id.item_long_vacation)
        val holiday = MainJobs.open(LongVacationActivity::class.java, MainJobs.started()!!)
        // The holiday screen builds its own three tabs, and the test waits for exactly three
        // before choosing one.
        MainJobs.waitUntil("the holiday tabs") { holiday.binding.bottomNavigation.menu.size() == 3 }
        tab(holiday.binding.bottomNavigation, item)
        // Idles once more so the chosen tab's load has been sent before any caller waits for its
        // rows.
        MainJobs.idle()
        return holiday
    }

    /**
     * Climbs from the text view through its parents to the first one whose parent is a
     * RecyclerView; find throws if the text is absent, and first throws if no ancestor sits in a
     * list.
     */
    private fun rowOf(root: View, text: String): View =
        generateSequence(MainJobs.find(root, text)!!) { it.parent as? View }.first { it.parent is RecyclerView }

    /** A holiday's "统计" opens its report statistics: the counts and the departments. */
    @Test
    fun holidayStatistics() {
        // The holiday's id 4 is the value the statistics request must carry.
        server.answer("GET/api/LongHoliday/GetHolidaysList", page("""{"id":4,"name":"2026年国庆长假","publishTime":"2026-09-20","isReported":false}"""))
        server.answer("GET/api/LongHoliday/GetReportStatistics", ok("""{"id":4,"reportedNum":1,"noReportedNum":2,
            "firstDepts":[{"deptId":5,"deptName":"财政局","isReported":true}],"secondDepts":[],"thirdDepts":[]}"""))
        val holiday = openHoliday(R.id.item_long_vacation_management)
        MainJobs.waitUntil("the holidays") { MainJobs.find(holiday.window.decorView, "2026年国庆长假") != null }
        // The statistics button is looked up inside that row, so the row of another holiday cannot
        // be tapped by mistake.
        MainJobs.click(rowOf(holiday.window.decorView, "2026年国庆长假").findViewById(R.id.tvStatistics))
        val stats = MainJobs.open(StatisticsActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("the statistics") { MainJobs.texts(stats).contains("财政局") }
        // The screen shows reportedNum 1 and noReportedNum 2 as they are, and the department name
        // comes from firstDepts.
        assertEquals("1", stats.binding.tvReportedNum.text.toString())
        assertEquals("2", stats.binding.tvNoReportedNum.text.toString())
        assertTrue(MainJobs.await(server, "GET/api/LongHoliday/GetReportStatistics").query().contains("4"))
    }

    /** A pending temporary adjustment opens with approve; agreeing sends state 1 for it. */
    @Test
    fun adjustmentApproval() {
        // state 0 marks the report as pending, the state in which the wait below expects the
        // approve buttons to show.
        server.answer("GET/api/LongHoliday/GetTempList", page("""{"id":8,"deptId":5,"state":0,"title":"临时调整报告","createTime":"2026-10-02"}"""))
        server.answer("GET/api/LongHoliday/CheckDeptType", ok("""{"isDgw":false,"isFirstType":false}"""))
        // One date group holding one changed person, whose oldReportDetailId 31 points at the
        // person replaced.
        server.answer("GET/api/LongHoliday/GetTempDetail", ok("""{"id":8,"deptId":5,"remark":"人员变动","reportDetails":[{"dateStr":"2026-10-01 00:00:00",
            "reportDetails":[{"id":41,"oldReportDetailId":31,"dutyType":2,"holidayDate":"2026-10-01 00:00:00","userName":"孙替班","isTemp":true}]}]}"""))
        server.answer("POST/api/LongHoliday/SetTempState", ok("null"))
        val holiday = openHoliday(R.id.item_long_vacation_adjustment)
        MainJobs.waitUntil("the adjustments") { MainJobs.find(holiday.window.decorView, "临时调整报告") != null }
        MainJobs.click(rowOf(holiday.window.decorView, "临时调整报告"))
        val page = MainJobs.open(AdjustmentActivity::class.java, MainJobs.started()!!)
        // The buttons show only after the list and detail replies, so the test waits on isShown
        // rather than asserting.
        MainJobs.waitUntil("the approve buttons") { page.binding.tvAgree.isShown }
        // The remark is shown with the 备注： prefix in front of it.
        assertTrue(MainJobs.texts(page).containsAll(listOf("孙替班", "备注：人员变动")))
        MainJobs.click(page.binding.tvAgree)
        MainJobs.clickInDialog("确定")
        // tempId 8 is the row's id, and approveState 1 is what agreeing sends.
        val sent = JSONObject(MainJobs.await(server, "POST/api/LongHoliday/SetTempState").bodyText())
        assertEquals(8, sent.getInt("tempId"))
        assertEquals(1, sent.getInt("approveState"))
    }

    /** The patrol list; a report opens its detail. */
    @Test
    fun patrolListAndDetail() {
        // A single patrol row whose start and end times the detail screen must join.
        server.answer("GET/api/LongHoliday/GetInspections", page("""{"id":3,"title":"辖区节前巡查","createTime":"2026-09-30","startTime":"2026-10-01",
            "endTime":"2026-10-07","deptName":"城管局","phone":"13600004444","telePhone":"0571-1234"}"""))
        val holiday = openHoliday(R.id.item_long_vacation_patrol)
        MainJobs.waitUntil("the patrols") { MainJobs.find(holiday.window.decorView, "辖区节前巡查") != null }
        MainJobs.click(rowOf(holiday.window.decorView, "辖区节前巡查"))
        val detail = MainJobs.open(PatrolDetailActivity::class.java, MainJobs.started()!!)
        // The period is shown as the start, then 至, then the end.
        assertTrue(MainJobs.texts(detail).toString(), MainJobs.texts(detail).containsAll(listOf("辖区节前巡查", "2026-10-01至2026-10-07", "城管局", "13600004444")))
    }

    /** A temporary adjustment's changed person shows whom they replace; rejecting asks for the reason and sends state 2 with it. */
    @Test
    fun adjustmentOldPersonAndReject() {
        server.answer("GET/api/LongHoliday/GetTempList", page("""{"id":8,"deptId":5,"state":0,"title":"临时调整报告","createTime":"2026-10-02"}"""))
        server.answer("GET/api/LongHoliday/CheckDeptType", ok("""{"isDgw":false,"isFirstType":false}"""))
        // Same pending report as in the approval test, with a replaced person the test opens
        // before rejecting.
        server.answer("GET/api/LongHoliday/GetTempDetail", ok("""{"id":8,"remark":"人员变动","reportDetails":[{"dateStr":"2026-10-01 00:00:00",
            "reportDetails":[{"id":41,"oldReportDetailId":31,"dutyType":2,"holidayDate":"2026-10-01 00:00:00","userName":"孙替班","isTemp":true}]}]}"""))
        // The reply's id 31 matches the oldReportDetailId of the changed person.
        server.answer("GET/api/LongHoliday/GetOldPerson", ok("""{"id":31,"dutyType":2,"userName":"李白班"}"""))
        server.answer("POST/api/LongHoliday/SetTempState", ok("null"))
        val holiday = openHoliday(R.id.item_long_vacation_adjustment)
        MainJobs.waitUntil("the adjustments") { MainJobs.find(holiday.window.decorView, "临时调整报告") != null }
        MainJobs.click(rowOf(holiday.window.decorView, "临时调整报告"))
        val page = MainJobs.open(AdjustmentActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("the changed person") { MainJobs.find(page.window.decorView, "孙替班") != null }
        // Tapping the changed person's name requests the person replaced, sending the
        // oldReportDetailId as id=31.
        MainJobs.click(MainJobs.find(page.window.decorView, "孙替班")!!)
        assertTrue(MainJobs.await(server, "GET/api/LongHoliday/GetOldPerson").query().contains("id=31"))
        MainJobs.waitUntil("the old person") { MainJobs.dialog()?.let { MainJobs.texts(it.window!!.decorView) }?.contains("李白班") == true }
        // Closed before rejecting, so the dialog read after tapping reject is the reason dialog.
        MainJobs.dialog()!!.dismiss()

        MainJobs.click(page.binding.tvReject)
        val reason = MainJobs.dialog()!!
        // An empty reason stops at this toast, and no SetTempState request goes out.
        MainJobs.click(reason.findViewById(R.id.tvSubmit))
        assertEquals("请输入退回原因", MainJobs.lastToast())
        reason.findViewById<android.widget.EditText>(R.id.etReason).setText("白班人员未说明")
        // With a reason typed, the submit sends at once, with no confirm dialog, unlike agreeing.
        MainJobs.click(reason.findViewById(R.id.tvSubmit))
        val sent = JSONObject(MainJobs.await(server, "POST/api/LongHoliday/SetTempState").bodyText())
        // Rejecting sends approveState 2, and the typed reason travels as backReason.
        assertEquals(2, sent.getInt("approveState"))
        assertEquals("白班人员未说明", sent.getString("backReason"))
    }
}
