/*
 * Opens the leader mailbox from its home-tile route and checks two jobs against the rule's server:
 * a to-do row opens the letter's detail page with the row's docId, and the detail page shows the
 * letter's fields and approval log. openMailbox signs in, follows the route and checks that the
 * route started MainActivity before opening it. Each test registers its answers before the page
 * that asks for them is opened.
 */
package com.normelia.module.complaint

import android.app.Activity
import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.complaint.activity.DocDetailActivity
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The leader mailbox module's jobs, opened from the home tile's route against the stand-in server. */
/** Taps the list row that shows [text] (its adapter listens on the row's rl_item). */
private fun tapItem(page: Activity, text: String) {
    // The walk stops at the first ancestor whose subtree holds rl_item; if none has one, the cast
    // of the view root's non-View parent throws.
    var v: View = MainJobs.find(page.window.decorView, text) ?: throw AssertionError("no \"$text\" in ${MainJobs.texts(page)}")
    while (v.findViewById<View>(R.id.rl_item) == null) v = v.parent as View
    MainJobs.click(v.findViewById(R.id.rl_item))
}

/** A view of the page by id (the module's home page extends its base class raw, which hides findViewById's type parameter). */
private fun <T : View> Activity.view(id: Int): T = window.decorView.findViewById<T>(id)!!

@RunWith(RobolectricTestRunner::class)
class ComplaintJobsTest {

    @get:Rule
    val standIn = StandIn()


    /**
     * The route is followed from MainJobs.caller(), and the started intent is checked to target
     * MainActivity before that activity is opened from it.
     */
    private fun openMailbox(): MainActivity {
        MainJobs.signIn()
        ARouter.getInstance().build(RoutePath.COMPLAINT_MAIN).navigation(MainJobs.caller())
        val intent = MainJobs.started()!!
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        return MainJobs.open(MainActivity::class.java, intent)
    }

    @Test
    fun todoListOpensLetter() {
        // The row's docId "c-1" is what the detail intent must carry as its "Id" extra.
        standIn.server.answer("GET/api/NewDoc/GetToDoMatters", """{"code":200,"success":true,"data":{"dataCount":1,"dataList":[
            {"docId":"c-1","docTitle":"关于小区停车的来信","docNumber":"信〔2026〕8号","docType":2,"createTime":"2026-12-01 09:00"}]}}""")
        val main = openMailbox()
        MainJobs.waitUntil("to-do row") { MainJobs.find(main.window.decorView, "关于小区停车的来信") != null }
        tapItem(main, "关于小区停车的来信")
        val opened = MainJobs.started()!!
        assertEquals(DocDetailActivity::class.java.name, opened.component!!.className)
        assertEquals("c-1", opened.getStringExtra("Id"))
    }

    @Test
    fun letterDetailShowsFields() {
        // The detail answer holds two content fields and one approval log; the page shows the log
        // as "审批人：" plus auditUserName and "审批意见：" plus opinion.
        standIn.server.answer("GET/api/NewDoc/GetDocDetailApp", """{"code":200,"success":true,"data":{"docType":2,"docData":{},
            "docContent":{"来信人#1":"李四","来信内容#2":"小区停车难"},"nowStep":{"id":"s-2","stepName":"领导批示"},
            "approvalRecord":{"logs":[{"id":"l-1","auditUserName":"王科长","nowStepName":"登记","createTime":"2026-12-01 10:00","opinion":"请办理"}],"ff":[]}}}""")
        standIn.server.answer("GET/api/InterfaceConfig/GetInterfaceConfig", """{"code":200,"success":true,"data":{}}""")
        // An empty attachment list keeps the detail page from showing any attachment rows.
        standIn.server.answer("GET/api/NewDoc/GetAttachContents", """{"code":200,"success":true,"data":[]}""")
        MainJobs.signIn()
        // The extras use the literal keys "Id" and "DocType" that the detail page reads.
        val detail = MainJobs.open(DocDetailActivity::class.java, Intent(RuntimeEnvironment.getApplication(), DocDetailActivity::class.java)
            .putExtra("Id", "c-1").putExtra("DocType", 2))
        MainJobs.waitUntil("detail rows") { MainJobs.find(detail.window.decorView, "小区停车难") != null }
        val asked = standIn.server.requests("GET/api/NewDoc/GetDocDetailApp")[0].query()
        // The request's query must carry the "Id" extra as Id=c-1.
        assertTrue(asked, asked.contains("Id=c-1"))
        val texts = MainJobs.texts(detail)
        assertTrue(texts.toString(), texts.containsAll(listOf("来信人：", "李四", "审批人：王科长", "审批意见：请办理")))
    }
}
