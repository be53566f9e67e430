/*
 * Tests the archive management module: what an administrator and a non-administrator see on its
 * main page, approving an archive to do, and deleting one. open answers the admin check with the
 * given flag plus the to-do and document lists, then routes to MainActivity. The admin answer
 * decides whether a FileFragment exists. The archive JSON serves both as the to-do row and as the
 * detail answer, so its id, step and document carry through each test. A rule prints all recorded
 * requests if a test fails.
 */
package com.normelia.module_archive_management

import com.alibaba.android.arouter.launcher.ARouter
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import com.normelia.module_archive_management.activity.ArchiveDetailActivity
import com.normelia.module_archive_management.activity.DocDetailActivity
import com.normelia.module_archive_management.fragment.ArchiveDetailFragment
import com.normelia.module_archive_management.fragment.ArchiveFragment
import com.normelia.module_archive_management.fragment.FileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The documents (administrators) and the archives to do; an archive's detail, approval, deletion. */
@RunWith(RobolectricTestRunner::class)
class ArchiveManagementJobsTest {

    @get:Rule val standIn = StandIn()
    /**
     * TestWatcher.failed runs only for a failing test. It prints each request's key and query.
     */
    @get:Rule val dump = object : org.junit.rules.TestWatcher() {
        override fun failed(e: Throwable, d: org.junit.runner.Description) = println("REQUESTS " + standIn.server.requests().map { it.key() + "?" + it.query() })
    }
    private val server get() = standIn.server

    /**
     * The id a1 is what the detail, submit and delete requests send as mainId. nowStepId s2 must
     * come back in the submit body.
     */
    private val archive = """{"id":"a1","title":"2025年发文归档","manager":"王五","applyDate":"2026-03-01","state":0,"nowStepId":"s2",
        "isCanApprove":true,"isCanEdit":true,"docList":[{"id":"d1","title":"关于春季防火的通知","docType":1}]}"""

    private fun open(admin: Boolean): MainActivity {
        MainJobs.signIn()
        // $admin is spliced in as a bare JSON boolean.
        server.answer("GET/api/Archives/CheckIsAdmin", """{"code":200,"success":true,"data":$admin}""")
        server.answer("GET/api/Archives/GetTodoList", """{"code":200,"success":true,"data":{"dataCount":1,"hasNextPage":false,"dataList":[$archive]}}""")
        server.answer("GET/api/Archives/GetDocManagePagedList", """{"code":200,"success":true,"data":{"dataCount":1,"hasNextPage":false,"dataList":[
            {"id":"d1","title":"关于春季防火的通知","docType":1,"fromDept":"办公室","num":"办〔2026〕3号","draftUserName":"李四","createTime":"2026-03-05 10:00:00","showType":1}]}}""")
        ARouter.getInstance().build(RoutePath.ARCHIVE_MANAGEMENT_MAIN).navigation(MainJobs.caller())
        return MainJobs.open(MainActivity::class.java, MainJobs.started()!!)
    }

    @Test
    fun administratorsSeeTheDocumentsAndOpenOne() {
        val main = open(admin = true)
        // The file page appears only after the admin answer arrives, so the test waits for a
        // FileFragment to exist.
        MainJobs.waitUntil("both pages") { main.supportFragmentManager.fragments.any { it is FileFragment } }
        val files = main.supportFragmentManager.fragments.filterIsInstance<FileFragment>().single()
        MainJobs.waitUntil("the documents") { MainJobs.texts(files.binding.root).contains("办〔2026〕3号") }
        // Selects the file tab before tapping, so the tapped row is on the page being shown.
        MainJobs.click(main.binding.bottomNavigation.findViewById(R.id.item_file))
        MainJobs.click(files.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)
        val started = MainJobs.started()!!
        assertEquals(DocDetailActivity::class.java.name, started.component!!.className)
        // The started intent carries the id and docType of the tapped document row: d1 and 1.
        assertEquals("d1", started.getStringExtra(DocDetailActivity.ID))
        assertEquals(1, started.getIntExtra(DocDetailActivity.DOC_TYPE, 0))
    }

    @Test
    fun anArchiveToDoIsApproved() {
        val main = open(admin = false)
        // With a false admin answer there is no FileFragment among the fragments.
        assertTrue(main.supportFragmentManager.fragments.none { it is FileFragment })
        MainJobs.waitUntil("the archive") { MainJobs.texts(main).contains("2025年发文归档") }
        val todo = main.supportFragmentManager.fragments.filterIsInstance<ArchiveFragment>().single()
        // The detail, approval-record and submit answers are registered before the row is tapped,
        // since the detail page asks for them as it opens.
        server.answer("GET/api/Archives/GetArchivesDetail", """{"code":200,"success":true,"data":$archive}""")
        server.answer("GET/api/Archives/GetApproveRecords", """{"code":200,"success":true,"data":[{"stepName":"科室负责人","nowAppName":"赵六","signTime":"2026-03-02","opinion":"同意","isNowStep":false}]}""")
        server.answer("POST/api/Archives/Submit", """{"code":200,"success":true,"data":true}""")
        MainJobs.click(todo.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)
        val detail = MainJobs.open(ArchiveDetailActivity::class.java, MainJobs.started()!!)
        assertTrue(MainJobs.await(server, "GET/api/Archives/GetArchivesDetail").query().contains("mainId=a1"))
        val page = detail.supportFragmentManager.fragments.filterIsInstance<ArchiveDetailFragment>().single()
        MainJobs.waitUntil("the detail") { page.binding.tvManager.text.toString() == "王五" }
        assertTrue(MainJobs.texts(page.binding.root).contains("关于春季防火的通知"))
        // The opinion typed here must reach the submit body together with isAgree true and the
        // archive's nowStepId.
        page.binding.etOpinion.setText("同意归档")
        MainJobs.click(page.binding.tvConfirm)
        MainJobs.clickInDialog("确定")
        val body = MainJobs.await(server, "POST/api/Archives/Submit").bodyText()
        assertTrue(body, body.contains("\"isAgree\":true") && body.contains("同意归档") && body.contains("\"nowStepId\":\"s2\""))
    }

    @Test
    fun anArchiveIsDeleted() {
        MainJobs.signIn()
        server.answer("GET/api/Archives/GetArchivesDetail", """{"code":200,"success":true,"data":$archive}""")
        server.answer("DELETE/api/Archives/DeleteMain", """{"code":200,"success":true,"data":true}""")
        // Starts the detail directly from an id and a title, without going through the lists.
        ArchiveDetailActivity.start(MainJobs.caller(), "a1", "2025年发文归档")
        val detail = MainJobs.open(ArchiveDetailActivity::class.java, MainJobs.started()!!)
        val page = detail.supportFragmentManager.fragments.filterIsInstance<ArchiveDetailFragment>().single()
        MainJobs.waitUntil("the detail") { page.binding.tvManager.text.toString() == "王五" }
        MainJobs.click(page.binding.tvDel)
        MainJobs.clickInDialog("确定")
        // After the dialog is confirmed, the DELETE must carry mainId=a1 in its query.
        assertTrue(MainJobs.await(server, "DELETE/api/Archives/DeleteMain").query().contains("mainId=a1"))
    }
}
