/*
 * Opens the letter approval page with a document JSON passed in the intent, then taps the
 * next-step row. The workflow steps page it starts is run by hand, and the picked step is fed back
 * as that request's result. The test then checks the approval page shows the chosen step and its
 * handler.
 */
package com.normelia.module.complaint

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.normelia.module.complaint.activity.DocApprovalActivity
import com.normelia.module.complaint.activity.WorkFlowStepsActivity
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Choosing the next step of a letter from its workflow steps on the approval page. */
@RunWith(RobolectricTestRunner::class)
class ComplaintApprovalTest {

    @get:Rule
    val standIn = StandIn()

    @Test
    fun workflowStepPickedSetsNextStepAndHandler() {
        MainJobs.signIn()
        // The only workflow step, s-3, is distinct from the given nextStep s-2, so seeing 领导批示 and
        // 王主任 afterwards proves the pick replaced the next step.
        val doc = """{"docType":2,"docData":{},"nowStep":{"id":"s-1","stepName":"登记","isSkipStep":true},
            "nextStep":{"id":"s-2","stepName":"科室办理"},"nextUserIds":[],"nextUserNames":[],
            "workFlowSteps":[{"id":"s-3","stepName":"领导批示","opUser":"9","opUserName":"王主任"}]}"""
        // The document goes in as a JSON string under DOC_INFO, with DOC_ID "c-1" and DOC_TYPE 2.
        val approval = MainJobs.open(DocApprovalActivity::class.java, Intent(RuntimeEnvironment.getApplication(), DocApprovalActivity::class.java)
            .putExtra(DocApprovalActivity.DOC_INFO, doc).putExtra(DocApprovalActivity.DOC_ID, "c-1").putExtra(DocApprovalActivity.DOC_TYPE, 2))
        MainJobs.click(approval.window.decorView.findViewById(R.id.rlNextStep))
        // The steps page is started for a result, and its intent is reused below to deliver that
        // result.
        val asked = shadowOf(approval).nextStartedActivityForResult
        assertEquals(WorkFlowStepsActivity::class.java.name, asked.intent.component!!.className)

        val steps = MainJobs.open(WorkFlowStepsActivity::class.java, asked.intent)
        MainJobs.waitUntil("step row") { MainJobs.find(steps.window.decorView, "领导批示") != null }
        // Tapping the first row picks 领导批示 and finishes the steps page with RESULT_OK.
        MainJobs.click(steps.window.decorView.findViewById<RecyclerView>(R.id.rcvSteps).getChildAt(0))
        assertTrue(steps.isFinishing)
        val result = shadowOf(steps)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // The steps page's result code and intent are handed back to the approval page, as the
        // system would do.
        shadowOf(approval).receiveResult(asked.intent, result.resultCode, result.resultIntent)
        MainJobs.idle()
        val texts = MainJobs.texts(approval)
        assertTrue(texts.toString(), texts.contains("领导批示") && texts.contains("王主任"))
    }
}
