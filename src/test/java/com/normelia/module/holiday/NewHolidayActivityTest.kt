package com.normelia.module.holiday

import android.widget.CheckBox
import android.widget.TextView
import com.normelia.module.holiday.activity.HolidayActivity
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
import org.robolectric.fakes.RoboMenuItem

/** Job 2: applying for leave from the pending tab's "add"; the form's own checks. */
@RunWith(RobolectricTestRunner::class)
class NewHolidayActivityTest {

    @get:Rule val standIn = StandIn()
    private val server get() = standIn.server

    private fun open(): NewHolidayActivity {
        server.answer("GET/api/Leave/GetDetail", """{"code":200,"success":true,"data":{}}""")
        server.answer("GET/api/Leave/GetUnhandledList", """{"code":200,"success":true,"data":{"dataCount":0,"dataList":[]}}""")
        server.answer("GET/api/Leave/GethandledList", """{"code":200,"success":true,"data":{"dataCount":0,"dataList":[]}}""")
        MainJobs.signIn()
        val home = MainJobs.open(HolidayActivity::class.java)
        home.onOptionsItemSelected(RoboMenuItem(R.id.item_add))
        val form = MainJobs.open(NewHolidayActivity::class.java, MainJobs.started()!!)
        MainJobs.await(server, "GET/api/Leave/GetDetail")
        MainJobs.waitUntil("the handler filled in") { form.findViewById<TextView>(R.id.etvName).text.toString() == "张三" }
        return form
    }

    private fun type(form: NewHolidayActivity, vararg fields: Pair<Int, String>) =
        fields.forEach { (id, text) -> form.findViewById<TextView>(id).text = text }

    @Test
    fun outingReportIsSubmitted() {
        server.answer("POST/api/Leave/ApplyLeave", """{"code":200,"success":true}""")
        val form = open()
        type(form, R.id.tvOutName to "张三", R.id.etvJob to "处长", R.id.etOutReason to "调研", R.id.etOutAddress to "上海",
            R.id.etOutDay to "3", R.id.etvStartTime to "2026-12-20 上午", R.id.etvEndTime to "2026-12-22 下午", R.id.etvContactWay to "13800001111")
        form.findViewById<CheckBox>(R.id.cbQW).isChecked = true
        MainJobs.click(form.findViewById(R.id.btnSubmit))

        val sent = JSONObject(MainJobs.await(server, "POST/api/Leave/ApplyLeave").bodyText())
        assertEquals("QSBBD", sent.getString("leaveTypeCode"))
        assertEquals("张三", sent.getString("userName"))
        assertEquals("上海", sent.getString("address"))
        assertEquals(1, sent.getInt("fromType"))
        assertEquals("guid-7", sent.getString("addUserId"))
    }

    @Test
    fun emptyFieldsAndNoReceivingUnitAreRefused() {
        val form = open()
        MainJobs.click(form.findViewById(R.id.btnSubmit))
        assertEquals("姓名不能为空", MainJobs.lastToast())
        type(form, R.id.tvOutName to "张三", R.id.etvJob to "处长", R.id.etOutReason to "调研", R.id.etOutAddress to "上海",
            R.id.etOutDay to "3", R.id.etvStartTime to "2026-12-20 上午", R.id.etvEndTime to "2026-12-22 下午", R.id.etvContactWay to "1")
        MainJobs.click(form.findViewById(R.id.btnSubmit))
        assertEquals("请选择报送单位", MainJobs.lastToast())
        assertTrue(server.requests("POST/api/Leave/ApplyLeave").isEmpty())
    }
}
