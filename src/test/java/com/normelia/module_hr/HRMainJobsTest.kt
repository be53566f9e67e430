/*
 * Exercises the personnel home activity: the first tab's person list with filtering, the unit
 * picker for users with permissionType, the empty-list mask, the statistics tab's WebView bridge
 * and the staffing-scale filter. openHome answers the two startup calls, routes to HR_MAIN and
 * builds the activity from the started intent. popup and rowOf find rows in the latest bottom
 * popup and in any RecyclerView. Tests set the person-list reply before openHome because that list
 * loads as the home opens. Answering a key again changes what the next request to it returns.
 */
package com.normelia.module_hr

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import com.normelia.module_hr.activity.DetailActivity
import com.normelia.module_hr.activity.FilterActivity
import com.normelia.module_hr.fragment.StatisticsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The personnel home (/hr/Main) as its home tile opens it. */
@RunWith(RobolectricTestRunner::class)
class HRMainJobsTest {

    @get:Rule val standIn = StandIn()
    private val server get() = standIn.server

    private fun ok(data: String) = """{"code":200,"success":true,"data":$data}"""

    /**
     * The flag is written into the getUserInfo reply; when it is true, the home shows the unit
     * picker before loading any persons.
     */
    private fun openHome(permissionType: Boolean = false): HRMainActivity {
        MainJobs.signIn()
        server.answer("GET/api/Navigation/getActionsRoles", ok("[]"))
        server.answer("GET/api/user/getUserInfo", ok("""{"permissionType":$permissionType}"""))
        // idle lets the pending ARouter navigation run, so started() holds the home's intent.
        ARouter.getInstance().build(RoutePath.HR_MAIN).navigation(RuntimeEnvironment.getApplication()); MainJobs.idle()
        return MainJobs.open(HRMainActivity::class.java, MainJobs.started()!!)
    }

    /** The bottom popup the page opened last (common's showBottomPop), once it shows its rows. */
    private fun popup(): View {
        // latestPopupWindow is the newest popup on the application's shadow, so once a second
        // popup opens, that one is returned.
        MainJobs.waitUntil("the bottom popup") { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true }
        return shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
    }

    /** The row of [list] that shows [text]. */
    private fun rowOf(list: View, text: String): View =
        generateSequence(MainJobs.find(list, text)!!) { it.parent as? View }.first { it.parent is RecyclerView }

    /** The person list, a filter from the filter screen reloads it, a row opens the person's detail. */
    @Test
    fun personListFilterAndDetail() {
        server.answer("GET/api/PersonalInfo/GetPersonalInfoList", ok("""{"dataCount":1,"hasNextPage":false,"dataList":[
            {"id":30,"name":"李四","sexName":"男","workDept":"人事科","preparationUnit":"卫健委"}]}"""))
        server.answer("GET/api/PersonalInfo/GetPersonalViewModelInfo", ok("""{"name":"王五","sex":"男","personaldutys":[],"resumes":[],"personalRewardsAndPunishments":[]}"""))
        val home = openHome()
        MainJobs.waitUntil("the person list") { MainJobs.texts(home).containsAll(listOf("李四", "人事科")) }
        assertEquals(6, home.binding.bottomNavigation.menu.size())
        // The first load carries PersonType=1 as its default filter.
        assertTrue(server.requests("GET/api/PersonalInfo/GetPersonalInfoList")[0].query().contains("PersonType=1"))

        // tvFilter sits in the PersonInfoFragment's view; single() fails unless the home holds
        // exactly one such fragment.
        MainJobs.click(home.supportFragmentManager.fragments.filterIsInstance<com.normelia.module_hr.fragment.PersonInfoFragment>().single().requireView().findViewById(R.id.tvFilter))
        val filter = MainJobs.open(FilterActivity::class.java, MainJobs.started()!!)
        // The first EditText in the filter list is the person-number field, which shows up as
        // PersonNumber=E0031 in the query.
        MainJobs.first<EditText>(filter.binding.recyclerView)!!.setText("E0031")
        // a "请选择" field opens its choices in the bottom popup
        MainJobs.click(rowOf(filter.binding.recyclerView, "是否在编办控制数").findViewById(R.id.etvContent))
        // Choosing 是 fills the field, and it is sent as InBBContral=true.
        MainJobs.click(rowOf(popup(), "是"))
        MainJobs.waitUntil("the choice") {
            rowOf(filter.binding.recyclerView, "是否在编办控制数").findViewById<EditText>(R.id.etvContent).text.toString() == "是"
        }
        // Answering the key again replaces the reply, so the reload returns 王五 where the first
        // load returned 李四.
        server.answer("GET/api/PersonalInfo/GetPersonalInfoList", ok("""{"dataCount":1,"hasNextPage":false,"dataList":[
            {"id":31,"name":"王五","sexName":"男","workDept":"人事科","preparationUnit":"卫健委"}]}"""))
        MainJobs.click(filter.binding.tvConfirm)
        // Two recorded requests mean the confirm caused exactly one reload.
        MainJobs.waitUntil("the filtered list") { server.requests("GET/api/PersonalInfo/GetPersonalInfoList").size == 2 }
        val query = server.requests("GET/api/PersonalInfo/GetPersonalInfoList")[1].query()
        assertTrue(query, query.contains("PersonNumber=E0031") && query.contains("InBBContral=true"))
        MainJobs.waitUntil("the filtered rows") { MainJobs.find(home.window.decorView, "王五") != null }

        val row = generateSequence(MainJobs.find(home.window.decorView, "王五")!!) { it.parent as? View }.first { it.parent is RecyclerView }
        MainJobs.click(row)
        val intent = MainJobs.started()!!
        // The intent carries the clicked row's id, 31, and not the first load's 30.
        assertEquals(31, intent.getIntExtra(DetailActivity.ID, 0))
        val detail = MainJobs.open(DetailActivity::class.java, intent)
        MainJobs.waitUntil("the person") { detail.binding.infoHeader.tvName.text.toString() == "王五" }
        // A person's detail is fetched from GetPersonalViewModelInfo with ID=31, not from the
        // transfer endpoint.
        assertTrue(MainJobs.await(server, "GET/api/PersonalInfo/GetPersonalViewModelInfo").query().contains("ID=31"))
    }

    /** A user with permissionType picks a unit (through its sub-units) in the bottom popup before the person list loads for it. */
    @Test
    fun unitPickerBeforeThePersonList() {
        // A two-level cascade: 城投集团 with value 3, holding the single child 卫健委 with value 31.
        server.answer("GET/api/SystemType/getRealUnitCascaderByGuid", ok("""[{"label":"城投集团","value":3,"children":[{"label":"卫健委","value":31}]}]"""))
        server.answer("GET/api/PersonalInfo/GetPersonalInfoList", ok("""{"dataCount":1,"hasNextPage":false,"dataList":[{"id":31,"name":"王五","workDept":"人事科"}]}"""))
        val home = openHome(permissionType = true)
        val units = popup()
        // No person request has gone out yet, because with permissionType the list waits for a
        // unit.
        assertTrue(server.requests("GET/api/PersonalInfo/GetPersonalInfoList").isEmpty())
        // tvExpand opens the sub-units in a new popup instead of choosing 城投集团 itself.
        MainJobs.click(rowOf(units, "城投集团").findViewById(R.id.tvExpand))
        val subUnits = popup()
        MainJobs.click(rowOf(subUnits, "卫健委"))
        // The chosen child's value, 31, goes out as PreparationUnit.
        assertTrue(MainJobs.await(server, "GET/api/PersonalInfo/GetPersonalInfoList").query().contains("PreparationUnit=31"))
        MainJobs.waitUntil("the unit's persons") { MainJobs.find(home.window.decorView, "王五") != null }
        // Choosing a unit closes both the first popup and the sub-unit popup.
        assertTrue(!units.isShown && !subUnits.isShown)
    }

    /** An empty first page shows the empty mask; a tap on it loads the list again (from the default filter). */
    @Test
    fun emptyPersonListReloadsOnTap() {
        server.answer("GET/api/PersonalInfo/GetPersonalInfoList", ok("""{"dataCount":0,"hasNextPage":false,"dataList":[]}"""))
        val home = openHome()
        val fragment = home.supportFragmentManager.fragments.filterIsInstance<com.normelia.module_hr.fragment.PersonInfoFragment>().single()
        // The mask's text has a line break between its two parts.
        MainJobs.waitUntil("the empty mask") { fragment.binding.maskView.isShown && MainJobs.texts(fragment.binding.maskView).contains("暂无数据\n点击刷新") }

        server.answer("GET/api/PersonalInfo/GetPersonalInfoList", ok("""{"dataCount":1,"hasNextPage":false,"dataList":[{"id":32,"name":"赵六","sexName":"女"}]}"""))
        MainJobs.click(fragment.binding.maskView)
        MainJobs.waitUntil("the reloaded list") { MainJobs.find(fragment.requireView(), "赵六") != null && !fragment.binding.maskView.isShown }
        // The reload from the mask sends the default PersonType=1 again.
        assertTrue(server.requests("GET/api/PersonalInfo/GetPersonalInfoList")[1].query().contains("PersonType=1"))
    }

    /** The statistics tab loads its chart page, whose bridge asks for a table and hands the answer to the page's callback. */
    @Test
    fun statisticsChartThroughTheBridge() {
        server.answer("GET/api/PersonalInfo/GetPersonalInfoList", ok("""{"dataCount":0,"hasNextPage":false,"dataList":[]}"""))
        // The chart data is a JSON string whose content is itself JSON, so the reply's data is an
        // escaped, quoted string.
        server.answer("GET/api/PersonnelStatisticsNew/getPersonnelStatisticsChart", ok("\"[{\\\"n\\\":3}]\""))
        val home = openHome()
        MainJobs.waitUntil("the tabs") { home.binding.bottomNavigation.menu.size() == 6 }
        MainJobs.click(home.binding.bottomNavigation.findViewById(R.id.item_2))
        val fragment = home.supportFragmentManager.fragments.filterIsInstance<StatisticsFragment>().single()
        val web = MainJobs.first<WebView>(fragment.requireView())!!
        // The fragment loads a bundled asset; opening that asset checks that the file exists,
        // since open throws when it is absent.
        assertEquals("file:///android_asset/chart/table.html", shadowOf(web).lastLoadedUrl)
        RuntimeEnvironment.getApplication().assets.open("chart/table.html").close()

        // The object registered under the name android is what the page's script calls.
        val bridge = shadowOf(web).getJavascriptInterface("android") as StatisticsFragment.JSInterface
        // The bridge is called directly, as the page would call it: a year, null units, table type
        // 2 and the callback's name.
        bridge.getPersonnelStatisticsChart("2026", null, 2, "showTable")
        val sent = MainJobs.await(server, "GET/api/PersonnelStatisticsNew/getPersonnelStatisticsChart").query()
        // A null units argument leaves PreparationUnits out of the query, while the year and table
        // type are sent as Year and TableType.
        assertTrue(sent, sent.contains("Year=2026") && sent.contains("TableType=2") && !sent.contains("PreparationUnits"))
        MainJobs.waitUntil("the page's callback") { shadowOf(web).lastEvaluatedJavascript?.startsWith("javascript:showTable(") == true }
        // The data string comes back quoted as the single argument of a javascript: call to the
        // named callback.
        assertEquals("javascript:showTable(\"[{\\\"n\\\":3}]\")", shadowOf(web).lastEvaluatedJavascript)
    }

    /** The staffing-scale list's filter screen: the handler typed there goes with the reload. */
    @Test
    fun staffingScaleFilterSendsItsHandler() {
        server.answer("GET/api/PersonalInfo/GetPersonalInfoList", ok("""{"dataCount":0,"hasNextPage":false,"dataList":[]}"""))
        // The home opens on the person list, so that list needs a reply even though this test uses
        // the fifth tab.
        server.answer("GET/api/PersonalScaleApproval/personalScaleApprovalList", ok("""{"dataCount":0,"hasNextPage":false,"dataList":[]}"""))
        val home = openHome()
        MainJobs.waitUntil("the tabs") { home.binding.bottomNavigation.menu.size() == 6 }
        MainJobs.click(home.binding.bottomNavigation.findViewById(R.id.item_5))
        MainJobs.await(server, "GET/api/PersonalScaleApproval/personalScaleApprovalList")
        val list = home.supportFragmentManager.fragments.filterIsInstance<com.normelia.module_hr.fragment.PersonalScaleApproveFragment>().single()
        MainJobs.click(list.requireView().findViewById(R.id.tvFilter))
        val filter = MainJobs.open(FilterActivity::class.java, MainJobs.started()!!)
        com.normelia.module.common.Keyboard.type(MainJobs.first<EditText>(filter.binding.recyclerView)!!, "Lee")
        // Counting the requests before confirming lets the wait notice the reload, however many
        // loads the tab made when it opened.
        val before = server.requests("GET/api/PersonalScaleApproval/personalScaleApprovalList").size
        MainJobs.click(filter.binding.tvConfirm)
        MainJobs.waitUntil("the filtered list") { server.requests("GET/api/PersonalScaleApproval/personalScaleApprovalList").size > before }
        val query = server.requests("GET/api/PersonalScaleApproval/personalScaleApprovalList").last().query()
        // The first text field on this filter screen is the handler, which is sent as Handler.
        assertTrue(query, query.contains("Handler=Lee"))
    }
}
