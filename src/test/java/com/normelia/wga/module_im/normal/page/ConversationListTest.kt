/*
 * Checks the home screen's message tab: which chats it lists and what tapping each kind of chat
 * account starts. Before each test, IM users are seeded and one message is sent to a fresh account
 * from each of five peers. The user-app and subsystem replies link cv-web to the WSBS web app.
 * MainActivity is then opened and its conversation fragment's RecyclerView is kept. Tests read row
 * texts or tap rows by name and check the intent that IMJobs.started() returns.
 */
package com.normelia.wga.module_im.normal.page

import androidx.recyclerview.widget.RecyclerView
import com.netease.nimlib.IMServer
import com.normelia.module.common.activity.WebActivity
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.main.activity.AppNotificationActivity
import com.normelia.module.main.home.MainActivity
import com.normelia.wga.module_im.IMJobs
import com.normelia.wga.module_im.StandIn
import com.normelia.wga.module_im.common.ConversationManager
import com.normelia.wga.module_im.normal.chat.p2p.ChatP2PActivity
import com.normelia.wga.module_im.ps.PSChatP2PActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home screen's message tab (IMLocalConversationFragment with IMViewHolderFactory and ConversationManager). */
@RunWith(RobolectricTestRunner::class)
class ConversationListTest {

    @get:Rule val standIn = StandIn()
    /**
     * Set in openMessageTab, the conversation fragment's first RecyclerView.
     */
    private lateinit var list: RecyclerView
    /** This test's own account (the IM stand-in keeps every test's messages). */
    private val me = "cv" + IMServer.get().nextId()

    @Before
    fun openMessageTab() {
        // Gives each account its display name. The app notification, PS and smart emergency
        // accounts use ConversationManager's constants, and rows are later found by these names.
        IMJobs.imData(users = """[{"accountId":"cv-peer","name":"李四"},
            {"accountId":"${ConversationManager.ACCOUNT_APP_NOTIFICATION}","name":"应用通知"},
            {"accountId":"${ConversationManager.ACCOUNT_PS}","name":"公安待办"},
            {"accountId":"cv-web","name":"网上办事"},
            {"accountId":"${ConversationManager.ACCOUNT_SMART_EMERGENCY}","name":"智慧应急"}]""")
        IMJobs.signInWithChat(me)
        // One incoming message per account, so every row should show an unread count of 1.
        IMJobs.receive("cv-peer", me, "下午开会")
        IMJobs.receive(ConversationManager.ACCOUNT_APP_NOTIFICATION, me, "您有一条新通知")
        IMJobs.receive(ConversationManager.ACCOUNT_PS, me, "待办：审批")
        IMJobs.receive("cv-web", me, "办件提醒")
        IMJobs.receive(ConversationManager.ACCOUNT_SMART_EMERGENCY, me, "应急待办：值班表")
        // the work bench's menu: the user's app links name each web app's chat account
        standIn.server.answer("GET/api/SysUser/GetUserAppInfo", """{"success":true,"code":200,"data":{
            "sysUser":{"id":7,"userId":7,"userName":"zhangsan","c_Name":"张三","accid":"$me","isActivate":true},
            "cmpUser":{"state":"1","result":{"authInfo":{"links":[
                {"sysCode":"WSBS","name":"网上办事","appUrl":"http://127.0.0.1/wsbs","accid":"cv-web"}]}}}}}""")
        // Lists the WSBS subsystem under the same name as the user's app link.
        standIn.server.answer("GET/api/subsystem/sortList", """{"state":"1","msg":"","result":[{"id":1,"name":"网上办事","sysCode":"WSBS"}]}""")
        val home = IMJobs.open(MainActivity::class.java)
        // single() throws unless exactly one conversation fragment is attached.
        list = home.supportFragmentManager.fragments.filterIsInstance<IMLocalConversationFragment>().single().requireView()
            .let { IMJobs.first(it, RecyclerView::class.java)!! }
        // the web-app table is kept for the process, so the user's app links are waited for too
        IMJobs.waitUntil("the work bench's menu") {
            // Both the cv-web to WSBS mapping and the signed-in user's links must be present
            // before any row is tapped.
            ConversationManager.getWebApp()["cv-web"] == "WSBS" && ConfigUtils.getCMPUser()?.authInfo?.links != null
        }
    }

    /** Each chat shows its name, last message and unread count. */
    @Test
    fun rowsShowTheChats() {
        // Each element holds one row's texts.
        val rows = IMJobs.rows(list)
        for (row in listOf(listOf("李四", "下午开会"), listOf("应用通知", "您有一条新通知"), listOf("公安待办", "待办：审批"),
                listOf("网上办事", "办件提醒"))) {
            // A row matches when it holds the name, the last message and the count "1". For
            // example, 李四 with 下午开会 and 1 passes.
            assertTrue("$row in $rows", rows.any { it.containsAll(row) && it.contains("1") })
        }
    }

    /** App accounts open their module's page, PS accounts the PS chat, web apps their link, people the chat. */
    @Test
    fun eachKindOfAccountOpensItsPage() {
        IMJobs.tapRow(list, "应用通知")
        assertEquals(AppNotificationActivity::class.java.name, IMJobs.started()!!.component!!.className)
        // Opening the app notification chat must clear its unread count on the IM server, looked
        // up by the conversation key built from me and the account.
        assertEquals(0, IMServer.get().getConversation(me, "$me|1|${ConversationManager.ACCOUNT_APP_NOTIFICATION}").unreadCount)

        IMJobs.tapRow(list, "公安待办")
        val ps = IMJobs.started()!!
        assertEquals(PSChatP2PActivity::class.java.name, ps.component!!.className)
        // The PS chat receives the PS account through the chat_account_id extra.
        assertEquals(ConversationManager.ACCOUNT_PS, ps.getStringExtra("chat_account_id"))

        IMJobs.tapRow(list, "网上办事")
        val web = IMJobs.started()!!
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        // The URL comes from the app link whose accid is cv-web.
        assertEquals("http://127.0.0.1/wsbs", web.getStringExtra(WebActivity.ARG_URL))

        IMJobs.tapRow(list, "李四")
        val chat = IMJobs.started()!!
        assertEquals(ChatP2PActivity::class.java.name, chat.component!!.className)
        // An ordinary person opens the plain P2P chat with their own account id.
        assertEquals("cv-peer", chat.getStringExtra("chat_account_id"))
    }

    /** The smart emergency account's chat opens the smart emergency module. */
    @Test
    fun smartEmergencyAccountOpensItsModule() {
        IMJobs.tapRow(list, "智慧应急")
        // Fully qualified, because the imported MainActivity is the home screen's.
        assertEquals(com.normelia.module_smart_emergency.MainActivity::class.java.name, IMJobs.started()!!.component!!.className)
    }
}
