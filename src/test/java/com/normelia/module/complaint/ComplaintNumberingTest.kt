/*
 * Numbers a letter from its detail page, reached from the mailbox's to-do tab. Answers are
 * registered in the order the pages ask for them: the detail with a numbering step, the config and
 * attachments, the file groups, the number check, the save, and then the lists the home page
 * loads. The test opens the letter from its to-do row, taps the number button, picks the one file
 * group on the numbering page and confirms. It then waits for the save request and checks that its
 * body carries the group's type and the letter's id.
 */
package com.normelia.module.complaint

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.complaint.activity.DocDetailActivity
import com.normelia.module.complaint.activity.NoActivity
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Numbering a letter from its detail page (opened from the to-do tab): pick a file group, check the number, save the letter with it. */
@RunWith(RobolectricTestRunner::class)
class ComplaintNumberingTest {

    @get:Rule
    val standIn = StandIn()

    @Test
    fun letterIsNumberedFromItsGroup() {
        // The current step sets both isShowNo and isIsShowNo true, and the test then waits for
        // btn_no to be shown; docType here is 1, the same as in the to-do row.
        standIn.server.answer("GET/api/NewDoc/GetDocDetailApp", """{"code":200,"success":true,"data":{"docType":1,"docData":{"id":"c-1"},
            "docContent":{"来信人#1":"李四"},"nowStep":{"id":"s-2","stepName":"编号","isShowNo":true,"isIsShowNo":true}}}""")
        standIn.server.answer("GET/api/InterfaceConfig/GetInterfaceConfig", """{"code":200,"success":true,"data":{}}""")
        standIn.server.answer("GET/api/NewDoc/GetAttachContents", """{"code":200,"success":true,"data":[]}""")
        // The single file group has type "信" and number 12, which the numbering page shows as
        // "信|12".
        standIn.server.answer("GET/api/FileGroup/GetFileGroups", """{"code":200,"success":true,"data":[{"type":"信","number":12}]}""")
        standIn.server.answer("GET/api/NewDoc/CheckNo", """{"code":200,"success":true,"data":"信〔2026〕12号"}""")
        standIn.server.answer("POST/api/NewDoc/SaveSendDoc", """{"code":200,"success":true,"data":{}}""")
        standIn.server.answer("GET/api/NewDoc/GetToDoMatters", """{"code":200,"success":true,"data":{"dataCount":1,"dataList":[
            {"docId":"c-1","docTitle":"关于小区停车的来信","docType":1,"createTime":"2026-12-01 09:00"}]}}""")
        standIn.server.answer("GET/api/HistoryDb/GetHistoryDbList", """{"code":200,"success":true,"data":{"dataCount":0,"dataList":[]}}""")
        MainJobs.signIn()
        ARouter.getInstance().build(RoutePath.COMPLAINT_MAIN).navigation(MainJobs.caller())
        val main = MainJobs.open(MainActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("to-do row") { MainJobs.find(main.window.decorView, "关于小区停车的来信") != null }
        var v: View = MainJobs.find(main.window.decorView, "关于小区停车的来信")!!
        // The climb stops at the first ancestor holding rl_item, which is the view the row's click
        // listener is on.
        while (v.findViewById<View>(R.id.rl_item) == null) v = v.parent as View
        MainJobs.click(v.findViewById(R.id.rl_item))
        val detail = MainJobs.open(DocDetailActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("number button") { detail.window.decorView.findViewById<View>(R.id.btn_no)?.isShown == true }
        MainJobs.click(detail.window.decorView.findViewById(R.id.btn_no))
        val no = MainJobs.open(NoActivity::class.java, MainJobs.started()!!)
        // The group row's text joins type and number with '|', so "信" and 12 read "信|12".
        MainJobs.waitUntil("file group") { MainJobs.find(no.window.decorView, "信|12") != null }
        var row: View = MainJobs.find(no.window.decorView, "信|12")!!
        // The click goes to the RecyclerView's direct child, so it selects the whole group row.
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
        MainJobs.click(row)
        MainJobs.click(no.window.decorView.findViewById(R.id.btnConfirm))
        val body = MainJobs.await(standIn.server, "POST/api/NewDoc/SaveSendDoc").bodyText()
        // The saved body must name the picked group's type as fileType and carry the letter's id
        // "c-1" from docData.
        assertTrue(body, body.contains("\"fileType\":\"信\"") && body.contains("c-1"))
    }
}
