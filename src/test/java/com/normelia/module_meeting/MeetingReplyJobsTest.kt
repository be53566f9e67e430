/*
 * Exercises the meeting module in two flows. In the first, a meeting detail holding two notices is
 * answered with a leave request, then a bulk leave for the rest. In the second, a new notice is
 * built with attachments and recipients. Each test registers answers, starts a screen through its
 * start helper or an ARouter route, drives bindings and dialogs through MainJobs, and reads back
 * the query or body sent. openNewNotice is the shared way into the new-notice form. File pickers
 * are answered through Robolectric shadows with file URIs written into the app's files directory.
 */
package com.normelia.module_meeting

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.normelia.module.common.activity.SelectUserActivity
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import com.normelia.module_meeting.activity.DetailActivity
import com.normelia.module_meeting.activity.NewActivity
import com.normelia.module_meeting.fragment.DetailFragment
import com.normelia.module_meeting.fragment.NewMeetingFragment
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A new notice with its material and people; a notice for two people; its material opens; one asks for leave, then the rest are answered at once. */
@RunWith(RobolectricTestRunner::class)
class MeetingReplyJobsTest {

    @get:Rule val standIn = StandIn()
    /**
     * Runs only when a test fails and prints every recorded request as key?query, so a failed wait
     * shows what the screens actually sent.
     */
    @get:Rule val dump = object : org.junit.rules.TestWatcher() {
        override fun failed(e: Throwable, d: org.junit.runner.Description) = println("REQUESTS " + standIn.server.requests().map { it.key() + "?" + it.query() })
    }
    private val server get() = standIn.server
    /**
     * Shared success body for every write endpoint in this class.
     */
    private val ok = """{"code":200,"success":true,"data":true}"""

    /**
     * One notice for the detail answer. Both uses share meetingGuid g1 and one attachment and
     * differ only in name, which is how the test tells the two pages apart.
     */
    private fun notice(name: String) = """{"meetingGuid":"g1","meetingNameId":"HY-001","meetingName":"$name","startTime":"2026-03-02 09:00",
        "endTime":"2026-03-02 10:00","meetingAddress":"三楼会议室","meetingUserName":["张三"],"handle":true,"joinModeEarly":false,
        "fileVOList":[{"name":"会议材料.pdf","url":"http://127.0.0.1/f/材料.pdf"}]}"""

    /**
     * Two pages of one meeting: the material opens, one page asks for leave, and the bulk button
     * answers the rest.
     */
    @Test
    fun oneAsksForLeaveAndTheOthersAreAnsweredAtOnce() {
        MainJobs.signIn()
        // The detail answer is a list of two notices, and the activity shows each as a
        // DetailFragment page.
        server.answer("GET/api/meeting/detail", """{"code":200,"success":true,"data":[${notice("安全生产例会")},${notice("安全生产例会（代）")}]}""")
        server.answer("PUT/api/meeting/updateLeave", ok)
        server.answer("PUT/api/meeting/updateOtherLeave", ok)
        DetailActivity.start(MainJobs.caller(), "g1")
        val detail = MainJobs.open(DetailActivity::class.java, MainJobs.started()!!)
        // Both pages must exist before the bulk button's label 都参加 is read.
        MainJobs.waitUntil("both pages") { detail.supportFragmentManager.fragments.filterIsInstance<DetailFragment>().size == 2 }
        assertEquals("都参加", detail.binding.tvAllJoin.text.toString())
        // Picks the page whose title equals the first notice's name; the other page carries the
        // suffixed name.
        val page = detail.supportFragmentManager.fragments.filterIsInstance<DetailFragment>().first { it.binding.tvName.text == "安全生产例会" }

        // Tapping the first attachment row must start an activity whose class name ends in
        // AttachPreviewActivity. Only the name is checked.
        MainJobs.click(page.binding.attachRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView)
        val preview = MainJobs.started()!!
        assertTrue(preview.component!!.className.endsWith("AttachPreviewActivity"))

        // The first submit has an empty reason, so the toast 请输入请假原因 is expected. The second
        // submit, after typing, goes through the 确定 dialog.
        MainJobs.click(page.binding.tvLeave)
        MainJobs.click(page.tvSubmit)
        assertEquals("请输入请假原因", MainJobs.lastToast())
        page.etReason.setText("出差")
        MainJobs.click(page.tvSubmit)
        MainJobs.clickInDialog("确定")
        // The leave goes as a query on a PUT and is URL-decoded here so the reason 出差 can be
        // matched as typed.
        val leave = java.net.URLDecoder.decode(MainJobs.await(server, "PUT/api/meeting/updateLeave").query(), "UTF-8")
        assertTrue(leave, leave.contains("meetingGuid=g1") && leave.contains("reason=出差"))
        // After one page asks for leave, the bulk button reads 其他都请假. The test takes that change
        // as the sign the leave answer came back.
        MainJobs.waitUntil("the others left to answer") { detail.binding.tvAllLeave.text.toString() == "其他都请假" }
        assertEquals("已请假", page.binding.tvLeave.text.toString())

        // The bulk leave uses the activity's own reason field and submit button, not the page's.
        MainJobs.click(detail.binding.tvAllLeave)
        detail.etReason.setText("会议冲突")
        MainJobs.click(detail.tvSubmit)
        MainJobs.clickInDialog("确定")
        val all = java.net.URLDecoder.decode(MainJobs.await(server, "PUT/api/meeting/updateOtherLeave").query(), "UTF-8")
        assertTrue(all, all.contains("reason=会议冲突"))
    }

    /**
     * Fills the form field by field; each early submit names the next missing field.
     */
    @Test
    fun aNewNoticeWithMaterialGoesToThePeopleChosen() {
        // The upload answer returns fg1, and the notice body must contain it later.
        server.answer("POST/api/file/upload", """{"code":200,"success":true,"data":[{"fileGuid":"fg1","fileName":"议程.pdf","filePath":"/f/fg1.pdf"}]}""")
        server.answer("POST/api/meeting/addNotice", ok)
        val (new, form) = openNewNotice()
        // HY-007 is the meetingNameId from the createMeetingGuid answer registered in
        // openNewNotice.
        assertEquals("HY-007", form.binding.tvGuid.text.toString())
        // Submitting an empty form stops at the start time first.
        MainJobs.click(new.binding.tvSubmit)
        assertEquals("开始时间不能为空", MainJobs.lastToast())

        MainJobs.click(form.binding.tvStartTime)
        // Accepting the time dialog's tv_finish with its preset value is enough to fill
        // tvStartTime.
        MainJobs.click(MainJobs.dialog()!!.findViewById(R.id.tv_finish))
        assertTrue(form.binding.tvStartTime.text.isNotEmpty())
        form.binding.etAddress.setText("三楼会议室"); form.binding.etName.setText("安全生产例会")
        MainJobs.click(form.binding.ivAddAttach)
        MainJobs.clickInDialog("文件")
        // the list acts on the row once its pressed state has shown
        MainJobs.waitUntil("the document picker") { shadowOf(new).peekNextStartedActivityForResult()?.intent?.action == Intent.ACTION_OPEN_DOCUMENT }
        // nextStartedActivityForResult takes the pending start off the queue, unlike the peek used
        // in the wait.
        val picker = shadowOf(new).nextStartedActivityForResult
        val file = File(RuntimeEnvironment.getApplication().filesDir, "议程.pdf").apply { writeText("pdf") }
        shadowOf(new).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        MainJobs.waitUntil("the material") { MainJobs.texts(form.binding.root).contains("议程.pdf") }
        MainJobs.click(new.binding.tvSubmit)
        // With time, place, name and material set, the next missing field is the notice's
        // recipients.
        assertEquals("通知对象不能为空", MainJobs.lastToast())

        // ivAdd on the person list's first row starts SelectUserActivity for a result.
        MainJobs.click(new.binding.personRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.ivAdd))
        val select = shadowOf(new).nextStartedActivityForResult
        assertEquals(SelectUserActivity::class.java.name, select.intent.component!!.className)
        // The result carries the chosen people as a JSON array string under RESULT_USER; the wait
        // below looks for 赵六 on screen.
        shadowOf(new).receiveResult(select.intent, Activity.RESULT_OK,
            Intent().putExtra(SelectUserActivity.RESULT_USER, """[{"userId":8,"userGuid":"g8","name":"赵六-办公室"}]"""))
        MainJobs.waitUntil("the person") { MainJobs.texts(new).contains("赵六") }
        MainJobs.click(new.binding.tvSubmit)
        val body = MainJobs.await(server, "POST/api/meeting/addNotice").bodyText()
        // One body check covers every field filled in: name, address, the uploaded fileGuid, the
        // number and the person.
        assertTrue(body, body.contains("安全生产例会") && body.contains("三楼会议室") && body.contains("fg1") && body.contains("HY-007") && body.contains("赵六"))
    }

    /**
     * Three picks in a row; after each one, every earlier attachment must still be listed.
     */
    @Test
    fun earlierMaterialStaysWhenMoreIsPicked() {
        val (new, form) = openNewNotice()
        // a picture, then a document, then one more picture: the photo picker hands back its whole selection, the
        // document picker only its new pick; every earlier attachment stays
        val photos = arrayListOf<Uri>()
        // Collects each name picked so far; after every round, all of them must be listed.
        val picked = arrayListOf<String>()
        for ((choice, name) in listOf("图片" to "会场.png", "文件" to "议程.pdf", "图片" to "座次.png")) {
            // Each round answers the upload with that file's own name as fileGuid and fileName, so
            // each uploaded row can be identified by name.
            server.answer("POST/api/file/upload", """{"code":200,"success":true,"data":[{"fileGuid":"$name","fileName":"$name","filePath":"/f/$name"}]}""")
            MainJobs.click(form.binding.ivAddAttach)
            MainJobs.clickInDialog(choice)
            MainJobs.waitUntil("the $choice picker") { shadowOf(new).peekNextStartedActivityForResult() != null }
            val picker = shadowOf(new).nextStartedActivityForResult
            val uri = Uri.fromFile(File(RuntimeEnvironment.getApplication().filesDir, name).apply { writeText(name) })
            // photos grows with each picture round. The third round's result therefore holds
            // 会场.png and 座次.png, while the document round returns only 议程.pdf.
            if (choice == "图片") photos.add(uri)
            shadowOf(new).receiveResult(picker.intent, Activity.RESULT_OK,
                if (choice == "图片") Intent().putParcelableArrayListExtra("SELECTED_PHOTOS", ArrayList(photos)) else Intent().setData(uri))
            picked.add(name)
            MainJobs.waitUntil("$name listed") { MainJobs.texts(form.binding.attachRecyclerView).contains(name) }
            val listed = MainJobs.texts(form.binding.attachRecyclerView)
            assertTrue(listed.toString(), listed.containsAll(picked))
        }
    }

    /** Signed in, the meeting module's add button opens the new-notice form (numbered HY-007). */
    private fun openNewNotice(): Pair<NewActivity, NewMeetingFragment> {
        MainJobs.signIn()
        // Grants the media read permissions before any picker choice is made.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        // queryOne and isMainVO are answered for the meeting home; createMeetingGuid supplies the
        // form's number HY-007.
        server.answer("GET/authorityManagement/queryOne", ok)
        server.answer("GET/api/meeting/isMainVO", """{"code":200,"success":true,"data":{"dataCount":0,"hasNextPage":false,"dataList":[]}}""")
        server.answer("POST/api/meeting/createMeetingGuid", """{"code":200,"success":true,"data":{"meetingNameId":"HY-007","meetingIdName":"HY","meetingIdNum":"007"}}""")
        ARouter.getInstance().build(RoutePath.MEETING_MAIN).navigation(MainJobs.caller())
        val main = MainJobs.open(MainActivity::class.java, MainJobs.started()!!)
        // The toolbar's right container fills in after the home loads, and its first child is the
        // button tapped.
        MainJobs.waitUntil("the add button") { main.binding.appToolbarLayout.llRightContainer.childCount > 0 }
        MainJobs.click(main.binding.appToolbarLayout.llRightContainer.getChildAt(0))
        val new = MainJobs.open(NewActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("the form") { new.supportFragmentManager.fragments.any { it is NewMeetingFragment && it.view != null } }
        // single() fails the test if the new activity holds no form fragment or more than one.
        val form = new.supportFragmentManager.fragments.filterIsInstance<NewMeetingFragment>().single()
        return new to form
    }
}
