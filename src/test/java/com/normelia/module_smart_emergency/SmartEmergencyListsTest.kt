/*
 * Covers the home page's to-read, "more" and search tabs, from the module's route. `openEmergency`
 * answers every service the home page calls on start, stores the signed-in user, optionally as
 * admin and with given app info, and switches to the tab. `rows` builds one list row that the
 * to-read, done and search services all share, so each test only registers its own list service
 * before opening. Checking that `lastToast()` is null after a list loads confirms that no failure
 * toast appeared.
 */
package com.normelia.module_smart_emergency

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import com.normelia.module_smart_emergency.activity.DocDetailActivity
import com.normelia.module_smart_emergency.activity.DirectorFileActivity
import com.normelia.module_smart_emergency.activity.DocSearchCurrentActivity
import com.normelia.module_smart_emergency.activity.HaveDoneActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The smart emergency to-read tab with batch signing, a "more" list and the search tab, from the module's home tile. */
@RunWith(RobolectricTestRunner::class)
class SmartEmergencyListsTest {

    @get:Rule
    val standIn = StandIn()

    /**
     * Empty paged list, returned for the home page's to-do and history-library calls.
     */
    private val empty = """{"code":200,"success":true,"data":{"dataCount":0,"dataList":[]}}"""

    /** One row as the list services send it (the bean reads the Chinese keys). */
    private fun rows(subject: String) = """{"code":200,"success":true,"data":{"dataCount":1,"hasNextPage":false,"dataList":[
        {"id":"r-1","fbId":"fb-1","flag":"收文","文件主题":"$subject","日期":"2026-12-01 09:00","部门":"办公室","字号":"办〔2026〕9号","docType":2,"hasFavor":false}]}}"""

    /**
     * [appInfo] is spliced in as the `GetUserAppInfo` data. [admin] sets `intIsAdmin` to 1 before
     * the user is stored, so the home page reads it as it builds its tiles.
     */
    private fun openEmergency(tab: Int, appInfo: String = "{}", admin: Boolean = false): MainActivity {
        standIn.server.answer("GET/api/NewDoc/GetToDoMatters", empty)
        standIn.server.answer("GET/api/InterfaceConfig/GetInterfaceConfig", """{"code":200,"success":true,"data":{}}""")
        standIn.server.answer("GET/api/HistoryDb/GetHistoryDbList", empty)
        standIn.server.answer("GET/api/SuzhouDoc/IsShowSuzhouDocMenu", """{"code":200,"success":true,"data":false}""")
        standIn.server.answer("GET/api/SysUser/GetUserAppInfo", """{"code":200,"success":true,"data":$appInfo}""")
        standIn.server.answer("GET/api/NewDoc/IsDirector", """{"code":200,"success":true,"data":false}""")
        com.normelia.module.common.utils.ConfigUtils.setUser(MainJobs.signIn().apply { if (admin) intIsAdmin = 1 })
        ARouter.getInstance().build(RoutePath.SMART_EMERGENCY_MAIN).navigation(MainJobs.caller())
        val main = MainJobs.open(MainActivity::class.java, MainJobs.started()!!)
        MainJobs.tapTab(main.window.decorView.findViewById<BottomNavigationView>(R.id.bnv_bottom_navigation), tab)
        MainJobs.idle()
        return main
    }

    private fun tapRow(page: Activity, text: String) {
        var v: View = MainJobs.find(page.window.decorView, text) ?: throw AssertionError("no \"$text\" in ${MainJobs.texts(page)}")
        // Climbs until an ancestor contains `rl_item`, the view whose click the list adapter
        // handles.
        while (v.findViewById<View>(R.id.rl_item) == null) v = v.parent as View
        MainJobs.click(v.findViewById(R.id.rl_item))
    }

    @Test
    fun toReadListIsSignedInBatch() {
        standIn.server.answer("GET/api/NewDoc/GetToDoDoc", rows("关于汛期值守的通知"))
        standIn.server.answer("PUT/api/NewDoc/BatchSigning", """{"code":200,"success":true,"data":null}""")
        val main = openEmergency(R.id.item_to_be_read)
        MainJobs.waitUntil("to-read row") { MainJobs.find(main.window.decorView, "关于汛期值守的通知") != null }
        // the first visit shows the list's hint over the page; its confirm closes it
        val hint = MainJobs.dialog()!!
        // The first visit to the to-read tab shows a hint dialog over the list; it must be closed
        // before the list can be tapped.
        MainJobs.click(hint.findViewById(R.id.iv_confirm))
        assertTrue(!hint.isShowing)
        assertEquals(null, MainJobs.lastToast())
        // This service takes the user id under a lowercase `userId`.
        assertTrue(standIn.server.requests("GET/api/NewDoc/GetToDoDoc")[0].query().contains("userId=7"))

        // The right-hand text switches the list into selection mode, so the next row tap selects
        // the row.
        MainJobs.click(main.window.decorView.findViewById(R.id.tvRightText))
        tapRow(main, "关于汛期值守的通知")
        // In selection mode a tap starts nothing, which shows that the row was selected rather
        // than opened.
        assertTrue(MainJobs.started() == null)
        MainJobs.click(main.window.decorView.findViewById(R.id.tvSign))
        MainJobs.clickInDialog("确认")
        val put = MainJobs.await(standIn.server, "PUT/api/NewDoc/BatchSigning")
        // The batch PUT carries the selected row's `fbId`.
        assertTrue(put.bodyText(), put.bodyText().contains("\"fb-1\""))
    }

    @Test
    fun moreOpensDoneListAndItsDocument() {
        standIn.server.answer("GET/api/Read/GetHaveDoneListNew", rows("应急演练总结"))
        val main = openEmergency(R.id.item_more)
        // Tiles are found by their string resource, so a change to a label keeps the test valid.
        MainJobs.waitUntil("more tiles") { MainJobs.find(main.window.decorView, main.getString(R.string.smart_emergency_work_text_doc_have_done)) != null }
        var tile: View = MainJobs.find(main.window.decorView, main.getString(R.string.smart_emergency_work_text_doc_have_done))!!
        // Climbs to the nearest ancestor with a click listener, since the label itself is not
        // clickable.
        while (!tile.hasOnClickListeners()) tile = tile.parent as View
        MainJobs.click(tile)
        val done = MainJobs.open(HaveDoneActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("done row") { MainJobs.find(done.window.decorView, "应急演练总结") != null }
        assertEquals(null, MainJobs.lastToast())
        tapRow(done, "应急演练总结")
        val opened = MainJobs.started()!!
        assertEquals(DocDetailActivity::class.java.name, opened.component!!.className)
        // The done row's `id` is passed as the detail's "Id" extra.
        assertEquals("r-1", opened.getStringExtra("Id"))
    }

    /** The user's app info grants the director's files (to an admin): the "more" tab adds that tile and the department's sent documents. */
    @Test
    fun moreAddsTheTilesTheUserAppInfoGrants() {
        // The app info grants `directorFile` under the online OA menu.
        val granted = """{"cmpUser":{"state":"1","result":{"authInfo":{"permissionInfo":{"OnlineOA_OnlineOAMenu":{"state":0,"sub":{"directorFile":true,"bmfwapp":false}}}}}}}"""
        // The director's files tile needs both this grant and admin rights.
        val main = openEmergency(R.id.item_more, granted, admin = true)
        val director = main.getString(R.string.smart_emergency_work_text_director_file)
        MainJobs.waitUntil("the director's files tile") { MainJobs.find(main.window.decorView, director) != null }
        // The same grant also adds the department's sent-documents tile.
        assertTrue(MainJobs.texts(main).contains(main.getString(R.string.smart_emergency_work_text_dept_doc_send)))
        var tile: View = MainJobs.find(main.window.decorView, director)!!
        while (!tile.hasOnClickListeners()) tile = tile.parent as View
        MainJobs.click(tile)
        assertEquals(DirectorFileActivity::class.java.name, MainJobs.started()!!.component!!.className)
    }

    @Test
    fun searchTabFindsDocsByKeyword() {
        standIn.server.answer("GET/api/Read/GetDocList", rows("地质灾害应急预案"))
        val main = openEmergency(R.id.item_search)
        MainJobs.waitUntil("search form") { main.window.decorView.findViewById<View>(R.id.btnSearch)?.isShown == true }
        main.window.decorView.findViewById<EditText>(R.id.etKeyword).setText("防汛")
        MainJobs.click(main.window.decorView.findViewById(R.id.btnSearch))
        val found = MainJobs.open(DocSearchCurrentActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("result row") { MainJobs.find(found.window.decorView, "地质灾害应急预案") != null }
        assertEquals(null, MainJobs.lastToast())
        val asked = java.net.URLDecoder.decode(standIn.server.requests("GET/api/Read/GetDocList")[0].query(), "UTF-8")
        // The keyword is sent as `SearchKeyword` and the user id 7 as `UserGuid`.
        assertTrue(asked, asked.contains("SearchKeyword=防汛") && asked.contains("UserGuid=7"))
    }
}
