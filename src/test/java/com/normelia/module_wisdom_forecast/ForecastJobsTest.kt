package com.normelia.module_wisdom_forecast

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import com.normelia.module_wisdom_forecast.activity.DetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.net.Uri
import android.content.Intent
import com.normelia.module_wisdom_forecast.activity.NewVisitActivity
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Issue 19, jobs 2 and 3: the new visit's form checks; a visit's detail and its approval. */
@RunWith(RobolectricTestRunner::class)
class ForecastJobsTest {

    @get:Rule val standIn = StandIn()
    private val server get() = standIn.server

    private fun ok(data: String) = """{"code":200,"success":true,"data":$data}"""

    private fun signIn(vararg permissions: String) {
        MainJobs.signIn()
        server.answer("GET/account/info", ok("""{"deptName":"办公室","roles":[],"permissions":[${permissions.joinToString(",") { "\"$it\"" }}]}"""))
    }

    private fun rowOf(root: View, text: String): View =
        generateSequence(MainJobs.find(root, text)!!) { it.parent as? View }.first { it.parent is RecyclerView }

    @Test
    fun approverMarksAVisitRead() {
        signIn("point:approval:audit")
        server.answer("GET/visit/getOne/v1", ok("""{"id":"v1","guestName":"李主任","unitPost":"市局 主任","planVisitDate":"2026-04-01",
            "days":2,"content":"调研","agentName":"张三","phone":"13800001111","isAgree":1,"predictionFileList":[],
            "workflowInstanceVOList":[{"stepId":"s1","stepName":"申报","isAgree":3,"isHighlight":true},
                                      {"stepId":"s2","stepName":"审批","isAgree":1,"isHighlight":true}]}"""))
        server.answer("POST/approval", ok("null"))
        // the account info that the main page stores, which the detail reads for the user's rights
        ARouter.getInstance().build(RoutePath.FORECAST_MAIN).navigation(RuntimeEnvironment.getApplication()); MainJobs.idle()
        MainJobs.open(ForecastActivityMainActivity::class.java, MainJobs.started()!!)
        MainJobs.await(server, "GET/account/info")
        MainJobs.idle()

        val intent = Intent(RuntimeEnvironment.getApplication(), DetailActivity::class.java)
            .putExtra(DetailActivity.ID, "v1").putExtra(DetailActivity.FROM_APPROVAL, true)
        val detail = MainJobs.open(DetailActivity::class.java, intent)
        MainJobs.waitUntil("the visit") { MainJobs.texts(detail).containsAll(listOf("李主任", "调研", "13800001111")) }
        assertEquals(View.VISIBLE, detail.binding.tvRead.visibility)
        MainJobs.click(detail.binding.tvRead)
        val body = MainJobs.await(server, "POST/approval").bodyText()
        assertTrue(body, body.contains("\"mainId\":\"v1\"") && body.contains("\"isAgree\":3") &&
            body.contains("\"opinion\":\"已阅\"") && body.contains("\"stepId\":\"s2\"") && body.contains("\"nowAppId\":7"))
    }

    @Test
    fun newVisitFormChecksItsFieldsInOrder() {
        signIn()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        server.answer("POST/upload/files", ok("""[{"id":"f1","name":"行程.pdf","path":"/files/f1.pdf","size":"1KB"}]"""))
        server.answer("POST/visit", ok("null"))
        NewVisitActivity.start(MainJobs.caller())
        val page = MainJobs.open(NewVisitActivity::class.java, MainJobs.started()!!)
        val b = page.binding
        MainJobs.click(b.tvSubmit)
        assertEquals("主宾姓名不能为空", MainJobs.lastToast())
        b.etvName.setText("李主任")
        MainJobs.click(b.tvSubmit)
        assertEquals("职务不能为空", MainJobs.lastToast())
        b.etvDuty.setText("市局 主任"); b.tvDate.text = "2026-04-01"; b.etvDays.setText("2")
        b.etvContent.setText("调研"); b.etvManager.setText("张三"); b.etvPhone.setText("13800001111")
        MainJobs.click(b.tvSubmit)
        assertEquals("下一步办理人不能为空", MainJobs.lastToast())
        assertTrue(server.requests().none { it.key() == "POST/visit" })
    }
}
