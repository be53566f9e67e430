/*
 * Checks that the approval page's next-step picker offers only the allowed workflow steps and that
 * the picked one comes back. The approval page is opened directly with document JSON, and its step
 * row starts the steps page for a result. The test opens that page from the recorded intent, taps
 * a row, and hands the steps page's result back to the approval page through Robolectric shadows.
 */
package com.normelia.module_smart_emergency

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.normelia.module_smart_emergency.activity.DocApprovalActivity
import com.normelia.module_smart_emergency.activity.WorkFlowStepsActivity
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

/** Choosing the next step from the workflow steps on the approval page. */
@RunWith(RobolectricTestRunner::class)
class SmartEmergencyFlowStepsTest {

    @get:Rule
    val standIn = StandIn()

    /** A step that may only skip forward: a non-admin is offered the steps from the current one on. */
    @Test
    fun workflowOffersLaterStepsAndSetsPickedOne() {
        MainJobs.signIn()
        // The flow is s-1, s-2, s-4, and the current step is s-2 with `isOnlySkipAfterStep`. The
        // offered steps are therefore s-2 and s-4, and s-1 must be missing.
        val doc = """{"docType":1,"docData":{},"nowStep":{"id":"s-2","stepName":"科室核稿","isSkipStep":true,"isOnlySkipAfterStep":true,"writeFields":""},
            "nextStep":{"id":"s-3","stepName":"局长审批"},"nextUserIds":[],"nextUserNames":[],
            "workFlowSteps":[{"id":"s-1","stepName":"拟稿"},{"id":"s-2","stepName":"科室核稿"},{"id":"s-4","stepName":"分管领导签发","opUser":"9","opUserName":"王副局长"}]}"""
        val approval = MainJobs.open(DocApprovalActivity::class.java, Intent(RuntimeEnvironment.getApplication(), DocApprovalActivity::class.java)
            .putExtra(DocApprovalActivity.DOC_INFO, doc).putExtra(DocApprovalActivity.DOC_ID, "d-1").putExtra(DocApprovalActivity.DOC_TYPE, 1))
        MainJobs.click(approval.window.decorView.findViewById(R.id.rlNextStep))
        // A start for a result is recorded on the shadow of the starting activity, not as an
        // ordinary started intent.
        val asked = shadowOf(approval).nextStartedActivityForResult
        assertEquals(WorkFlowStepsActivity::class.java.name, asked.intent.component!!.className)

        val steps = MainJobs.open(WorkFlowStepsActivity::class.java, asked.intent)
        MainJobs.waitUntil("step rows") { MainJobs.find(steps.window.decorView, "分管领导签发") != null }
        assertTrue(MainJobs.find(steps.window.decorView, "拟稿") == null)
        // Child 1 is the second row, s-4 "分管领导签发". This assumes the laid-out children follow the
        // order of the list of s-2 and s-4.
        MainJobs.click(steps.window.decorView.findViewById<RecyclerView>(R.id.rcvSteps).getChildAt(1))
        val result = shadowOf(steps)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // Delivers the steps page's result intent to the approval page; without it the approval
        // page keeps its original next step.
        shadowOf(approval).receiveResult(asked.intent, result.resultCode, result.resultIntent)
        MainJobs.idle()
        val texts = MainJobs.texts(approval)
        // The approval page must now show the picked step together with that step's operator name.
        assertTrue(texts.toString(), texts.contains("分管领导签发") && texts.contains("王副局长"))
    }
}
