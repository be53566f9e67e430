/*
 * Walks the search tab through its history libraries. The home lists the current library plus
 * those from GetHistoryDbList, a picked library becomes the search target, a keyword search opens
 * HistoryDocSearchActivity, and tapping a hit opens HistoryDocDetailActivity. The test reads the
 * query strings sent to GetHistoryList and GetDocInfo, so the library's dbName and the hit's id
 * have to reach both later pages. Every other call the home makes gets an empty or false answer.
 */
package com.normelia.module.work

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import com.normelia.module.work.history.HistoryDocDetailActivity
import com.normelia.module.work.history.HistoryDocSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The search tab's history libraries: pick a library, search it, open a history document. */
@RunWith(RobolectricTestRunner::class)
class WorkHistoryTest {

    @get:Rule
    val standIn = StandIn()

    /**
     * Empty first page with no rows, used for the to-do call.
     */
    private val empty = """{"code":200,"success":true,"data":{"dataCount":0,"dataList":[]}}"""

    @Test
    fun historyLibraryIsSearchedAndDocOpened() {
        standIn.server.answer("GET/api/NewDoc/GetToDoMatters", empty)
        standIn.server.answer("GET/api/InterfaceConfig/GetInterfaceConfig", """{"code":200,"success":true,"data":{}}""")
        standIn.server.answer("GET/api/SuzhouDoc/IsShowSuzhouDocMenu", """{"code":200,"success":true,"data":false}""")
        standIn.server.answer("GET/api/SysUser/GetUserAppInfo", """{"code":200,"success":true,"data":{}}""")
        // One library from the server; with the current library put before it, the list should
        // hold two rows.
        standIn.server.answer("GET/api/HistoryDb/GetHistoryDbList", """{"code":200,"success":true,"data":{"dataCount":1,"dataList":[
            {"dbName":"OA2019","dbTitle":"2019年历史库","type":1}]}}""")
        // The hit's id 55 is expected back as Id in the GetDocInfo query.
        standIn.server.answer("GET/api/HistoryDb/GetHistoryList", """{"code":200,"success":true,"data":{"dataCount":1,"hasNextPage":false,"dataList":[
            {"id":"55","flag":"发文","文件主题":"2019年防汛工作总结","字号":"办〔2019〕8号","日期":"2019-11-02 10:00","docType":1}]}}""")
        // Table keys carry # and a number, and the detail is expected to show only each key's part
        // before # followed by a full-width colon.
        standIn.server.answer("GET/api/HistoryDb/GetDocInfo", """{"code":200,"success":true,"data":{
            "table":{"标题#1":"2019年防汛工作总结","主办单位#2":"水务局"},"nowStepInfo":{"Id":83,"Step":"归档"},"flowLogs":[],"fileBoxInfos":[]}}""")
        MainJobs.signIn()
        ARouter.getInstance().build(RoutePath.WORK_MAIN).navigation(MainJobs.caller())
        val main = MainJobs.open(MainActivity::class.java, MainJobs.started()!!)
        MainJobs.tapTab(main.window.decorView.findViewById<BottomNavigationView>(R.id.bnv_bottom_navigation), R.id.item_search)
        MainJobs.idle()

        // The library list: the current library first, then the one the server lists.
        val libraries = main.window.decorView.findViewById<RecyclerView>(R.id.rvHistory)
        MainJobs.waitUntil("library list") { libraries.adapter?.itemCount == 2 }
        // The rlHistory header is tapped, and the list gets 500 ms before its rows are searched.
        MainJobs.click(main.window.decorView.findViewById(R.id.rlHistory))
        MainJobs.idle(500)
        var row: View = MainJobs.find(libraries, "2019年历史库") ?: throw AssertionError("libraries: ${MainJobs.texts(libraries)}")
        // Climbs to the nearest clickable ancestor of the library's title, as the other row
        // helpers do.
        while (!row.hasOnClickListeners()) row = row.parent as View
        MainJobs.click(row)
        assertEquals("2019年历史库", MainJobs.text(main, R.id.tvHistoryName))

        main.window.decorView.findViewById<EditText>(R.id.etKeyword).setText("防汛")
        MainJobs.click(main.window.decorView.findViewById(R.id.btnSearch))
        val found = MainJobs.open(HistoryDocSearchActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("history row") { MainJobs.find(found.window.decorView, "2019年防汛工作总结") != null }
        // The query is URL-decoded so the Chinese keyword can be matched; it must name the picked
        // library, the keyword and FileType all.
        val asked = java.net.URLDecoder.decode(standIn.server.requests("GET/api/HistoryDb/GetHistoryList")[0].query(), "UTF-8")
        assertTrue(asked, asked.contains("DBName=OA2019") && asked.contains("DocTitle=防汛") && asked.contains("FileType=all"))

        var hit: View = MainJobs.find(found.window.decorView, "2019年防汛工作总结")!!
        while (!hit.hasOnClickListeners()) hit = hit.parent as View
        MainJobs.click(hit)
        // Drains every recorded start until started() returns null, since the tap may start more
        // than one activity, and then keeps the one for the history detail.
        val opened = generateSequence { MainJobs.started() }.toList()
        val history: Intent = opened.firstOrNull { it.component?.className == HistoryDocDetailActivity::class.java.name }
            ?: throw AssertionError("started: ${opened.map { it.component?.className }}")
        val detail = MainJobs.open(HistoryDocDetailActivity::class.java, history)
        MainJobs.waitUntil("history detail") { MainJobs.find(detail.window.decorView, "水务局") != null }
        val docAsked = standIn.server.requests("GET/api/HistoryDb/GetDocInfo")[0].query()
        // The detail must ask for the same library and the tapped hit's id.
        assertTrue(docAsked, docAsked.contains("DBName=OA2019") && docAsked.contains("Id=55"))
        // Each table key is expected to be drawn without its #-number suffix and with a full-width
        // colon.
        assertTrue(MainJobs.texts(detail).containsAll(listOf("标题：", "主办单位：")))
    }
}
