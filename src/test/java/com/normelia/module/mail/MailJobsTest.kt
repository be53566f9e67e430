/*
 * Tests mail search and the contacts page against a StandInServer. Search is reached from the
 * inbox's menu item; the intent that starts is checked to name MailSearchActivity before the page
 * is built from it. ok() and page() wrap data in the success envelope. The contacts test answers
 * one path for two requests and tells them apart by their deptId query.
 */
package com.normelia.module.mail

import android.content.Intent
import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.mail.activity.ContactsActivity
import com.normelia.module.mail.activity.MailSearchActivity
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
import org.robolectric.annotation.Config

/** Search from the inbox's menu; contacts. */
@RunWith(RobolectricTestRunner::class)
class MailJobsTest {

    @get:Rule val standIn = StandIn()
    private val server get() = standIn.server

    /**
     * data is pasted in raw, so it must already be valid JSON: an object, an array or a quoted
     * string.
     */
    private fun ok(data: String) = """{"code":200,"success":true,"data":$data}"""

    /**
     * dataCount is always 1, whatever rows holds.
     */
    private fun page(rows: String) = ok("""{"dataCount":1,"hasNextPage":false,"pageIndex":1,"dataList":[$rows]}""")

    private val mail = """{"mailGuid":"g1","subject":"周报","createUserName":"李四","sendDate":"2026-12-01 09:00","bodycontent":"正文","listtype":0,"isRead":true,"defaultHeadImg":true}"""

    private fun openInbox(): MailActivity {
        MainJobs.signIn()
        ARouter.getInstance().build(RoutePath.MAIL_MAIN).navigation(MainJobs.caller())
        return MainJobs.open(MailActivity::class.java, MainJobs.started()!!)
    }

    /** Search from the inbox's menu. */
    @Test
    fun searchShowsMatchingMails() {
        server.answer("POST/api/Mail/getMailPageList", page(mail))
        // The search answer reuses the inbox row with a longer subject, so the result is told
        // apart from what the inbox shows.
        server.answer("POST/api/Mail/mailsearch", page(mail.replace("周报", "预算周报")))
        val inbox = openInbox()
        MainJobs.click(inbox.findViewById(R.id.menu_search))
        val intent = MainJobs.started()!!
        assertEquals(MailSearchActivity::class.java.name, intent.component!!.className)
        val search = MainJobs.open(MailSearchActivity::class.java, intent)
        // The text is set without key events; the search is sent only on the tvSearch tap.
        search.findViewById<EditText>(R.id.etContent).setText("预算")
        MainJobs.click(search.findViewById(R.id.tvSearch))
        val body = JSONObject(MainJobs.await(server, "POST/api/Mail/mailsearch").bodyText())
        assertEquals("预算", body.getString("keywords"))
        assertEquals(-1, body.getInt("listtype"))
        MainJobs.waitUntil("the result") { MainJobs.texts(search).contains("预算周报") }
    }

    /** Contacts (nothing in the program opens this page; it is opened as its own intent would). */
    @Test
    fun contactsListTheUnitsAndTheOwnDepartment() {
        // deptId is set after signIn and the user is stored again, so the page reads department 5
        // from the stored user.
        MainJobs.signIn().also { it.deptId = 5; ConfigUtils.setUser(it) }
        server.answer("GET/api/EmailLink/emaillinkinfo", ok("""[{"deptId":3,"name":"办公室","type":"dept"},{"userId":12,"name":"赵六","type":"person"}]"""))
        val page = MainJobs.open(ContactsActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ContactsActivity::class.java))
        // Both tabs ask the same path, and one answer serves both requests.
        MainJobs.waitUntil("both tabs asked") { server.requests("GET/api/EmailLink/emaillinkinfo").size == 2 }
        val depts = server.requests("GET/api/EmailLink/emaillinkinfo").map { it.query() }
        // The queries are printed on failure; one tab must ask deptId 0 and the other the user's
        // own 5.
        assertTrue(depts.toString(), depts.any { it.contains("deptId=0") } && depts.any { it.contains("deptId=5") })
        MainJobs.waitUntil("the rows") { MainJobs.texts(page).containsAll(listOf("办公室", "赵六")) }
    }
}
