package com.normelia.module.holiday

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.normelia.module.common.Keyboard
import com.normelia.module.holiday.activity.HolidayActivity
import com.normelia.module.holiday.activity.HolidayDetailActivity
import com.normelia.module.holiday.activity.NewHolidayActivity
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
import java.io.File

/** Applying for leave from the pending tab's "新增"; the form's own checks. */
@RunWith(RobolectricTestRunner::class)
class NewHolidayActivityTest {

    @get:Rule val standIn = StandIn()
    private val server get() = standIn.server

    private fun open(): NewHolidayActivity {
        // An empty detail makes the form a new application rather than an edit.
        server.answer("GET/api/Leave/GetDetail", """{"code":200,"success":true,"data":{}}""")
        server.answer("GET/api/Leave/GetUnhandledList", """{"code":200,"success":true,"data":{"dataCount":0,"dataList":[]}}""")
        server.answer("GET/api/Leave/GethandledList", """{"code":200,"success":true,"data":{"dataCount":0,"dataList":[]}}""")
        MainJobs.signIn()
        val home = MainJobs.open(HolidayActivity::class.java)
        MenuTaps.tap(home, R.id.item_add)
        val form = MainJobs.open(NewHolidayActivity::class.java, MainJobs.started()!!)
        MainJobs.await(server, "GET/api/Leave/GetDetail")
        // The handler name is filled after the detail arrives; typing before this could be
        // overwritten.
        MainJobs.waitUntil("the handler filled in") { form.findViewById<TextView>(R.id.etvName).text.toString() == "张三" }
        return form
    }

    /**
     * Sets text directly, without key events, unlike Keyboard.type used for the unit field.
     */
    private fun type(form: NewHolidayActivity, vararg fields: Pair<Int, String>) =
        fields.forEach { (id, text) -> form.findViewById<TextView>(id).text = text }

    /** Taps a time field (below the first screen) and takes the day the picker offers. */
    private fun pickTime(form: NewHolidayActivity, field: Int): String {
        MainJobs.click(form.findViewById(field))
        MainJobs.clickInDialog("确定")
        // Returns what the field shows, so tests can compare it with the submitted startDateStr
        // and endDateStr.
        return MainJobs.text(form, field)
    }

    @Test
    fun outingReportWithAPhotoIsSubmitted() {
        // The upload answers with attachment id A9, which the submit is expected to send as
        // attachId.
        server.answer("POST/api/File/MultiUpload", """{"code":200,"success":true,"data":[{"id":"A9","fileName":"行程.jpg","filePath":"/f/a9.jpg"}]}""")
        server.answer("POST/api/Leave/ApplyLeave", """{"code":200,"success":true}""")
        // Granted before the form opens; the test expects the add cell to start the picker
        // directly, without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA)
        val form = open()
        type(form, R.id.tvOutName to "张三", R.id.etvJob to "处长", R.id.etOutReason to "调研", R.id.etOutAddress to "上海",
            R.id.etvContactWay to "13800001111")
        val start = pickTime(form, R.id.etvStartTime)
        val end = pickTime(form, R.id.etvEndTime)
        // Both times take the picker's default day, so start and end fall on the same day and the
        // count is 1.
        assertEquals("1", MainJobs.text(form, R.id.etOutDay))

        // the grid's add cell opens the photo picker; the picked photo is uploaded and takes a cell of its own
        val grid = form.findViewById<RecyclerView>(R.id.photoRecyclerView)
        MainJobs.click(grid.findViewHolderForAdapterPosition(0)!!.itemView)
        val picker = shadowOf(form).nextStartedActivityForResult
        // The picker is expected with request code 233, and receiveResult routes the picked photo
        // back under it.
        assertEquals(233, picker.requestCode)
        val photo = File(RuntimeEnvironment.getApplication().filesDir, "行程.jpg").apply { writeBytes(ByteArray(32)) }
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("SELECTED_PHOTOS", arrayListOf(Uri.fromFile(photo))))
        MainJobs.await(server, "POST/api/File/MultiUpload")
        // Two items means the add cell plus the uploaded photo's own cell.
        MainJobs.waitUntil("the photo cell") { grid.adapter!!.itemCount == 2 && grid.findViewHolderForAdapterPosition(1) != null }
        assertTrue(grid.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.ivPhoto).isShown)

        // Ticks a receiving unit; without one the submit is refused, as the last test shows.
        MainJobs.click(form.findViewById(R.id.cbQW))
        MainJobs.click(form.findViewById(R.id.btnSubmit))
        val sent = JSONObject(MainJobs.await(server, "POST/api/Leave/ApplyLeave").bodyText())
        assertEquals("QSBBD", sent.getString("leaveTypeCode"))
        assertEquals("张三", sent.getString("userName"))
        assertEquals("上海", sent.getString("address"))
        assertEquals(start, sent.getString("startDateStr"))
        assertEquals(end, sent.getString("endDateStr"))
        assertEquals("1", sent.getString("numberDays"))
        assertEquals("A9", sent.getString("attachId"))
        // fromType 1 and the signed-in user's guid-7 are expected to be added by the form itself,
        // not typed.
        assertEquals(1, sent.getInt("fromType"))
        assertEquals("guid-7", sent.getString("addUserId"))
    }

    @Test
    fun outingReportSendsTheUnitTyped() {
        server.answer("POST/api/Leave/ApplyLeave", """{"code":200,"success":true}""")
        val form = open()
        type(form, R.id.tvOutName to "张三", R.id.etvJob to "处长", R.id.etOutReason to "调研", R.id.etOutAddress to "上海",
            R.id.etvContactWay to "13800001111")
        // Typed key by key, and the test expects the text to reach departmentName.
        Keyboard.type(form.findViewById(R.id.etUnit), "区发改委")
        pickTime(form, R.id.etvStartTime)
        pickTime(form, R.id.etvEndTime)
        MainJobs.click(form.findViewById(R.id.cbQW))
        MainJobs.click(form.findViewById(R.id.btnSubmit))
        val sent = JSONObject(MainJobs.await(server, "POST/api/Leave/ApplyLeave").bodyText())
        assertEquals("区发改委", sent.getString("departmentName"))
    }

    @Test
    fun editedOutingWithOnlyANewReturnDayCountsTheDays() {
        // The leave starts and ends yesterday, so only the return day changes when the picker's
        // default of today is taken.
        val yesterday = java.time.LocalDate.now().minusDays(1).toString()
        server.answer("GET/api/Leave/GetDetail", """{"code":200,"success":true,"data":{"isCanEdit":true,"nowStepId":"S1",
            |"data":{"id":"L1","userName":"王五","outSideDuty":"处长","address":"上海","cause":"调研","status":1,"startDate":"$yesterday",
            |"endDate":"$yesterday","numberDays":"1","outSideTelephone":"13800001111","manager":"张三","managerTelephone":"13900001111"}}}""".trimMargin())
        server.answer("POST/api/Leave/UpdateLeave", """{"code":200,"success":true}""")
        MainJobs.signIn()
        // Opened from the unhandled list with an editable detail, so the edit button appears.
        val detail = MainJobs.open(HolidayDetailActivity::class.java, Intent(RuntimeEnvironment.getApplication(), HolidayDetailActivity::class.java)
            .putExtra("key_leave_id", "L1").putExtra("key_leave_type", "QSBBD").putExtra("KEY_JUMP_FROM", "value_from_unhandle"))
        MainJobs.waitUntil("the edit button") { detail.findViewById<android.view.View>(R.id.btnEdit).isShown }
        MainJobs.click(detail.findViewById(R.id.btnEdit))
        val form = MainJobs.open(NewHolidayActivity::class.java, MainJobs.started()!!)
        // the picker offers today: back a day after leaving
        pickTime(form, R.id.etvEndTime)
        // Yesterday through today counts both days: 1 day becomes 2.
        assertEquals("2", MainJobs.text(form, R.id.etOutDay))
        MainJobs.click(form.findViewById(R.id.btnSubmit))
        // An edited leave is sent to UpdateLeave, not ApplyLeave.
        assertEquals("2", JSONObject(MainJobs.await(server, "POST/api/Leave/UpdateLeave").bodyText()).getString("numberDays"))
    }

    @Test
    fun emptyFieldsAndNoReceivingUnitAreRefused() {
        val form = open()
        MainJobs.click(form.findViewById(R.id.btnSubmit))
        // With every field empty, the name check refuses first.
        assertEquals("姓名不能为空", MainJobs.lastToast())
        type(form, R.id.tvOutName to "张三", R.id.etvJob to "处长", R.id.etOutReason to "调研", R.id.etOutAddress to "上海",
            R.id.etOutDay to "3", R.id.etvStartTime to "2026-12-20 上午", R.id.etvEndTime to "2026-12-22 下午", R.id.etvContactWay to "1")
        MainJobs.click(form.findViewById(R.id.btnSubmit))
        // Every field is filled, times and day count included, but no receiving unit is ticked, so
        // the submit is refused and nothing is posted.
        assertEquals("请选择报送单位", MainJobs.lastToast())
        assertTrue(server.requests("POST/api/Leave/ApplyLeave").isEmpty())
    }
}
