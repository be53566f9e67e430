package com.ixlavel.module_internalinfo

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.ixlavel.module_internalinfo.activity.InfoDetailActivity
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

/** Job 4: bulletins, their detail (signed read on opening) and the batch sign-read of the select mode. */
@RunWith(RobolectricTestRunner::class)
// a tall screen: the generated list layouts stack every view of a page, and the rows come last
@Config(qualifiers = "h1600dp")
class InternalInfoJobsTest {

    @get:Rule val standIn = StandIn()
    @get:Rule val dump = object : org.junit.rules.TestWatcher() {
        override fun failed(e: Throwable, d: org.junit.runner.Description) = println("REQUESTS " + standIn.server.requests().map { it.key() + "?" + it.query() })
    }
    private val server get() = standIn.server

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
        return rows.findViewHolderForAdapterPosition(i)!!.itemView.findViewById(R.id.rl_item)
    }

    @Test
    fun aBulletinOpensItsDetailWhichIsSignedRead() {
        val page = open()
        assertTrue(MainJobs.texts(page).containsAll(listOf("年度体检通知", "王五", "2026-03-01")))
        MainJobs.click(row(page, 0))
        val intent = MainJobs.started()!!
        assertEquals("i1", intent.getStringExtra(InfoDetailActivity.ID))

        server.answer("GET/api/InternalInfo/GetInfoDetail", """{"code":200,"success":true,"data":{"title":"年度体检通知",
            "publishUserName":"王五","publishDate":"2026-03-01","content":"<p>周五体检</p>","attachs":[]}}""")
        server.answer("PUT/api/InternalInfo/BatchSignRead", """{"code":200,"success":true,"data":"ok"}""")
        val detail = MainJobs.open(InfoDetailActivity::class.java, intent)
        val signed = MainJobs.await(server, "PUT/api/InternalInfo/BatchSignRead").bodyText()
        assertTrue(signed, signed.contains("\"ids\":\"i1\"") && signed.contains("\"userId\":7"))
        MainJobs.waitUntil("the detail") { MainJobs.texts(detail).contains("王五   2026-03-01") }

        server.answer("GET/api/InternalInfo/GetReadRecords", """{"code":200,"success":true,"data":{
            "hasread":[{"userName":"李四","readTime":"2026-03-01 10:00"}],"notread":[{"userName":"赵六"}]}}""")
        MainJobs.click(detail.binding.tvReadLog)
        val records = MainJobs.open(com.ixlavel.module_internalinfo.activity.RecordActivity::class.java, MainJobs.started()!!)
        assertTrue(MainJobs.await(server, "GET/api/InternalInfo/GetReadRecords").query().contains("id=i1"))
        MainJobs.waitUntil("the readers") { MainJobs.texts(records).containsAll(listOf("李四", "2026-03-01 10:00")) }
    }

    @Test
    fun searchByKeyword() {
        val page = open()
        MainJobs.click(page.findViewById(R.id.rlSearch))
        val search = MainJobs.open(com.ixlavel.module_internalinfo.activity.SearchActivity::class.java, MainJobs.started()!!)
        server.answer("GET/api/InternalInfo/GetInfoList@Keyword=体检", """{"code":200,"success":true,"data":{"dataCount":1,"hasNextPage":false,"pageIndex":1,"dataList":[
            {"id":"i1","title":"年度体检通知","publishUserName":"王五","publishDate":"2026-03-01","columnName":"通知","isRead":false}]}}""")
        search.binding.etSearch.setText("体检")
        search.binding.etSearch.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        MainJobs.waitUntil("the result") { MainJobs.texts(search).contains("年度体检通知") }
    }

    @Test
    fun selectModeSignsTheChosenBulletinsRead() {
        val page = open()
        row(page, 0).performLongClick()
        MainJobs.idle()
        MainJobs.click(page.binding.tvSign)
        assertEquals("请选择需要已读的文件", MainJobs.lastToast())

        MainJobs.click(page.binding.tvAllSelect)
        assertEquals("取消全选", page.binding.tvAllSelect.text.toString())
        server.answer("PUT/api/InternalInfo/BatchSignRead", """{"code":200,"success":true,"data":"ok"}""")
        MainJobs.click(page.binding.tvSign)
        MainJobs.clickInDialog("确认")
        val body = MainJobs.await(server, "PUT/api/InternalInfo/BatchSignRead").bodyText()
        assertTrue(body, body.contains("\"ids\":\"i1,i2\""))
    }
}
