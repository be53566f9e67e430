/*
 * Drives the forecast home's "my plans" list end to end for two roles and checks which plan-detail
 * screen and which new-plan screen each role reaches. Each test first queues the detail answer,
 * then calls myPlans, which queues the plan list and the account info, signs in, routes to the
 * forecast home and waits until the plan row is drawn. tapPlan clicks that row; the test then
 * opens the started detail activity, waits for its fields and checks that the detail request
 * carried the plan's id. Both tests then tap the "+" button on the list page they still hold and
 * check the class of the next started intent.
 */
package com.normelia.module_wisdom_forecast

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import com.normelia.module_wisdom_forecast.activity.NewSecretarialSectionActivity
import com.normelia.module_wisdom_forecast.activity.NewSecretaryWorkPlanActivity
import com.normelia.module_wisdom_forecast.activity.WorkPlanSecretarialSectionDetailActivity
import com.normelia.module_wisdom_forecast.activity.WorkPlanSecretaryDetailActivity
import com.normelia.module_wisdom_forecast.fragment.MyWorkPlanFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The secretary's and the secretarial section's plans, from "工作计划" of the forecast home (/forecast/Main). */
@RunWith(RobolectricTestRunner::class)
class ForecastSecretaryPlanJobsTest {

    /**
     * A fresh StandIn per test, so answers and recorded requests never leak from one test into the
     * next.
     */
    @get:Rule val standIn = StandIn()
    private val server get() = standIn.server

    /**
     * Wraps a JSON value in the success envelope that every answer below uses: code 200, success
     * true, and the value under "data".
     */
    private fun ok(data: String) = """{"code":200,"success":true,"data":$data}"""

    /** Opens the home as a user of [role] with one plan of theirs; returns the my-plans page once the plan shows. */
    private fun myPlans(role: String): View {
        // The list is queued before sign-in so it is ready when the page asks for it; "isLastPage"
        // true with one entry means the page gets one row, whose id "p3" is what the detail
        // request must later carry.
        server.answer("GET/plan/appList", ok("""{"isLastPage":true,"list":[{"id":"p3","planName":"四月工作计划","completedDate":"2026-04-30","completedBy":"张三"}]}"""))
        MainJobs.signIn()
        // The role in "roles" is the only thing the two tests vary, and it alone decides which
        // detail and new-plan screens the tap and the "+" lead to.
        server.answer("GET/account/info", ok("""{"deptName":"办公室","roles":["$role"],"permissions":["menu:plan","point:plan:create"]}"""))
        // The router only starts an intent; idling lets the start finish, and the next line opens
        // the started intent as a real activity.
        ARouter.getInstance().build(RoutePath.FORECAST_MAIN).navigation(RuntimeEnvironment.getApplication()); MainJobs.idle()
        val home = MainJobs.open(ForecastActivityMainActivity::class.java, MainJobs.started()!!)
        // The plan fragment may sit directly in the activity or one level down in a child fragment
        // manager, so both levels are searched; the wait ends only once the plan's name is found
        // as a shown view.
        MainJobs.waitUntil("my plans") { home.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<MyWorkPlanFragment>().any { MainJobs.find(it.requireView(), "四月工作计划") != null } }
        // single() fails the test if there is no plans fragment, or more than one, at the two
        // levels searched.
        return home.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<MyWorkPlanFragment>().single().requireView()
    }

    /**
     * Walks up from the text view holding the plan name to the ancestor whose parent is the
     * RecyclerView, which is the whole row, and clicks that row rather than the bare text.
     */
    private fun tapPlan(plans: View) =
        MainJobs.click(generateSequence(MainJobs.find(plans, "四月工作计划")!!) { it.parent as? View }.first { it.parent is RecyclerView })

    /** A secretary's plan opens the departments' plans; "+" opens the secretary's new-plan screen. */
    @Test
    fun secretaryPlanDetailAndNew() {
        // Queued before the list opens, so the detail page finds its answer as soon as the tap
        // starts it; one department with one key work item gives the text the wait below looks
        // for.
        server.answer("GET/plan/detailSecretary", ok("""{"planName":"四月工作计划","completedBy":"张三","phone":"13800001111","completedDate":"2026-04-30",
            "deptPlanInfoList":[{"loginDepartName":"财政局","keyWorkList":[{"detailName":"预算执行"}],"generalWorkList":[]}]}"""))
        val plans = myPlans("秘书")
        tapPlan(plans)
        val detail = MainJobs.open(WorkPlanSecretaryDetailActivity::class.java, MainJobs.started()!!)
        // Waits for both the title and the nested department item, since the latter only shows
        // once the department list is bound.
        MainJobs.waitUntil("the plan") { detail.binding.tvPlanName.text.toString() == "四月工作计划" && MainJobs.texts(detail).contains("预算执行") }
        // The tapped row's id must reach the detail request as a query parameter; await fails the
        // test if the request never arrives.
        assertTrue(MainJobs.await(server, "GET/plan/detailSecretary").query().contains("id=p3"))

        // The list view from myPlans is still attached to the home page after the detail opened,
        // so its "+" can be tapped directly.
        MainJobs.click(plans.findViewById(R.id.ivAdd))
        assertEquals(NewSecretaryWorkPlanActivity::class.java.name, MainJobs.started()!!.component!!.className)
    }

    /** The secretarial section's plan opens its secretaries' plans; "+" opens the section's new-plan screen. */
    @Test
    fun secretarialSectionPlanDetailAndNew() {
        // The section's detail nests one level deeper than the secretary's: a list of secretaries,
        // each with its own departments' plans.
        server.answer("GET/plan/detailSecretarySection", ok("""{"planName":"四月工作计划","completedBy":"张三","phone":"13800001111","completedDate":"2026-04-30",
            "secretaryInfoVOList":[{"name":"秘书一科","deptPlanInfoList":[{"loginDepartName":"财政局","keyWorkList":[{"detailName":"预算执行"}],"generalWorkList":[]}]}]}"""))
        val plans = myPlans("调研科")
        tapPlan(plans)
        val detail = MainJobs.open(WorkPlanSecretarialSectionDetailActivity::class.java, MainJobs.started()!!)
        // This screen shows the plan name in tvTitle, not tvPlanName as the secretary detail does;
        // the secretary's name proves the nested list is bound.
        MainJobs.waitUntil("the plan") { detail.binding.tvTitle.text.toString() == "四月工作计划" && MainJobs.texts(detail).contains("秘书一科") }
        assertTrue(MainJobs.await(server, "GET/plan/detailSecretarySection").query().contains("id=p3"))

        MainJobs.click(plans.findViewById(R.id.ivAdd))
        assertEquals(NewSecretarialSectionActivity::class.java.name, MainJobs.started()!!.component!!.className)
    }
}
