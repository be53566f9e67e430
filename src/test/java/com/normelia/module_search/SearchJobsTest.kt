/*
 * Covers keyword search: an empty keyword sends nothing, a keyword posts keywordSub, and each
 * filter popup row posts the search again with one more field. It then checks a result's related
 * files, where a long press starts the chat member picker and a tap opens the common preview at
 * the file's OA address. sent() and choose() pair each filter tap with the next recorded search,
 * so the searches are counted in order from zero.
 */
package com.normelia.module_search

import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.normelia.module.common.Keyboard
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import com.normelia.module_search.activity.AttachActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Keyword search with its filters; a result's related files. */
@RunWith(RobolectricTestRunner::class)
class SearchJobsTest {

    @get:Rule val standIn = StandIn()
    /**
     * On failure, prints each recorded request's key and query, so a failed run shows what the
     * page actually sent.
     */
    @get:Rule val dump = object : org.junit.rules.TestWatcher() {
        override fun failed(e: Throwable, d: org.junit.runner.Description) = println("REQUESTS " + standIn.server.requests().map { it.key() + "?" + it.query() })
    }
    private val server get() = standIn.server

    /**
     * One hit whose name and excerpt hold em tags, and the page must show the name without them;
     * documentNumber NO-9 is the id the related files request sends.
     */
    private val results = """{"code":200,"success":true,"data":{"dataCount":1,"hasNextPage":false,"dataList":[
        {"id":"f1","name":"春季<em>防火</em>通知","interception":"各单位<em>防火</em>","createTime":"2026-03-01","fileType":4,
         "filePath":"files/f1.pdf","documentNumber":"NO-9"}]}}"""

    private fun open(): MainActivity {
        MainJobs.signIn()
        // Registered before routing, so the first search already finds its reply.
        server.answer("POST/Iphone/keywordSub", results)
        ARouter.getInstance().build(RoutePath.SEARCH_MAIN).navigation(MainJobs.caller())
        return MainJobs.open(MainActivity::class.java, MainJobs.started()!!)
    }

    /**
     * Waits for at least i + 1 searches and returns the body at index i; sent(0) is the first
     * search.
     */
    private fun sent(i: Int): String {
        MainJobs.waitUntil("search ${i + 1}") { server.requests("POST/Iphone/keywordSub").size > i }
        return server.requests("POST/Iphone/keywordSub")[i].bodyText()
    }

    /** Taps row [i] of the filter popup shown last. */
    private fun choose(i: Int) {
        // Robolectric's latest popup is the one the last filter tap showed.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val rows = MainJobs.first<RecyclerView>(popup.contentView)!!
        // Idles so the popup's list lays out its rows before one is looked up.
        MainJobs.idle()
        val row = rows.findViewHolderForAdapterPosition(i)!!.itemView
        // Some popups' rows hold rlOption and others rlItem, so whichever is found gets tapped.
        MainJobs.click(row.findViewById(R.id.rlOption) ?: row.findViewById(R.id.rlItem))
    }

    @Test
    fun keywordWithFilters() {
        val page = open()
        // The keyboard action on an empty field must post nothing, even after half a second.
        Keyboard.pressAction(page.binding.etSearch)
        MainJobs.idle(500)
        assertTrue("an empty keyword searches nothing", server.requests().none { it.path().contains("keywordSub") })

        Keyboard.search(page.binding.etSearch, "防火")
        val first = sent(0)
        // Defaults are fileType 0 and powerControl set to the user's id as a string.
        assertTrue(first, first.contains("\"keyword\":\"防火\"") && first.contains("\"fileType\":0") && first.contains("\"powerControl\":\"7\""))
        MainJobs.waitUntil("the result") { MainJobs.texts(page).contains("春季防火通知") }

        // Row 4 of the type popup gives fileType 4, row 1 of the system popup gives systemType 2,
        // row 1 of the order popup sorts by createTime, and row 1 of the time popup sends both
        // startTime and endTime.
        MainJobs.click(page.binding.menuLayout.llType); choose(4)
        assertTrue(sent(1).contains("\"fileType\":4"))
        MainJobs.click(page.binding.menuLayout.llSystem); choose(1)
        assertTrue(sent(2).contains("\"systemType\":2"))
        MainJobs.click(page.binding.menuLayout.llOrder); choose(1)
        assertTrue(sent(3).contains("\"sort\":\"createTime\""))
        MainJobs.click(page.binding.menuLayout.llTime); choose(1)
        assertTrue(sent(4).contains("\"startTime\":\"") && sent(4).contains("\"endTime\":\""))
    }

    @Test
    fun aResultsRelatedFiles() {
        val page = open()
        Keyboard.search(page.binding.etSearch, "防火")
        MainJobs.waitUntil("the result") { MainJobs.texts(page).contains("春季防火通知") }
        server.answer("GET/api/NewDoc/GetAttachContentsByNo", """{"code":200,"success":true,"data":[
            {"id":"a1","fileName":"附件一.docx","filePath":"/upload/a1.docx","fileLength":2048}]}""")
        val row = page.binding.swipeMenuRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        MainJobs.click(row.findViewById(R.id.btnAttach))
        val attach = MainJobs.open(AttachActivity::class.java, MainJobs.started()!!)
        // The files are looked up by the hit's documentNumber.
        assertTrue(MainJobs.await(server, "GET/api/NewDoc/GetAttachContentsByNo").query().contains("id=NO-9"))
        MainJobs.waitUntil("the files") { MainJobs.texts(attach).contains("附件一.docx") }

        // a long press offers to forward the file to a person or a group of the chat
        val files = MainJobs.first<RecyclerView>(attach.window.decorView)!!
        com.normelia.module.common.Finger.longPress(files.findViewHolderForAdapterPosition(0)!!.itemView)
        val choices = MainJobs.first<android.widget.ListView>(MainJobs.dialog()!!.window!!.decorView)!!
        MainJobs.click(choices.getChildAt(0))
        MainJobs.idle(300) // a list row acts once its pressed state has shown
        // the picker, among what the page started (common's attachment list lets the press through as a tap too, which
        // opens the preview as well)
        val pick = generateSequence { shadowOf(attach).nextStartedActivityForResult }
            .firstOrNull { it.intent.component!!.className == "com.normelia.wga.module_im.activity.TeamMemberSelectActivity" }
        assertTrue("the chat picker opens", pick != null)
        // The picker must be started for a result with request code 1.
        assertEquals(1, pick!!.requestCode)
    }

    /** Tapping a related file opens its preview at the file's address on the OA host. */
    @Test
    fun aRelatedFileOpensItsPreview() {
        MainJobs.signIn()
        server.answer("GET/api/NewDoc/GetAttachContentsByNo", """{"code":200,"success":true,"data":[
            {"id":"a1","fileName":"附件一.docx","filePath":"/upload/a1.docx","fileLength":2048}]}""")
        // Started directly with the document number, skipping the search.
        AttachActivity.start(MainJobs.caller(), "NO-9")
        val attach = MainJobs.open(AttachActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("the files") { MainJobs.texts(attach).contains("附件一.docx") }
        MainJobs.click(MainJobs.first<RecyclerView>(attach.window.decorView)!!.findViewHolderForAdapterPosition(0)!!.itemView)
        // The tap must start the preview, whose intent carries the file as a ParamAttach.
        val preview = MainJobs.started()!!
        assertEquals(com.normelia.module.common.preview.AttachPreviewActivity::class.java.name, preview.component!!.className)
        val file = preview.getSerializableExtra(com.normelia.module.common.preview.AttachPreviewActivity.ARG_ATTACH)
            as com.normelia.module.common.model.param.ParamAttach
        // The filePath /upload/a1.docx appears after HOST_OA_API without its leading slash.
        assertEquals(com.normelia.module.common.constant.HostAddress.HOST_OA_API + "upload/a1.docx", file.url)
        assertEquals("a1", file.id)
    }
}
