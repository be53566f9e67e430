/*
 * Drives the address book search page through the contacts server's full-field query. Before each
 * test, one IM user is loaded, chat is signed in with an account new to this process and the
 * search page is opened. One test queues a person and a department as results, searches, waits for
 * two rows, checks the query sent, taps the person and checks the profile intent carries their
 * chat account; the other shows a blank search stops with a toast and sends nothing.
 */
package com.normelia.wga.module_im.activity

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.netease.nimlib.IMServer
import com.normelia.module.common.Keyboard
import com.normelia.wga.module_im.IMJobs
import com.normelia.wga.module_im.R
import com.normelia.wga.module_im.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The contacts tab's search (SearchActivity): people and departments by name from the address book. */
@RunWith(RobolectricTestRunner::class)
class ContactSearchTest {

    @get:Rule val standIn = StandIn()
    private lateinit var page: SearchActivity

    @Before
    fun openSearch() {
        IMJobs.imData(users = """[{"accountId":"cs-li","name":"李四"}]""")
        // nextId gives an account not used by earlier tests, since the IM server keeps state for
        // the whole process.
        IMJobs.signInWithChat("cs" + IMServer.get().nextId())
        page = IMJobs.open(SearchActivity::class.java)
    }

    /**
     * Keyboard.search puts [text] into the search box and submits it as from the keyboard.
     */
    private fun search(text: String) = Keyboard.search(page.findViewById<EditText>(R.id.etSearch), text)

    /** A name finds the person and the department; the person opens their profile. */
    @Test
    fun findAPersonAndOpenTheProfile() {
        // One person row and one department row, so the result list must reach two items.
        standIn.server.answer("GET/api/EmailLink/fullfieldquerynew", """{"code":200,"data":[
            {"type":"person","name":"李四","accid":"cs-li","userGuid":"g-li","deptId":3},
            {"type":"org","name":"李家村办事处","deptId":40,"hasChildren":true}]}""")
        search("李")
        val results = page.findViewById<RecyclerView>(R.id.rcvSearchResult)
        IMJobs.waitUntil("the results") { results.adapter!!.itemCount == 2 }
        // The searched character arrives percent-encoded as UTF-8 in the "field" parameter.
        assertTrue(standIn.server.requests("GET/api/EmailLink/fullfieldquerynew")[0].query().contains("field=%E6%9D%8E"))
        IMJobs.tapRow(results, "李四")
        val profile = IMJobs.started()!!
        assertEquals(UserProfileActivity::class.java.name, profile.component!!.className)
        // The profile intent is checked by value, not key: some extra must hold the person's chat
        // account.
        assertTrue(profile.extras!!.keySet().any { profile.extras!!.get(it) == "cs-li" })
    }

    /** An empty search asks for a name and sends nothing. */
    @Test
    fun emptySearch() {
        // A single space counts as empty, the same as no text.
        search(" ")
        assertEquals("请输入部门名称或用户姓名", IMJobs.lastToast())
        // Not even the search request is sent; the server saw no request at all.
        assertTrue(standIn.server.requests().isEmpty())
    }
}
