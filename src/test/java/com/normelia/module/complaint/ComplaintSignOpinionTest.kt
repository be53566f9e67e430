/*
 * Checks that submitting a signing opinion sends a PUT carrying the typed text and the letter's
 * id, shows "签阅成功" and closes the page.
 */
package com.normelia.module.complaint

import android.content.Intent
import android.widget.EditText
import com.normelia.module.complaint.activity.SignOpinionActivity
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Signing an opinion on a letter. */
@RunWith(RobolectricTestRunner::class)
class ComplaintSignOpinionTest {

    @get:Rule
    val standIn = StandIn()

    @Test
    fun signOpinionIsSentAndPageCloses() {
        standIn.server.answer("PUT/api/NewDoc/SignOpinion", """{"code":200,"success":true,"data":null}""")
        MainJobs.signIn()
        // The page gets its letter id "c-1" and doc type 2 from these extras, and no other answer
        // is registered before it opens.
        val sign = MainJobs.open(SignOpinionActivity::class.java, Intent(RuntimeEnvironment.getApplication(), SignOpinionActivity::class.java)
            .putExtra(SignOpinionActivity.DOC_ID, "c-1").putExtra(SignOpinionActivity.DOC_TYPE, 2))
        sign.window.decorView.findViewById<EditText>(R.id.etSignOpinion).setText("请街道核实后答复")
        MainJobs.click(sign.window.decorView.findViewById(R.id.btnSubmit))
        val put = MainJobs.await(standIn.server, "PUT/api/NewDoc/SignOpinion")
        // The body must hold both the typed opinion and the extra's id under "docId".
        assertTrue(put.bodyText(), put.bodyText().contains("请街道核实后答复") && put.bodyText().contains("\"docId\":\"c-1\""))
        MainJobs.waitForToast("签阅成功")
        // The page must be finishing once the success toast has been shown.
        assertTrue(sign.isFinishing)
    }
}
