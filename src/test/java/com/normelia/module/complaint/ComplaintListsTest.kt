/*
 * Covers three tabs of the mailbox home: batch signing on the to-read tab, the read list reached
 * from the more tab, and a keyword search from the search tab. openMailbox gives empty answers for
 * the to-do list, the interface config and the history libraries, so the tabs not under test load
 * without rows, then signs in, follows the route and taps the wanted tab. rows builds one list
 * answer whose row carries both id "c-1" and fbId "fb-1": opening a letter sends the id, and batch
 * signing sends the fbId.
 */
package com.normelia.module.complaint

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.complaint.activity.DocDetailActivity
import com.normelia.module.complaint.activity.DocSearchCurrentActivity
import com.normelia.module.complaint.activity.HaveReadActivity
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The mailbox's to-read tab with batch signing, a "more" list and the search tab, from the home tile. */
@RunWith(RobolectricTestRunner::class)
class ComplaintListsTest {

    @get:Rule
    val standIn = StandIn()

    /**
     * A list answer with dataCount 0 and no rows, used for every list a test does not look at.
     */
    private val empty = """{"code":200,"success":true,"data":{"dataCount":0,"dataList":[]}}"""

    /** One row as the list services send it (the bean reads the Chinese keys). */
    private fun rows(subject: String) = """{"code":200,"success":true,"data":{"dataCount":1,"hasNextPage":false,"dataList":[
        {"id":"c-1","fbId":"fb-1","flag":"收文","文件主题":"$subject","日期":"2026-12-01 09:00","部门":"信访办","字号":"信〔2026〕9号","docType":2,"hasFavor":false}]}}"""

    private fun openMailbox(tab: Int): MainActivity {
        standIn.server.answer("GET/api/NewDoc/GetToDoMatters", empty)
        standIn.server.answer("GET/api/InterfaceConfig/GetInterfaceConfig", """{"code":200,"success":true,"data":{}}""")
        standIn.server.answer("GET/api/HistoryDb/GetHistoryDbList", empty)
        MainJobs.signIn()
        ARouter.getInstance().build(RoutePath.COMPLAINT_MAIN).navigation(MainJobs.caller())
        val main = MainJobs.open(MainActivity::class.java, MainJobs.started()!!)
        MainJobs.tapTab(main.window.decorView.findViewById<BottomNavigationView>(R.id.bnv_bottom_navigation), tab)
        // The idle lets the tapped tab request and lay out its list before the test looks at it.
        MainJobs.idle()
        return main
    }

    private fun row(page: Activity, text: String): View {
        // Returns the row's rl_item view rather than the row root, because the click and
        // long-press listeners are set on rl_item.
        var v: View = MainJobs.find(page.window.decorView, text) ?: throw AssertionError("no \"$text\" in ${MainJobs.texts(page)}")
        while (v.findViewById<View>(R.id.rl_item) == null) v = v.parent as View
        return v.findViewById(R.id.rl_item)
    }

    @Test
    fun toReadListIsSignedInBatch() {
        standIn.server.answer("GET/api/NewDoc/GetToReadAPP", rows("关于噪音扰民的来信"))
        standIn.server.answer("PUT/api/NewDoc/BatchSigning", """{"code":200,"success":true,"data":null}""")
        val main = openMailbox(R.id.item_to_be_read)
        MainJobs.waitUntil("to-read row") { MainJobs.find(main.window.decorView, "关于噪音扰民的来信") != null }
        // the first visit shows the list's hint over the page; its confirm closes it
        val hint = MainJobs.dialog()!!
        MainJobs.click(hint.findViewById(R.id.iv_confirm))
        assertTrue(!hint.isShowing)
        assertEquals(null, MainJobs.lastToast())

        // The long press starts selection mode, so the click after it selects the row instead of
        // opening a letter, which is why nothing must have been started.
        com.normelia.module.common.Finger.longPress(row(main, "关于噪音扰民的来信"))
        MainJobs.click(row(main, "关于噪音扰民的来信"))
        assertTrue(MainJobs.started() == null)
        // tvSign asks for confirmation, and only "确认" in that dialog sends the PUT.
        MainJobs.click(main.window.decorView.findViewById(R.id.tvSign))
        MainJobs.clickInDialog("确认")
        val put = MainJobs.await(standIn.server, "PUT/api/NewDoc/BatchSigning")
        // The batch body must carry the row's fbId, not its id.
        assertTrue(put.bodyText(), put.bodyText().contains("\"fb-1\""))
    }

    @Test
    fun moreOpensReadListAndItsLetter() {
        standIn.server.answer("GET/api/Read/GetReadList", rows("关于路灯维修的来信"))
        val main = openMailbox(R.id.item_more)
        val label = main.getString(R.string.complaint_text_doc_read)
        // The tile label is a string resource, so the label is read from the page's resources
        // rather than written out.
        MainJobs.waitUntil("more tiles") { MainJobs.find(main.window.decorView, label) != null }
        var tile: View = MainJobs.find(main.window.decorView, label)!!
        // The climb stops at the first ancestor that has a click listener, since the label itself
        // has none.
        while (!tile.hasOnClickListeners()) tile = tile.parent as View
        MainJobs.click(tile)
        val read = MainJobs.open(HaveReadActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("read row") { MainJobs.find(read.window.decorView, "关于路灯维修的来信") != null }
        assertEquals(null, MainJobs.lastToast())
        MainJobs.click(row(read, "关于路灯维修的来信"))
        val opened = MainJobs.started()!!
        assertEquals(DocDetailActivity::class.java.name, opened.component!!.className)
        // The read list's row opens the detail page with the row's id "c-1" as its "Id" extra.
        assertEquals("c-1", opened.getStringExtra("Id"))
    }

    @Test
    fun searchTabFindsLettersByKeyword() {
        standIn.server.answer("GET/api/Read/GetDocList", rows("关于占道经营的来信"))
        val main = openMailbox(R.id.item_search)
        MainJobs.waitUntil("search form") { main.window.decorView.findViewById<View>(R.id.btnSearch)?.isShown == true }
        main.window.decorView.findViewById<EditText>(R.id.etKeyword).setText("占道")
        MainJobs.click(main.window.decorView.findViewById(R.id.btnSearch))
        val found = MainJobs.open(DocSearchCurrentActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("result row") { MainJobs.find(found.window.decorView, "关于占道经营的来信") != null }
        assertEquals(null, MainJobs.lastToast())
        // The query is decoded so the keyword "占道" can be compared as text against the
        // SearchKeyword parameter.
        val asked = java.net.URLDecoder.decode(standIn.server.requests("GET/api/Read/GetDocList")[0].query(), "UTF-8")
        assertTrue(asked, asked.contains("SearchKeyword=占道"))
    }
}
