/*
 * Checks that the OA documents home still opens a to-do document after the user goes to the More
 * tab and comes back to the to-do tab. The rule's server is given an answer for every request the
 * home makes. The user then signs in, the home is routed to and opened, and the test waits until
 * all those answers show on its pages before it switches tabs. Tapping the to-do title must then
 * start DocDetailActivity.
 */
package com.normelia.module.work

import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import com.normelia.module.work.activity.DocDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The OA documents home's to-do tab the user goes back to from 更多 (whose page lies under the see-through title bar). */
@RunWith(RobolectricTestRunner::class)
class WorkMoreTabTest {

    @get:Rule
    val standIn = StandIn()

    @Test
    fun backFromMoreTheToDoTitleOpensTheDocument() {
        // Answers are keyed by method and path. The single to-do row's title here is the text the
        // test taps at the end.
        standIn.server.answer("GET/api/NewDoc/GetToDoMatters", """{"code":200,"success":true,"data":{"dataCount":1,"hasNextPage":false,"dataList":[
            {"docId":"d-1","docTitle":"关于防汛工作的通知","docNumber":"办〔2026〕3号","docType":1,"createTime":"2026-12-01 09:00","hasFavor":false}]}}""")
        standIn.server.answer("GET/api/InterfaceConfig/GetInterfaceConfig", """{"code":200,"success":true,"data":{"saveTodoUserIds":"7"}}""")
        standIn.server.answer("GET/api/HistoryDb/GetHistoryDbList", """{"code":200,"success":true,"data":{"dataCount":1,"dataList":[
            {"dbName":"HIS2019","dbTitle":"2019年历史库","type":1}]}}""")
        standIn.server.answer("GET/api/SuzhouDoc/IsShowSuzhouDocMenu", """{"code":200,"success":true,"data":true}""")
        standIn.server.answer("GET/api/SysUser/GetUserAppInfo", """{"code":200,"success":true,"data":{}}""")
        MainJobs.signIn()
        ARouter.getInstance().build(RoutePath.WORK_MAIN).navigation(MainJobs.caller())
        val main = MainJobs.open(MainActivity::class.java, MainJobs.started()!!)
        // the answers the home asked for have reached its pages, so that none lays the page out later
        MainJobs.waitUntil("the home's pages") {
            // The three texts come from the to-do, interface-config and Suzhou-menu answers. The
            // history answer lists one database, yet the wait expects rvHistory to hold 2 items,
            // so that count comes from the adapter and not from the answer alone.
            listOf("关于防汛工作的通知", "待办暂存", "苏州公文").all { MainJobs.find(main.window.decorView, it) != null } &&
            main.window.decorView.findViewById<RecyclerView>(R.id.rvHistory).adapter?.itemCount == 2
        }
        val nav = main.window.decorView.findViewById<BottomNavigationView>(R.id.bnv_bottom_navigation)
        // Each tab tap is followed by idle(), so queued main-thread work runs before the next tap.
        MainJobs.tapTab(nav, R.id.item_more)
        MainJobs.idle()
        MainJobs.tapTab(nav, R.id.item_backlog)
        MainJobs.idle()
        MainJobs.click(MainJobs.find(main.window.decorView, "关于防汛工作的通知")!!)
        // started() is read after the click, so it names what the tap on the title launched. A
        // null fails the assertion instead of throwing.
        assertEquals(DocDetailActivity::class.java.name, MainJobs.started()?.component?.className)
    }
}
