/*
 * Exercises the vaccination module's search, person list, detail and statistics pages under
 * Robolectric. Each test sets the replies for the department, type, frequency and config requests
 * before routing to the module's main activity. It then drives the views and checks both what the
 * screens show and the query pairs the server recorded. The search page's choice lists and its
 * isAll flag are filled from those replies, so each test waits for them before clicking. A
 * TestWatcher prints every recorded request key and query when a test fails.
 */
package com.normelia.module_vaccine

import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import com.normelia.module_vaccine.activity.DetailActivity
import com.normelia.module_vaccine.activity.PersonListActivity
import com.normelia.module_vaccine.activity.StatisticsActivity
import com.normelia.module_vaccine.fragment.SearchFragment
import com.normelia.module_vaccine.fragment.StatisticsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.URLDecoder

/** Search people by department, type and frequency, their list, statistics and detail; the statistics tab. */
@RunWith(RobolectricTestRunner::class)
class VaccineJobsTest {

    @get:Rule val standIn = StandIn()
    /**
     * Runs only on failure and prints each recorded request as key?query, so a missing or
     * mismatched parameter shows in the test output.
     */
    @get:Rule val dump = object : org.junit.rules.TestWatcher() {
        override fun failed(e: Throwable, d: org.junit.runner.Description) = println("REQUESTS " + standIn.server.requests().map { it.key() + "?" + it.query() })
    }
    private val server get() = standIn.server

    /**
     * Signs in and sets the replies the search page asks for as it starts, so they must come
     * before routing. The activity opened is the one the route started, and started() is asserted
     * non-null.
     */
    private fun open(): MainActivity {
        MainJobs.signIn()
        server.answer("GET/user/info", """{"code":200,"success":true,"data":{}}""")
        server.answer("GET/api/NAT/GetDeptList", """{"code":200,"success":true,"data":[{"deptId":31,"deptName":"急诊科"}]}""")
        server.answer("GET/api/NAT/GetUserTypeList", """{"code":200,"success":true,"data":[{"typeId":4,"typeName":"医护人员"},{"typeId":5,"typeName":"保洁"}]}""")
        server.answer("GET/api/NATNEW/GetNucleicFrequenceDic", """{"code":200,"success":true,"data":[{"frequence":"一天一检","frequenceType":2}]}""")
        server.answer("GET/api/NAT/GetConfig", """{"code":200,"success":true,"data":2}""")
        ARouter.getInstance().build(RoutePath.VACCINE_MAIN).navigation(MainJobs.caller())
        return MainJobs.open(MainActivity::class.java, MainJobs.started()!!)
    }

    /**
     * Idles first so the dropdown the previous click opened is laid out, then waits until row i is
     * bound, since findViewHolderForAdapterPosition is null for rows not yet attached.
     */
    private fun pick(list: RecyclerView, i: Int) {
        MainJobs.idle()
        MainJobs.waitUntil("the choices") { list.findViewHolderForAdapterPosition(i) != null }
        MainJobs.click(list.findViewHolderForAdapterPosition(i)!!.itemView)
    }

    /**
     * Decodes the whole query, then splits on &, so checks compare whole key=value strings such as
     * DeptId=31.
     */
    private fun queryPairs(request: standin.RecordedRequest) = URLDecoder.decode(request.query(), "UTF-8").split("&")

    @Test
    fun searchPeopleSeeTheirStatisticsAndADetail() {
        val main = open()
        MainJobs.waitUntil("the search page") { main.supportFragmentManager.fragments.any { it is SearchFragment && it.isResumed } }
        val search = main.supportFragmentManager.fragments.filterIsInstance<SearchFragment>().single()
        MainJobs.await(server, "GET/api/NAT/GetConfig")
        // These counts mirror open(): two user types and one department. isAll must also be set
        // from the config reply before the pickers are used.
        MainJobs.waitUntil("the choices loaded") { search.typeList.size == 2 && search.deptList.size == 1 && search.isAll }

        // The picks trace to the expected query: department row 0 is deptId 31, type row 1 is
        // typeId 5, and frequency row 0 is frequenceType 2.
        MainJobs.click(search.binding.tvDept); pick(search.recyclerView, 0)
        MainJobs.click(search.binding.tvType); pick(search.typeRecyclerView, 1)
        MainJobs.click(search.binding.tvFrequency); pick(search.frequencyRecyclerView, 0)
        assertEquals("急诊科", search.binding.tvDept.text.toString())
        search.binding.etKeyword.setText("王")

        // Both the list and its statistics are answered before the search tap, because the person
        // list page requests them as it opens.
        server.answer("GET/api/NATNEW/GetQueryList", """{"code":200,"success":true,"data":{"dataCount":1,"hasNextPage":false,
            "dataList":[{"userName":"王医生","cardNo":"3301","sex":"男","deptName":"急诊科","userTypeName":"保洁","nucleicInfo":1,"vaccInfo":3}]}}""")
        server.answer("GET/api/NATNEW/GetStastic", """{"code":200,"success":true,"data":{"total":12,"qualifiedNum":10,"qualifiedPercent":"83%",
            "noSamplingNum":2,"noSamplingPercent":"17%","lastDayNatNum":1,"lastDayNatPercent":"8%"}}""")
        MainJobs.click(search.binding.tvSearch)
        val list = MainJobs.open(PersonListActivity::class.java, MainJobs.started()!!)
        val sent = queryPairs(MainJobs.await(server, "GET/api/NATNEW/GetQueryList"))
        assertTrue(sent.toString(), sent.containsAll(listOf("KeyWords=王", "DeptId=31", "UserTypeIds=5", "FrequenceType=2")))
        MainJobs.waitUntil("the people and statistics") {
            MainJobs.texts(list).contains("王医生") && list.binding.statisticsLayout.tvTotalNum.text.toString() == "12"
        }
        assertEquals("83%", list.binding.statisticsLayout.tvQualifiedPercent.text.toString())

        // Opens the detail from the list's only row; the card and type checked are the values of
        // that row.
        MainJobs.click(list.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)
        val detail = MainJobs.open(DetailActivity::class.java, MainJobs.started()!!)
        assertEquals("3301", detail.binding.tvCard.text.toString())
        assertEquals("保洁", detail.binding.tvType.text.toString())
    }

    @Test
    fun statisticsTabAndQueryStatistics() {
        // The statistics reply is set before the home opens, so it is in place whenever the tab
        // requests it.
        server.answer("GET/sync/getStaticNewApp", """{"code":200,"success":true,"data":{"total":"40","qualifiedNum":"30","qualifiedPercent":"75%",
            "noSamplingList":[{"deptName":"药剂科","num":"3","numPercent":"10%"}],"samplingList":[],"qualifiedList":[],
            "qualifiedOrderList":[],"noQualifiedOrderList":[],"oneDayACheckList":[]}}""")
        val main = open()
        // The tab is tapped through the BottomNavigationView only once the view pager has its
        // adapter, so the selection has a page to show.
        MainJobs.waitUntil("the tabs") { main.binding.viewPager.adapter != null }
        MainJobs.tapTab(main.findViewById<BottomNavigationView>(main.binding.bottomNavigation.id), R.id.item_statistics)
        MainJobs.waitUntil("the statistics") { MainJobs.texts(main).contains("药剂科") }
        assertTrue(MainJobs.texts(main).containsAll(listOf("40", "75%")))
        // The expected userId is not part of any reply this test sets.
        assertTrue(MainJobs.await(server, "GET/sync/getStaticNewApp").query().contains("userId=7"))

        // The unqualified tile opens the person list, which requests its list and statistics, and
        // that page's right-hand text opens the statistics page; all three replies are set before
        // the first tap.
        server.answer("GET/api/NATNEW/GetStastic", """{"code":200,"success":true,"data":{"total":1}}""")
        server.answer("GET/api/NATNEW/GetQueryList", """{"code":200,"success":true,"data":{"dataCount":0,"dataList":[]}}""")
        server.answer("GET/api/NATNEW/GetQueryStastic", """{"code":200,"success":true,"data":[{"deptName":"检验科","total":9,"qualifiedNum":8,"noQualifiedNum":1,"qualifiedPercent":"89%"}]}""")
        val tab = main.supportFragmentManager.fragments.filterIsInstance<StatisticsFragment>().single()
        MainJobs.click(tab.binding.statisticsLayout.rlUnQualified)
        val list = MainJobs.open(PersonListActivity::class.java, MainJobs.started()!!)
        MainJobs.click(list.findViewById(R.id.tvRightText))
        val stats = MainJobs.open(StatisticsActivity::class.java, MainJobs.started()!!)
        // QueryType=3 is the value the unqualified entry is expected to carry through to the
        // statistics request.
        assertTrue(queryPairs(MainJobs.await(server, "GET/api/NATNEW/GetQueryStastic")).contains("QueryType=3"))
        MainJobs.waitUntil("the departments") { MainJobs.texts(stats).containsAll(listOf("检验科", "89%")) }
    }

    /** Unless the setting allows all departments (2), the picker is hidden and the search keeps to the user's own. */
    @Test
    fun withoutAllDepartmentsTheSearchKeepsToTheUsersOwn() {
        // Stores the signed-in user with deptId 12 before anything opens, so the search can fall
        // back to the user's own department.
        com.normelia.module.common.utils.ConfigUtils.setUser(MainJobs.signIn().apply { deptId = 12 })
        server.answer("GET/user/info", """{"code":200,"success":true,"data":{}}""")
        server.answer("GET/api/NAT/GetDeptList", """{"code":200,"success":true,"data":[{"deptId":31,"deptName":"急诊科"}]}""")
        // Empty type and frequency lists are enough, since this test picks nothing before
        // searching.
        server.answer("GET/api/NAT/GetUserTypeList", """{"code":200,"success":true,"data":[]}""")
        server.answer("GET/api/NATNEW/GetNucleicFrequenceDic", """{"code":200,"success":true,"data":[]}""")
        server.answer("GET/api/NAT/GetConfig", """{"code":200,"success":true,"data":1}""")
        server.answer("GET/api/NATNEW/GetQueryList", """{"code":200,"success":true,"data":{"dataCount":0,"dataList":[]}}""")
        server.answer("GET/api/NATNEW/GetStastic", """{"code":200,"success":true,"data":{"total":0}}""")
        ARouter.getInstance().build(RoutePath.VACCINE_MAIN).navigation(MainJobs.caller())
        val main = MainJobs.open(MainActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("the search page") { main.supportFragmentManager.fragments.any { it is SearchFragment && it.isResumed } }
        val search = main.supportFragmentManager.fragments.filterIsInstance<SearchFragment>().single()
        MainJobs.await(server, "GET/api/NAT/GetConfig")
        MainJobs.waitUntil("the department picker hidden") { search.binding.llAll.visibility == android.view.View.GONE }
        MainJobs.click(search.binding.tvSearch)
        MainJobs.open(PersonListActivity::class.java, MainJobs.started()!!)
        // With no department picked, the request carries the stored user's deptId, 12, not the
        // listed department 31.
        assertTrue(queryPairs(MainJobs.await(server, "GET/api/NATNEW/GetQueryList")).contains("DeptId=12"))
    }
}
