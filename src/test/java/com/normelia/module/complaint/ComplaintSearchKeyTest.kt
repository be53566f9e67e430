/*
 * Checks that the keyboard's search key starts a keyword search of letters to read. The home is
 * opened with empty answers, the to-read tab's first-visit hint is closed, and its search row
 * opens the search page. Only after that page is open is an answer added that matches the keyword,
 * so the letter can appear only through a request that carries it.
 */
package com.normelia.module.complaint

import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.normelia.module.common.Keyboard
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.complaint.activity.SearchActivity
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The mailbox's keyword search, opened from the to-read tab's search row and started with the keyboard's search key. */
@RunWith(RobolectricTestRunner::class)
class ComplaintSearchKeyTest {

    @get:Rule
    val standIn = StandIn()

    private val empty = """{"code":200,"success":true,"data":{"dataCount":0,"dataList":[]}}"""

    @Test
    fun theSearchKeyFindsLettersToRead() {
        standIn.server.answer("GET/api/NewDoc/GetToDoMatters", empty)
        standIn.server.answer("GET/api/InterfaceConfig/GetInterfaceConfig", """{"code":200,"success":true,"data":{}}""")
        standIn.server.answer("GET/api/HistoryDb/GetHistoryDbList", empty)
        // The to-read tab's own load gets an empty list, so no row can come from the tab itself.
        standIn.server.answer("GET/api/NewDoc/GetToReadAPP", empty)
        MainJobs.signIn()
        ARouter.getInstance().build(RoutePath.COMPLAINT_MAIN).navigation(MainJobs.caller())
        val main = MainJobs.open(MainActivity::class.java, MainJobs.started()!!)
        MainJobs.tapTab(main.window.decorView.findViewById<BottomNavigationView>(R.id.bnv_bottom_navigation), R.id.item_to_be_read)
        // the first visit's list shows its hint over the page; its confirm closes it
        MainJobs.waitUntil("the to-read hint") { MainJobs.dialog()?.findViewById<android.view.View>(R.id.iv_confirm) != null }
        MainJobs.click(MainJobs.dialog()!!.findViewById(R.id.iv_confirm))
        MainJobs.click(main.window.decorView.findViewById(R.id.rlSearch))
        val search = MainJobs.open(SearchActivity::class.java, MainJobs.started()!!)

        // only a request with the keyword gets the letter
        standIn.server.answer("GET/api/NewDoc/GetToReadAPP@SearchKeyword=噪音", """{"code":200,"success":true,"data":{"dataCount":1,"hasNextPage":false,"dataList":[
            {"id":"c-1","fbId":"fb-1","flag":"收文","文件主题":"关于噪音扰民的来信","日期":"2026-12-01 09:00","部门":"信访办","字号":"信〔2026〕9号","docType":2,"hasFavor":false}]}}""")
        // Keyboard.search puts "噪音" into etSearch and presses the keyboard's search key, with no
        // button clicked.
        Keyboard.search(search.binding.etSearch, "噪音")
        MainJobs.waitUntil("the found letter") { MainJobs.texts(search).contains("关于噪音扰民的来信") }
    }
}
