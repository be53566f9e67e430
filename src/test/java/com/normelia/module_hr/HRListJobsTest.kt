/*
 * Checks that each list tab of the personnel home opens the right detail activity from a row.
 * tapRow does the shared setup: it answers the home's startup calls and the one list under test,
 * then routes to HR_MAIN through ARouter. It waits for the six tabs, switches to the wanted tab,
 * clicks the row and returns the intent that the click started. Each test then checks the id and
 * flags in that intent, opens the detail from it, and confirms that the detail fetch carried the
 * same id.
 */
package com.normelia.module_hr

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import com.normelia.module_hr.activity.ApproveDetailActivity
import com.normelia.module_hr.activity.DetailActivity
import com.normelia.module_hr.activity.PersonalScaleApproveDetailActivity
import com.normelia.module_hr.activity.PlanDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Each list on its home tab (/hr/Main), a row opening its detail. */
@RunWith(RobolectricTestRunner::class)
class HRListJobsTest {

    @get:Rule val standIn = StandIn()
    private val server get() = standIn.server

    /**
     * Wraps a value in the success envelope that every reply here uses; data is inserted as it is,
     * so it must be valid JSON.
     */
    private fun ok(data: String) = """{"code":200,"success":true,"data":$data}"""

    /** Opens the home from its tile with [row] as the only row of [listKey], goes to tab [item] and taps the row showing [rowText]. */
    private fun tapRow(item: Int, listKey: String, row: String, rowText: String): Intent {
        MainJobs.signIn()
        server.answer("GET/api/Navigation/getActionsRoles", ok("[]"))
        // permissionType false keeps the home from asking for a unit first, so the first tab's
        // person list loads at once.
        server.answer("GET/api/user/getUserInfo", ok("""{"permissionType":false}"""))
        // The first tab's person list gets an empty page, so its load has a reply too.
        server.answer("GET/api/PersonalInfo/GetPersonalInfoList", ok("""{"dataCount":0,"hasNextPage":false,"dataList":[]}"""))
        // With dataCount 1 and hasNextPage false, the given row is the whole list.
        server.answer(listKey, ok("""{"dataCount":1,"hasNextPage":false,"dataList":[$row]}"""))
        // The route goes through ARouter with the application context, and idle lets the
        // navigation run before started() is read.
        ARouter.getInstance().build(RoutePath.HR_MAIN).navigation(RuntimeEnvironment.getApplication()); MainJobs.idle()
        val home = MainJobs.open(HRMainActivity::class.java, MainJobs.started()!!)
        // A six-item menu means the bottom navigation is built; a tab id looked up earlier would
        // find no view.
        MainJobs.waitUntil("the tabs") { home.binding.bottomNavigation.menu.size() == 6 }
        MainJobs.click(home.binding.bottomNavigation.findViewById(item))
        MainJobs.waitUntil("the row") { MainJobs.find(home.window.decorView, rowText) != null }
        // The walk stops at the view whose parent is the RecyclerView, so the click goes to the
        // whole row.
        MainJobs.click(generateSequence(MainJobs.find(home.window.decorView, rowText)!!) { it.parent as? View }.first { it.parent is RecyclerView })
        return MainJobs.started()!!
    }

    /** The transfer list; a row opens the transfer's detail with the row's roles. */
    @Test
    fun transferListOpensDetail() {
        server.answer("GET/api/PersonnelTransfers/getPersonalInfo", ok("""{"name":"王五","status":0,"personaldutys":[],"resumes":[],"personalRewardsAndPunishments":[]}"""))
        // The text tapped, 卫健委 - 科员, is the row's oldUnit and oldPost joined by " - ".
        val intent = tapRow(R.id.item_6, "GET/api/PersonnelTransfers/getPersonnelTransfersList",
            """{"id":5,"name":"王五","oldUnit":"卫健委","oldPost":"科员","newUnit":"教育局","newPost":"科长","isSureer":true}""", "卫健委 - 科员")
        assertEquals(5, intent.getIntExtra(DetailActivity.ID, 0))
        // isSureer true in the row is handed on as IS_SUREER, next to IS_TRANSFER.
        assertTrue(intent.getBooleanExtra(DetailActivity.IS_TRANSFER, false) && intent.getBooleanExtra(DetailActivity.IS_SUREER, false))
        val page = MainJobs.open(DetailActivity::class.java, intent)
        MainJobs.waitUntil("the transfer") { page.binding.infoHeader.tvName.text.toString() == "王五" }
        // The transfer id reaches the server as ID=5 in the getPersonalInfo query.
        assertTrue(MainJobs.await(server, "GET/api/PersonnelTransfers/getPersonalInfo").query().contains("ID=5"))
    }

    /** The recruitment plan list; a row opens the plan's detail. */
    @Test
    fun planListOpensDetail() {
        server.answer("GET/api/RecruitingPlan/getRecruitmentPlanById", ok("""{"id":12,"planTitle":"2026年春季招聘","groupName":"城投集团","status":0,"details":[]}"""))
        val intent = tapRow(R.id.item_3, "GET/api/RecruitingPlan/recruitmentPlanList",
            """{"id":12,"planTitle":"2026年春季招聘","groupName":"城投集团"}""", "2026年春季招聘")
        assertEquals(12, intent.getIntExtra(PlanDetailActivity.ID, 0))
        val page = MainJobs.open(PlanDetailActivity::class.java, intent)
        MainJobs.waitUntil("the plan") { MainJobs.texts(page).contains("2026年春季招聘") }
        // The plan fetch sends a lowercase id=12, unlike the transfer fetch's ID.
        assertTrue(MainJobs.await(server, "GET/api/RecruitingPlan/getRecruitmentPlanById").query().contains("id=12"))
    }

    /** The hiring approval list; a row opens the approval's detail (a passed one, read by a non-auditor). */
    @Test
    fun hiringApprovalListOpensDetail() {
        // state 1 with no isAuditer field gives the read-only case checked below.
        server.answer("GET/api/RecruitmentApproval/getRecruitmentApprovalById", ok("""{"name":"赵六","state":1,"stateName":"已通过"}"""))
        // 财务岗 is the row's post field, which is the text the tap looks for.
        val intent = tapRow(R.id.item_4, "GET/api/RecruitmentApproval/recruitmentApprovalList",
            """{"id":8,"name":"赵六","sex":"女","birthday":"1995-03-02","education":"本科","profession":"会计","post":"财务岗"}""", "财务岗")
        assertEquals(8, intent.getIntExtra(ApproveDetailActivity.ID, 0))
        val page = MainJobs.open(ApproveDetailActivity::class.java, intent)
        MainJobs.waitUntil("the approval") { MainJobs.texts(page).contains("赵六") }
        // a passed approval offers its reader (no auditor) neither pass nor back
        assertTrue(!page.binding.tvConfirm.isShown && !page.binding.tvReject.isShown)
        assertTrue(MainJobs.await(server, "GET/api/RecruitmentApproval/getRecruitmentApprovalById").query().contains("id=8"))
    }

    /** The staffing-scale list; a row opens the request's detail. */
    @Test
    fun staffingScaleListOpensDetail() {
        server.answer("GET/api/PersonalScaleApproval/getPersonalScaleApprovalById", ok("""{"id":21,"unitName":"卫健委","applyAddScale":2,"status":0}"""))
        // 李四 is the row's handler field, so the row is found by that text.
        val intent = tapRow(R.id.item_5, "GET/api/PersonalScaleApproval/personalScaleApprovalList",
            """{"id":21,"unitName":"卫健委","approvedScale":40,"currentScale":38,"applyAddScale":2,"handler":"李四"}""", "李四")
        assertEquals(21, intent.getIntExtra(PersonalScaleApproveDetailActivity.ID, 0))
        val page = MainJobs.open(PersonalScaleApproveDetailActivity::class.java, intent)
        MainJobs.waitUntil("the request") { MainJobs.texts(page).contains("卫健委") }
        // The request id 21 from the row goes out as id=21.
        assertTrue(MainJobs.await(server, "GET/api/PersonalScaleApproval/getPersonalScaleApprovalById").query().contains("id=21"))
    }
}
