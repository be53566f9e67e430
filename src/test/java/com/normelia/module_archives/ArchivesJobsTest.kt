/*
 * Exercises the archive-reading module: which bottom menu items appear for the permissions in the
 * account info, searching files and applying to read one, opening one's own requests, and
 * approving a request. open answers GET/account/info with the given permission strings, routes to
 * the module and waits for the view pager's adapter before any fragment is looked up. fragment
 * picks the single attached fragment of a type, and row waits until a list holds the wanted data
 * row and not just its footer. Each test follows its taps to the next started activity and checks
 * the request that screen sent.
 */
package com.normelia.module_archives

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import com.normelia.module_archives.activity.ApplyActivity
import com.normelia.module_archives.activity.ApprovalActivity
import com.normelia.module_archives.activity.DetailActivity
import com.normelia.module_archives.activity.FileSearchActivity
import com.normelia.module_archives.fragment.ApprovalFragment
import com.normelia.module_archives.fragment.FileSearchFragment
import com.normelia.module_archives.fragment.ManagementFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** File search and applying to read; my reading requests and their detail; approving requests. */
@RunWith(RobolectricTestRunner::class)
class ArchivesJobsTest {

    /**
     * JUnit makes a new test instance per test, so the rule and its server's answers and recorded
     * requests never carry over between tests.
     */
    @get:Rule val standIn = StandIn()
    /**
     * When a test fails, prints every recorded request as key?query.
     */
    @get:Rule val dump = object : org.junit.rules.TestWatcher() {
        override fun failed(e: Throwable, d: org.junit.runner.Description) = println("REQUESTS " + standIn.server.requests().map { it.key() + "?" + it.query() })
    }
    private val server get() = standIn.server

    /**
     * One request record with id 5, status 1, advice and a file, reused as both list row and
     * detail; the detail test expects status 1 to read 已审核 and the attachment name to be reference
     * R-5 plus .pdf.
     */
    private val audit = """{"id":5,"year":2019,"docNumber":"WS-2019-5","title":"基建档案","responsiblePerson":"基建科","reference":"R-5",
        "createName":"张三","reason":"审计","readTime":"2026-03-01 10:00:00","status":1,"advice":"同意","fileUrl":"f/5.pdf","url":"http://127.0.0.1/f/5.pdf"}"""

    /**
     * The permissions are quoted and joined into a JSON array, e.g. open("a", "b") answers
     * permissions ["a","b"], and open() answers an empty array.
     */
    private fun open(vararg permissions: String): MainActivity {
        MainJobs.signIn()
        server.answer("GET/account/info", """{"code":200,"success":true,"data":{"permissions":[${permissions.joinToString(",") { "\"$it\"" }}]}}""")
        ARouter.getInstance().build(RoutePath.ARCHIVES_MAIN).navigation(MainJobs.caller())
        val main = MainJobs.open(MainActivity::class.java, MainJobs.started()!!)
        // Waiting for the pager's adapter keeps later fragment lookups from running before the
        // menu has been built.
        MainJobs.waitUntil("the menu") { main.binding.viewPager.adapter != null }
        return main
    }

    /**
     * single() fails the test when no fragment of type T, or more than one, is attached.
     */
    private inline fun <reified T> fragment(main: MainActivity): T = main.supportFragmentManager.fragments.filterIsInstance<T>().single()

    private fun row(list: RecyclerView, i: Int = 0): View {
        // the list's footer is a row of its own: wait for the data's rows before it
        MainJobs.waitUntil("row $i") { (list.adapter?.itemCount ?: 0) > i + 1 && list.findViewHolderForAdapterPosition(i) != null }
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    @Test
    fun theMenuFollowsThePermissions() {
        val main = open("menu:read:management", "menu:read:approval")
        // With only the read-management and read-approval permissions, the menu holds exactly
        // those two titles in that order and no file-search fragment is attached.
        assertEquals(listOf("调阅管理", "调阅审核"), (0 until main.binding.bottomNavigation.menu.size()).map { main.binding.bottomNavigation.menu.getItem(it).title.toString() })
        assertTrue(main.supportFragmentManager.fragments.none { it is FileSearchFragment })
    }

    @Test
    fun searchFilesAndApplyToRead() {
        // One file with id 9 and isLastPage true; the apply body must echo that id.
        server.answer("GET/archives/getList", """{"code":200,"success":true,"data":{"total":1,"isLastPage":true,"list":[
            {"id":9,"year":2020,"docNumber":"WS-2020-9","title":"人事档案","responsiblePerson":"人事科","reference":"R-9"}]}}""")
        server.answer("POST/review/add", """{"code":200,"success":true,"data":true}""")
        val main = open("menu:file:search", "menu:read:management")
        val search = fragment<FileSearchFragment>(main)
        search.binding.etKeyword.setText("人事")
        // the year comes from the year picker, which opens on this year
        MainJobs.click(search.binding.llDate)
        MainJobs.click(MainJobs.dialog()!!.findViewById(R.id.tv_finish))
        val year = search.binding.etDate.text.toString()
        assertTrue(year, year.matches(Regex("\\d{4}")))
        MainJobs.click(search.binding.tvSearch)
        val found = MainJobs.open(FileSearchActivity::class.java, MainJobs.started()!!)
        // The query is URL-decoded and split on &, so each pair can be compared whole: the
        // keyword, the picked year and page 1.
        val q = java.net.URLDecoder.decode(MainJobs.await(server, "GET/archives/getList").query(), "UTF-8").split("&")
        assertTrue(q.toString(), q.containsAll(listOf("keyword=人事", "year=$year", "pageNum=1")))
        MainJobs.waitUntil("the file") { MainJobs.texts(found).contains("人事档案") }
        // The count line is built from total, which is 1 here.
        assertEquals("共搜索到1个档案", found.binding.tvSearchNum.text.toString())

        MainJobs.click(row(found.binding.recyclerView).findViewById(R.id.tvBtn))
        val apply = MainJobs.open(ApplyActivity::class.java, MainJobs.started()!!)
        MainJobs.click(apply.binding.tvSubmit)
        // A submit with an empty reason toasts the reason field's own hint; a reason is then typed
        // and the second submit posts review/add.
        assertEquals(apply.binding.etReason.hint.toString(), MainJobs.lastToast())
        apply.binding.etReason.setText("评职称")
        MainJobs.click(apply.binding.tvSubmit)
        val body = MainJobs.await(server, "POST/review/add").bodyText()
        assertTrue(body, body.contains("\"id\":9") && body.contains("\"reason\":\"评职称\""))
    }

    @Test
    fun myRequestsAndTheirDetail() {
        server.answer("GET/review/getAll", """{"code":200,"success":true,"data":{"total":1,"isLastPage":true,"list":[$audit]}}""")
        server.answer("GET/review/getOne", """{"code":200,"success":true,"data":$audit}""")
        val main = open("menu:read:management")
        val mine = fragment<ManagementFragment>(main)
        MainJobs.click(row(mine.binding.recyclerView))
        val detail = MainJobs.open(DetailActivity::class.java, MainJobs.started()!!)
        // Tapping the row opens the detail, which must ask getOne for id=5 before its status,
        // attachment row and name are checked.
        assertTrue(MainJobs.await(server, "GET/review/getOne").query().contains("id=5"))
        MainJobs.waitUntil("the detail") { detail.binding.tvStatus.text.toString() == "已审核" }
        assertEquals(View.VISIBLE, detail.binding.llAttach.visibility)
        assertEquals("R-5.pdf", detail.binding.tvAttachName.text.toString())
        MainJobs.click(detail.binding.llAttach)
        // Tapping the attachment starts an activity whose class name ends in
        // AttachPreviewActivity.
        assertTrue(MainJobs.started()!!.component!!.className.endsWith("AttachPreviewActivity"))
    }

    @Test
    fun approveARequest() {
        server.answer("GET/review/getAllAudis", """{"code":200,"success":true,"data":{"total":1,"isLastPage":true,"list":[$audit]}}""")
        server.answer("GET/review/getOne", """{"code":200,"success":true,"data":$audit}""")
        server.answer("POST/review/updateAgreeStatus", """{"code":200,"success":true,"data":true}""")
        val main = open("menu:read:approval")
        val todo = fragment<ApprovalFragment>(main)
        // The row's button opens the approval page rather than the row itself.
        MainJobs.click(row(todo.binding.recyclerView).findViewById(R.id.tvBtn))
        val page = MainJobs.open(ApprovalActivity::class.java, MainJobs.started()!!)
        // The advice is typed only after the applicant's name has loaded, so the page has its
        // record when agree is tapped.
        MainJobs.waitUntil("the request") { page.binding.tvApplyName.text.toString() == "张三" }
        page.binding.etAdvice.setText("同意调阅")
        MainJobs.click(page.binding.tvAgree)
        MainJobs.clickInDialog("确定")
        val body = MainJobs.await(server, "POST/review/updateAgreeStatus").bodyText()
        // After confirming, updateAgreeStatus must carry the record id 5 and the typed advice.
        assertTrue(body, body.contains("\"id\":5") && body.contains("同意调阅"))
    }
}
