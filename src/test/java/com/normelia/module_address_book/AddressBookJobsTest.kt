/*
 * Tests the address book reached through its route. It covers browsing down from a department to a
 * person, opening that person's detail and dialling, searching by name, and how a level holding
 * only an "all" node is skipped. The department list answers are keyed with a query part after @,
 * so the same path gets a different list for the top level, a deptId or a keyword. A rule prints
 * every recorded request with its query when a test fails.
 */
package com.normelia.module_address_book

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.normelia.module.common.Keyboard
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import com.normelia.module_address_book.activity.DetailActivity
import com.normelia.module_address_book.activity.SearchActivity
import com.normelia.module_address_book.activity.SelectUserActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Departments and their users, a contact's detail and dialling. */
@RunWith(RobolectricTestRunner::class)
class AddressBookJobsTest {

    @get:Rule val standIn = StandIn()
    /**
     * TestWatcher.failed runs only for a failing test. It prints each request's key and query so
     * the output shows what the pages asked for.
     */
    @get:Rule val dump = object : org.junit.rules.TestWatcher() {
        override fun failed(e: Throwable, d: org.junit.runner.Description) = println("REQUESTS " + standIn.server.requests().map { it.key() + "?" + it.query() })
    }
    private val server get() = standIn.server

    @Test
    fun browseADepartmentOpenAContactAndDial() {
        MainJobs.signIn()
        server.answer("GET/user/info", """{"code":200,"success":true,"data":{}}""")
        // This key, without a query part, serves the top level. The keys below add the deptId or
        // keyword that the page sends.
        server.answer("GET/dept/list/app", """{"code":200,"success":true,"data":[{"deptId":"d1","name":"办公室","type":"dept"}]}""")
        server.answer("GET/dept/list/app@deptId=d1", """{"code":200,"success":true,"data":[
            {"deptId":"d1","name":"李四","type":"person","accid":"acc4","userGuid":"u4"}]}""")
        server.answer("GET/mail/detail", """{"code":200,"success":true,"data":{"name":"李四","deptName":"办公室","post":"科员",
            "phone":"13900002222","homePhone":"","officePhone":"010-1234"}}""")
        ARouter.getInstance().build(RoutePath.ADDRESS_BOOK_MAIN).navigation(MainJobs.caller())
        val page = MainJobs.open(SelectUserActivity::class.java, MainJobs.started()!!)
        val users = page.findViewById<RecyclerView>(R.id.rcvUserList)
        MainJobs.waitUntil("the departments") { MainJobs.texts(users).contains("办公室") }

        // Position 0 is the only department. Tapping it loads its members into the same list and
        // retitles the page with the department name.
        MainJobs.click(users.findViewHolderForAdapterPosition(0)!!.itemView)
        MainJobs.waitUntil("the users of 办公室") { MainJobs.texts(users).contains("李四") }
        assertEquals("办公室", page.title.toString())
        // This person row's userGuid, u4, is the id the detail request must send.
        MainJobs.click(users.findViewHolderForAdapterPosition(0)!!.itemView)

        val detail = MainJobs.open(DetailActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("the contact") { detail.binding.tvMobilePhone.text.toString() == "13900002222" }
        assertTrue(MainJobs.await(server, "GET/mail/detail").query().contains("id=u4"))
        assertEquals("科员", detail.binding.tvDuty.text.toString())
        // Tapping the mobile row must start ACTION_DIAL with a tel: URI built from the phone
        // field. ACTION_DIAL opens the dialler without placing the call.
        MainJobs.click(detail.binding.llMobilePhone)
        val dial = MainJobs.started()!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13900002222", dial.dataString)
    }

    @Test
    fun searchFindsAContact() {
        MainJobs.signIn()
        server.answer("GET/user/info", """{"code":200,"success":true,"data":{}}""")
        // An empty top level keeps the book without rows before searching.
        server.answer("GET/dept/list/app", """{"code":200,"success":true,"data":[]}""")
        server.answer("GET/dept/list/app@keyword=李", """{"code":200,"success":true,"data":[
            {"deptId":"d1","name":"李四","type":"person","accid":"acc4","userGuid":"u4"}]}""")
        ARouter.getInstance().build(RoutePath.ADDRESS_BOOK_MAIN).navigation(MainJobs.caller())
        val book = MainJobs.open(SelectUserActivity::class.java, MainJobs.started()!!)
        MainJobs.click(book.findViewById(R.id.rlSearch))
        val page = MainJobs.open(SearchActivity::class.java, MainJobs.started()!!)
        val input = page.findViewById<android.widget.EditText>(R.id.etSearch)
        // Pressing the keyboard action with nothing typed must give the prompt toast.
        Keyboard.pressAction(input)
        assertEquals("请输入部门名称或用户姓名", MainJobs.lastToast())
        // Typing 李 and searching sends keyword=李, the key under which the result row is answered.
        Keyboard.search(input, "李")
        MainJobs.waitUntil("the result") { MainJobs.texts(page).contains("李四") }
    }

    /** A level that holds only the "all" node shows its children at once; back steps up a level before it closes. */
    @Test
    fun aLoneAllNodeIsSkippedAndBackStepsUp() {
        MainJobs.signIn()
        server.answer("GET/user/info", """{"code":200,"success":true,"data":{}}""")
        // The top level holds a single node of type ptAll, so the page is expected to show that
        // node's children at once.
        server.answer("GET/dept/list/app", """{"code":200,"success":true,"data":[{"deptId":"all","name":"全院","type":"ptAll"}]}""")
        server.answer("GET/dept/list/app@deptId=all", """{"code":200,"success":true,"data":[{"deptId":"d1","name":"办公室","type":"dept"}]}""")
        server.answer("GET/dept/list/app@deptId=d1", """{"code":200,"success":true,"data":[
            {"deptId":"d1","name":"李四","type":"person","accid":"acc4","userGuid":"u4"}]}""")
        ARouter.getInstance().build(RoutePath.ADDRESS_BOOK_MAIN).navigation(MainJobs.caller())
        val page = MainJobs.open(SelectUserActivity::class.java, MainJobs.started()!!)
        val users = page.findViewById<RecyclerView>(R.id.rcvUserList)
        MainJobs.waitUntil("the departments under 全院") { MainJobs.texts(users).contains("办公室") }
        // The all node itself must not appear in the list.
        assertTrue(!MainJobs.texts(users).contains("全院"))

        MainJobs.click(users.findViewHolderForAdapterPosition(0)!!.itemView)
        MainJobs.waitUntil("the users of 办公室") { MainJobs.texts(users).contains("李四") }
        // Back from the members returns to the level under 全院, titled 全部, and the page stays open.
        page.onBackPressed()
        MainJobs.waitUntil("the level above") { MainJobs.texts(users).contains("办公室") }
        assertEquals("全部", page.title.toString())
        assertTrue(!page.isFinishing)
    }
}
