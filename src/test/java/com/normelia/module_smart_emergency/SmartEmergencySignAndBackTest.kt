/*
 * Runs two pages on their own, without the home. The sign page is opened from an intent built
 * here, and the return page through BackActivity.start. Each test serves the answers its page
 * calls, taps submit, and reads the body of the request the server received.
 */
package com.normelia.module_smart_emergency

import android.content.Intent
import android.widget.EditText
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import com.normelia.module_smart_emergency.activity.BackActivity
import com.normelia.module_smart_emergency.activity.SignOpinionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Signing an opinion on a document, and a director returning one. */
@RunWith(RobolectricTestRunner::class)
class SmartEmergencySignAndBackTest {

    @get:Rule
    val standIn = StandIn()

    @Test
    fun signOpinionSendsOwnOpinion() {
        // This is the user's own opinion, which the page loads into its field. The test waits for
        // it before submitting, so the PUT must carry this same text.
        standIn.server.answer("GET/api/NewDoc/GetUserSeeOpinion", """{"code":200,"success":true,"data":"已阅，按预案处置。"}""")
        standIn.server.answer("PUT/api/NewDoc/SignOpinion", """{"code":200,"success":true,"data":null}""")
        MainJobs.signIn()
        val sign = MainJobs.open(SignOpinionActivity::class.java, Intent(RuntimeEnvironment.getApplication(), SignOpinionActivity::class.java)
            .putExtra(SignOpinionActivity.DOC_ID, "d-1").putExtra(SignOpinionActivity.DOC_TYPE, 2))
        // The submit tap comes only after the loaded opinion is in the field.
        MainJobs.waitUntil("own opinion") { MainJobs.text(sign, R.id.etSignOpinion) == "已阅，按预案处置。" }
        MainJobs.click(sign.window.decorView.findViewById(R.id.btnSubmit))
        val put = MainJobs.await(standIn.server, "PUT/api/NewDoc/SignOpinion")
        // The body must hold the loaded opinion and the docId passed in the intent. The body text
        // is used as the failure message.
        assertTrue(put.bodyText(), put.bodyText().contains("已阅，按预案处置。") && put.bodyText().contains("\"docId\":\"d-1\""))
    }

    @Test
    fun directorReturnNeedsReasonAndSendsWhoReturns() {
        standIn.server.answer("POST/api/NewDoc/DirectorBack", """{"code":200,"success":true,"data":null}""")
        MainJobs.signIn()
        // BackActivity.start only records an intent, which the next line opens.
        BackActivity.start(MainJobs.caller(), "d-1", 1, true)
        val back = MainJobs.open(BackActivity::class.java, MainJobs.started()!!)
        // The first submit is made with the reason field empty and must end in the toast.
        MainJobs.click(back.window.decorView.findViewById(R.id.btnSubmit))
        assertEquals("退回理由不能为空", MainJobs.lastToast())
        back.window.decorView.findViewById<EditText>(R.id.etReason).setText("请补充附件")
        MainJobs.click(back.window.decorView.findViewById(R.id.btnSubmit))
        val body = MainJobs.await(standIn.server, "POST/api/NewDoc/DirectorBack").bodyText()
        // The body must carry the typed reason, the doc id and the returning user's name as this
        // test expects it.
        assertTrue(body, body.contains("请补充附件") && body.contains("d-1") && body.contains("张三"))
        // No request may reach BackToSendDept, which shows that only the director's return
        // endpoint was used.
        assertTrue(standIn.server.requests("POST/api/ZfbSendDoc/BackToSendDept").isEmpty())
    }
}
