/*
 * Robolectric tests of the internal bulletin screens: the list, its detail with read records,
 * keyword search, select mode signing several bulletins read, sharing an attachment to a chat
 * group, and the administrator flag on list requests. open signs in as a user whose only role is
 * 2, answers the list with two bulletins, and waits for the second title. row returns a row's
 * rl_item view, the part that takes taps and long presses. Answers for later requests are
 * registered before the action that triggers them.
 */
package com.ixlavel.module_internalinfo

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.ixlavel.module_internalinfo.activity.InfoDetailActivity
import com.normelia.module.common.Keyboard
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import com.netease.nimlib.IMServer
import com.normelia.wga.module_im.IMJobs
import com.normelia.wga.module_im.activity.ContactSelectActivity
import org.robolectric.Shadows.shadowOf

/** Bulletins, their detail (signed read on opening) and the batch sign-read of the select mode. */
@RunWith(RobolectricTestRunner::class)
class InternalInfoJobsTest {

    @get:Rule val standIn = StandIn()
    @get:Rule val dump = object : org.junit.rules.TestWatcher() {
        override fun failed(e: Throwable, d: org.junit.runner.Description) = println("REQUESTS " + standIn.server.requests().map { it.key() + "?" + it.query() })
    }
    private val server get() = standIn.server

    /**
     * i1 is unread and i2 is read, and the batch sign test expects both ids, so select all covers
     * rows in either read state.
     */
    private val list = """{"code":200,"success":true,"data":{"dataCount":2,"hasNextPage":false,"pageIndex":1,"dataList":[
        {"id":"i1","title":"年度体检通知","publishUserName":"王五","publishDate":"2026-03-01","columnName":"通知","isRead":false},
        {"id":"i2","title":"食堂菜单","publishUserName":"赵六","publishDate":"2026-03-02","columnName":"公告","isRead":true}]}}"""

    private fun open(): MainActivity {
        // sign-in keeps the user's roles (30 and 49 are the information administrators)
        ConfigUtils.setUser(MainJobs.signIn().apply { roleIds = listOf(2) })
        server.answer("GET/api/InternalInfo/GetInfoList", list)
        ARouter.getInstance().build(RoutePath.INTERNAL_INFO_MAIN).navigation(MainJobs.caller())
        val page = MainJobs.open(MainActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("the bulletins") { MainJobs.texts(page).contains("食堂菜单") }
        return page
    }

    /** The tappable part of the [i]th row. */
    private fun row(page: MainActivity, i: Int): View {
        val rows = MainJobs.first<RecyclerView>(page.window.decorView)!!
        // A row that has not been laid out fails the !! check instead of returning a view.
        return rows.findViewHolderForAdapterPosition(i)!!.itemView.findViewById(R.id.rl_item)
    }

    @Test
    fun aBulletinOpensItsDetailWhichIsSignedRead() {
        val page = open()
        assertTrue(MainJobs.texts(page).containsAll(listOf("年度体检通知", "王五", "2026-03-01")))
        // Splitting on & means IsInfoAdmin=false must be a whole parameter, not part of another
        // one.
        assertTrue(server.requests("GET/api/InternalInfo/GetInfoList")[0].query().split("&").contains("IsInfoAdmin=false"))
        MainJobs.click(row(page, 0))
        val intent = MainJobs.started()!!
        assertEquals("i1", intent.getStringExtra(InfoDetailActivity.ID))

        server.answer("GET/api/InternalInfo/GetInfoDetail", """{"code":200,"success":true,"data":{"title":"年度体检通知",
            "publishUserName":"王五","publishDate":"2026-03-01","content":"<p>周五体检</p>","attachs":[]}}""")
        server.answer("PUT/api/InternalInfo/BatchSignRead", """{"code":200,"success":true,"data":"ok"}""")
        val detail = MainJobs.open(InfoDetailActivity::class.java, intent)
        // Opening the detail alone sends the sign-read PUT for i1, with no user action in between.
        val signed = MainJobs.await(server, "PUT/api/InternalInfo/BatchSignRead").bodyText()
        assertTrue(signed, signed.contains("\"ids\":\"i1\"") && signed.contains("\"userId\":7"))
        // The detail joins publisher and date with three spaces.
        MainJobs.waitUntil("the detail") { MainJobs.texts(detail).contains("王五   2026-03-01") }

        server.answer("GET/api/InternalInfo/GetReadRecords", """{"code":200,"success":true,"data":{
            "hasread":[{"userName":"李四","readTime":"2026-03-01 10:00"}],"notread":[{"userName":"赵六"}]}}""")
        MainJobs.click(detail.binding.tvReadLog)
        val records = MainJobs.open(com.ixlavel.module_internalinfo.activity.RecordActivity::class.java, MainJobs.started()!!)
        // The read records screen asks with the bulletin id, and its hasread and notread lists
        // supply the names shown.
        assertTrue(MainJobs.await(server, "GET/api/InternalInfo/GetReadRecords").query().contains("id=i1"))
        MainJobs.waitUntil("the readers") { MainJobs.texts(records).containsAll(listOf("李四", "2026-03-01 10:00")) }
    }

    @Test
    fun searchByKeyword() {
        val page = open()
        MainJobs.click(page.findViewById(R.id.rlSearch))
        val search = MainJobs.open(com.ixlavel.module_internalinfo.activity.SearchActivity::class.java, MainJobs.started()!!)
        // Answered under a key that includes Keyword=体检, separate from the plain list answer that
        // open registered.
        server.answer("GET/api/InternalInfo/GetInfoList@Keyword=体检", """{"code":200,"success":true,"data":{"dataCount":1,"hasNextPage":false,"pageIndex":1,"dataList":[
            {"id":"i1","title":"年度体检通知","publishUserName":"王五","publishDate":"2026-03-01","columnName":"通知","isRead":false}]}}""")
        Keyboard.type(search.binding.etSearch, "体检")
        MainJobs.click(search.binding.tvSearch)
        MainJobs.waitUntil("the result") { MainJobs.texts(search).contains("年度体检通知") }
    }

    @Test
    fun selectModeSignsTheChosenBulletinsRead() {
        val page = open()
        // A long press enters select mode, and tapping sign with nothing chosen shows a toast
        // asking for a selection.
        com.normelia.module.common.Finger.longPress(row(page, 0))
        MainJobs.click(page.binding.tvSign)
        assertEquals("请选择需要已读的文件", MainJobs.lastToast())

        // Select all changes its own label to 取消全选, and the confirmed request then sends both ids
        // joined by a comma in list order.
        MainJobs.click(page.binding.tvAllSelect)
        assertEquals("取消全选", page.binding.tvAllSelect.text.toString())
        server.answer("PUT/api/InternalInfo/BatchSignRead", """{"code":200,"success":true,"data":"ok"}""")
        MainJobs.click(page.binding.tvSign)
        MainJobs.clickInDialog("确认")
        val body = MainJobs.await(server, "PUT/api/InternalInfo/BatchSignRead").bodyText()
        assertTrue(body, body.contains("\"ids\":\"i1,i2\""))
    }

    /** The bulletin's html goes into the page's template once it has loaded; an attachment is shared to a chat group. */
    @Test
    fun theDetailShowsItsContentAndSharesAnAttachmentToAGroup() {
        val me = "ii" + IMServer.get().nextId()
        IMJobs.imData(users = """[{"accountId":"$me-wang","name":"王五"}]""",
            teams = """[{"teamId":"$me-t","name":"办公室群","ownerAccountId":"$me","members":["$me-wang"]}]""")
        IMJobs.signInWithChat(me)
        server.answer("GET/api/InternalInfo/GetInfoDetail", """{"code":200,"success":true,"data":{"title":"年度体检通知",
            "publishUserName":"王五","publishDate":"2026-03-01","content":"<p>周五体检</p>",
            "attachs":[{"id":"a1","fileName":"体检须知.pdf","filePath":"files/体检须知.pdf"}]}}""")
        server.answer("PUT/api/InternalInfo/BatchSignRead", """{"code":200,"success":true,"data":"ok"}""")
        InfoDetailActivity.startActivity(MainJobs.caller(), "i1")
        val detail = MainJobs.open(InfoDetailActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("the attachment") { MainJobs.texts(detail).contains("体检须知.pdf") }

        val web = shadowOf(MainJobs.first<WebView>(detail.binding.flContainer)!!)
        // The detail loads a bundled html template, and the test also reads that asset to check
        // that it defines setContentInfo, the function the page calls later.
        assertEquals("file:///android_asset/html/content.html", web.lastLoadedUrl)
        assertTrue(detail.assets.open("html/content.html").reader().readText().contains("function setContentInfo"))
        // onPageFinished is called by hand because Robolectric's WebView does not load pages, and
        // that callback is what passes the bulletin html to setContentInfo.
        web.webViewClient.onPageFinished(MainJobs.first<WebView>(detail.binding.flContainer), web.lastLoadedUrl)
        assertTrue(web.lastEvaluatedJavascript, web.lastEvaluatedJavascript.startsWith("javascript:setContentInfo({")
            && web.lastEvaluatedJavascript.contains("<p>周五体检</p>"))

        val files = MainJobs.first<RecyclerView>(detail.binding.llAttachment)!!
        com.normelia.module.common.Finger.longPress(files.findViewHolderForAdapterPosition(0)!!.itemView)
        val choices = MainJobs.first<android.widget.ListView>(MainJobs.dialog()!!.window!!.decorView)!!
        // Row 1 of the long-press list starts ContactSelectActivity for a result, which is
        // delivered by hand with the team id in RESULT_DATA.
        MainJobs.click(choices.getChildAt(1))
        MainJobs.idle(300) // a list row acts once its pressed state has shown
        val pick = shadowOf(detail).nextStartedActivityForResult
        assertEquals(ContactSelectActivity::class.java.name, pick.intent.component!!.className)
        shadowOf(detail).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putStringArrayListExtra("RESULT_DATA", arrayListOf("$me-t")))
        MainJobs.waitForToast("分享成功")
        // The card is read from $me-wang's store under a key built from $me-wang, 2 and the team
        // id, and it must name the file and from Interinfo.
        val card = IMServer.get().getMessages("$me-wang", "$me-wang|2|$me-t").last().attachment.raw
        assertTrue(card, card.contains("体检须知.pdf") && card.contains("\"from\":\"Interinfo\""))
    }

    /** An information administrator (role 30 or 49) asks for the bulletins as such. */
    @Test
    fun anInformationAdministratorListsAsAdministrator() {
        ConfigUtils.setUser(MainJobs.signIn().apply { roleIds = listOf(49) })
        server.answer("GET/api/InternalInfo/GetInfoList", list)
        ARouter.getInstance().build(RoutePath.INTERNAL_INFO_MAIN).navigation(MainJobs.caller())
        MainJobs.open(MainActivity::class.java, MainJobs.started()!!)
        // Role 49 alone is enough for the list request to carry IsInfoAdmin=true.
        val sent = MainJobs.await(server, "GET/api/InternalInfo/GetInfoList").query()
        assertTrue(sent, sent.split("&").contains("IsInfoAdmin=true"))
    }
}
