/*
 * Exercises the duty rota's other pages under Robolectric. Some open from the entry screen's own
 * tabs, and the rest from the more screen's bottom tabs. openMain signs in, answers the config and
 * permission requests, and waits for the entry's tabs. openMore goes on to the more screen and
 * selects one of its pages. view finds the single attached fragment of a given type, so the test
 * reads only that page's views. Each test registers its page's replies before opening it, then
 * checks what is shown and the bodies or queries that were sent.
 */
package com.normelia.module_rota

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import com.normelia.module_rota.activity.ChangeShiftsDetailActivity
import com.normelia.module_rota.activity.LongVacationActivity
import com.normelia.module_rota.activity.MoreActivity
import com.normelia.module_rota.activity.NewLongVacationActivity
import com.normelia.module_rota.activity.NewRecordActivity
import com.normelia.module_rota.fragment.ChangeFragment
import com.normelia.module_rota.fragment.DutyScheduleFragment
import com.normelia.module_rota.fragment.LongVacationAdjustmentFragment
import com.normelia.module_rota.fragment.LongVacationManagementFragment
import com.normelia.module_rota.fragment.MotorScheduleFragment
import com.normelia.module_rota.fragment.NoticeFragment
import com.normelia.module_rota.fragment.RecordFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The duty rota's pages as its entry (/rota/Main) and its "更多" tab open them. */
@RunWith(RobolectricTestRunner::class)
class RotaMoreJobsTest {

    /**
     * JUnit makes a new instance of the test class for every test, so each test gets its own rule
     * and server.
     */
    @get:Rule val standIn = StandIn()
    private val server get() = standIn.server

    /** Taps the bottom tab [item] of [nav] as a finger does (on its label). */
    private fun tab(nav: com.google.android.material.bottomnavigation.BottomNavigationView, item: Int) =
        MainJobs.click(MainJobs.find(nav, nav.menu.findItem(item).title.toString())!!)

    /**
     * The data text is spliced in unescaped, so it must be valid JSON; pass "null" for an empty
     * payload.
     */
    private fun ok(data: String) = """{"code":200,"success":true,"data":$data}"""
    /**
     * An empty rows string gives an empty dataList, while dataCount stays 1.
     */
    private fun page(rows: String) = ok("""{"dataCount":1,"hasNextPage":false,"pageIndex":1,"dataList":[$rows]}""")

    /**
     * By default no long-holiday permission is granted. The config reply carries day and night
     * times, addresses and one named entry, which noticeShowsTheConfig reads back.
     */
    private fun openMain(sub: String = """{"phoneLong":false}"""): MainActivity {
        MainJobs.signIn()
        server.answer("GET/api/Schedule/GetConfig", ok("""{"dayTime":"09:00-17:00","dayAddress":"一楼值班室","nightTime":"17:00-09:00",
            "nightAddress":"二楼值班室","data":[{"dataName":"值班电话","data":"0571-8888"}]}"""))
        server.answer("GET/api/SysUser/GetUserDutyPermissionInfo", ok("""{"scheduleSystem_watchMenu":{"state":1,"sub":$sub}}"""))
        ARouter.getInstance().build(RoutePath.ROTA_MAIN).navigation(RuntimeEnvironment.getApplication()); MainJobs.idle()
        val main = MainJobs.open(MainActivity::class.java, MainJobs.started()!!)
        // Tabs tapped before the menu fills would not be found, so the test waits for at least
        // three entries.
        MainJobs.waitUntil("the tabs") { main.binding.bottomNavigation.menu.size() >= 3 }
        return main
    }

    /** Opens "更多" from the entry's tab and shows the page of [item]. */
    private fun openMore(item: Int): MoreActivity {
        // The more tab starts MoreActivity as a new activity, which is opened from the started
        // intent.
        tab(openMain().binding.bottomNavigation, R.id.item_scene_duty_more)
        val more = MainJobs.open(MoreActivity::class.java, MainJobs.started()!!)
        tab(more.binding.bottomNavigation, item)
        // Idling lets the chosen page's fragment attach and create its view before view<T> looks
        // for it.
        MainJobs.idle()
        return more
    }

    /**
     * single() throws if zero or several fragments of T are attached. requireView throws if the
     * fragment has no view yet.
     */
    private inline fun <reified T : Fragment> view(activity: androidx.fragment.app.FragmentActivity): View =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().single().requireView()

    /**
     * Returns the list row that holds text so the click reaches the row's handler. The !! fails if
     * the text is missing, and first throws if no ancestor sits in a RecyclerView.
     */
    private fun rowOf(root: View, text: String): View =
        generateSequence(MainJobs.find(root, text)!!) { it.parent as? View }.first { it.parent is RecyclerView }

    /** The vehicle tab shows the month's vehicle duty; a name shows its phone and plate. */
    @Test
    fun vehicleDutyMonthAndItsDetail() {
        // The current month has one vehicle duty and the next month has none.
        server.answer("GET/api/MotorVehicle/GetScheduleDetailByDept", ok("""{"currentMonthDetails":[{"scheduleDate":"2026-03-02 00:00:00",
            "dayType":1,"username":"钱小军","phoneNumber":"13900002222","licensePlateNumber":"浙A12345"}],"nextMonthDetails":[]}"""))
        val main = openMain()
        tab(main.binding.bottomNavigation, R.id.item_motor)
        MainJobs.idle()
        val motor = view<MotorScheduleFragment>(main)
        MainJobs.waitUntil("the vehicle duty") { MainJobs.find(motor, "钱小军") != null }
        // The month is requested with a date parameter.
        assertTrue(MainJobs.await(server, "GET/api/MotorVehicle/GetScheduleDetailByDept").query().contains("date="))

        MainJobs.click(MainJobs.find(motor, "钱小军")!!)
        // The dialog opened by the name shows that duty's phone and plate. The list of texts is
        // the failure message.
        val shown = MainJobs.texts(MainJobs.dialog()!!.window!!.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("13900002222", "浙A12345")))
    }

    /** Scene duty shows the weather alarm and the week, and switches to the month. */
    @Test
    fun sceneDutyWeekWithWeatherThenMonth() {
        server.answer("GET/api/Schedule/GetWeather", ok("""{"weather":"暴雨橙色预警"}"""))
        server.answer("GET/api/Schedule/GetSevenDaysSceneSchedule", ok("""{"powerUsers":"","dataList":[{"deptId":3,
            "scheduleDate":"2026-03-02 00:00:00","dayUserIds":"21","dayUserNames":"孙晓峰","nightUserIds":"22","nightUserNames":"周海涛","isBolder":false}]}"""))
        server.answer("GET/api/Schedule/GetScheduleSceneByMonth", ok("""{"powerUsers":"","dataList":[]}"""))
        val more = openMore(R.id.item_duty_schedule_scene)
        val scene = view<DutyScheduleFragment>(more)
        // The week view shows the weather alert and the day and night names from the same week's
        // reply.
        MainJobs.waitUntil("the scene week") { MainJobs.texts(scene).containsAll(listOf("暴雨橙色预警", "孙晓峰", "周海涛")) }

        MainJobs.click(scene.findViewById(R.id.tvChange))
        // Switching views requests the month endpoint, again with a date.
        assertTrue(MainJobs.await(server, "GET/api/Schedule/GetScheduleSceneByMonth").query().contains("date="))
        // After the switch, the button offers the week view again.
        assertEquals("周展示", scene.findViewById<android.widget.TextView>(R.id.tvChange).text.toString())
    }

    /** The exchange list; another's pending request opens with agree, which sends state 1. */
    @Test
    fun shiftExchangeListDetailAgree() {
        // The request is pending (state 0) and was sent by another user (id 21).
        server.answer("GET/api/Schedule/GetExchangeList", page("""{"id":"x9","name":"换班申请","state":0,"sendUserId":21,
            "sendUserName":"王小明","toExchangeUserName":"张三","normalSceneType":0,"sendDate":"2026-03-02 00:00:00","sendType":0,
            "exchangeDate":"2026-03-03 00:00:00","exchangeType":1}"""))
        server.answer("PUT/api/Schedule/SetExchangeState", ok("null"))
        val more = openMore(R.id.item_change)
        val change = view<ChangeFragment>(more)
        // The row joins sender and receiver with " - ", and shows state 0 as 调换中.
        MainJobs.waitUntil("the exchange list") { MainJobs.texts(change).containsAll(listOf("换班申请", "王小明 - 张三", "调换中")) }

        MainJobs.click(rowOf(change, "换班申请"))
        val detail = MainJobs.open(ChangeShiftsDetailActivity::class.java, MainJobs.started()!!)
        // A pending request from someone else offers agree and hides cancel.
        assertTrue(detail.binding.btnAgree.isShown && !detail.binding.btnCancel.isShown)
        MainJobs.click(detail.binding.btnAgree)
        MainJobs.clickInDialog("确认")
        val sent = JSONObject(MainJobs.await(server, "PUT/api/Schedule/SetExchangeState").bodyText())
        assertEquals("x9", sent.getString("id"))
        // Agreeing sends the request's own id with exchangeState 1.
        assertEquals(1, sent.getInt("exchangeState"))
    }

    /** A new (daily, by default) exchange asks whether the scene duty goes with it, then for the time, before anything is sent. */
    @Test
    fun newExchangeChecksItsForm() {
        server.answer("GET/api/Schedule/GetExchangeList", page(""))
        val more = openMore(R.id.item_change)
        MainJobs.click(view<ChangeFragment>(more).findViewById(R.id.ivAdd))
        val form = MainJobs.open(ChangeShiftsDetailActivity::class.java, MainJobs.started()!!)
        assertEquals("张三", form.binding.tvInitiator.text.toString())
        // A new exchange opens with the initiator filled in and the daily mode selected.
        assertEquals("日常换班", form.binding.tvChangeModel.text.toString())
        // (the other pages' unanswered loads toast too, so the form's own toasts are looked for among all shown)
        MainJobs.click(form.binding.btnConfirm)
        // showedToast searches every toast shown, not only the last one.
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("请选择是否现场值班一起调换"))
        MainJobs.click(form.binding.rbNo)
        MainJobs.click(form.binding.btnConfirm)
        // Once the scene question is answered, the time is the next field refused.
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("调换时间不能为空"))
        // Neither refused confirm posted an exchange.
        assertTrue(server.requests("POST/api/Schedule/AddExchange").isEmpty())
    }

    /** Duty records: a new record checks its form and is sent; a record in its edit window is deleted. */
    @Test
    fun dutyRecordsNewAndDelete() {
        // The user is today's attendant (id 21), may add records, and is on the day shift, which
        // the new form shows.
        server.answer("GET/api/Schedule/GetTodayDutyNew", ok("""{"isAttendant":true,"isCanAdd":true,"attendantUserId":21,
            "attendantUserName":"王小明","dutyDate":"2026-03-02 00:00:00","dutyType":0,"dutyStr":"白班","list":[]}"""))
        // The record's edit window runs from the year 2000 to 2100 and so encloses any run time.
        // The test relies on this for the delete.
        server.answer("GET/api/Schedule/GetDutyPagedList", page("""{"id":5,"sourceOfmatters":"群众来电","itemIntroduction":"路灯不亮",
            "scheduleDate":"2026-03-02 00:00:00","shiftOnDutyEnum":0,"canEditStartTime":"2000-01-01 00:00:00","canEditEndTime":"2100-01-01 00:00:00"}"""))
        server.answer("GET/api/Schedule/GetDutyDetail", ok("""{"id":5,"userName":"王小明","sourceOfmatters":"群众来电","shiftOnDutyStr":"白班"}"""))
        server.answer("POST/api/Schedule/AddOrUpdateRecord", ok("null"))
        server.answer("DELETE/api/Schedule/DeleteRecords", ok("null"))
        val more = openMore(R.id.item_record)
        val records = view<RecordFragment>(more)
        // The test waits for the add button as well, which appears only after today's duty reply.
        MainJobs.waitUntil("the records and the add button") {
            MainJobs.texts(records).containsAll(listOf("群众来电", "路灯不亮")) && records.findViewById<View>(R.id.ivAdd).isShown
        }

        MainJobs.click(records.findViewById(R.id.ivAdd))
        val form = MainJobs.open(NewRecordActivity::class.java, MainJobs.started()!!)
        assertEquals("白班", form.binding.tvShift.text.toString())
        MainJobs.click(form.binding.tvConfirm)
        // A confirm with the form empty is refused on its first field.
        assertEquals("事项来源不能为空", MainJobs.lastToast())
        form.binding.etSourceOfMatters.setText("巡查发现"); form.binding.etContactPhone.setText("13700003333")
        form.binding.etItemIntroduction.setText("井盖缺失"); form.binding.etProcessingResult.setText("已报修")
        MainJobs.click(form.binding.tvConfirm)
        val sent = JSONObject(MainJobs.await(server, "POST/api/Schedule/AddOrUpdateRecord").bodyText())
        // userId is the attendant's id from GetTodayDutyNew.
        assertEquals(21, sent.getInt("userId"))
        assertEquals("巡查发现", sent.getString("sourceOfmatters"))

        MainJobs.click(rowOf(records, "群众来电"))
        val detail = MainJobs.open(NewRecordActivity::class.java, MainJobs.started()!!)
        // The detail fields are filled from GetDutyDetail, so the test waits for the source text
        // before deleting.
        MainJobs.waitUntil("the record") { detail.binding.etSourceOfMatters.text.toString() == "群众来电" }
        MainJobs.click(detail.binding.tvDelete)
        MainJobs.clickInDialog("确认")
        // The delete sends the record's id as the ids query parameter.
        assertTrue(MainJobs.await(server, "DELETE/api/Schedule/DeleteRecords").query().contains("ids=5"))
    }

    /** The notice page shows the day and night duty and the config's entries. */
    @Test
    fun noticeShowsTheConfig() {
        val more = openMore(R.id.item_notice)
        val notice = view<NoticeFragment>(more)
        // The notice joins a shift's time and address after its label, and lists config entries as
        // name and value. The test matches by contains because the texts may hold more.
        MainJobs.waitUntil("the notice") { MainJobs.texts(notice).any { it.contains("白班：09:00-17:00 一楼值班室") } }
        assertTrue(MainJobs.texts(notice).toString(), MainJobs.texts(notice).any { it.contains("值班电话：0571-8888") })
    }

    /** "长假" opens the long-holiday screen with the permitted tabs; a holiday opens its application, adjustments list. */
    @Test
    fun longHolidayManagementAndAdjustments() {
        server.answer("GET/api/LongHoliday/GetHolidaysList", page("""{"id":4,"name":"2026年国庆长假","publishTime":"2026-09-20","isReported":false}"""))
        server.answer("GET/api/LongHoliday/GetHolidayDetail", ok("""{"id":4,"name":"2026年国庆长假","publishTime":"2026-09-20","lockTime":"2026-09-28 00:00:00"}"""))
        server.answer("GET/api/LongHoliday/GetTempList", page("""{"id":8,"title":"临时调整报告","createTime":"2026-10-02"}"""))
        // Management and temporary adjustment are granted, and the current rota and inspection are
        // not.
        val main = openMain("""{"phoneLong":true,"longLeaveRotaCurrent":false,"longLeaveManage":true,"temporaryAdjustment":true,"boundaryInspect":false}""")
        tab(main.binding.bottomNavigation, R.id.item_long_vacation)
        val holiday = MainJobs.open(LongVacationActivity::class.java, MainJobs.started()!!)
        // The screen is waited on until exactly two tabs show.
        MainJobs.waitUntil("the holiday tabs") { holiday.binding.bottomNavigation.menu.size() == 2 }
        assertEquals("长假管理", holiday.binding.tvTitle.text.toString())
        val manage = view<LongVacationManagementFragment>(holiday)
        MainJobs.waitUntil("the holidays") { MainJobs.texts(manage).containsAll(listOf("2026年国庆长假", "发布时间：2026-09-20")) }

        MainJobs.click(rowOf(manage, "2026年国庆长假"))
        val application = MainJobs.open(NewLongVacationActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("the application") { application.binding.etHolidayName.text.toString() == "2026年国庆长假" }
        // The application loads its detail by the holiday id 4 taken from the row.
        assertTrue(MainJobs.await(server, "GET/api/LongHoliday/GetHolidayDetail").query().contains("Id=4"))

        // The application stays open above, while the tab switch is made on the holiday screen's
        // own navigation.
        tab(holiday.binding.bottomNavigation, R.id.item_long_vacation_adjustment)
        MainJobs.idle()
        MainJobs.waitUntil("the adjustments") { MainJobs.texts(view<LongVacationAdjustmentFragment>(holiday)).contains("临时调整报告") }
    }
}
