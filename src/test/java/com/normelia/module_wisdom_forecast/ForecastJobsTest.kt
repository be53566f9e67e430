/*
 * Tests the forecast module's visit pages under Robolectric: the detail's actions for an approver
 * and for the sender, and the new-visit form. openVisit signs in with the given permissions and
 * lets the forecast home fetch and store the account info. It then opens DetailActivity directly
 * with the visit id and the from-approval flag, so the buttons shown depend on both. The form test
 * fills fields one by one, answering each refusal toast. It feeds the photo picker and the user
 * picker their results through Robolectric's shadow of the form activity.
 */
package com.normelia.module_wisdom_forecast

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.normelia.module.common.activity.SelectUserActivity
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import com.normelia.module_wisdom_forecast.activity.DetailActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import android.Manifest
import android.app.Activity
import android.net.Uri
import android.content.Intent
import com.normelia.module_wisdom_forecast.activity.NewVisitActivity
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The new visit's form checks; a visit's detail and its approval. */
@RunWith(RobolectricTestRunner::class)
class ForecastJobsTest {

    @get:Rule val standIn = StandIn()
    private val server get() = standIn.server

    private fun ok(data: String) = """{"code":200,"success":true,"data":$data}"""

    /**
     * Builds the permissions JSON array by quoting each entry; for example, a and b give
     * ["a","b"], and with none it is [].
     */
    private fun signIn(vararg permissions: String) {
        MainJobs.signIn()
        server.answer("GET/account/info", ok("""{"deptName":"办公室","roles":[],"permissions":[${permissions.joinToString(",") { "\"$it\"" }}]}"""))
    }

    /** Opens visit v1 (its approval step pending) as its list row does, after the main page stored the user's rights. */
    private fun openVisit(fromApproval: Boolean, vararg permissions: String): DetailActivity {
        // The visit reply has step s1 with isAgree 3 and step s2 with isAgree 1, the pending step
        // that the approval body is expected to name.
        signIn(*permissions)
        server.answer("GET/visit/getOne/v1", ok("""{"id":"v1","guestName":"李主任","unitPost":"市局 主任","planVisitDate":"2026-04-01",
            "days":2,"content":"调研","agentName":"张三","phone":"13800001111","isAgree":1,"predictionFileList":[],
            "workflowInstanceVOList":[{"stepId":"s1","stepName":"申报","isAgree":3,"isHighlight":true},
                                      {"stepId":"s2","stepName":"审批","isAgree":1,"isHighlight":true}]}"""))
        // the account info that the main page stores, which the detail reads for the user's rights
        ARouter.getInstance().build(RoutePath.FORECAST_MAIN).navigation(RuntimeEnvironment.getApplication()); MainJobs.idle()
        MainJobs.open(ForecastActivityMainActivity::class.java, MainJobs.started()!!)
        // Waits for the account info and idles, so the stored rights are in place before the
        // detail reads them.
        MainJobs.await(server, "GET/account/info")
        MainJobs.idle()

        // An explicit intent carrying ID and FROM_APPROVAL stands for the list row's click.
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailActivity::class.java)
            .putExtra(DetailActivity.ID, "v1").putExtra(DetailActivity.FROM_APPROVAL, fromApproval)
        val detail = MainJobs.open(DetailActivity::class.java, intent)
        MainJobs.waitUntil("the visit") { MainJobs.texts(detail).containsAll(listOf("李主任", "调研", "13800001111")) }
        return detail
    }

    /** The page that [page] opened for a result (the queue also holds plain starts, with no request code). */
    private fun openedForResult(page: Activity) =
        generateSequence { shadowOf(page).nextStartedActivityForResult }.first { it.requestCode >= 0 }

    @Test
    fun approverMarksAVisitRead() {
        server.answer("POST/approval", ok("null"))
        val detail = openVisit(true, "point:approval:audit")
        assertTrue(detail.binding.tvRead.isShown && detail.binding.tvInstruction.isShown && detail.binding.llOpinion.isShown)
        MainJobs.click(detail.binding.tvRead)
        val body = MainJobs.await(server, "POST/approval").bodyText()
        // nowAppId 7 is not in any reply set here; the other fields trace to the visit reply and
        // the read button.
        assertTrue(body, body.contains("\"mainId\":\"v1\"") && body.contains("\"isAgree\":3") &&
            body.contains("\"opinion\":\"已阅\"") && body.contains("\"stepId\":\"s2\"") && body.contains("\"nowAppId\":7"))
    }

    /** The visit's sender (not from the approval list) may edit it and see its history, but gets none of the approver's actions. */
    @Test
    fun senderGetsNoApprovalActions() {
        // Uses the same audit permission as the approver test, but with fromApproval false, so
        // only the sender's edit and history buttons may show.
        val detail = openVisit(false, "point:approval:audit", "point:guest:forecast:historyEdit")
        val b = detail.binding
        assertTrue(b.tvEdit.isShown && b.tvHistoryRecord.isShown)
        // Collects whichever approver controls are shown; the assertion message names them if
        // there are any.
        val offered = listOf(b.tvRead, b.tvInstruction, b.llOpinion, b.tvReject, b.tvRecord, b.tvNext, b.llNextContainer, b.tvSubmit).filter { it.isShown }
        assertTrue(offered.toString(), offered.isEmpty())
    }

    /** The form checks its fields in order; a photo is attached through the picker, and the visit goes with it to the chosen handler. */
    @Test
    fun newVisitFormChecksItsFieldsInOrder() {
        signIn()
        // Grants the image, storage and camera permissions up front, before the attach button is
        // used, so the picker can be opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        server.answer("POST/upload/files", ok("""[{"id":"f1","name":"行程.png","path":"/files/f1.png","size":"1KB"}]"""))
        server.answer("POST/visit", ok("null"))
        NewVisitActivity.start(MainJobs.caller())
        val page = MainJobs.open(NewVisitActivity::class.java, MainJobs.started()!!)
        val b = page.binding
        // Each submit refuses on the first empty field in order, name then duty then date, each
        // with its own toast.
        MainJobs.click(b.tvSubmit)
        assertEquals("主宾姓名不能为空", MainJobs.lastToast())
        b.etvName.setText("李主任")
        MainJobs.click(b.tvSubmit)
        assertEquals("职务不能为空", MainJobs.lastToast())
        b.etvDuty.setText("市局 主任")
        MainJobs.click(b.tvSubmit)
        assertEquals("来访日期不能为空", MainJobs.lastToast())
        MainJobs.click(b.llDate)
        // Confirms the date dialog's default, so the date is whatever the dialog shows; only its
        // yyyy-MM-dd shape is checked.
        MainJobs.clickInDialog("确定")
        val date = b.tvDate.text.toString()
        assertTrue(date, date.matches(Regex("\\d{4}-\\d{2}-\\d{2}")))
        b.etvDays.setText("2"); b.etvContent.setText("调研"); b.etvManager.setText("张三"); b.etvPhone.setText("13800001111")

        // a photo, through the picker the form opens
        MainJobs.click(b.ivAddAttach)
        MainJobs.click(MainJobs.find(MainJobs.dialog()!!.window!!.decorView, "图片")!!)
        MainJobs.idle(200) // a list item's click comes once its pressed state has shown
        val picker = openedForResult(page)
        // The picker must have been started with request code 233.
        assertEquals(233, picker.requestCode)
        // A four-byte file in the cache gives the picker result a real file Uri, and that file's
        // name reaches the upload's multipart body.
        val photo = Uri.fromFile(File(page.cacheDir, "trip.png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) })
        shadowOf(page).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("SELECTED_PHOTOS", arrayListOf(photo)))
        assertTrue(MainJobs.await(server, "POST/upload/files").bodyText().contains("filename=\"trip.png\""))
        MainJobs.waitUntil("the attachment row") { MainJobs.find(b.recyclerView, "行程.png") != null }

        MainJobs.click(b.tvSubmit)
        // With every field filled but no next handler chosen, submit is refused and no visit is
        // posted.
        assertEquals("下一步办理人不能为空", MainJobs.lastToast())
        assertTrue(server.requests().none { it.key() == "POST/visit" })
        MainJobs.click(b.tvNext)
        val users = openedForResult(page)
        assertEquals(SelectUserActivity::class.java.name, users.intent.component!!.className)
        // The picked user comes back as JSON. Of its name in name-dept form, only the part before
        // the hyphen is shown, and the chosen row replaces the pick button.
        shadowOf(page).receiveResult(users.intent, Activity.RESULT_OK,
            Intent().putExtra(SelectUserActivity.RESULT_USER, """{"userId":9,"name":"王科长-办公室","userGuid":"g9"}"""))
        assertTrue(b.llNextContainer.isShown && !b.tvNext.isShown && b.tvUserName.text.toString() == "王科长")
        MainJobs.click(b.tvSubmit)
        val sent = JSONObject(MainJobs.await(server, "POST/visit").bodyText())
        // fileIds is the upload reply's f1, nextOperatorId is the picked userId 9, and the date is
        // the one the dialog set.
        assertEquals("f1", sent.getString("fileIds"))
        assertEquals(9, sent.getInt("nextOperatorId"))
        assertEquals(date, sent.getString("planVisitDate"))
        assertEquals(2, sent.getInt("days"))
    }
}
