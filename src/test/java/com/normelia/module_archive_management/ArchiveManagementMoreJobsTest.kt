/*
 * Drives the archive-management screens under Robolectric, with each test answering the endpoints
 * it needs on the rule's server before the module is routed to. open signs in, sets the admin flag
 * and the two list answers, navigates, and returns the main activity that routing started.
 * docDetail builds on open to reach the detail fragment of document d1. Tests then tap views
 * through MainJobs and read back the recorded requests, checking their query strings or JSON
 * bodies. Answers have to be in place before the screen that loads them opens, since the checks
 * wait on what those answers put on screen.
 */
package com.normelia.module_archive_management

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.CheckBox
import com.alibaba.android.arouter.launcher.ARouter
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import com.normelia.module_archive_management.activity.ArchiveDetailActivity
import com.normelia.module_archive_management.activity.ChooseFileActivity
import com.normelia.module_archive_management.activity.DocDetailActivity
import com.normelia.module_archive_management.activity.FlowSettingActivity
import com.normelia.module_archive_management.activity.NewActivity
import com.normelia.module_archive_management.activity.SearchActivity
import com.normelia.module_archive_management.fragment.ArchiveFragment
import com.normelia.module_archive_management.fragment.DocDetailFragment
import com.normelia.module_archive_management.fragment.FileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** A document's detail (upload, archive, hide, withdraw); a new archive from chosen documents; records; search. */
@RunWith(RobolectricTestRunner::class)
class ArchiveManagementMoreJobsTest {

    /**
     * JUnit makes a new test instance for every test, so each test gets its own rule; its server
     * holds the answers and records every request made.
     */
    @get:Rule val standIn = StandIn()
    /**
     * When a test fails, prints every recorded request as key?query, so the log shows which calls
     * the screens actually made.
     */
    @get:Rule val dump = object : org.junit.rules.TestWatcher() {
        override fun failed(e: Throwable, d: org.junit.runner.Description) = println("REQUESTS " + standIn.server.requests().map { it.key() + "?" + it.query() })
    }
    /**
     * A getter rather than a stored value, so every read goes through the rule of the running
     * test.
     */
    private val server get() = standIn.server
    /**
     * A success answer whose data is true, reused for each POST that the tests only need to be
     * accepted.
     */
    private val ok = """{"code":200,"success":true,"data":true}"""
    /**
     * Wraps the rows in one page envelope: dataCount is the number of rows and hasNextPage is
     * false, so the list is told there is nothing more to load. page() with no rows gives
     * dataCount 0 and an empty dataList, which is the default for both lists in open.
     */
    private fun page(vararg rows: String) = """{"code":200,"success":true,"data":{"dataCount":${rows.size},"hasNextPage":false,"dataList":[${rows.joinToString(",")}]}}"""
    /**
     * One document row with id d1; its num string is what docDetail waits for, and tapping the row
     * must lead to a detail request with docId=d1.
     */
    private val doc = """{"id":"d1","title":"关于春季防火的通知","docType":1,"fromDept":"办公室","num":"办〔2026〕3号","draftUserName":"李四","createTime":"2026-03-05 10:00:00"}"""

    private fun open(admin: Boolean, todo: String = page(), docs: String = page()): MainActivity {
        MainJobs.signIn()
        server.answer("GET/api/Archives/CheckIsAdmin", """{"code":200,"success":true,"data":$admin}""")
        server.answer("GET/api/Archives/GetTodoList", todo)
        server.answer("GET/api/Archives/GetDocManagePagedList", docs)
        ARouter.getInstance().build(RoutePath.ARCHIVE_MANAGEMENT_MAIN).navigation(MainJobs.caller())
        return MainJobs.open(MainActivity::class.java, MainJobs.started()!!)
    }

    /**
     * Answers the detail endpoints for d1 (hidden state from [hidden], office o1, year 永久, no
     * attachments), opens the module as an admin with d1 in the document list, taps that row and
     * returns the detail fragment once its view exists.
     */
    private fun docDetail(hidden: Boolean): DocDetailFragment {
        server.answer("GET/api/Archives/GetDocDetail", """{"code":200,"success":true,"data":{"id":"d1","title":"关于春季防火的通知","docType":1,
            "fromDept":"办公室","num":"办〔2026〕3号","showType":1,"isHidden":$hidden,"office":"o1","officeName":"文书科","yearNum":"永久","attaches":[],"archiveAttach":[]}}""")
        server.answer("GET/api/NewDoc/GetDocDetailAppNew", """{"code":200,"success":true,"data":{"docType":1,"docData":{"isArchive":false},
            "keyValue":{},"nowStep":{"id":"s-2","stepName":"办结"},"nowAppName":"李四","logs":[],"ff":[]}}""")
        server.answer("GET/api/InterfaceConfig/GetInterfaceConfig", """{"code":200,"success":true,"data":{}}""")
        server.answer("GET/api/NewDoc/GetAttachContents", """{"code":200,"success":true,"data":[]}""")
        server.answer("GET/api/NewDoc/GetFrontAuditAttaches", """{"code":200,"success":true,"data":[]}""")
        val main = open(admin = true, docs = page(doc))
        // Waits first for the file fragment and then for its row 0 to be bound and show d1's
        // number; tapping before that would find no view holder.
        MainJobs.waitUntil("the documents") { main.supportFragmentManager.fragments.any { it is FileFragment } }
        val files = main.supportFragmentManager.fragments.filterIsInstance<FileFragment>().single()
        MainJobs.waitUntil("the document") { files.binding.recyclerView.findViewHolderForAdapterPosition(0) != null && MainJobs.texts(files.binding.root).contains("办〔2026〕3号") }
        MainJobs.click(main.binding.bottomNavigation.findViewById(R.id.item_file))
        MainJobs.click(files.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)
        val detail = MainJobs.open(DocDetailActivity::class.java, MainJobs.started()!!)
        // await returns the recorded detail request; a query with docId=d1 ties the tapped row to
        // the page that opened.
        assertTrue(MainJobs.await(server, "GET/api/Archives/GetDocDetail").query().contains("docId=d1"))
        // The fragment is returned only after it has a view, because callers read its binding
        // straight away.
        MainJobs.waitUntil("the detail page") { detail.supportFragmentManager.fragments.any { it is DocDetailFragment && it.view != null } }
        return detail.supportFragmentManager.fragments.filterIsInstance<DocDetailFragment>().single()
    }

    /**
     * Adds a PDF through the document picker, hides the document, then archives it, checking that
     * ModifyDoc keeps the detail's office and year and carries the uploaded attachment.
     */
    @Test
    fun aDocumentGetsAnAttachmentIsHiddenAndArchived() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        // The upload answer names attachment a9; that id must come back later in the ModifyDoc
        // body as attachId.
        server.answer("POST/api/file/upload", """{"code":200,"success":true,"data":{"id":"a9","fileName":"扫描件.pdf","filePath":"/f/a9.pdf","fileSize":"1KB","fileLength":1024}}""")
        server.answer("POST/api/Archives/SetIsHidden", ok)
        server.answer("POST/api/Archives/ModifyDoc", ok)
        val page = docDetail(hidden = false)
        // Before any action the archive button reads 归档 and the department shows officeName from
        // the answer, not the office id o1.
        assertEquals("归档", page.binding.tvArchive.text.toString())
        assertEquals("文书科", page.binding.tvDept.text.toString())

        MainJobs.click(page.binding.ivAdd)
        // The add tap shows an AlertDialog; its second list row (index 1) is the choice that
        // starts the document picker.
        MainJobs.click((MainJobs.dialog() as androidx.appcompat.app.AlertDialog).listView.getChildAt(1))
        MainJobs.idle(300) // a list row acts once its pressed state has shown
        val activity = page.requireActivity()
        // The next activity started for a result is taken as the picker, and its intent must use
        // ACTION_OPEN_DOCUMENT.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        // A real file in filesDir is handed back as the picker's data Uri, so the upload has
        // content to read from it.
        val file = File(RuntimeEnvironment.getApplication().filesDir, "扫描件.pdf").apply { writeText("pdf") }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        MainJobs.waitUntil("the attachment") { MainJobs.texts(page.binding.root).contains("扫描件.pdf") }

        MainJobs.click(page.binding.tvHidden)
        MainJobs.clickInDialog("确定")
        // Hiding goes through a confirm dialog, and the body must name the document being hidden.
        assertTrue(MainJobs.await(server, "POST/api/Archives/SetIsHidden").bodyText().contains("\"docId\":\"d1\""))

        MainJobs.click(page.binding.tvArchive)
        // The body is also used as the assertion message, so a failure shows exactly what was
        // sent.
        val body = MainJobs.await(server, "POST/api/Archives/ModifyDoc").bodyText()
        assertTrue(body, body.contains("\"office\":\"o1\"") && body.contains("\"yearNum\":\"永久\"") && body.contains("\"attachId\":\"a9\""))
    }

    /**
     * A hidden document shows the hidden row; its withdraw button, once confirmed, sends the docId
     * and the docType 1 taken from the detail.
     */
    @Test
    fun aHiddenDocumentIsWithdrawn() {
        server.answer("POST/api/Archives/WithDraw", ok)
        val page = docDetail(hidden = true)
        // Waits until isHidden=true from the answer has been applied and the hidden layout is on
        // screen.
        MainJobs.waitUntil("the hidden state") { page.binding.llHidden.isShown }
        MainJobs.click(page.binding.tvWithDraw)
        MainJobs.clickInDialog("确定")
        val body = MainJobs.await(server, "POST/api/Archives/WithDraw").bodyText()
        assertTrue(body, body.contains("\"docId\":\"d1\"") && body.contains("\"docType\":1"))
    }

    /**
     * An admin taps 新增, chooses only the second usable document, opens the flow page and submits;
     * Apply must carry just d2, the step with its default user, and the manager already filled
     * into the form.
     */
    @Test
    fun aNewArchiveFromChosenDocumentsIsApplied() {
        // Two usable documents; only the one at position 1 (d2) is checked, so d1 must stay out of
        // both the form and the request.
        server.answer("GET/api/Archives/GetDocUsablePagedList", page(doc, """{"id":"d2","title":"关于清明值班的通知","docType":1,"num":"办〔2026〕4号"}"""))
        // One step with a default user; the flow page is expected to list 经办人 as well as this step
        // and its user.
        server.answer("GET/api/Archives/GetSteps", """{"code":200,"success":true,"data":[{"id":"s1","stepName":"档案员","disOrder":1,"defaultUserId":8,"defaultUserName":"赵六","defaultUserGuid":"g8"}]}""")
        server.answer("POST/api/Archives/Apply", ok)
        // administrators add archives: "新增" shows on the archives page
        val main = open(admin = true)
        MainJobs.waitUntil("新增") { main.findViewById<android.view.View>(R.id.tvRightText).isShown }
        MainJobs.click(main.findViewById(R.id.tvRightText))
        val new = MainJobs.open(NewActivity::class.java, MainJobs.started()!!)
        assertEquals("张三", new.binding.etManager.text.toString())
        MainJobs.click(new.binding.tvChoose)
        val choose = MainJobs.open(ChooseFileActivity::class.java, MainJobs.started()!!)
        // Waits until row 1 is bound and its title is on screen, so the checkbox tap lands on a
        // loaded row.
        MainJobs.waitUntil("the documents") { choose.binding.recyclerView.findViewHolderForAdapterPosition(1) != null && MainJobs.texts(choose).contains("关于清明值班的通知") }
        MainJobs.click(choose.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<CheckBox>(R.id.checkbox))
        MainJobs.click(choose.binding.tvConfirm)
        // After confirming, the form shows the checked document and not the unchecked one.
        MainJobs.waitUntil("the chosen document") { MainJobs.texts(new).contains("关于清明值班的通知") }
        assertTrue(!MainJobs.texts(new).contains("关于春季防火的通知"))

        MainJobs.click(new.binding.tvStep)
        val flow = MainJobs.open(FlowSettingActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("the steps") { MainJobs.texts(flow).containsAll(listOf("经办人", "档案员", "赵六")) }
        MainJobs.click(flow.binding.tvSubmit)
        // docIds is a single string, here just d2, sent alongside the step's name and user name
        // and the manager.
        val body = MainJobs.await(server, "POST/api/Archives/Apply").bodyText()
        assertTrue(body, body.contains("\"docIds\":\"d2\"") && body.contains("\"stepName\":\"档案员\"") && body.contains("\"userName\":\"赵六\"") && body.contains("\"manager\":\"张三\""))
    }

    /**
     * A non-admin filters the to-do archives by a date range taken from the date dialogs, the list
     * reloads with that query, and the archive's detail shows its approval records.
     */
    @Test
    fun theArchivesAreSearchedAndAnArchiveShowsItsRecords() {
        server.answer("GET/api/Archives/GetArchivesDetail", """{"code":200,"success":true,"data":{"id":"a1","title":"2025年发文归档","manager":"王五","state":1,"docList":[]}}""")
        server.answer("GET/api/Archives/GetApproveRecords", """{"code":200,"success":true,"data":[{"stepName":"档案员","nowAppName":"赵六","signTime":"2026-03-02","opinion":"同意","isNowStep":false}]}""")
        // admin=false with one to-do archive a1; opening the page makes the first GetTodoList
        // request.
        val main = open(admin = false, todo = page("""{"id":"a1","title":"2025年发文归档","manager":"王五","applyDate":"2026-03-01","state":1}"""))
        MainJobs.waitUntil("the archive") { MainJobs.texts(main).contains("2025年发文归档") }
        val todo = main.supportFragmentManager.fragments.filterIsInstance<ArchiveFragment>().single()
        MainJobs.click(todo.requireView().findViewById(R.id.llQuery))
        val search = MainJobs.open(SearchActivity::class.java, MainJobs.started()!!)
        // The search page keeps its radio row hidden for this user.
        assertTrue(!search.binding.llRadio.isShown)
        // the dates come from the picker, which opens on today
        MainJobs.click(search.binding.llStartTime)
        // Each picker is confirmed without being moved, so start and end both become the same
        // yyyy-MM-dd day.
        MainJobs.click(MainJobs.dialog()!!.findViewById(R.id.tv_finish))
        MainJobs.click(search.binding.llEndTime)
        MainJobs.click(MainJobs.dialog()!!.findViewById(R.id.tv_finish))
        val day = search.binding.tvStartTime.text.toString()
        assertTrue(day, day.matches(Regex("\\d{4}-\\d{2}-\\d{2}")) && search.binding.tvEndTime.text.toString() == day)
        // Re-answering the key before searching gives the reload a different title, which tells
        // the filtered list apart from the first one.
        server.answer("GET/api/Archives/GetTodoList", page("""{"id":"a1","title":"2025年收文归档","manager":"王五","applyDate":"2026-03-01","state":1}"""))
        MainJobs.click(search.binding.tvSearch)
        MainJobs.waitUntil("the filtered list") { MainJobs.texts(main).contains("2025年收文归档") }
        // Index 1 is the second to-do request, the one the search made; its query must carry the
        // picked day as both bounds.
        val q = server.requests("GET/api/Archives/GetTodoList")[1].query()
        assertTrue(q, q.contains("startTime=$day") && q.contains("endTime=$day"))

        // Row 0 of the reloaded list is tapped, and the detail must ask for approval records with
        // id=a1.
        MainJobs.click(todo.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)
        val detail = MainJobs.open(ArchiveDetailActivity::class.java, MainJobs.started()!!)
        assertTrue(MainJobs.await(server, "GET/api/Archives/GetApproveRecords").query().contains("id=a1"))
        MainJobs.click(MainJobs.find(detail.binding.segmentDocInfo, "审批记录")!!)
        // The records appear after choosing the 审批记录 segment, with the approver and the opinion
        // each prefixed by its label.
        MainJobs.waitUntil("the records") { MainJobs.texts(detail).containsAll(listOf("审批人：赵六", "签批意见：同意")) }
    }
}
