/*
 * Signs in, opens the complaint main page through ARouter, and taps the to-do row for letter c-1.
 * It then checks that the detail page shows the letter's flow log, its distribution signatures and
 * its attachment list. All server answers are registered first, so every request made while the
 * pages load finds its answer.
 */
package com.normelia.module.complaint

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.complaint.activity.DocDetailActivity
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A letter opened from the to-do tab shows its flow log, signatures and attachments. */
@RunWith(RobolectricTestRunner::class)
class ComplaintDetailPagesTest {

    @get:Rule
    val standIn = StandIn()

    @Test
    fun letterShowsFlowLogSignaturesAndAttachments() {
        // The to-do list holds one letter, c-1, whose title is the text used below to find and tap
        // its row.
        standIn.server.answer("GET/api/NewDoc/GetToDoMatters", """{"code":200,"success":true,"data":{"dataCount":1,"dataList":[
            {"docId":"c-1","docTitle":"关于小区停车的来信","docType":2,"createTime":"2026-12-01 09:00"}]}}""")
        standIn.server.answer("GET/api/InterfaceConfig/GetInterfaceConfig", """{"code":200,"success":true,"data":{}}""")
        standIn.server.answer("GET/api/HistoryDb/GetHistoryDbList", """{"code":200,"success":true,"data":{"dataCount":0,"dataList":[]}}""")
        // approvalRecord.logs becomes the flow log and approvalRecord.ff becomes the signature
        // rows asserted below.
        standIn.server.answer("GET/api/NewDoc/GetDocDetailApp", """{"code":200,"success":true,"data":{"docType":2,"docData":{},
            "docContent":{"来信人#1":"李四"},"nowStep":{"id":"s-2","stepName":"领导批示"},"approvalRecord":{
            "logs":[{"id":"l-1","auditUserName":"王科长","nowStepName":"登记","createTime":"2026-12-01 10:00","opinion":"请办理"}],
            "ff":[{"fFUserName":"赵主任","signUserName":"钱科员","signTime":"2026-12-02 08:00","signOpinion":"已阅"}]}}}""")
        standIn.server.answer("GET/api/NewDoc/GetAttachContents", """{"code":200,"success":true,"data":[
            {"id":"a-1","fileName":"现场照片.jpg","filePath":"/files/a-1.jpg","fileLength":2048}]}""")
        MainJobs.signIn()
        // ARouter only starts the intent; the main page is then opened from it.
        ARouter.getInstance().build(RoutePath.COMPLAINT_MAIN).navigation(MainJobs.caller())
        val main = MainJobs.open(MainActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("to-do row") { MainJobs.find(main.window.decorView, "关于小区停车的来信") != null }
        var v: View = MainJobs.find(main.window.decorView, "关于小区停车的来信")!!
        // Climbs from the title text until an ancestor contains rl_item, which is the tappable
        // row. If the root is passed without finding one, the cast fails.
        while (v.findViewById<View>(R.id.rl_item) == null) v = v.parent as View
        MainJobs.click(v.findViewById(R.id.rl_item))

        val detail = MainJobs.open(DocDetailActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("attachment row") { MainJobs.find(detail.window.decorView, "现场照片.jpg") != null }
        val texts = MainJobs.texts(detail)
        // Each field gets a label: auditUserName becomes 审批人, opinion 审批意见, signUserName 接收人,
        // fFUserName 分发人 and signOpinion 签阅意见.
        assertTrue(texts.toString(), texts.containsAll(listOf("审批人：王科长", "审批意见：请办理", "接收人：钱科员", "分发人：赵主任", "签阅意见：已阅")))
        // The attachments are fetched with the id of the letter taken from the to-do row.
        assertTrue(standIn.server.requests("GET/api/NewDoc/GetAttachContents")[0].query().contains("id=c-1"))
    }
}
