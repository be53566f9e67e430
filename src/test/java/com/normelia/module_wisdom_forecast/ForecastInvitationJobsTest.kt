/*
 * Walks one invitation from the forecast home's list through its detail, edit form and history
 * under Robolectric. Every reply is set before sign-in and routing, and the account info grants
 * the forecast menu plus the history-edit point. The detail activity stays open underneath: after
 * the form saves, the test clicks the detail's history button. So the form and the detail share
 * one invitation, id i2, which the save body and the history query must both carry.
 */
package com.normelia.module_wisdom_forecast

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import com.normelia.module_wisdom_forecast.activity.InvitationDetailActivity
import com.normelia.module_wisdom_forecast.activity.InviteHistoryRecordActivity
import com.normelia.module_wisdom_forecast.activity.NewInvitationActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Editing an invitation and its history, from the forecast home's invitation list (/forecast/Main). */
@RunWith(RobolectricTestRunner::class)
class ForecastInvitationJobsTest {

    @get:Rule val standIn = StandIn()
    private val server get() = standIn.server

    /**
     * ok wraps data in the success envelope that every reply here uses; page wraps rows as a list
     * marked isLastPage true.
     */
    private fun ok(data: String) = """{"code":200,"success":true,"data":$data}"""
    private fun page(rows: String) = ok("""{"isLastPage":true,"list":[$rows]}""")

    /** A forecast row opens the invitation; "编辑" opens it in the form, which checks its fields and saves; "历史记录" lists the earlier versions. */
    @Test
    fun editInvitationAndItsHistory() {
        server.answer("GET/invite/appGetAll", page("""{"id":"i2","meetName":"产业论坛","address":"国际酒店","planDate":"2026-05-08","isAgree":1}"""))
        server.answer("GET/invite/getOne/i2", ok("""{"id":"i2","meetName":"产业论坛","address":"国际酒店","planDate":"2026-05-08","planDate1":"2026-05-08 09:00","invitees":"王教授",
            "agentName":"张三","phone":"13800001111","isAgree":1,"predictionFileList":[],"workflowInstanceVOList":[]}"""))
        server.answer("PUT/invite/editV1", ok("null"))
        server.answer("GET/invite/historyInviteV1", page("""{"meetName":"产业论坛（初稿）","address":"会展中心","planDate":"2026-05-07","updateBy":"李四"}"""))
        MainJobs.signIn()
        server.answer("GET/account/info", ok("""{"deptName":"办公室","roles":[],"permissions":["menu:invite:forecast","point:guest:forecast:historyEdit"]}"""))
        // Routes with the application context, then idles before the started intent is read.
        ARouter.getInstance().build(RoutePath.FORECAST_MAIN).navigation(RuntimeEnvironment.getApplication()); MainJobs.idle()
        val home = MainJobs.open(ForecastActivityMainActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("the invitation list") { MainJobs.find(home.window.decorView, "产业论坛") != null }
        // Climbs from the matched text view through its parents to the view whose parent is the
        // RecyclerView, which is the row itself, and clicks that.
        MainJobs.click(generateSequence(MainJobs.find(home.window.decorView, "产业论坛")!!) { it.parent as? View }.first { it.parent is RecyclerView })
        val detail = MainJobs.open(InvitationDetailActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("the edit button") { detail.binding.tvEdit.isShown && MainJobs.texts(detail).contains("王教授") }
        // its sender gets none of the approver's actions
        assertTrue(listOf(detail.binding.tvRead, detail.binding.tvInstruction, detail.binding.llOpinion, detail.binding.tvSubmit).none { it.isShown })

        MainJobs.click(detail.binding.tvEdit)
        val form = MainJobs.open(NewInvitationActivity::class.java, MainJobs.started()!!)
        assertEquals("产业论坛", form.binding.etName.text.toString())
        // An emptied phone field is refused with the toast checked below.
        form.binding.etPhone.setText("")
        MainJobs.click(form.binding.tvEditSubmit)
        assertEquals("联系电话不能为空", MainJobs.lastToast())
        form.binding.etPhone.setText("13900009999")
        MainJobs.click(form.binding.tvEditSubmit)
        // The awaited PUT body is JSON; it keeps the invitation's id and carries the phone typed
        // after the refusal.
        val sent = JSONObject(MainJobs.await(server, "PUT/invite/editV1").bodyText())
        assertEquals("i2", sent.getString("id"))
        assertEquals("13900009999", sent.getString("phone"))

        // The detail is still the earlier activity; its history button sends the invitation id as
        // inviteId.
        MainJobs.click(detail.binding.tvHistoryRecord)
        val history = MainJobs.open(InviteHistoryRecordActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("the history") { MainJobs.texts(history).any { it.contains("产业论坛（初稿）") } }
        assertTrue(MainJobs.await(server, "GET/invite/historyInviteV1").query().contains("inviteId=i2"))
    }
}
