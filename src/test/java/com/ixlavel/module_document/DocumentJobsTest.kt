/*
 * Robolectric tests of the document exchange screens, run against the server that the StandIn rule
 * provides. A test signs in, registers JSON answers keyed by method and path, and opens a screen
 * through ARouter or DetailActivity.startActivity. It then waits on the screen's texts and checks
 * the requests the screen sent. The page and row helpers build paged list answers, doc is the
 * detail answer for document 11, and detail opens a DetailActivity of a given type on it.
 */
package com.ixlavel.module_document

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.ixlavel.module_document.activity.DetailActivity
import com.ixlavel.module_document.app.DocType
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView
import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.netease.nimlib.IMServer
import com.normelia.wga.module_im.IMJobs
import com.normelia.wga.module_im.activity.TeamMemberSelectActivity
import org.robolectric.Shadows.shadowOf

/** The four exchange lists; a document's detail with its body and attachments, signing, retracting. */
@RunWith(RobolectricTestRunner::class)
class DocumentJobsTest {

    @get:Rule val standIn = StandIn()
    /**
     * Prints every recorded request key and query only when a test fails, so a wrong path or
     * parameter shows next to the failed assertion.
     */
    @get:Rule val dump = object : org.junit.rules.TestWatcher() {
        override fun failed(e: Throwable, d: org.junit.runner.Description) = println("REQUESTS " + standIn.server.requests().map { it.key() + "?" + it.query() })
    }
    private val server get() = standIn.server

    /**
     * Builds one list answer that reports itself as the last page (hasNextPage false, pageIndex
     * 1), with dataCount equal to the number of rows passed; page() with no rows gives an empty
     * list.
     */
    private fun page(vararg rows: String) =
        """{"code":200,"success":true,"data":{"dataCount":${rows.size},"hasNextPage":false,"pageIndex":1,"dataList":[${rows.joinToString(",")}]}}"""

    /**
     * Every row shares one sendTime, and an empty num gives a row without a file number, as row 12
     * uses.
     */
    private fun row(id: Int, title: String, num: String) = """{"id":$id,"fileTitle":"$title","fileNum":"$num","sendTime":"2026-03-05 10:00:00"}"""

    /**
     * flagId f-11 is what the sign and retract tests look for in request bodies, and the single
     * attachment 附表.xlsx is the text the tests wait for to know the detail has been shown.
     */
    private val doc = """{"code":200,"success":true,"data":{"docDetail":{"id":11,"fileTitle":"关于春季防火的通知","fileNum":"办〔2026〕3号",
        "degress":"平件","flagId":"f-11","sendTime":"2026-03-05","deptName":"办公室","publicType":"机要共享","publicDetail":"全体"},
        "contentFile":{"id":"c1","fileName":"正文.pdf","filePath":"doc/正文.pdf"},
        "attachFile":[{"id":"a1","fileName":"附表.xlsx","filePath":"doc/附表.xlsx"}]}}"""

    @Test
    fun theFourListsFromTheTile() {
        MainJobs.signIn()
        server.answer("GET/api/NewDoc/GetToBeSignedDoc", page(row(11, "关于春季防火的通知", "办〔2026〕3号")))
        server.answer("GET/api/NewDoc/GetHaveSignedDoc", page(row(12, "年度预算", "")))
        server.answer("GET/api/NewDoc/GetToBeSignedInfo", page(row(21, "值班信息", "第5期")))
        server.answer("GET/api/NewDoc/GetHaveSignedInfo", page())
        ARouter.getInstance().build(RoutePath.DOCUMENT_MAIN).navigation(MainJobs.caller())
        val main = MainJobs.open(MainActivity::class.java, MainJobs.started()!!)
        // The wait needs all four lists present, and the first three each need more than one
        // adapter item even though each answer holds one row; the fourth list's answer is empty,
        // so it is not checked.
        MainJobs.waitUntil("the lists") {
            val lists = allLists(main.window.decorView)
            lists.size == 4 && lists.take(3).all { (it.adapter?.itemCount ?: 0) > 1 }
        }
        assertTrue(MainJobs.texts(main).containsAll(listOf("关于春季防火的通知", "办〔2026〕3号")))
        // Index 0 is the first SwipeMenuRecyclerView in view order, which the test expects to be
        // the pending-document list: its first row must open DetailActivity for id 11 as
        // PENDING_RECEIVE_DOC.
        val pending = allLists(main.window.decorView)[0]
        MainJobs.click(pending.findViewHolderForAdapterPosition(0)!!.itemView)
        val started = MainJobs.started()!!
        assertEquals(DetailActivity::class.java.name, started.component!!.className)
        assertEquals(11, started.getIntExtra(DetailActivity.ID, 0))
        assertEquals(DocType.PENDING_RECEIVE_DOC, started.getSerializableExtra(DetailActivity.TYPE))
    }

    /**
     * Searches depth first in child order, so list indexes follow the layout's order; the children
     * of a matching list are not searched.
     */
    private fun allLists(v: View): List<SwipeMenuRecyclerView> =
        if (v is SwipeMenuRecyclerView) listOf(v)
        else if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { allLists(v.getChildAt(it)) } else emptyList()

    /**
     * Returns only after the attachment name has appeared, so callers can read any part of the
     * detail at once.
     */
    private fun detail(type: DocType): DetailActivity {
        MainJobs.signIn()
        server.answer("GET/api/NewDoc/GetDoc", doc)
        DetailActivity.startActivity(MainJobs.caller(), type, 11)
        val page = MainJobs.open(DetailActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("the document") { MainJobs.texts(page).contains("附表.xlsx") }
        return page
    }

    @Test
    fun aPendingDocumentIsSigned() {
        val page = detail(DocType.PENDING_RECEIVE_DOC)
        assertTrue(MainJobs.texts(page).containsAll(listOf("关于春季防火的通知", "办〔2026〕3号", "正文.pdf", "全体")))
        assertTrue(MainJobs.await(server, "GET/api/NewDoc/GetDoc").query().contains("id=11"))
        server.answer("PUT/api/NewDoc/SignedExchangeDoc", """{"code":200,"success":true,"data":"ok"}""")
        MainJobs.click(page.binding.btnReceive)
        MainJobs.clickInDialog("确认")
        val body = MainJobs.await(server, "PUT/api/NewDoc/SignedExchangeDoc").bodyText()
        // The sign body must carry the document's flagId and a deptId field; passing body as the
        // message prints it on failure.
        assertTrue(body, body.contains("\"flagId\":\"f-11\"") && body.contains("\"deptId\":"))
    }

    @Test
    fun aSentDocumentIsRetracted() {
        val page = detail(DocType.POST_TRACKING_DOC)
        // Under POST_TRACKING_DOC the reissue button is shown, and the tracking and reissue
        // buttons each start another activity, checked by class and extras before the retraction.
        assertEquals(View.VISIBLE, page.binding.btnReissue.visibility)
        MainJobs.click(page.binding.btnTracking)
        val track = MainJobs.started()!!
        assertEquals(com.normelia.module.work.activity.TrackSignListActivity::class.java.name, track.component!!.className)
        assertEquals("f-11", track.getStringExtra("flagId"))
        MainJobs.click(page.binding.btnReissue)
        val reissue = MainJobs.started()!!
        assertEquals(com.normelia.module.work.activity.ForeignDistributionActivity::class.java.name, reissue.component!!.className)
        assertTrue(reissue.getBooleanExtra("isReissue", false))
        server.answer("PUT/api/NewDoc/DocRetract", """{"code":200,"success":true,"data":true}""")
        MainJobs.click(page.binding.btnRetract)
        MainJobs.clickInDialog("确定")
        val body = MainJobs.await(server, "PUT/api/NewDoc/DocRetract").bodyText()
        assertTrue(body, body.contains("f-11"))
    }

    @Test
    fun pendingInformationIsSignedAsInformation() {
        MainJobs.signIn()
        server.answer("GET/api/NewDoc/GetInfo", """{"code":200,"success":true,"data":{"docDetail":{"id":21,"fileTitle":"值班信息",
            "flagId":"f-21","issue":"第5期","allIssue":"总第40期","remark":"请各科室周知","sendTime":"2026-03-06"},
            "contentFile":{"id":"c2","fileName":"信息正文.pdf","filePath":"info/信息正文.pdf"},"attachFile":[]}}""")
        server.answer("PUT/api/NewDoc/SignedExchangeDoc", """{"code":200,"success":true,"data":"ok"}""")
        DetailActivity.startActivity(MainJobs.caller(), DocType.PENDING_RECEIVE_INFO, 21)
        val page = MainJobs.open(DetailActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("the information") { MainJobs.texts(page).contains("信息正文.pdf") }
        assertTrue(MainJobs.await(server, "GET/api/NewDoc/GetInfo").query().contains("id=21"))
        assertTrue(MainJobs.texts(page).containsAll(listOf("值班信息", "第5期", "总第40期", "请各科室周知", "信息正文：")))
        // An empty attachFile keeps the attachment heading hidden.
        assertEquals(View.GONE, page.binding.llAttachTitle.visibility)
        MainJobs.click(page.binding.btnReceive)
        MainJobs.clickInDialog("确认")
        val body = MainJobs.await(server, "PUT/api/NewDoc/SignedExchangeDoc").bodyText()
        // Information is signed through the same endpoint as documents, and isGw false in the body
        // is what sets it apart.
        assertTrue(body, body.contains("\"flagId\":\"f-21\"") && body.contains("\"isGw\":false"))
    }

    /** A long press on an attachment shares it to a person of the chat. */
    @Test
    fun anAttachmentIsSharedToAPerson() {
        // nextId gives this run's chat accounts a fresh prefix, and friends makes $me-li the only
        // friend of $me.
        val me = "dc" + IMServer.get().nextId()
        IMJobs.imData(users = """[{"accountId":"$me-li","name":"李四"}]""", friends = """{"$me":["$me-li"]}""")
        IMJobs.signInWithChat(me)
        server.answer("GET/api/NewDoc/GetDoc", doc)
        DetailActivity.startActivity(MainJobs.caller(), DocType.HAVE_RECEIVE_DOC, 11)
        val page = MainJobs.open(DetailActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("the document") { MainJobs.texts(page).contains("附表.xlsx") }
        val files = MainJobs.first<RecyclerView>(page.binding.flAttachContainer)!!
        com.normelia.module.common.Finger.longPress(files.findViewHolderForAdapterPosition(0)!!.itemView)
        val choices = MainJobs.first<android.widget.ListView>(MainJobs.dialog()!!.window!!.decorView)!!
        // Row 0 of the long-press dialog leads to TeamMemberSelectActivity, whose result is then
        // delivered by hand with $me-li as the chosen person.
        MainJobs.click(choices.getChildAt(0))
        MainJobs.idle(300) // a list row acts once its pressed state has shown
        val pick = shadowOf(page).nextStartedActivityForResult
        assertEquals(TeamMemberSelectActivity::class.java.name, pick.intent.component!!.className)
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("CREATE_TEAM_RESULT_DATA", arrayListOf("$me-li")))
        MainJobs.waitForToast("分享成功")
        // The card is read from $me-li's message store under a key built from $me-li, 1 and $me,
        // and it must name the file and from OnlineOA.
        val card = IMServer.get().getMessages("$me-li", "$me-li|1|$me").last().attachment.raw
        assertTrue(card, card.contains("\"name\":\"附表.xlsx\"") && card.contains("\"from\":\"OnlineOA\""))
    }

    /** Signing a pending document reloads the pending and the received document lists. */
    @Test
    fun signingReloadsTheDocumentLists() {
        MainJobs.signIn()
        server.answer("GET/api/NewDoc/GetToBeSignedDoc", page(row(11, "关于春季防火的通知", "办〔2026〕3号")))
        server.answer("GET/api/NewDoc/GetHaveSignedDoc", page())
        server.answer("GET/api/NewDoc/GetToBeSignedInfo", page())
        server.answer("GET/api/NewDoc/GetHaveSignedInfo", page())
        server.answer("GET/api/NewDoc/GetDoc", doc)
        server.answer("PUT/api/NewDoc/SignedExchangeDoc", """{"code":200,"success":true,"data":"ok"}""")
        ARouter.getInstance().build(RoutePath.DOCUMENT_MAIN).navigation(MainJobs.caller())
        val main = MainJobs.open(MainActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("the pending document") { MainJobs.texts(main).contains("关于春季防火的通知") }
        val pending = allLists(main.window.decorView)[0]
        MainJobs.click(pending.findViewHolderForAdapterPosition(0)!!.itemView)
        val detail = MainJobs.open(DetailActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("the document") { MainJobs.texts(detail).contains("附表.xlsx") }
        // Counts the list requests made so far, so the wait below can only pass on loads made
        // after signing.
        val before = listOf("GET/api/NewDoc/GetToBeSignedDoc", "GET/api/NewDoc/GetHaveSignedDoc").map { server.requests(it).size }
        // The pending list is answered empty from now on, so a reload removes the signed row.
        server.answer("GET/api/NewDoc/GetToBeSignedDoc", page())
        MainJobs.click(detail.binding.btnReceive)
        MainJobs.clickInDialog("确认")
        MainJobs.await(server, "PUT/api/NewDoc/SignedExchangeDoc")
        MainJobs.waitUntil("the lists reloaded") {
            server.requests("GET/api/NewDoc/GetToBeSignedDoc").size > before[0] && server.requests("GET/api/NewDoc/GetHaveSignedDoc").size > before[1]
        }
        // Checks the pending list view captured before the detail opened, so the reload must have
        // reached that same list.
        MainJobs.waitUntil("the signed document gone") { !MainJobs.texts(pending).contains("关于春季防火的通知") }
    }
}
