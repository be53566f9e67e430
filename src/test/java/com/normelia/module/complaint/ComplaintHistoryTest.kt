/*
 * Walks through a history-library search on the mailbox home's search tab. The library list answer
 * names one library, "xf2019"; the test picks it, types a keyword and searches, then opens the
 * single result. The query strings the server received are URL-decoded and checked, so the
 * library's dbName, the keyword, the row's flag and the row's id are shown to travel from each
 * answer into the next request. The private row helper finds a row by its text so that clicks
 * reach the list's row view.
 */
package com.normelia.module.complaint

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.complaint.history.HistoryDocDetailActivity
import com.normelia.module.complaint.history.HistoryDocSearchActivity
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URLDecoder

/** Searching a history library from the search tab: pick the library, search it, open a letter of it. */
@RunWith(RobolectricTestRunner::class)
class ComplaintHistoryTest {

    @get:Rule
    val standIn = StandIn()

    /** The list row (a child of its RecyclerView) that shows [text]. */
    private fun row(root: View, text: String): View {
        // A missing text fails with every text currently in the tree, so the failure shows what
        // was on screen.
        var v: View = MainJobs.find(root, text) ?: throw AssertionError("no \"$text\" in ${MainJobs.texts(root)}")
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    @Test
    fun historyLibraryIsSearchedAndLetterOpened() {
        val ok = """{"code":200,"success":true,"data":"""
        // An empty to-do answer lets the home's first tab lay out with no rows before the test
        // moves to the search tab.
        standIn.server.answer("GET/api/NewDoc/GetToDoMatters", "$ok{\"dataCount\":0,\"dataList\":[]}}")
        standIn.server.answer("GET/api/HistoryDb/GetHistoryDbList", """$ok{"dataCount":1,"dataList":[{"dbName":"xf2019","dbTitle":"2019年来信库","type":1}]}}""")
        standIn.server.answer("GET/api/HistoryDb/GetHistoryList", """$ok{"dataCount":1,"hasNextPage":false,"dataList":[
            {"id":"38","flag":"来信","文件主题":"关于菜场搬迁的来信","日期":"2019-05-06","字号":"信〔2019〕38号"}]}}""")
        standIn.server.answer("GET/api/HistoryDb/GetDocInfo", """$ok{"table":{"来信人#1":"周六","来信内容#2":"菜场搬迁后买菜不便"}}}""")
        MainJobs.signIn()
        ARouter.getInstance().build(RoutePath.COMPLAINT_MAIN).navigation(MainJobs.caller())
        val main = MainJobs.open(MainActivity::class.java, MainJobs.started()!!)
        MainJobs.tapTab(main.window.decorView.findViewById<BottomNavigationView>(R.id.bnv_bottom_navigation), R.id.item_search)
        val tab = main.window.decorView
        // The wait is for two items although the answer lists one library, so the adapter holds
        // one row beyond the libraries.
        MainJobs.waitUntil("library list") { (tab.findViewById<RecyclerView>(R.id.rvHistory)?.adapter?.itemCount ?: 0) == 2 }
        MainJobs.idle()

        // rlHistory opens the library chooser, and the row click then picks the library by its
        // dbTitle.
        MainJobs.click(tab.findViewById(R.id.rlHistory))
        MainJobs.idle()
        MainJobs.click(row(tab, "2019年来信库"))
        // rbAll being shown is taken as the sign that the search form for the chosen library is on
        // screen.
        MainJobs.waitUntil("history form") { tab.findViewById<View>(R.id.rbAll)?.isShown == true }
        tab.findViewById<EditText>(R.id.etKeyword).setText("菜场")
        MainJobs.click(tab.findViewById(R.id.btnSearch))

        val found = MainJobs.open(HistoryDocSearchActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("result row") { MainJobs.find(found.window.decorView, "关于菜场搬迁的来信") != null }
        // Decoding first lets the Chinese keyword be compared as text; DBName comes from the
        // picked library's dbName and DocTitle from the typed keyword.
        val asked = URLDecoder.decode(standIn.server.requests("GET/api/HistoryDb/GetHistoryList")[0].query(), "UTF-8")
        assertTrue(asked, asked.contains("DBName=xf2019") && asked.contains("DocTitle=菜场"))
        MainJobs.click(row(found.window.decorView, "关于菜场搬迁的来信"))
        // The sequence takes started intents until it reaches the detail page's; first throws if
        // none of them targets it.
        val opened = generateSequence { MainJobs.started() }.first { it.component!!.className == HistoryDocDetailActivity::class.java.name }

        val detail = MainJobs.open(HistoryDocDetailActivity::class.java, opened)
        MainJobs.waitUntil("letter rows") { MainJobs.find(detail.window.decorView, "菜场搬迁后买菜不便") != null }
        val info = URLDecoder.decode(standIn.server.requests("GET/api/HistoryDb/GetDocInfo")[0].query(), "UTF-8")
        // DBTable is the result row's flag "来信" and Id is its id "38", so both come from the
        // search answer, not from the page.
        assertTrue(info, info.contains("DBName=xf2019") && info.contains("DBTable=来信") && info.contains("Id=38"))
        // The key "来信人#1" shows as "来信人：": the part before '#' followed by a full-width colon,
        // next to its value.
        assertTrue(MainJobs.texts(detail).toString(), MainJobs.texts(detail).containsAll(listOf("来信人：", "周六")))
    }
}
