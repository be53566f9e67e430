package com.normelia.module_seal

import com.alibaba.android.arouter.launcher.ARouter
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import com.normelia.module_seal.activity.DetailActivity
import com.normelia.module_seal.fragment.MyApproveFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The development zone seal module (/development_zone_seal/Main) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class DevelopmentZoneSealJobsTest {

    @get:Rule val standIn = StandIn()
    private val server get() = standIn.server

    private fun row(id: String, reason: String, state: Int) =
        """{"id":"$id","fromReason":"$reason","fromDeptName":"办公室","sealName":"公章","sealModel":1,"manager":"张三",
           "createTime":"2026-03-01 09:00:00","state":$state}"""

    private fun page(vararg rows: String) =
        """{"code":200,"success":true,"data":{"dataCount":${rows.size},"hasNextPage":false,"pageIndex":1,"dataList":[${rows.joinToString(",")}]}}"""

    private fun openMain(): SealActivityMainActivity {
        MainJobs.signIn()
        ARouter.getInstance().build(RoutePath.DEVELOPMENT_ZONE_SEAL_MAIN).navigation(MainJobs.caller())
        return MainJobs.open(SealActivityMainActivity::class.java, MainJobs.started()!!)
    }

    /** Job 1: the home tile's route opens the module; my approvals and my applications list their rows. */
    @Test
    fun listsOfApprovalsAndApplications() {
        server.answer("GET/api/SmartSeal/GetTodoList", page(row("t1", "合同盖章", 0)))
        server.answer("GET/api/SmartSeal/GetMyApplyList", page(row("a1", "证明盖章", 1), row("a2", "函件盖章", 1)))
        val main = openMain()
        val apply = main.supportFragmentManager.fragments.filterIsInstance<com.normelia.module_seal.fragment.MyApplyFragment>().single()
        MainJobs.waitUntil("both lists") { MainJobs.texts(main).contains("合同盖章") && apply.list.size == 2 }
        assertTrue(MainJobs.texts(apply.binding.recyclerView).toString(), MainJobs.texts(apply.binding.recyclerView).contains("证明盖章"))
        assertTrue(server.requests("GET/api/SmartSeal/GetTodoList")[0].query().contains("UserId=7"))
    }

    private val detail = """{"code":200,"success":true,"data":{"isCanAppove":true,
        "detail":{"id":"t1","sealName":"公章","sealModel":1,"state":0,"fromReason":"合同盖章","fromDeptName":"办公室",
                  "manager":"张三","fileNum":"2","remark":"急","createTime":"2026-03-01 09:00:00"},
        "approveRecords":[{"id":"r1","stepId":"s1","stepName":"科长审批","isNowStep":true}],"attachs":[]}}"""

    /** Job 2, the form's checks: nothing is sent before a seal name is chosen. */
    @Test
    fun applyFormChecks() {
        MainJobs.signIn()
        com.normelia.module_seal.activity.ApplyActivity.start(MainJobs.caller())
        val page = MainJobs.open(com.normelia.module_seal.activity.ApplyActivity::class.java, MainJobs.started()!!)
        MainJobs.click(page.binding.tvConfirm)
        assertEquals("请选择印章名称", MainJobs.lastToast())
        MainJobs.click(page.binding.clSealName)
        assertEquals("请选择印章类型", MainJobs.lastToast())
        assertTrue(server.requests().none { it.path().startsWith("/api/SmartSeal/") })
    }
}
