package com.normelia.module_supervise

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The supervision module (/supervise/Main) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SuperviseJobsTest {

    @get:Rule val standIn = StandIn()
    private val server get() = standIn.server

    private fun piece(id: String, title: String, status: Int) =
        """{"id":"$id","title":"$title","status":$status,"sourceType":2,"feedbackDeadline":"2026-04-01","assignmentDate":"2026-03-01",
           "processedDeptNum":1,"processingDeptNum":2,"feedbackDeptNum":1,"feedbackDeptTotal":3}"""

    private fun page(vararg rows: String) =
        """{"code":200,"success":true,"data":{"total":${rows.size},"page":1,"rows":[${rows.joinToString(",")}]}}"""

    private fun openMain(): MainActivity {
        MainJobs.signIn()
        ARouter.getInstance().build(RoutePath.SUPERVISE_MAIN).navigation(MainJobs.caller())
        return MainJobs.open(MainActivity::class.java, MainJobs.started()!!)
    }

    /** A user the service refuses (403) sees the no-permission image and no pages. */
    @Test
    fun refusedUserSeesNoPermission() {
        server.answer("GET/user/info", """{"code":403,"success":false,"message":"无权限"}""")
        val main = openMain()
        MainJobs.waitUntil("no-permission image") { main.binding.viewPager.visibility == View.GONE }
        assertEquals(View.VISIBLE, main.binding.ivNoPermission.visibility)
        assertTrue(server.requests("GET/supervisionPiece/listPiece").isEmpty())
    }
}
