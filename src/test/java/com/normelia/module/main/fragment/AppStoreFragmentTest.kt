/*
 * Checks the home screen's work tab against a server started fresh for each test, which answers
 * the user-info and sorted-menu requests. Each test signs in through SignIn.home, switches to the
 * work tab and waits until the grid holds one tile per served menu entry. The tests then check the
 * tile names and order, an unread badge, where a tapped tile leads, and the global search's app
 * tab. Answers that a single test adds are registered before workBench, so they are ready when the
 * page first asks. After every test, MainJobs.closeAll runs and then the server stops.
 */
package com.normelia.module.main.fragment

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.normelia.module.common.activity.WebActivity
import com.normelia.module.holiday.activity.HolidayActivity
import com.normelia.module.main.MainJobs
import com.normelia.module.main.R
import com.normelia.module.main.login.SignIn
import com.normelia.wga.module_im.search.activity.GlobalAllSearchActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import q.rorbin.badgeview.QBadgeView
import standin.StandInServer

/** The work bench: the menu the server serves becomes the tiles; a tile opens its module; app search filters them. */
@RunWith(RobolectricTestRunner::class)
class AppStoreFragmentTest {

    private lateinit var server: StandInServer
    private val webUrl get() = "http://127.0.0.1:${server.port()}/bx/index.html"

    @Before
    fun startServer() {
        server = StandInServer.start(emptyMap())
        // The BX link's typeId 2 and appUrl are what make the third menu entry, sysCode BX, open
        // as a web app in tileOpensItsModuleOrWebApp.
        server.answer("GET/api/SysUser/GetUserAppInfo", """{"success":true,"code":200,"data":{
            "sysUser":{"id":1001,"userId":1001,"userName":"zhangsan","c_Name":"张三","accid":"zhangsan","changeNumber":"13800000000","isActivate":true},
            "cmpUser":{"state":"1","result":{"authInfo":{"links":[{"sysCode":"BX","appUrl":"$webUrl","typeId":2,"clientId":"c-bx"}]}}}}}""")
        // Three entries in a fixed order. The tests expect the tiles in this same order, so the
        // grid keeps the server's order.
        server.answer("GET/api/subsystem/sortList", """{"state":"1","msg":"","result":[
            {"id":1,"name":"休假","sysCode":"leader_leave"},{"id":2,"name":"工资条","sysCode":"WjqWages"},{"id":3,"name":"报销","sysCode":"BX"}]}""")
    }

    @After fun stopServer() { MainJobs.closeAll(); server.stop() }

    /** Signs in, opens the work tab and waits for the served menu's tiles. */
    private fun workBench(): RecyclerView {
        val home = SignIn.home(server)
        SignIn.tap(home.findViewById(R.id.item_main_work))
        val grid = home.findViewById<RecyclerView>(R.id.rvAPP)
        // Returns only once the grid has exactly three children, one per served entry. Adding or
        // removing a menu entry in startServer means changing this count too.
        SignIn.await("the tiles") { grid.takeIf { it.childCount == 3 } }
        return grid
    }

    @Test
    fun tilesShowTheServedMenu() {
        assertEquals(listOf("休假", "工资条", "报销"), SignIn.texts(workBench()))
        // The menu request carries only the signed-in user's id, 1001, taken from the sysUser in
        // the user-info answer.
        assertEquals("userId=1001", server.requests("GET/api/subsystem/sortList").single().query())
    }

    /** The unread count the server gives for 领导请假 shows as a sized badge on its tile's icon. */
    @Test
    fun tileShowsItsUnreadCount() {
        // The count is keyed by systemCode leader_leave, which is the first menu entry's sysCode,
        // so the badge is expected on child 0. It is answered before workBench so the page finds
        // it on its first request.
        server.answer("GET/api/IM/GetAllLastMessageCounts", """{"code":200,"data":[{"systemCode":"leader_leave","noReadCount":3}]}""")
        val grid = workBench()
        // Waits until a QBadgeView somewhere inside the first tile is shown, since the count
        // arrives after the tiles do.
        val badge = SignIn.await("the badge") { grid.getChildAt(0).badge()?.takeIf { it.isShown } }
        assertEquals("3", badge.contentDescription)
        // A non-zero size proves the badge was laid out, not merely attached. The failure message
        // gives the actual size, such as 0x0.
        assertTrue("${badge.width}x${badge.height}", badge.width > 0 && badge.height > 0)
    }

    /**
     * Depth-first search: returns the view itself if it is a QBadgeView, otherwise the first badge
     * found among its descendants. It returns null for a non-group view that is not a badge.
     */
    private fun View.badge(): QBadgeView? =
        this as? QBadgeView ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).badge() } }

    /** A module's tile opens its entry page through its route; a web app's tile opens its address. */
    @Test
    fun tileOpensItsModuleOrWebApp() {
        val grid = workBench()
        SignIn.tap(grid.getChildAt(0))
        // Read right after the tap with no wait, so the module tile must start its activity on the
        // tap itself.
        val module = SignIn.started()!!
        assertEquals(HolidayActivity::class.java.name, module.component!!.className)
        // Opening the started intent checks that the route's target actually builds as a
        // HolidayActivity.
        assertTrue(SignIn.open(module) is HolidayActivity)

        SignIn.tap(grid.getChildAt(2))
        // The web tile's start is awaited and filtered by class name, so the intent already
        // recorded for the module tile cannot satisfy this wait.
        val web = SignIn.await("the web app") { SignIn.started()?.takeIf { it.component!!.className == WebActivity::class.java.name } }
        assertEquals(webUrl, web.getStringExtra(WebActivity.ARG_URL))
        // ARG_CODE carries the link's sysCode, BX.
        assertEquals("BX", web.getStringExtra(WebActivity.ARG_CODE))
    }

    /** The global search's app tab lists the tiles whose name (or its pinyin) holds the key. */
    @Test
    fun appSearchFiltersTheTiles() {
        // Called only for its effect: the user is signed in and the menu is loaded before the
        // search screen opens. Its grid is not used.
        workBench()
        val search = SignIn.open(Intent(RuntimeEnvironment.getApplication(), GlobalAllSearchActivity::class.java)) as GlobalAllSearchActivity
        // single() fails if the search screen holds no AppSearchFragment, or more than one.
        val apps = search.supportFragmentManager.fragments.filterIsInstance<AppSearchFragment>().single().requireView()
            .findViewById<RecyclerView>(R.id.recyclerView)
        fun find(key: String, expected: List<String>) {
            search.findViewById<EditText>(R.id.searchEdit).setText(key)
            SignIn.tap(search.findViewById(R.id.tvSearch))
            // Waits until the app list equals the expected names exactly, so an extra match also
            // keeps the wait going.
            SignIn.await("$expected for \"$key\"") { SignIn.texts(apps).takeIf { it == expected } }
        }
        find("工资", listOf("工资条"))
        // A latin key matches through pinyin: "xiu" is the reading of 休, so only 休假 is listed.
        find("xiu", listOf("休假"))
    }
}
