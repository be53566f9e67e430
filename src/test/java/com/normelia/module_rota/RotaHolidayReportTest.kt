/*
 * Exercises the rota module's long-holiday screens under Robolectric by tapping through them as a
 * user would. Each test first registers canned JSON replies on the rule's server, keyed by HTTP
 * method and path. It then signs in a user, starts the module's entry route through ARouter, and
 * follows each newly started intent into its activity. The helpers ok and page build the reply
 * envelopes. openHoliday and openReported hold the shared route from the entry to the holiday list
 * and the department schedule. Every test ends by reading what the screens sent with await and
 * checking its fields, or by checking what the screens show.
 */
package com.normelia.module_rota

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import com.normelia.module_rota.activity.LongVacationActivity
import com.normelia.module_rota.activity.LongVacationScheduleActivity
import com.normelia.module_rota.activity.NewLongVacationActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A department's holiday duty schedule, its report and its temporary report. */
@RunWith(RobolectricTestRunner::class)
class RotaHolidayReportTest {

    /**
     * JUnit builds a fresh instance of the test class for each test, so every test gets its own
     * rule and its own server with no replies left from another test.
     */
    @get:Rule val standIn = StandIn()
    /**
     * This is a getter rather than a stored value, so it reads standIn.server each time it is
     * used.
     */
    private val server get() = standIn.server

    /** Taps the bottom tab [item] of [nav] as a finger does (on its label). */
    private fun tab(nav: com.google.android.material.bottomnavigation.BottomNavigationView, item: Int) =
        MainJobs.click(MainJobs.find(nav, nav.menu.findItem(item).title.toString())!!)

    /**
     * The data text is spliced in without escaping, so it must already be valid JSON; callers pass
     * "null" for an empty payload.
     */
    private fun ok(data: String) = """{"code":200,"success":true,"data":$data}"""
    /**
     * rows is the comma-separated body of dataList. An empty string gives an empty list, while
     * dataCount still reads 1.
     */
    private fun page(rows: String) = ok("""{"dataCount":1,"hasNextPage":false,"pageIndex":1,"dataList":[$rows]}""")

    /** The entry from its tile, its "长假" tab, the holiday screen for a user of [deptId]. */
    private fun openHoliday(deptId: Int, sub: String): LongVacationActivity {
        // The signed-in user's deptId is overwritten before setUser stores it. The department
        // queries later check for DeptId equal to this value, for example DeptId=5 after
        // openHoliday(5, …).
        ConfigUtils.setUser(MainJobs.signIn().apply { this.deptId = deptId })
        server.answer("GET/api/Schedule/GetConfig", ok("""{"dayTime":"09:00-17:00","data":[]}"""))
        // sub is spliced in as-is, so the caller's flag object decides which holiday permissions
        // the screens receive.
        server.answer("GET/api/SysUser/GetUserDutyPermissionInfo", ok("""{"scheduleSystem_watchMenu":{"state":1,"sub":$sub}}"""))
        // Starts the entry route from the application context. Idling lets the start be recorded
        // before started() reads it on the next line.
        ARouter.getInstance().build(RoutePath.ROTA_MAIN).navigation(RuntimeEnvironment.getApplication()); MainJobs.idle()
        val main = MainJobs.open(MainActivity::class.java, MainJobs.started()!!)
        // The first tab tap would find no item while the menu is still empty, so the test waits
        // for at least three entries.
        MainJobs.waitUntil("the tabs") { main.binding.bottomNavigation.menu.size() >= 3 }
        // The long-holiday tab starts a separate LongVacationActivity, so the next started intent
        // is opened as that activity and returned.
        tab(main.binding.bottomNavigation, R.id.item_long_vacation)
        return MainJobs.open(LongVacationActivity::class.java, MainJobs.started()!!)
    }

    /**
     * Climbs from the view showing text to the ancestor whose parent is a RecyclerView, which is
     * the list row itself, so the click reaches the row rather than only its label. The !! fails
     * if the text is not found, and first throws NoSuchElementException if no ancestor sits in a
     * RecyclerView.
     */
    private fun rowOf(root: View, text: String): View =
        generateSequence(MainJobs.find(root, text)!!) { it.parent as? View }.first { it.parent is RecyclerView }

    /**
     * Report id 12 for holiday mainId 4 has one day with duty types 2, 3 and 4 (entry ids 31 to
     * 33), and there is no entry for type 5. departmentScheduleAndReport relies on that gap; the
     * other tests use this report only as a schedule to read.
     */
    private val report = """{"id":12,"mainId":4,"remark":"","reportDetails":[{"dateStr":"2026-10-01 00:00:00","reportDetails":[
        {"id":31,"dutyType":2,"holidayDate":"2026-10-01 00:00:00","userName":"李白班","phone":"0571-1111","telePhone":"13600001111"},
        {"id":32,"dutyType":3,"holidayDate":"2026-10-01 00:00:00","userName":"赵夜班","phone":"0571-2222","telePhone":"13600002222"},
        {"id":33,"dutyType":4,"holidayDate":"2026-10-01 00:00:00","userName":"钱日班","phone":"0571-3333","telePhone":"13600003333"}]}]}"""

    /** A holiday's "上报" opens the department's schedule; filling the slots and submitting sends the report. */
    @Test
    fun departmentScheduleAndReport() {
        // Every endpoint the list, application and schedule screens load is answered before
        // anything opens. AddReport only has to reply with success.
        server.answer("GET/api/LongHoliday/GetHolidaysList", page("""{"id":4,"name":"2026年国庆长假","publishTime":"2026-09-20","isReported":false}"""))
        server.answer("GET/api/LongHoliday/GetHolidayDetail", ok("""{"id":4,"name":"2026年国庆长假","lockTime":"2026-09-28 00:00:00","isReported":false}"""))
        server.answer("GET/api/LongHoliday/CheckDeptType", ok("""{"isDgw":false,"isFirstType":false}"""))
        server.answer("GET/api/Schedule/GetInfo", ok("""{"txt":"请于9月28日前上报"}"""))
        server.answer("GET/api/LongHoliday/GetDeptReportDetail", ok(report))
        server.answer("POST/api/LongHoliday/AddReport", ok("null"))
        // Department 5 is granted longLeaveManage and not longLeaveRotaCurrent.
        val holiday = openHoliday(5, """{"phoneLong":true,"longLeaveRotaCurrent":false,"longLeaveManage":true,"temporaryAdjustment":false,"boundaryInspect":false}""")
        MainJobs.waitUntil("the holidays") { MainJobs.find(holiday.window.decorView, "2026年国庆长假") != null }
        MainJobs.click(rowOf(holiday.window.decorView, "2026年国庆长假"))
        val application = MainJobs.open(NewLongVacationActivity::class.java, MainJobs.started()!!)
        // The button text starts empty, so the test waits for any text before comparing the label.
        MainJobs.waitUntil("the report button") { application.binding.tvReport.text.isNotEmpty() }
        assertEquals("上报", application.binding.tvReport.text.toString())
        MainJobs.click(application.binding.tvReport)
        val schedule = MainJobs.open(LongVacationScheduleActivity::class.java, MainJobs.started()!!)
        // Both the first duty's name from the report and the info text from GetInfo must be on
        // screen, which shows that both replies arrived.
        MainJobs.waitUntil("the schedule") { MainJobs.texts(schedule).containsAll(listOf("李白班", "请于9月28日前上报")) }
        val sentQuery = MainJobs.await(server, "GET/api/LongHoliday/GetDeptReportDetail").query()
        // The query carries the holiday id from the list row (4) and the user's department (5);
        // the query text is the assertion message when it fails.
        assertTrue(sentQuery, sentQuery.contains("Id=4") && sentQuery.contains("DeptId=5"))

        // the evening of the second duty (type 5) is still empty: submitting is refused
        MainJobs.click(schedule.binding.tvSubmit)
        // The refusal is read straight after the click, which shows the check runs before anything
        // is posted.
        assertEquals("请把值班表填写完整", MainJobs.lastToast())
        // Choosing rb3 and idling before the next click lets the view settle. The night slot
        // tapped next is then the entry sent with dutyType 5.
        MainJobs.click(schedule.findViewById(R.id.rb3))
        MainJobs.idle()
        MainJobs.click(schedule.findViewById(R.id.tvLeftNightName))
        // The first submit on the empty form is refused with the name prompt, so the dialog stays
        // open for the fields that follow.
        val form = MainJobs.dialog()!!
        MainJobs.click(form.findViewById(R.id.tvSubmit))
        assertEquals("请输入姓名", MainJobs.lastToast())
        form.findViewById<android.widget.EditText>(R.id.etName).setText("周夜班")
        form.findViewById<android.widget.EditText>(R.id.etTell).setText("0571-5555")
        form.findViewById<android.widget.EditText>(R.id.etPhone).setText("13600005555")
        MainJobs.click(form.findViewById(R.id.tvSubmit))
        // The new name appears on the schedule only after the form's submit is accepted.
        MainJobs.waitUntil("the new name") { MainJobs.texts(schedule).contains("周夜班") }
        MainJobs.click(schedule.binding.tvSubmit)
        // reportId comes from the report's id (12), mainId from its mainId (4), and deptId from
        // the signed-in user (5).
        val sent = JSONObject(MainJobs.await(server, "POST/api/LongHoliday/AddReport").bodyText())
        assertEquals(12, sent.getInt("reportId"))
        assertEquals(4, sent.getInt("mainId"))
        assertEquals(5, sent.getInt("deptId"))
        val people = sent.getJSONArray("personList")
        // The list keeps the report's order, with the newly filled night slot appended fourth and
        // carrying type 5.
        assertEquals(listOf("李白班", "赵夜班", "钱日班", "周夜班"), (0 until people.length()).map { people.getJSONObject(it).getString("userName") })
        assertEquals(5, people.getJSONObject(3).getInt("dutyType"))
        // The schedule finishes itself after a successful post, so the test waits for isFinishing.
        MainJobs.waitUntil("the page to close") { schedule.isFinishing }
    }

    /** Sets the picker's hour and minute wheels as turning them does, then "finish". */
    private fun pickTime(hour: Int, minute: Int) {
        val picker = MainJobs.dialog()!!.window!!.decorView
        // NumberPicker's public setValue calls setValueInternal without notifying. Calling the
        // private method with notify set to true also fires the value-change listener, as a turned
        // wheel does. getDeclaredMethod throws if the platform class has no such method.
        val turn = android.widget.NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
        // Needed because the method is private; without it invoke throws IllegalAccessException.
        turn.isAccessible = true
        turn.invoke(picker.findViewById(R.id.hour), hour, true)
        turn.invoke(picker.findViewById(R.id.min), minute, true)
        MainJobs.click(picker.findViewById(R.id.tv_finish))
    }

    /** The entry's "长假值班表" tab shows one's own department's current schedule; an admin adds a boundary inspection to a person. */
    @Test
    fun ownDepartmentScheduleAndAnInspection() {
        // This user is in department 5 with the admin flag set. This test stays on the main
        // screen, because the schedule tab shows inside MainActivity.
        ConfigUtils.setUser(MainJobs.signIn().apply { deptId = 5; intIsAdmin = 1 })
        server.answer("GET/api/Schedule/GetConfig", ok("""{"dayTime":"09:00-17:00","data":[]}"""))
        server.answer("GET/api/SysUser/GetUserDutyPermissionInfo", ok("""{"scheduleSystem_watchMenu":{"state":1,"sub":{"phoneLong":true,
            "longLeaveRotaCurrent":true,"longLeaveManage":false,"temporaryAdjustment":false,"boundaryInspect":false}}}"""))
        server.answer("GET/api/LongHoliday/CheckDeptType", ok("""{"isDgw":false,"isFirstType":false}"""))
        server.answer("GET/api/Schedule/GetInfo", ok("""{"txt":""}"""))
        // The current department's schedule is answered with the same three-duty report.
        server.answer("GET/api/LongHoliday/GetCurrentDeptReportDetail", ok(report))
        server.answer("POST/api/LongHoliday/AddInspections", ok("null"))
        ARouter.getInstance().build(RoutePath.ROTA_MAIN).navigation(RuntimeEnvironment.getApplication()); MainJobs.idle()
        val main = MainJobs.open(MainActivity::class.java, MainJobs.started()!!)
        // The test waits for this particular item rather than a count, because the tab it taps
        // next must exist.
        MainJobs.waitUntil("the tabs") { main.binding.bottomNavigation.menu.findItem(R.id.item_long_vacation_schedule) != null }
        tab(main.binding.bottomNavigation, R.id.item_long_vacation_schedule)
        // find returns null until the list loads; comparing isShown with true handles that null.
        MainJobs.waitUntil("the schedule") { MainJobs.find(main.window.decorView, "李白班")?.isShown == true }
        assertTrue(MainJobs.await(server, "GET/api/LongHoliday/GetCurrentDeptReportDetail").query().contains("DeptId=5"))

        MainJobs.click(MainJobs.find(main.window.decorView, "李白班")!!)
        val person = MainJobs.dialog()!!
        // The person dialog shows both phone numbers with their labels, and shows the
        // add-inspection action. Compare allDepartmentsThenOnesSchedule, where tvAdd is hidden.
        assertTrue(MainJobs.texts(person.window!!.decorView).containsAll(listOf("座机：0571-1111", "手机：13600001111", "添加辖内巡查")))
        MainJobs.click(person.findViewById(R.id.tvAdd))
        val inspection = MainJobs.dialog()!!
        MainJobs.click(inspection.findViewById(R.id.tvSubmit))
        // Submitting with no times is refused with the start-time prompt before any request is
        // made.
        assertEquals("请选择开始时间", MainJobs.lastToast())
        // Each time row opens its own picker dialog, and pickTime works on the newest dialog.
        MainJobs.click(inspection.findViewById(R.id.llStartTime)); pickTime(8, 30)
        MainJobs.click(inspection.findViewById(R.id.llEndTime)); pickTime(18, 0)
        MainJobs.click(inspection.findViewById(R.id.tvSubmit))
        val sent = JSONObject(MainJobs.await(server, "POST/api/LongHoliday/AddInspections").bodyText())
        // The picked hour 8 and minute 30 are sent zero-padded as "08:30", and 18 and 0 become
        // "18:00".
        assertEquals("08:30", sent.getString("startTime"))
        assertEquals("18:00", sent.getString("endTime"))
        // The title is built from the duty's date, its day-shift label and the tapped person's
        // name.
        assertEquals("2026年10月01日白天李白班报备辖内巡查", sent.getString("title"))
        // dutyType 2 is the tapped entry's type, which was the first in the report.
        assertEquals(2, sent.getInt("dutyType"))
        assertEquals(5, sent.getInt("deptId"))
    }

    /**
     * This is the same report with a type-5 entry (id 34) added, so every slot is filled and a
     * submit needs no editing.
     */
    private val fullReport = """{"id":12,"mainId":4,"remark":"","reportDetails":[{"dateStr":"2026-10-01 00:00:00","reportDetails":[
        {"id":31,"dutyType":2,"holidayDate":"2026-10-01 00:00:00","userName":"李白班","phone":"0571-1111","telePhone":"13600001111"},
        {"id":32,"dutyType":3,"holidayDate":"2026-10-01 00:00:00","userName":"赵夜班","phone":"0571-2222","telePhone":"13600002222"},
        {"id":33,"dutyType":4,"holidayDate":"2026-10-01 00:00:00","userName":"钱日班","phone":"0571-3333","telePhone":"13600003333"},
        {"id":34,"dutyType":5,"holidayDate":"2026-10-01 00:00:00","userName":"周夜班","phone":"0571-4444","telePhone":"13600004444"}]}]}"""

    /** A reported holiday locked at [lockTime]: its button (checked to read [button]) opens the schedule for a change. */
    private fun openReported(lockTime: String, button: String): LongVacationScheduleActivity {
        // The holiday is marked reported in both the list and the detail. Only lockTime varies
        // between callers.
        server.answer("GET/api/LongHoliday/GetHolidaysList", page("""{"id":4,"name":"2026年国庆长假","publishTime":"2026-09-20","isReported":true}"""))
        server.answer("GET/api/LongHoliday/GetHolidayDetail", ok("""{"id":4,"name":"2026年国庆长假","lockTime":"$lockTime","isReported":true}"""))
        server.answer("GET/api/LongHoliday/CheckDeptType", ok("""{"isDgw":false,"isFirstType":false}"""))
        server.answer("GET/api/Schedule/GetInfo", ok("""{"txt":""}"""))
        server.answer("GET/api/LongHoliday/GetDeptReportDetail", ok(fullReport))
        val holiday = openHoliday(5, """{"phoneLong":true,"longLeaveRotaCurrent":false,"longLeaveManage":true,"temporaryAdjustment":false,"boundaryInspect":false}""")
        MainJobs.waitUntil("the holidays") { MainJobs.find(holiday.window.decorView, "2026年国庆长假") != null }
        MainJobs.click(rowOf(holiday.window.decorView, "2026年国庆长假"))
        val application = MainJobs.open(NewLongVacationActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("the report button") { application.binding.tvReport.text.isNotEmpty() }
        // The label decides which path the test expects, so it is checked before the button is
        // clicked.
        assertEquals(button, application.binding.tvReport.text.toString())
        MainJobs.click(application.binding.tvReport)
        val schedule = MainJobs.open(LongVacationScheduleActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("the schedule") { MainJobs.texts(schedule).contains("李白班") }
        return schedule
    }

    /** After the lock time a reported schedule is changed by a temporary report (only filled slots open). */
    @Test
    fun temporaryReportAfterTheLock() {
        // Only AddTempReport is answered here. The check on ModifyReporters further down shows
        // that endpoint was never called.
        server.answer("POST/api/LongHoliday/AddTempReport", ok("null"))
        // The lock time has already passed, so the button reads as a temporary adjustment.
        val schedule = openReported("2026-09-28 00:00:00", "临时调整")
        assertEquals("注：安排表将于2026年09月28日锁定，锁定后修改需区委办审核！", schedule.binding.tvTip.text.toString())
        // In this state only submit is offered, and the save button stays hidden.
        assertTrue(schedule.binding.tvSubmit.isShown && !schedule.binding.tvSave.isShown)

        MainJobs.click(schedule.findViewById(R.id.tvRightDayName))
        // Tapping tvRightDayName opens no form, while tapping the filled name below does.
        assertTrue(MainJobs.dialog() == null)
        MainJobs.click(MainJobs.find(schedule.window.decorView, "李白班")!!)
        val form = MainJobs.dialog()!!
        // The form opens prefilled with the entry's mobile number.
        assertEquals("13600001111", form.findViewById<android.widget.EditText>(R.id.etPhone).text.toString())
        form.findViewById<android.widget.EditText>(R.id.etName).setText("孙替班")
        MainJobs.click(form.findViewById(R.id.tvSubmit))
        schedule.binding.etRemark.setText("10月1日白班李白班换为孙替班")
        MainJobs.click(schedule.binding.tvSubmit)
        val sent = JSONObject(MainJobs.await(server, "POST/api/LongHoliday/AddTempReport").bodyText())
        assertEquals("10月1日白班李白班换为孙替班", sent.getString("remark"))
        // The changed entry comes first in personList.
        val changed = sent.getJSONArray("personList").getJSONObject(0)
        assertEquals("孙替班", changed.getString("userName"))
        // oldReportDetailId ties the change to the replaced entry, which is id 31 in fullReport.
        assertEquals(31, changed.getInt("oldReportDetailId"))
        assertTrue(server.requests("POST/api/LongHoliday/ModifyReporters").isEmpty())
    }

    /** Before the lock time the same change modifies the reporters directly. */
    @Test
    fun modifyReportersBeforeTheLock() {
        server.answer("POST/api/LongHoliday/ModifyReporters", ok("null"))
        // The lock time is far in the future, so the button still reads 上报 and the untouched full
        // schedule can be submitted directly.
        val schedule = openReported("2099-01-01 00:00:00", "上报")
        MainJobs.click(schedule.binding.tvSubmit)
        val sent = JSONObject(MainJobs.await(server, "POST/api/LongHoliday/ModifyReporters").bodyText())
        // All four entries of fullReport are sent, under the report's id 12.
        assertEquals(4, sent.getJSONArray("personList").length())
        assertEquals(12, sent.getInt("reportId"))
        MainJobs.waitUntil("the page to close") { schedule.isFinishing }
    }

    /** The leaders' office adds a holiday: the form asks for its name first, then publishes what the pickers chose. */
    @Test
    fun newHolidayApplication() {
        // An empty list, so the screen holds only the add button that is waited for below.
        server.answer("GET/api/LongHoliday/GetHolidaysList", page(""))
        server.answer("POST/api/LongHoliday/AddHolidayApp", ok("null"))
        // This test and allDepartmentsThenOnesSchedule use department 337.
        val holiday = openHoliday(337, """{"phoneLong":true,"longLeaveRotaCurrent":false,"longLeaveManage":true,"temporaryAdjustment":false,"boundaryInspect":false}""")
        MainJobs.waitUntil("the add button") { holiday.binding.ivAdd.isShown }
        MainJobs.click(holiday.binding.ivAdd)
        val form = MainJobs.open(NewLongVacationActivity::class.java, MainJobs.started()!!)
        assertEquals("新增", form.binding.tvTitle.text.toString())
        MainJobs.click(form.binding.tvPublish)
        // Publishing without a name is refused before any request.
        assertEquals("请输入长假名称", MainJobs.lastToast())

        form.binding.etHolidayName.setText("2027年春节长假")
        // Each row opens a picker, and tv_finish accepts its initial value. The test does not set
        // these values; it only confirms them in the order start, end, lock and publish.
        for (row in listOf(form.binding.llStartTime, form.binding.llEndTime, form.binding.llLockTime, form.binding.llPublishTime)) {
            MainJobs.click(row)
            MainJobs.click(MainJobs.dialog()!!.findViewById(R.id.tv_finish))
        }
        form.binding.etPerson.setText("刘主任"); form.binding.etPhone.setText("13900009999")
        MainJobs.click(form.binding.tvPublish)
        val sent = JSONObject(MainJobs.await(server, "POST/api/LongHoliday/AddHolidayApp").bodyText())
        assertEquals("2027年春节长假", sent.getString("name"))
        // duringTime is the start and end texts shown on the form, joined by a comma.
        assertEquals("${form.binding.tvStartTime.text},${form.binding.tvEndTime.text}", sent.getString("duringTime"))
        // The test does not set the lock value, so only its date-time shape is checked, with the
        // value as the failure message.
        assertTrue(sent.getString("lockTime"), sent.getString("lockTime").matches(Regex("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}")))
        assertEquals("刘主任", sent.getString("contactPerson"))
        assertEquals(7, sent.getInt("publishUserId"))
        MainJobs.waitUntil("the form to close") { form.isFinishing }
    }

    /** The leaders' office switches the schedule tab to all departments, and a department opens its schedule to read. */
    @Test
    fun allDepartmentsThenOnesSchedule() {
        // This user is in department 337 and is not an admin.
        ConfigUtils.setUser(MainJobs.signIn().apply { deptId = 337 })
        server.answer("GET/api/Schedule/GetConfig", ok("""{"dayTime":"09:00-17:00","data":[]}"""))
        server.answer("GET/api/SysUser/GetUserDutyPermissionInfo", ok("""{"scheduleSystem_watchMenu":{"state":1,"sub":{"phoneLong":true,
            "longLeaveRotaCurrent":true,"longLeaveManage":false,"temporaryAdjustment":false,"boundaryInspect":false}}}"""))
        server.answer("GET/api/LongHoliday/CheckDeptType", ok("""{"isDgw":false,"isFirstType":false}"""))
        server.answer("GET/api/Schedule/GetInfo", ok("""{"txt":""}"""))
        // The user's own department has no schedule (data is null).
        server.answer("GET/api/LongHoliday/GetCurrentDeptReportDetail", ok("null"))
        // The statistics list one first-level department with id 5 for holiday 4. Opening that
        // department's row sends these two ids.
        server.answer("GET/api/LongHoliday/GetLongHolidayStatistics", ok("""{"id":4,"reportedNum":1,"noReportedNum":0,
            "firstDepts":[{"deptId":5,"deptName":"财政局","isReported":true}],"secondDepts":[],"thirdDepts":[]}"""))
        server.answer("GET/api/LongHoliday/GetDeptReportDetail", ok(report))
        ARouter.getInstance().build(RoutePath.ROTA_MAIN).navigation(RuntimeEnvironment.getApplication()); MainJobs.idle()
        val main = MainJobs.open(MainActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("the tabs") { main.binding.bottomNavigation.menu.findItem(R.id.item_long_vacation_schedule) != null }
        tab(main.binding.bottomNavigation, R.id.item_long_vacation_schedule)
        MainJobs.idle()
        // The toggle shows "全部" before the click and "本部门" after it. The same TextView is checked
        // again below.
        val exchange = MainJobs.find(main.window.decorView, "全部")!!
        MainJobs.click(exchange)
        MainJobs.waitUntil("the departments") { MainJobs.find(main.window.decorView, "财政局")?.isShown == true }
        assertEquals("本部门", (exchange as android.widget.TextView).text.toString())

        MainJobs.click(rowOf(main.window.decorView, "财政局"))
        val schedule = MainJobs.open(LongVacationScheduleActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("the department's schedule") { MainJobs.texts(schedule).contains("李白班") }
        val sentQuery = MainJobs.await(server, "GET/api/LongHoliday/GetDeptReportDetail").query()
        // The query carries the holiday id from the statistics (4) and the row's department (5),
        // not the user's 337.
        assertTrue(sentQuery, sentQuery.contains("Id=4") && sentQuery.contains("DeptId=5"))
        // Another department's schedule opens read-only, with neither submit nor save shown.
        assertTrue(!schedule.binding.tvSubmit.isShown && !schedule.binding.tvSave.isShown)
        MainJobs.click(MainJobs.find(schedule.window.decorView, "李白班")!!)
        val person = MainJobs.dialog()!!
        assertTrue(MainJobs.texts(person.window!!.decorView).contains("手机：13600001111"))
        // The person dialog here hides the add-inspection action.
        assertTrue(!person.findViewById<View>(R.id.tvAdd).isShown)
    }

    /** A permission reply that grants no holiday tab and leaves one flag out opens the holiday screen empty (it used to stop the app). */
    @Test
    fun noPermittedHolidayTabOpensAnEmptyScreen() {
        // The sub object grants no holiday tab and has no boundaryInspect key at all.
        val holiday = openHoliday(5, """{"phoneLong":true,"longLeaveRotaCurrent":false,"longLeaveManage":false,"temporaryAdjustment":false}""")
        // The adapter being set shows that the permission reply has been applied.
        MainJobs.waitUntil("the permissions") { holiday.binding.viewPager.adapter != null }
        MainJobs.idle(300)
        // With no permitted tab, the menu stays empty and the title stays blank.
        assertEquals(0, holiday.binding.bottomNavigation.menu.size())
        assertEquals("", holiday.binding.tvTitle.text.toString())
    }
}
