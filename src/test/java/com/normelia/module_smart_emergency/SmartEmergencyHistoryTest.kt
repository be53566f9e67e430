/*
 * Covers the search tab's history libraries, from the module's home route to a history document's
 * detail. `openSearchTab` registers the replies the home page needs, signs in with department 339,
 * and switches to the search tab. The tests then pick the non-current library and search it. Each
 * page's query string is checked for the library name, table and paging values that the previous
 * page passed along. Replies for a page are registered before that page is opened, because each
 * page asks the server as soon as it is created.
 */
package com.normelia.module_smart_emergency

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import com.normelia.module_smart_emergency.history.HistoryDocDetailActivity
import com.normelia.module_smart_emergency.history.HistoryDocSearchActivity
import com.normelia.module_smart_emergency.param.ParamHistorySearch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URLDecoder

/** The search tab's history libraries: pick a library, search it, open a history document. */
@RunWith(RobolectricTestRunner::class)
class SmartEmergencyHistoryTest {

    @get:Rule
    val standIn = StandIn()

    /**
     * Empty paged list, used for the to-do service the home page calls on start.
     */
    private val empty = """{"code":200,"success":true,"data":{"dataCount":0,"dataList":[]}}"""

    /** The module from its home tile, on the search tab, with one history library besides the current one. */
    private fun openSearchTab(): MainActivity {
        // The department id must be set before the user is stored, because the sent-documents
        // search sends it as `DeptId`.
        MainJobs.signIn().apply { deptId = 339 }.also { com.normelia.module.common.utils.ConfigUtils.setUser(it) }
        standIn.server.answer("GET/api/NewDoc/GetToDoMatters", empty)
        standIn.server.answer("GET/api/NewDoc/IsDirector", """{"code":200,"success":true,"data":false}""")
        // One library besides the current one; its `dbName` HIS2019 becomes `DBName` in later
        // queries.
        standIn.server.answer("GET/api/HistoryDb/GetHistoryDbList", """{"code":200,"success":true,"data":{"dataCount":1,"dataList":[
            {"dbName":"HIS2019","dbTitle":"2019年历史库","type":1}]}}""")
        ARouter.getInstance().build(RoutePath.SMART_EMERGENCY_MAIN).navigation(MainJobs.caller())
        val main = MainJobs.open(MainActivity::class.java, MainJobs.started()!!)
        // The history controls only exist once the search tab has been selected.
        MainJobs.tapTab(main.window.decorView.findViewById<BottomNavigationView>(R.id.bnv_bottom_navigation), R.id.item_search)
        MainJobs.idle()
        return main
    }

    /** Taps the row of a RecyclerView that shows [text]. */
    private fun tapRow(root: View, text: String) {
        MainJobs.waitUntil("row \"$text\"") { MainJobs.find(root, text) != null }
        var v: View = MainJobs.find(root, text)!!
        // Climbs to the direct child of the RecyclerView so that the row's own click listener
        // receives the tap.
        while (v.parent !is RecyclerView) v = v.parent as View
        MainJobs.click(v)
    }

    @Test
    fun historyLibraryIsSearchedAndItsDocumentOpened() {
        val main = openSearchTab()
        val root = main.window.decorView
        // "当前库" is the library shown before any other is picked, so its presence means the library
        // list has loaded.
        MainJobs.waitUntil("library choice") { MainJobs.texts(root).contains("当前库") }
        val dbAsked = standIn.server.requests("GET/api/HistoryDb/GetHistoryDbList")[0].query()
        // All libraries are fetched in a single page of up to 99.
        assertTrue(dbAsked, dbAsked.contains("PageSize=99"))

        MainJobs.click(root.findViewById(R.id.rlHistory))
        tapRow(root.findViewById(R.id.rvHistory), "2019年历史库")
        assertTrue(MainJobs.texts(root).contains("2019年历史库"))
        root.findViewById<EditText>(R.id.etKeyword).setText("防汛")
        MainJobs.click(root.findViewById(R.id.btnSearch))
        // The search page is only checked for its target here; it is opened after its result reply
        // is registered.
        val searchIntent = MainJobs.started()!!
        assertEquals(HistoryDocSearchActivity::class.java.name, searchIntent.component!!.className)

        standIn.server.answer("GET/api/HistoryDb/GetHistoryList", """{"code":200,"success":true,"data":{"dataCount":1,"hasNextPage":false,"dataList":[
            {"id":"12","文件主题":"2019年防汛工作总结","字号":"应急〔2019〕8号","日期":"2019-07-01 10:00","flag":"RecvFile","docType":2}]}}""")
        val found = MainJobs.open(HistoryDocSearchActivity::class.java, searchIntent)
        MainJobs.waitUntil("result row") { MainJobs.find(found.window.decorView, "2019年防汛工作总结") != null }
        assertTrue(MainJobs.texts(found).contains("应急〔2019〕8号"))
        // The query is URL-encoded, so it is decoded before the Chinese keyword can be matched.
        val asked = URLDecoder.decode(standIn.server.requests("GET/api/HistoryDb/GetHistoryList")[0].query(), "UTF-8")
        // Besides the picked library and keyword, the defaults are: file type `all`, page 1, 20
        // rows per page.
        assertTrue(asked, listOf("DBName=HIS2019", "DocTitle=防汛", "FileType=all", "Page=1", "PageSize=20").all { asked.contains(it) })

        tapRow(found.window.decorView, "2019年防汛工作总结")
        // Drains every intent started by the row tap until `started()` returns null, because the
        // tap may start more than one activity; the detail intent is then picked out by class.
        val opened = generateSequence { MainJobs.started() }.toList()
        val detailIntent: Intent? = opened.firstOrNull { it.component!!.className == HistoryDocDetailActivity::class.java.name }
        assertNotNull(opened.toString(), detailIntent)
        // The row's string id "12" is passed as an int extra.
        assertEquals(12, detailIntent!!.getIntExtra(HistoryDocDetailActivity.ID, 0))

        // Table keys carry a "#n" suffix; the label shown is the part before it followed by a
        // colon. The empty "备注#3" field must not be shown.
        standIn.server.answer("GET/api/HistoryDb/GetDocInfo", """{"code":200,"success":true,"data":{
            "table":{"标题#1":"2019年防汛工作总结","来文单位#2":"市防汛办","备注#3":""},
            "Attachments":[],"NowStepInfo":{"Step":"办结","NowUser":"李四"},"FileBoxInfos":[],"FlowLogs":[]}}""")
        val detail = MainJobs.open(HistoryDocDetailActivity::class.java, detailIntent)
        MainJobs.waitUntil("history fields") { MainJobs.find(detail.window.decorView, "市防汛办") != null }
        assertTrue(MainJobs.texts(detail).containsAll(listOf("标题：", "来文单位：")))
        assertTrue(!MainJobs.texts(detail).contains("备注："))
        val docAsked = standIn.server.requests("GET/api/HistoryDb/GetDocInfo")[0].query()
        // `DBTable` is the row's `flag`, RecvFile, carried from the result list into the detail
        // request.
        assertTrue(docAsked, listOf("DBName=HIS2019", "DBTable=RecvFile", "Id=12").all { docAsked.contains(it) })
    }

    @Test
    fun sentDocumentsAreSearchedByPrefixWithoutDepartment() {
        // Registered before the tab opens because tapping the sent radio fetches the file groups
        // right away.
        standIn.server.answer("GET/api/FileGroup/GetFileGroups", """{"code":200,"success":true,"data":[{"type":"应急发","number":3}]}""")
        val main = openSearchTab()
        val root = main.window.decorView
        MainJobs.waitUntil("library choice") { MainJobs.texts(root).contains("当前库") }
        MainJobs.click(root.findViewById(R.id.rlHistory))
        tapRow(root.findViewById(R.id.rvHistory), "2019年历史库")

        MainJobs.click(root.findViewById(R.id.rbSent))
        val groups = MainJobs.await(standIn.server, "GET/api/FileGroup/GetFileGroups").query()
        // Sent documents are grouped by DocType 1 within the user's department 339.
        assertTrue(groups, groups.contains("DocType=1") && groups.contains("DeptId=339"))
        val prefix = root.findViewById<android.widget.Spinner>(R.id.spPreDocNum)
        // One returned group gives two spinner entries, so waiting for 2 means the group has
        // arrived.
        MainJobs.waitUntil("prefixes") { prefix.adapter.count == 2 }
        assertEquals(View.GONE, root.findViewById<View>(R.id.rlDept).visibility)
        // Entry 1 is the returned group "应急发", which becomes the document number prefix.
        prefix.setSelection(1)
        MainJobs.click(root.findViewById(R.id.btnSearch))
        val param = MainJobs.started()!!.getSerializableExtra(HistoryDocSearchActivity.SEARCH_PARAM) as ParamHistorySearch
        assertEquals("sendfile", param.fileType)
        assertEquals("应急发", param.docNumber)
        // With the department row hidden for sent documents, no bureau is passed.
        assertEquals(null, param.bureau)
    }

    @Test
    fun historyDocumentThatCannotBeFetchedIsToldSo() {
        // the service lacks the document (no answer: 404)
        MainJobs.signIn()
        // Opens the detail directly with id 12, library, table and title; no reply is registered
        // for `GetDocInfo`.
        HistoryDocDetailActivity.start(MainJobs.caller(), 12, "HIS2019", "RecvFile", "2019年防汛工作总结")
        MainJobs.open(HistoryDocDetailActivity::class.java, MainJobs.started()!!)
        MainJobs.waitForToast("公文获取失败")
    }
}
