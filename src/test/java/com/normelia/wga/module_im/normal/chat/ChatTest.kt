/*
 * Robolectric tests open the P2P, team and PS chat pages for a target account and exchange
 * messages through IMJobs and IMServer. Each test checks both the rows of the page's message
 * RecyclerView and the copies the IM server stores. Cards arrive as messages with a JSON
 * attachment whose "type" picks the card: 1007 for a file, 1005 for a business card and 1008 for a
 * superior's opinion. Tapping a card is checked through the intent it starts. Stored conversation
 * ids join owner, kind and target with "|", and the kind is 1 in the P2P ids used here and 2 in
 * team ids.
 */
package com.normelia.wga.module_im.normal.chat

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.netease.nimlib.IMServer
import com.normelia.module.common.constant.HostAddress
import com.normelia.module.common.model.param.ParamAttach
import com.normelia.module.common.preview.AttachPreviewActivity
import com.normelia.wga.module_im.IMJobs
import com.normelia.wga.module_im.R
import com.normelia.wga.module_im.StandIn
import com.normelia.wga.module_im.activity.SelectUserActivity
import com.normelia.wga.module_im.activity.UserProfileActivity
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** P2P, team and PS chat pages: text both ways and the app's own cards (file, business card, superior opinion). */
@RunWith(RobolectricTestRunner::class)
class ChatTest {

    @get:Rule val standIn = StandIn()
    /** This test's own account (the IM stand-in keeps every test's messages). */
    private val me = "ch" + IMServer.get().nextId()

    @Before
    fun signIn() {
        // The team is owned by the test account, and its members list names only the other two,
        // who are the accounts expected to receive team messages.
        IMJobs.imData(users = """[{"accountId":"ch-peer","name":"李四"},{"accountId":"ch-third","name":"王五"},
                {"accountId":"${ConversationManager.ACCOUNT_APP_NOTIFICATION}","name":"批示提醒"}]""",
            teams = """[{"teamId":"$me-team","name":"办公室群","ownerAccountId":"$me","members":["ch-peer","ch-third"]}]""")
        IMJobs.signInWithChat(me)
    }

    /**
     * Every chat page takes its peer or team id in the "chat_account_id" extra.
     */
    private fun <T : Activity> chat(cls: Class<T>, target: String): T =
        IMJobs.open(cls, Intent(RuntimeEnvironment.getApplication(), cls).putExtra("chat_account_id", target))

    /**
     * The first RecyclerView under the decor view is taken to be the message list on every chat
     * page.
     */
    private fun messages(page: Activity) = IMJobs.first(page.window.decorView, RecyclerView::class.java)!!

    /**
     * The text is typed into the page's first EditText and then the button labelled 发送 is tapped.
     */
    private fun send(page: Activity, text: String) {
        IMJobs.first(page.window.decorView, EditText::class.java)!!.setText(text)
        IMJobs.tap(page, "发送")
    }

    /** The P2P chat shows the peer's message; what the user sends shows and reaches the peer. */
    @Test
    fun p2pTextBothWays() {
        // The message is received before the page opens, so it is already in the history when the
        // page loads.
        IMJobs.receive("ch-peer", me, "明天的会改到十点")
        val page = chat(ChatP2PActivity::class.java, "ch-peer")
        assertTrue(IMJobs.texts(page).contains("李四"))
        send(page, "收到")
        val rows = IMJobs.rows(messages(page))
        // Rows are in time order: rows[0] is the peer's message with the peer's name, and rows[1]
        // is the reply.
        assertTrue(rows[0].containsAll(listOf("明天的会改到十点", "李四")))
        assertTrue(rows[1].contains("收到"))
        // The reply is stored in the peer's own conversation with this account, which shows it
        // reached the other side.
        assertEquals("收到", IMServer.get().getMessages("ch-peer", "ch-peer|1|$me").last().text)
    }

    /** A team message reaches every other member. */
    @Test
    fun teamText() {
        val page = chat(ChatTeamActivity::class.java, "$me-team")
        assertTrue(IMJobs.texts(page).contains("办公室群"))
        send(page, "大家好")
        assertTrue(IMJobs.rows(messages(page)).single().contains("大家好"))
        for (member in listOf("ch-peer", "ch-third")) {
            // Each member's copy lies in that member's own team conversation, and the last one
            // there must be the sent text.
            assertEquals("大家好", IMServer.get().getMessages(member, "$member|2|$me-team").last().text)
        }
    }

    /** A shared OA file shows as a card with its name and size; tapping it opens the preview of the file. */
    @Test
    fun fileCardOpensTheAttachment() {
        IMJobs.receive("ch-peer", me, "分享了一个附件", """{"type":1007,"data":{"guid":"g-1","name":"通知.pdf",
            "url":"/files/通知.pdf","size":2048,"from":"OnlineOA"}}""")
        val page = chat(ChatP2PActivity::class.java, "ch-peer")
        val card = IMJobs.rows(messages(page)).single()
        // The card shows 2048 bytes as either "2.00KB" or "2KB", and both forms are accepted.
        assertTrue(card.toString(), card.containsAll(listOf("通知.pdf", "2.00KB")) || card.containsAll(listOf("通知.pdf", "2KB")))
        IMJobs.tapRow(messages(page), "通知.pdf")
        val preview = IMJobs.started()!!
        assertEquals(AttachPreviewActivity::class.java.name, preview.component!!.className)
        val attach = preview.getSerializableExtra(AttachPreviewActivity.ARG_ATTACH) as ParamAttach
        // The card's relative url "/files/通知.pdf" is joined to HOST_OA_API with its trailing slash
        // trimmed, so the two never double.
        assertEquals(HostAddress.HOST_OA_API.trimEnd('/') + "/files/通知.pdf", attach.url)
    }

    /** A business card shows the person; tapping it opens their profile. */
    @Test
    fun businessCardOpensTheProfile() {
        IMJobs.receive("ch-peer", me, "[名片]", """{"type":1005,"data":{"personCardTitle":"王五","personCardId":"ch-third"}}""")
        val page = chat(ChatP2PActivity::class.java, "ch-peer")
        IMJobs.tapRow(messages(page), "王五")
        val profile = IMJobs.started()!!
        assertEquals(UserProfileActivity::class.java.name, profile.component!!.className)
        // Only the value is pinned: some extra of the profile intent must hold the card's account,
        // whatever its key.
        assertTrue(profile.extras!!.keySet().any { profile.extras!!.get(it) == "ch-third" })
    }

    /** "+" -> business card: a person picked in the org tree goes to the chat as a card. */
    @Test
    fun sendBusinessCard() {
        // The org lookup answers with the single person that the picker then lists.
        standIn.server.answer("GET/api/EmailLink/emaillinkinfo", """{"code":200,"data":[
            {"type":"person","name":"王五","accid":"ch-third","deptId":3}]}""")
        val page = chat(ChatP2PActivity::class.java, "ch-peer")
        IMJobs.tap(page, "+")
        // The first row of the "+" menu's list is the business-card entry.
        IMJobs.click((IMJobs.dialog() as android.app.AlertDialog).listView.getChildAt(0))
        IMJobs.idle(300) // a list row clicks a moment after the finger lifts
        val pick = IMJobs.started()!!
        // The picker receives the conversation id of this account's P2P chat with ch-peer, and
        // that is where the card is sent.
        assertEquals("$me|1|ch-peer", pick.getStringExtra(SelectUserActivity.KEY_IS_CONVERSATION_ID))
        val org = IMJobs.follow<SelectUserActivity>(pick)
        val people = org.findViewById<RecyclerView>(R.id.rcvUserList)
        // The person list fills only after the org lookup answers.
        IMJobs.waitUntil("the org tree") { people.adapter!!.itemCount == 1 }
        IMJobs.tapRow(people, "王五")
        assertEquals("发送成功", IMJobs.lastToast())
        val card = IMServer.get().getMessages("ch-peer", "ch-peer|1|$me").last()
        // The card is stored in ch-peer's copy with the picked account in its raw attachment JSON.
        assertTrue(card.attachment.raw.contains("\"personCardId\":\"ch-third\""))
    }

    /** The PS chat shows the superior-opinion card; "办结归档" archives it and the archive filter then shows it alone. */
    @Test
    fun psChatOpinionCardIsArchived() {
        IMJobs.receive(ConversationManager.ACCOUNT_APP_NOTIFICATION, me, "请阅",
            """{"type":1008,"data":{"docId":"d-9","docType":1,"content":"同意，请抓紧落实","title":"关于防汛的请示"}}""")
        // A second, plain message gives the archive filter something to leave out.
        IMJobs.receive(ConversationManager.ACCOUNT_APP_NOTIFICATION, me, "另有一件待办")
        val page = chat(PSChatP2PActivity::class.java, ConversationManager.ACCOUNT_APP_NOTIFICATION)
        assertTrue(IMJobs.texts(page).contains("批示提醒"))
        val list = messages(page)
        // The opinion card is the first row and shows the opinion's content.
        assertTrue(IMJobs.rows(list)[0].contains("同意，请抓紧落实"))
        IMJobs.tapRow(list, "办结归档")
        assertEquals("归档成功", IMJobs.lastToast())
        assertTrue(IMJobs.rows(list)[0].contains("已归档"))
        // Archiving is kept on the message itself, as an isArchive flag in its local extension,
        // and the row then reads 已归档.
        assertTrue(IMServer.get().getMessages(me, "$me|1|${ConversationManager.ACCOUNT_APP_NOTIFICATION}")[0]
            .localExtension.contains("\"isArchive\":true"))

        IMJobs.click(page.findViewById(R.id.ivFilter))
        // The filter opens a popup window whose llArchive entry limits the list to archived
        // messages.
        IMJobs.click(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById(R.id.llArchive))
        // With the archive filter on, only the opinion card remains and the plain message is
        // hidden.
        assertEquals(1, IMJobs.rows(list).size)
        assertTrue(IMJobs.rows(list)[0].contains("同意，请抓紧落实"))
    }
}
