package com.normelia.module.work

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import com.normelia.module.work.activity.DocApprovalActivity
import com.normelia.module.work.activity.PreinstallOpinionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Further jobs of the OA documents module: opinions, distribution, numbers, returns, tracking, history, detail actions. */
@RunWith(RobolectricTestRunner::class)
class WorkMoreJobsTest {

    @get:Rule
    val standIn = StandIn()

    private val ok = """{"code":200,"success":true,"data":null}"""

    private fun <T : View> Activity.view(id: Int): T = window.decorView.findViewById<T>(id)!!

    private fun approval(): DocApprovalActivity {
        MainJobs.signIn()
        val doc = """{"docType":1,"docData":{},"nowStep":{"id":"s-2","stepName":"科室核稿","writeFields":""},
            "nextStep":{"id":"s-3","stepName":"局长审批"},"nextUserIds":[9],"nextUserNames":["李局长"],"workFlowSteps":[]}"""
        return MainJobs.open(DocApprovalActivity::class.java, Intent(RuntimeEnvironment.getApplication(), DocApprovalActivity::class.java)
            .putExtra(DocApprovalActivity.DOC_INFO, doc).putExtra(DocApprovalActivity.DOC_ID, "d-1").putExtra(DocApprovalActivity.DOC_TYPE, 1))
    }

    @Test
    fun presetOpinionFillsApprovalBox() {
        standIn.server.answer("GET/api/LeadMind/GetALLLeadMind", """{"code":200,"success":true,"data":[
            {"id":"o-1","menuName":"同意，按程序办理","mindType":"发文"}]}""")
        val page = approval()
        MainJobs.click(page.view(R.id.tvOpinion))
        val asked = shadowOf(page).nextStartedActivityForResult
        assertEquals(PreinstallOpinionActivity::class.java.name, asked.intent.component!!.className)
        val preset = MainJobs.open(PreinstallOpinionActivity::class.java, asked.intent)
        MainJobs.waitUntil("preset row") { MainJobs.find(preset.window.decorView, "同意，按程序办理") != null }
        val sent = java.net.URLDecoder.decode(standIn.server.requests("GET/api/LeadMind/GetALLLeadMind")[0].query(), "UTF-8")
        assertTrue(sent, sent.contains("MindType=发文") && sent.contains("UserId=7"))
        MainJobs.click(preset.view<RecyclerView>(R.id.rcvOpinionList).getChildAt(0))
        val result = shadowOf(preset)
        shadowOf(page).receiveResult(asked.intent, result.resultCode, result.resultIntent)
        assertEquals("同意，按程序办理", MainJobs.text(page, R.id.etApprovalContent))
    }

    @Test
    fun voiceOpinionIsUploadedAndListed() {
        standIn.server.answer("POST/api/File/VoiceUpload", """{"code":200,"success":true,"data":{"attachId":"a-9"}}""")
        val page = approval()
        val file = File.createTempFile("voice", ".amr").apply { writeBytes(ByteArray(32)) }
        page.onRecordFinish(4.2f, file.path)
        val post = MainJobs.await(standIn.server, "POST/api/File/VoiceUpload")
        assertTrue(post.bodyText().contains("d-1"))
        val list = page.view<RecyclerView>(R.id.rcvVoiceItem)
        MainJobs.waitUntil("voice row") { list.adapter!!.itemCount == 1 }
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 400)
        assertEquals(listOf("4''"), MainJobs.texts(list))
    }
}
