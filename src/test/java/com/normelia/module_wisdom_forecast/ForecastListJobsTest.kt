/*
 * Checks which lists the forecast home shows for given roles and permissions, and where their rows
 * lead, under Robolectric. openHome sets the account info, routes, and waits until that reply is
 * fetched and the bottom navigation has items. Lists are found through view, which searches
 * top-level fragments and their children, and rows are found through rowOf. The replies for every
 * list and detail are set before openHome, ahead of the lists' first requests.
 */
package com.normelia.module_wisdom_forecast

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import com.normelia.module_wisdom_forecast.activity.DetailActivity
import com.normelia.module_wisdom_forecast.activity.InvitationDetailActivity
import com.normelia.module_wisdom_forecast.activity.WorkPlanDetailActivity
import com.normelia.module_wisdom_forecast.fragment.GuestApprovalFragment
import com.normelia.module_wisdom_forecast.fragment.GuestForecastFragment
import com.normelia.module_wisdom_forecast.fragment.InvitationApprovalFragment
import com.normelia.module_wisdom_forecast.fragment.InvitationForecastFragment
import com.normelia.module_wisdom_forecast.fragment.MyWorkPlanFragment
import com.normelia.module_wisdom_forecast.fragment.PlanListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The lists of the forecast home (/forecast/Main), tabs by the user's permissions. */
@RunWith(RobolectricTestRunner::class)
class ForecastListJobsTest {

    @get:Rule val standIn = StandIn()
    private val server get() = standIn.server

    private fun ok(data: String) = """{"code":200,"success":true,"data":$data}"""
    private fun page(rows: String) = ok("""{"isLastPage":true,"list":[$rows]}""")

    /**
     * roles is pasted into the JSON array as is: an empty string gives no roles, and a quoted name
     * gives one.
     */
    private fun openHome(roles: String, vararg permissions: String): ForecastActivityMainActivity {
        MainJobs.signIn()
        server.answer("GET/account/info", ok("""{"deptName":"办公室","roles":[$roles],"permissions":[${permissions.joinToString(",") { "\"$it\"" }}]}"""))
        ARouter.getInstance().build(RoutePath.FORECAST_MAIN).navigation(RuntimeEnvironment.getApplication()); MainJobs.idle()
        val home = MainJobs.open(ForecastActivityMainActivity::class.java, MainJobs.started()!!)
        MainJobs.await(server, "GET/account/info")
        // Waits on the menu, not on a list, so each test then waits for its own lists.
        MainJobs.waitUntil("the tabs") { home.binding.bottomNavigation.menu.size() > 0 }
        return home
    }

    /**
     * Looks one level into each fragment's child manager. single throws unless exactly one T is
     * attached, and requireView throws if that fragment has no view yet.
     */
    private inline fun <reified T : Fragment> view(home: ForecastActivityMainActivity): View =
        home.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<T>().single().requireView()

    /**
     * Climbs from the text view found under root to the view whose parent is the RecyclerView,
     * i.e. the row, which is what gets clicked.
     */
    private fun rowOf(root: View, text: String): View =
        generateSequence(MainJobs.find(root, text)!!) { it.parent as? View }.first { it.parent is RecyclerView }

    /** The approver's list and the forecast list; an approval row opens the visit for approval. */
    @Test
    fun guestApprovalAndForecastLists() {
        server.answer("GET/visit/getReview", page("""{"id":"v1","guestName":"李主任","unitPost":"市局 主任","planVisitDate":"2026-04-01","days":2,"isAgree":1}"""))
        server.answer("POST/visit/getAll", page("""{"id":"v2","guestName":"陈处长","unitPost":"省厅 处长","planVisitDate":"2026-04-03","days":1,"isAgree":1}"""))
        val home = openHome("", "menu:guest:approval", "menu:guest:forecast")
        // The two menu permissions give exactly these two tabs in this order; the titles are read
        // from the menu items.
        assertEquals(listOf("客情审批", "客情预报"), (0 until home.binding.bottomNavigation.menu.size()).map { home.binding.bottomNavigation.menu.getItem(it).title.toString() })
        MainJobs.waitUntil("both lists") {
            MainJobs.find(view<GuestApprovalFragment>(home), "李主任") != null && MainJobs.find(view<GuestForecastFragment>(home), "陈处长") != null
        }
        // The forecast list is fetched with a POST, and its first page request carries pageNum 1
        // in the body.
        assertTrue(MainJobs.await(server, "POST/visit/getAll").bodyText().contains("\"pageNum\":1"))

        MainJobs.click(rowOf(view<GuestApprovalFragment>(home), "李主任"))
        // The started intent is checked without opening the activity: its target is
        // DetailActivity, with id v1 and the from-approval flag true.
        val intent = MainJobs.started()!!
        assertEquals(DetailActivity::class.java.name, intent.component!!.className)
        assertEquals("v1", intent.getStringExtra(DetailActivity.ID))
        assertTrue(intent.getBooleanExtra(DetailActivity.FROM_APPROVAL, false))
    }

    /** The invitation lists; an approval row opens the invitation, whose instruction is sent with the typed opinion. */
    @Test
    fun invitationListsDetailAndInstruction() {
        server.answer("GET/invite/getReview", page("""{"id":"i1","meetName":"招商推介会","address":"会展中心","planDate":"2026-05-06","isAgree":1}"""))
        server.answer("GET/invite/appGetAll", page("""{"id":"i2","meetName":"产业论坛","address":"国际酒店","planDate":"2026-05-08","isAgree":1}"""))
        server.answer("GET/invite/getOne/i1", ok("""{"id":"i1","meetName":"招商推介会","address":"会展中心","planDate":"2026-05-06","invitees":"王教授",
            "isAgree":1,"predictionFileList":[],"workflowInstanceVOList":[{"stepId":"s1","stepName":"申报","isAgree":3,"isHighlight":true},
            {"stepId":"s2","stepName":"审批","isAgree":1,"isHighlight":true}]}"""))
        server.answer("POST/approval", ok("null"))
        // The audit point is granted alongside the two menus; the detail wait below also requires
        // tvInstruction to be shown.
        val home = openHome("", "menu:invite:approval", "menu:invite:forecast", "point:approval:audit")
        MainJobs.waitUntil("both lists") {
            MainJobs.find(view<InvitationApprovalFragment>(home), "招商推介会") != null && MainJobs.find(view<InvitationForecastFragment>(home), "产业论坛") != null
        }

        MainJobs.click(rowOf(view<InvitationApprovalFragment>(home), "招商推介会"))
        val detail = MainJobs.open(InvitationDetailActivity::class.java, MainJobs.started()!!)
        // Waits for tvInstruction as well as the text, so the click below is not made on a hidden
        // button.
        MainJobs.waitUntil("the invitation") { MainJobs.texts(detail).containsAll(listOf("招商推介会", "会展中心", "王教授")) && detail.binding.tvInstruction.isShown }
        detail.binding.etOpinion.setText("同意参会")
        MainJobs.click(detail.binding.tvInstruction)
        // The body names invitation i1, the typed opinion and step s2, which is the step with
        // isAgree 1 in the detail reply.
        val body = MainJobs.await(server, "POST/approval").bodyText()
        assertTrue(body, body.contains("\"mainId\":\"i1\"") && body.contains("\"isAgree\":3") &&
            body.contains("\"opinion\":\"同意参会\"") && body.contains("\"stepId\":\"s2\""))
    }

    /** "工作计划" shows my plans and the plan view; a plain user's plan opens its detail. */
    @Test
    fun workPlansAndADetail() {
        server.answer("GET/plan/appList", page("""{"id":"p1","planName":"三月重点工作计划","completedDate":"2026-03-31","completedBy":"张三","phone":"13800001111"}"""))
        server.answer("GET/plan/appView", page("""{"id":"p2","planName":"全区工作计划汇总","completedDate":"2026-03-31","completedBy":"李四","phone":"13800002222"}"""))
        server.answer("GET/plan/detail", ok("""{"id":"p1","planName":"三月重点工作计划","completedBy":"张三","phone":"13800001111","completedDate":"2026-03-31",
            "keyWorkList":[{"detailName":"招商引资项目落地"}],"generalWorkList":[]}"""))
        // A single role plus the plan and booked-plan menus brings up both plan lists.
        val home = openHome("\"普通用户\"", "menu:plan", "menu:plan:booked")
        MainJobs.waitUntil("both plan lists") {
            MainJobs.find(view<MyWorkPlanFragment>(home), "三月重点工作计划") != null && MainJobs.find(view<PlanListFragment>(home), "全区工作计划汇总") != null
        }

        MainJobs.click(rowOf(view<MyWorkPlanFragment>(home), "三月重点工作计划"))
        val detail = MainJobs.open(WorkPlanDetailActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("the plan") { detail.binding.tvName.text.toString() == "三月重点工作计划" && MainJobs.texts(detail).contains("招商引资项目落地") }
        // The detail request carries the clicked row's id, p1, as a query parameter.
        assertTrue(MainJobs.await(server, "GET/plan/detail").query().contains("id=p1"))
    }
}
