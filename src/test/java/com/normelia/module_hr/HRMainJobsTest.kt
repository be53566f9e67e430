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

/** Issue 20, jobs 1 and 3: the personnel home (/hr/Main) as its home tile opens it. */
@RunWith(RobolectricTestRunner::class)
class HRMainJobsTest {

    @get:Rule val standIn = StandIn()
    private val server get() = standIn.server

    private fun ok(data: String) = """{"code":200,"success":true,"data":$data}"""

    private fun openHome(): HRMainActivity {
        MainJobs.signIn()
        server.answer("GET/api/Navigation/getActionsRoles", ok("[]"))
        server.answer("GET/api/user/getUserInfo", ok("""{"permissionType":false}"""))
        ARouter.getInstance().build(RoutePath.HR_MAIN).navigation(RuntimeEnvironment.getApplication()); MainJobs.idle()
        return MainJobs.open(HRMainActivity::class.java, MainJobs.started()!!)
    }

    /** Job 1: the person list, a filter from the filter screen reloads it, a row opens the person's detail. */
    @Test
    fun personListFilterAndDetail() {
        server.answer("GET/api/PersonalInfo/GetPersonalInfoList", ok("""{"dataCount":1,"hasNextPage":false,"dataList":[
            {"id":31,"name":"王五","sexName":"男","workDept":"人事科","preparationUnit":"卫健委"}]}"""))
        server.answer("GET/api/PersonalInfo/GetPersonalViewModelInfo", ok("""{"name":"王五","sex":"男"}"""))
        val home = openHome()
        MainJobs.waitUntil("the person list") { MainJobs.texts(home).containsAll(listOf("王五", "人事科")) }
        assertEquals(6, home.binding.bottomNavigation.menu.size())
        assertTrue(server.requests("GET/api/PersonalInfo/GetPersonalInfoList")[0].query().contains("PersonType=1"))

        MainJobs.click(home.supportFragmentManager.fragments.filterIsInstance<com.normelia.module_hr.fragment.PersonInfoFragment>().single().requireView().findViewById(R.id.tvFilter))
        val filter = MainJobs.open(FilterActivity::class.java, MainJobs.started()!!)
        MainJobs.first<EditText>(filter.binding.recyclerView)!!.setText("E0031")
        MainJobs.click(filter.binding.tvConfirm)
        MainJobs.waitUntil("the filtered list") { server.requests("GET/api/PersonalInfo/GetPersonalInfoList").size == 2 }
        assertTrue(server.requests("GET/api/PersonalInfo/GetPersonalInfoList")[1].query().contains("PersonNumber=E0031"))
        MainJobs.waitUntil("the filtered rows") { MainJobs.find(home.window.decorView, "王五") != null }

        val row = generateSequence(MainJobs.find(home.window.decorView, "王五")!!) { it.parent as? View }.first { it.parent is RecyclerView }
        MainJobs.click(row)
        val intent = MainJobs.started()!!
        assertEquals(31, intent.getIntExtra(DetailActivity.ID, 0))
        val detail = MainJobs.open(DetailActivity::class.java, intent)
        MainJobs.waitUntil("the person") { detail.binding.infoHeader.tvName.text.toString() == "王五" }
        assertTrue(MainJobs.await(server, "GET/api/PersonalInfo/GetPersonalViewModelInfo").query().contains("ID=31"))
    }

    /** Job 3: the statistics tab loads its chart page, whose bridge asks for a table and hands the answer to the page's callback. */
    @Test
    fun statisticsChartThroughTheBridge() {
        server.answer("GET/api/PersonalInfo/GetPersonalInfoList", ok("""{"dataCount":0,"hasNextPage":false,"dataList":[]}"""))
        server.answer("GET/api/PersonnelStatisticsNew/getPersonnelStatisticsChart", ok("\"[{\\\"n\\\":3}]\""))
        val home = openHome()
        MainJobs.waitUntil("the tabs") { home.binding.bottomNavigation.menu.size() == 6 }
        home.binding.bottomNavigation.selectedItemId = R.id.item_2
        MainJobs.idle()
        val fragment = home.supportFragmentManager.fragments.filterIsInstance<StatisticsFragment>().single()
        val web = MainJobs.first<WebView>(fragment.requireView())!!
        assertEquals("file:///android_asset/chart/table.html", shadowOf(web).lastLoadedUrl)
        RuntimeEnvironment.getApplication().assets.open("chart/table.html").close()

        val bridge = shadowOf(web).getJavascriptInterface("android") as StatisticsFragment.JSInterface
        bridge.getPersonnelStatisticsChart("2026", null, 2, "showTable")
        val sent = MainJobs.await(server, "GET/api/PersonnelStatisticsNew/getPersonnelStatisticsChart").query()
        assertTrue(sent, sent.contains("Year=2026") && sent.contains("TableType=2") && !sent.contains("PreparationUnits"))
        MainJobs.waitUntil("the page's callback") { shadowOf(web).lastEvaluatedJavascript?.startsWith("javascript:showTable(") == true }
        assertEquals("javascript:showTable(\"[{\\\"n\\\":3}]\")", shadowOf(web).lastEvaluatedJavascript)
    }
}
