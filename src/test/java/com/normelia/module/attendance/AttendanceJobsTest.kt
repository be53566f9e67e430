/*
 * Robolectric tests that drive the attendance screens against the rule's server, whose answers are
 * registered per "METHOD/path" key before a screen asks for them. Each test registers its answers
 * and then opens a screen. That happens either through openClock, which routes from the module's
 * home tile, or directly through open with intent extras. The test then taps views through
 * MainJobs and waits on conditions and requests. Results are checked on shown texts, toasts,
 * started intents and the decoded bodies of sent requests, and location comes from fixes simulated
 * on the LocationManager shadow.
 */
package com.normelia.module.attendance

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.amap.api.location.AMapLocationClient
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.normelia.module.attendance.activity.ApproveActivity
import com.normelia.module.attendance.activity.ApproveDetailActivity
import com.normelia.module.attendance.activity.AttendanceCalendarActivity
import com.normelia.module.attendance.activity.AuditActivity
import com.normelia.module.attendance.activity.LaunchActivity
import com.normelia.module.attendance.bean.ApproveBean
import java.io.File
import java.net.URLDecoder
import com.alibaba.android.arouter.launcher.ARouter
import com.normelia.module.attendance.activity.FieldClockActivity
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The attendance module's jobs, from its home tile (`/attendance/Main`). */
@RunWith(RobolectricTestRunner::class)
class AttendanceJobsTest {

    @get:Rule val standIn = StandIn()
    /**
     * A getter, so each use reads the rule's current server.
     */
    private val server get() = standIn.server
    private val ok = """{"code":200,"success":true,"data":"ok"}"""
    /**
     * array("{a}", "{b}") gives {"code":200,"success":true,"data":[{a},{b}]}.
     */
    private fun array(vararg rows: String) = """{"code":200,"success":true,"data":[${rows.joinToString(",")}]}"""

    /**
     * The day's two shifts, noon 0 and 1; the clock-ins below expect the first one's guid G1 in
     * their request.
     */
    private val today = """[{"guid":"G1","noon":0,"attendanceTime":"2026-12-15 09:00:00","shifts":"早班"},
        |{"guid":"G2","noon":1,"attendanceTime":"2026-12-15 17:30:00","shifts":"早班"}]""".trimMargin()

    /** The fix the device's location service reports (Robolectric's LocationManager). */
    private fun fix(lat: Double, lng: Double) {
        // Accuracy 5 and the current wall and elapsed times, so the fix is as fresh as a live one.
        shadowOf(locationManager()).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; accuracy = 5f; time = System.currentTimeMillis()
            elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
        })
    }

    private fun locationManager() = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager

    private fun openClock(): MainActivity {
        // The provider must be enabled, privacy consent given and permissions granted before the
        // clock page asks for location.
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The location terms are shown and agreed to when the user signs in (ImInit).
        AMapLocationClient.updatePrivacyShow(RuntimeEnvironment.getApplication(), true, true)
        AMapLocationClient.updatePrivacyAgree(RuntimeEnvironment.getApplication(), true)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The server's time, which clockInIsSentAtTheServersTime expects in the clock request
        // instead of the device's.
        server.answer("GET/attendance/leave/date", """{"code":200,"success":true,"data":"2026-12-15 08:30:00"}""")
        server.answer("GET/attendance/attendance/clockday", """{"code":200,"success":true,"data":$today}""")
        // One area with ranges 300; the inside fixes below are a ten-thousandth of a degree off
        // its centre, and the outside ones more than 0.07 degrees off.
        server.answer("GET/attendance/map/findOnes", array("""{"lat":"31.2304","lng":"121.4737","ranges":300,"startNum":"0","endNum":"0"}"""))
        // Signs in, routes to the home tile's path and opens the intent that routing started as
        // MainActivity.
        MainJobs.signIn()
        ARouter.getInstance().build(RoutePath.ATTENDANCE_MAIN).navigation(MainJobs.caller())
        val home = MainJobs.open(MainActivity::class.java, MainJobs.started()!!)
        // Waiting for the area answer lets each test start with the page's range known.
        MainJobs.await(server, "GET/attendance/map/findOnes")
        return home
    }

    /**
     * Signs in and starts cls directly, with extras applied to its intent, skipping the home tile.
     */
    private fun <T : android.app.Activity> open(cls: Class<T>, extras: Intent.() -> Unit = {}): T {
        MainJobs.signIn()
        return MainJobs.open(cls, Intent(RuntimeEnvironment.getApplication(), cls).apply(extras))
    }

    private fun row(list: RecyclerView, position: Int = 0): View {
        // Rows exist only after the list has data and has laid out, so the holder is awaited
        // before its view is returned.
        MainJobs.waitUntil("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun calendarShowsTheDaysClocksAndOffersFillCard() {
        // Today's date, so the history rows fall on the day the calendar shows at opening.
        val day = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA).format(java.util.Date())
        server.answer("GET/attendance/attendance/HistoryList", """{"code":200,"success":true,"data":[
            |{"guid":"A1","noon":0,"attendanceTime":"$day 09:00:00","clock":"$day 09:20:00","type":"迟到","address":"区政府"},
            |{"guid":"A2","noon":1,"attendanceTime":"$day 17:30:00","clock":"$day 17:40:00","type":"正常","address":"区政府"}]}""".trimMargin())
        // the attendance sign-in stored mode 1: the clock page offers the day's calendar
        com.normelia.module.common.utils.ConfigUtils.saveAttendanceMode(1)
        val home = openClock()
        MainJobs.waitUntil("the calendar tip") { home.findViewById<View>(R.id.llTip).isShown }
        MainJobs.click(home.findViewById(R.id.llTip))
        // The calendar is opened from the intent the tip's tap started, and its list comes from
        // HistoryList.
        val calendar = MainJobs.open(AttendanceCalendarActivity::class.java, MainJobs.started()!!)
        MainJobs.await(server, "GET/attendance/attendance/HistoryList")
        MainJobs.waitUntil("the day's clocks") { MainJobs.texts(calendar).any { it.startsWith("今日打卡2次") } }
        assertTrue(MainJobs.texts(calendar).contains("迟到"))
        // The fill-card button must start LaunchActivity for the first record, with its guid as id
        // and its scheduled time as date.
        MainJobs.click(calendar.findViewById<View>(R.id.am_fill_card_ll))
        val launch = MainJobs.started()!!
        assertEquals(LaunchActivity::class.java.name, launch.component!!.className)
        assertEquals("A1", launch.getStringExtra("id"))
        assertEquals("$day 09:00:00", launch.getStringExtra("date"))
    }

    @Test
    fun monthlyStatisticsAreListedByKind() {
        // The statistics answer is registered after opening and before the tab tap, since the tab
        // is what asks for it.
        val home = openClock()
        // Each kind is a JSON object serialised into a string field and escaped inside the outer
        // JSON.
        server.answer("GET/attendance/month/findOneTJ", """{"code":200,"success":true,"data":{
            |"attendanceDays":"{\"num\":\"20\",\"intNum\":20,\"list\":[{\"name\":\"2026-12-01 星期二\",\"shifts\":\"早班\"}]}",
            |"lateness":"{\"num\":\"1\",\"intNum\":1,\"list\":[{\"name\":\"2026-12-02 星期三\"}]}"}}""".trimMargin())
        MainJobs.tapTab(home.findViewById<BottomNavigationView>(R.id.bottomNavigation), R.id.item_statistical)
        MainJobs.await(server, "GET/attendance/month/findOneTJ")
        // Each kind shows its label and its count with a unit, and attendance days also show each
        // listed day's shift.
        MainJobs.waitUntil("the statistics") { MainJobs.texts(home).containsAll(listOf("出勤天数", "20天", "迟到", "1次", "班次：早班")) }
    }

    @Test
    fun fillCardRequestWithPictureGoesToApproverAndConfirmer() {
        // Media permissions let the attachment tap open the picker without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        // Two people, ids 11 and 12; the first is picked as approver and the second as confirmer.
        server.answer("GET/attendance/exgence/structure", """{"code":200,"success":true,"data":[{"id":"11","username":"李四"},{"id":"12","username":"王五"}]}""")
        server.answer("POST/attendance/exgence/import", """{"code":200,"success":true,"data":{"fileName":"p.png","url":"/f/p.png"}}""")
        server.answer("POST/attendance/exgence/submission", ok)
        val form = open(LaunchActivity::class.java) { putExtra("date", "2026-12-10 09:00:00"); putExtra("id", "A1") }
        MainJobs.await(server, "GET/attendance/exgence/structure")
        MainJobs.click(form.findViewById(R.id.btn_confirm))
        assertEquals("审批人不能为空", MainJobs.lastToast())

        // Until the people have arrived, the pickers ask for them again instead of opening.
        MainJobs.waitUntil("the approver list") { MainJobs.click(form.findViewById(R.id.iv_receiver_adder)); MainJobs.dialog() != null }
        // Row 0 picks id 11 as approver and row 1 of the next dialog picks id 12, sent as
        // approverIds and personnelId.
        MainJobs.click(row(MainJobs.dialog()!!.findViewById(R.id.recycler), 0))
        MainJobs.waitUntil("the confirmer list") { MainJobs.click(form.findViewById(R.id.iv_confirm_receiver_adder)); MainJobs.dialog() != null }
        MainJobs.click(row(MainJobs.dialog()!!.findViewById(R.id.recycler), 1))
        MainJobs.click(form.findViewById(R.id.iv_attach))
        val picker = shadowOf(form).nextStartedActivityForResult
        // A 64-byte file is handed back as the picked image; the form uploads it once the result
        // arrives.
        val photo = File(RuntimeEnvironment.getApplication().filesDir, "p.png").apply { writeBytes(ByteArray(64)) }
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        MainJobs.await(server, "POST/attendance/exgence/import")
        form.findViewById<TextView>(R.id.edit_content).text = "忘记打卡"
        // The form keeps the upload's returned url in a private field, read here by reflection, so
        // confirm is tapped only once it is set.
        MainJobs.waitUntil("the upload answered") { LaunchActivity::class.java.getDeclaredField("url").apply { isAccessible = true }.get(form) != null }
        MainJobs.click(form.findViewById(R.id.btn_confirm))
        MainJobs.await(server, "POST/attendance/exgence/submission")
        // Bodies are form-encoded, so decoding lets the checks match plain text.
        val sent = URLDecoder.decode(server.requests("POST/attendance/exgence/submission")[0].bodyText(), "UTF-8")
        listOf("approverIds=11", "personnelId=12", "attendanceId=A1", "exgenceTypeId=1", "content=忘记打卡", "accessory=/f/p.png")
            .forEach { assertTrue(sent, sent.contains(it)) }
    }

    @Test
    fun leaveFromAnAfternoonToAMorningCountsTheDaysBetween() {
        MainJobs.signIn()
        // The leave type is set on the application before the form opens, so the form opens as a
        // leave form.
        com.normelia.module.common.base.BaseApplication.getInstance().setAttendanceType(com.normelia.module.common.constant.CommEnum.AttendanceType.TYPE_LEAVE)
        val form = MainJobs.open(LaunchActivity::class.java, Intent(RuntimeEnvironment.getApplication(), LaunchActivity::class.java))
        // what the pickers write: the 1st in the afternoon to the 3rd in the morning
        form.findViewById<TextView>(R.id.tv_start_date).text = "2026-12-1"
        form.findViewById<TextView>(R.id.tv_end_date).text = "2026-12-3"
        form.findViewById<TextView>(R.id.tv_start_date_type).text = "下午"
        form.findViewById<TextView>(R.id.tv_end_date_type).text = "上午"
        // Setting the texts is enough for the form to recompute: half of the first day, the whole
        // second and half of the third make 2.0.
        assertEquals("2.0", MainJobs.text(form, R.id.tv_leave_day))
    }

    @Test
    fun attachmentTappedBeforeTheDetailArrivesSaysThereIsNone() {
        // A bean with only a guid; no answer is registered for findOne here, so the detail has no
        // attachment when the fold is tapped.
        val bean = com.google.gson.Gson().fromJson("""{"guid":"E3"}""", ApproveBean::class.java)
        val detail = open(ApproveDetailActivity::class.java) { putExtra("type", "发起的审批"); putExtra("approve", bean) }
        MainJobs.await(server, "GET/attendance/exgence/findOne")
        // Gives the screen time to handle the request before the tap.
        MainJobs.idle(300)
        MainJobs.click(detail.findViewById<View>(R.id.ll_fold))
        assertEquals("没有附件", MainJobs.lastToast())
    }

    /**
     * One page with one launched request, E1, not yet audited.
     */
    private val launched = """{"code":200,"success":true,"data":{"total":1,"hasNextPage":false,"list":[
        |{"guid":"E1","exgenceTypeName":"补卡","applyTime":"2026-12-10 10:00","applicantName":"王五","auditStatus":0,"isAdopt":-1}]}}""".trimMargin()

    @Test
    fun launchedApprovalIsOpenedAndRevoked() {
        // Counts of launched and pending requests for the entry grid.
        server.answer("GET/attendance/exgence/startwithListSize", """{"code":200,"success":true,"data":2}""")
        server.answer("GET/attendance/exgence/confirmeListSize", """{"code":200,"success":true,"data":0}""")
        server.answer("GET/attendance/exgence/launch", launched)
        server.answer("GET/attendance/exgence/findOne", """{"code":200,"success":true,"data":{"guid":"E1","exgenceTypeName":"补卡","applicantName":"张三","approverName":"李四","auditStatus":0,"isAdopt":-1,"content":"忘记打卡"}}""")
        server.answer("POST/attendance/exgence/revoke", ok)
        val home = openClock()
        MainJobs.tapTab(home.findViewById<BottomNavigationView>(R.id.bottomNavigation), R.id.item_apply)
        val grid = home.findViewById<RecyclerView>(R.id.recyclerView)
        MainJobs.waitUntil("the entries") { MainJobs.texts(grid).containsAll(listOf("补卡申请", "发起的审批", "待我审批")) }
        // Row 1 is the launched-requests entry, second of the listed texts.
        MainJobs.click(row(grid, 1))
        val list = MainJobs.open(ApproveActivity::class.java, MainJobs.started()!!)
        val rows = list.findViewById<RecyclerView>(R.id.swipeMenuRecyclerView)
        MainJobs.waitUntil("the launched row") { MainJobs.texts(rows).contains("补卡") }
        MainJobs.click(row(rows))
        val detail = MainJobs.open(ApproveDetailActivity::class.java, MainJobs.started()!!)
        // The detail asks for the tapped row by its guid.
        assertTrue(MainJobs.await(server, "GET/attendance/exgence/findOne").query().contains("guid=E1"))
        MainJobs.waitUntil("the detail") { MainJobs.texts(detail).contains("忘记打卡") }
        MainJobs.click(detail.findViewById<View>(R.id.btn_revoke))
        // Revoke posts the guid alone, and the detail then closes.
        assertEquals("guids=E1", MainJobs.await(server, "POST/attendance/exgence/revoke").bodyText())
        MainJobs.waitUntil("the detail closed") { detail.isFinishing }
    }

    @Test
    fun pendingApprovalIsApprovedWithOpinion() {
        // The detail answer and the bean carry the same request, E2, which the type extra opens as
        // pending.
        server.answer("GET/attendance/exgence/findOne", """{"code":200,"success":true,"data":{"guid":"E2","exgenceTypeName":"补卡","applicantName":"王五","auditStatus":0,"isAdopt":-1}}""")
        server.answer("POST/attendance/exgence/approval", ok)
        val bean = com.google.gson.Gson().fromJson("""{"guid":"E2","exgenceTypeName":"补卡","applicantName":"王五","auditStatus":0,"isAdopt":-1}""", ApproveBean::class.java)
        val detail = open(ApproveDetailActivity::class.java) { putExtra("type", "待我审批"); putExtra("approve", bean) }
        MainJobs.waitUntil("the request's detail") { MainJobs.texts(detail).contains("王五") && detail.findViewById<View>(R.id.btn_approve).isShown }
        MainJobs.click(detail.findViewById<View>(R.id.btn_approve))
        // Approve starts AuditActivity for a result, and its intent is opened to enter the
        // opinion.
        val audit = MainJobs.open(AuditActivity::class.java, shadowOf(detail).nextStartedActivityForResult.intent)
        audit.findViewById<TextView>(R.id.edit_content).text = "同意"
        MainJobs.click(audit.findViewById(R.id.btn_confirm))
        val sent = URLDecoder.decode(MainJobs.await(server, "POST/attendance/exgence/approval").bodyText(), "UTF-8")
        // The decoded body is compared whole, so field order matters.
        assertEquals("auditStatus=1&guid=E2&suggest=同意", sent)
        MainJobs.waitUntil("the opinion closed") { audit.isFinishing }
    }

    @Test
    fun fieldClockTakesAPhotoAndAReason() {
        server.answer("POST/attendance/exgence/import", """{"code":200,"success":true,"data":{"fileName":"file.jpg","url":"/f/file.jpg"}}""")
        server.answer("POST/attendance/attendance/clock", ok)
        // Camera and storage permissions let the first tap go straight to the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val home = openClock()
        // The fix is simulated inside the condition, so each check feeds a fresh one until the
        // page changes the label.
        MainJobs.waitUntil("the fix outside the area") { fix(31.30, 121.60); MainJobs.text(home, R.id.clock_bt) == "外勤打卡" }
        MainJobs.click(home.findViewById(R.id.clock_button))
        val field = MainJobs.open(FieldClockActivity::class.java, MainJobs.started()!!)
        // The field screen reads location itself, so it is fed the same outside fix.
        MainJobs.waitUntil("the field fix") { fix(31.30, 121.60); MainJobs.text(field, R.id.tvClockBt) == "外勤打卡" }
        assertTrue(MainJobs.text(field, R.id.tvDistance), MainJobs.text(field, R.id.tvDistance).startsWith("（距离最近的考勤范围"))

        // With no photo yet, the first tap opens the camera.
        MainJobs.click(field.findViewById(R.id.llClock))
        val camera = shadowOf(field).nextStartedActivityForResult
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // An empty result is enough for the screen to upload its photo.
        shadowOf(field).receiveResult(camera.intent, Activity.RESULT_OK, Intent())
        MainJobs.await(server, "POST/attendance/exgence/import")
        MainJobs.waitUntil("the photo in place of the camera") { !field.findViewById<View>(R.id.ivCamera).isShown }
        // Taking the photo sends no clock; the second tap, made after a reason is entered, does.
        assertTrue(server.requests("POST/attendance/attendance/clock").isEmpty())

        field.findViewById<TextView>(R.id.etReason).text = "外出调研"
        MainJobs.click(field.findViewById(R.id.llClock))
        val sent = URLDecoder.decode(MainJobs.await(server, "POST/attendance/attendance/clock").bodyText(), "UTF-8")
        // The coordinate is longitude then latitude, the reverse of the order given to fix.
        listOf("guid=G1", "url=/f/file.jpg", "remake=外出调研", "coordinate=121.6,31.3").forEach { assertTrue(sent, sent.contains(it)) }
    }

    @Test
    fun clockInIsSentAtTheServersTime() {
        server.answer("POST/attendance/attendance/clock", ok)
        // the stand-in server's time (2026-12-15 08:30:00) is not the device's
        val home = openClock()
        MainJobs.waitUntil("the fix inside the area") { fix(31.2305, 121.4738); MainJobs.text(home, R.id.clock_area) == "已进入区域考勤范围" }
        MainJobs.click(home.findViewById(R.id.clock_button))
        MainJobs.clickInDialog("确认")
        val sent = URLDecoder.decode(MainJobs.await(server, "POST/attendance/attendance/clock").bodyText(), "UTF-8")
        // Only the prefix up to the tens of minutes is checked, so time passing during the test
        // does not fail it.
        assertTrue(sent, sent.contains("clock=2026-12-15 08:3"))
    }

    @Test
    fun clockInInsideTheAreaAndFieldClockOutside() {
        server.answer("POST/attendance/attendance/clock", ok)
        val home = openClock()
        MainJobs.waitUntil("the fix inside the area") { fix(31.2305, 121.4738); MainJobs.text(home, R.id.clock_area) == "已进入区域考勤范围" }
        assertEquals("上班打卡", MainJobs.text(home, R.id.clock_bt))
        MainJobs.click(home.findViewById(R.id.clock_button))
        MainJobs.clickInDialog("确认")
        // The body is left encoded, so the comma in the coordinate appears as %2C.
        val sent = MainJobs.await(server, "POST/attendance/attendance/clock").bodyText()
        assertTrue(sent, sent.contains("guid=G1"))
        assertTrue(sent, sent.contains("equipment=Android"))
        assertTrue(sent, sent.contains("coordinate=121.4738%2C31.2305"))

        // Moving the fix outside the area turns the button into the field clock, whose tap starts
        // FieldClockActivity with no dialog.
        MainJobs.waitUntil("the fix outside the area") { fix(31.30, 121.60); MainJobs.text(home, R.id.clock_bt) == "外勤打卡" }
        MainJobs.click(home.findViewById(R.id.clock_button))
        assertEquals(FieldClockActivity::class.java.name, MainJobs.started()!!.component!!.className)
    }
}
