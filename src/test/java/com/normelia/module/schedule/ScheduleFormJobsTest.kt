/*
 * Fills in the new-schedule form through the pages it opens, then checks the request body and the
 * rows the app writes to the phone's calendar. Participants come back as a MainEvent posted on
 * EventBus, and OUTreeActivity is only checked as started. Repeat, end date and remark go through
 * answerFor, which plays each page started for a result and hands its result back to the form. The
 * calendar query is answered with a RoboCursor holding one calendar id, and ShadowContentResolver
 * records the event and reminder inserts. The edit test opens a detail with two schedule ids and
 * expects both sent back as an array.
 */
package com.normelia.module.schedule

import android.app.Activity
import android.content.Intent
import android.provider.CalendarContract
import android.widget.EditText
import android.widget.NumberPicker
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.normelia.module.common.activity.OUTreeActivity
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.common.entity.ContactsDeptUser
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import com.normelia.module.schedule.activity.BeizhuActivity
import com.normelia.module.schedule.activity.EndRepeatActivity
import com.normelia.module.schedule.activity.NewScheduleActivity
import com.normelia.module.schedule.activity.RepeatActivity
import com.normelia.module.schedule.activity.ScheduleActivity
import com.normelia.module.schedule.activity.ScheduleDetailActivity
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboCursor
import java.util.Calendar

/** The schedule form with participants, repeat and its end, remark and the phone's calendar reminder; editing. */
@RunWith(RobolectricTestRunner::class)
class ScheduleFormJobsTest {

    @get:Rule val standIn = StandIn()
    private val server get() = standIn.server

    /** Opens the page [page] started for a result, lets [act] answer on it, and hands its result back. */
    private fun <T : Activity> answerFor(page: Activity, cls: Class<T>, act: (T) -> Unit) {
        // Takes the form's next intent started for a result; the test fails when there is none.
        val asked = shadowOf(page).nextStartedActivityForResult
        assertEquals(cls.name, asked.intent.component!!.className)
        val picker = MainJobs.open(cls, asked.intent)
        // act must finish the picker, because the result code and intent are read from it
        // afterwards.
        act(picker)
        assertTrue(picker.isFinishing)
        shadowOf(page).receiveResult(asked.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // The idle lets the form's onActivityResult update its views before the caller reads them.
        MainJobs.idle()
    }

    @Test
    fun weeklyScheduleWithParticipantAndRemarkGoesIntoThePhonesCalendar() {
        MainJobs.signIn()
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        // The Calendars query gives one row with _id 4, a calendar the app can write the event
        // into.
        shadowOf(resolver).setCursor(CalendarContract.Calendars.CONTENT_URI, RoboCursor().apply { setColumnNames(listOf("_id")); setResults(arrayOf(arrayOf<Any>(4L))) })
        // An empty list for the month page, which asks for schedules when it opens.
        server.answer("GET/api/Schedule/gettimechedules", """{"code":200,"success":true,"data":[]}""")
        server.answer("POST/api/Schedule/insertschedule", """{"code":200,"success":true,"data":{"batchGuid":"b-9"}}""")
        ARouter.getInstance().build(RoutePath.SCHEDULE_MAIN).navigation(RuntimeEnvironment.getApplication()); MainJobs.idle()
        val month = MainJobs.open(ScheduleActivity::class.java, MainJobs.started()!!)
        MainJobs.click(MainJobs.find(month.window.decorView, "新建日程")!!)
        val page = MainJobs.open(NewScheduleActivity::class.java, MainJobs.started()!!)
        page.findViewById<EditText>(R.id.etSubject).setText("周例会")

        MainJobs.click(page.findViewById(R.id.rlPersonCount))
        // The contact tree is never opened; its choice is delivered by the MainEvent below.
        assertEquals(OUTreeActivity::class.java.name, MainJobs.started()!!.component!!.className)
        // One person with userGuid u12. The form counts persons, so one person shows as "1人".
        EventBus.getDefault().post(MainEvent(0, listOf(ContactsDeptUser().apply { userId = 12; userGuid = "u12"; name = "赵六"; type = "person" })))
        MainJobs.idle()
        assertEquals("1人", MainJobs.text(page, R.id.tvPersonCount))

        MainJobs.click(page.findViewById(R.id.rlRepeat))
        answerFor(page, RepeatActivity::class.java) { repeat ->
            val rows = repeat.findViewById<RecyclerView>(R.id.rvRepeat)
            // Position 2 of the repeat list is expected to show "每周" on the form and to send
            // repeatType 2.
            MainJobs.click(rows.findViewHolderForAdapterPosition(2)!!.itemView)
        }
        assertEquals("每周", MainJobs.text(page, R.id.tvRepeat))
        // An end date next year stays after today whatever the current date is.
        val nextYear = Calendar.getInstance().get(Calendar.YEAR) + 1
        MainJobs.click(page.findViewById(R.id.rlEndRepeat))
        answerFor(page, EndRepeatActivity::class.java) { end ->
            MainJobs.click(end.findViewById(R.id.rlChooseDate))
            // The first NumberPicker in the date dialog is taken as the year.
            val year = MainJobs.first<NumberPicker>(MainJobs.dialog()!!.window!!.decorView)!!
            year.value = nextYear
            MainJobs.clickInDialog("确定")
        }
        assertTrue(MainJobs.text(page, R.id.tvEndRepeat), MainJobs.text(page, R.id.tvEndRepeat).startsWith("${nextYear}年"))

        MainJobs.click(page.findViewById(R.id.rlBeizhu))
        answerFor(page, BeizhuActivity::class.java) { remark ->
            remark.findViewById<EditText>(R.id.etBeizhu).setText("带上周报")
            // tvRightText on the remark page confirms the text and finishes the page.
            MainJobs.click(remark.findViewById(R.id.tvRightText))
        }
        assertEquals("带上周报", MainJobs.text(page, R.id.tvBeizhu))

        // tvRightText on the form submits it.
        MainJobs.click(page.findViewById(R.id.tvRightText))
        val body = JSONObject(MainJobs.await(server, "POST/api/Schedule/insertschedule").bodyText())
        assertEquals("周例会", body.getString("title"))
        assertEquals("带上周报", body.getString("content"))
        assertEquals(2, body.getInt("repeatType"))
        // The chosen participant's guid u12 is sent in userIds.
        assertEquals("u12", body.getJSONArray("userIds").getString(0))
        // The end date is sent in a form that begins with the year and a dash.
        assertTrue(body.getString("scheduleEndDateStr"), body.getString("scheduleEndDateStr").startsWith("$nextYear-"))
        MainJobs.waitForToast("新建日程成功")
        // After a successful save, the app inserted an event titled with the subject and a
        // reminder through the content resolver.
        val event = shadowOf(resolver).insertStatements.first { it.uri == CalendarContract.Events.CONTENT_URI }
        assertEquals("周例会", event.contentValues.getAsString(CalendarContract.Events.TITLE))
        assertTrue(shadowOf(resolver).insertStatements.any { it.uri == CalendarContract.Reminders.CONTENT_URI })
    }

    @Test
    fun scheduleIsEditedFromItsDetail() {
        MainJobs.signIn()
        val c = Calendar.getInstance()
        // Day 3 of the current month as yyyy-MM-03, with the month plus 1 because Calendar counts
        // months from 0.
        val d = String.format("%04d-%02d-03", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1)
        server.answer("GET/api/Schedule/getscheduledetail", """{"code":200,"success":true,"data":{"scheduleIds":"s1,s2",
            "title":"周例会","startTimeStr":"$d 09:30","endTimeStr":"$d 10:30","runStatus":2,"importance":0,"isPublic":0,
            "isRepeat":0,"repeatType":0,"endType":0,"scheduleEndDateStr":"$d 10:30","userIds":["guid-7"],"userNames":"张三","creator":"办公室 张三","isCreator":true}}""")
        server.answer("PUT/api/Schedule/UpdateSchedule", """{"code":200,"success":true,"data":{"batchGuid":"b-s1"}}""")
        // The detail is opened directly with the comma-joined schedule ids and the batch id.
        val intent = Intent(RuntimeEnvironment.getApplication(), ScheduleDetailActivity::class.java)
            .putExtra(ScheduleDetailActivity.KEY_SCHEDULE_ID, "s1,s2").putExtra(ScheduleDetailActivity.KEY_BATCH_ID, "b-s1")
        val detail = MainJobs.open(ScheduleDetailActivity::class.java, intent)
        MainJobs.waitUntil("the detail") { MainJobs.texts(detail).contains("周例会") }

        MainJobs.click(detail.findViewById(R.id.tvModify))
        val form = MainJobs.open(NewScheduleActivity::class.java, MainJobs.started()!!)
        val subject = form.findViewById<EditText>(R.id.etSubject)
        // The form opened from the detail is filled from it, so the subject already holds the
        // title.
        assertEquals("周例会", subject.text.toString())
        subject.setText("周例会（改期）")
        MainJobs.click(form.findViewById(R.id.tvRightText))
        val body = JSONObject(MainJobs.await(server, "PUT/api/Schedule/UpdateSchedule").bodyText())
        assertEquals("周例会（改期）", body.getString("title"))
        // The comma-joined "s1,s2" from the detail is sent back as the array ["s1", "s2"] in the
        // PUT body.
        assertEquals(listOf("s1", "s2"), body.getJSONArray("scheduleIds").let { a -> List(a.length()) { a.getString(it) } })
        MainJobs.waitForToast("更新日程成功")
    }
}
