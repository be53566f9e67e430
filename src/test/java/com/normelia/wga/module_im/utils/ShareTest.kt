/*
 * Checks that an attachment opened in AttachPreviewActivity can be shared to a friend or to a
 * team, and that a file card in a chat can be saved to the cloud disk. Before each test two users,
 * the friend sh-li and a team owned by the signed-in account with sh-wang as its member are
 * seeded, and then the account signs in. Each share goes through the preview's more menu to a
 * picker started for a result, and that result is handed back to the preview by hand. The card
 * that was sent is then read from IMServer as the receiver's chat holds it.
 */
package com.normelia.wga.module_im.utils

import android.app.Activity
import android.content.Intent
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.netease.nimlib.IMServer
import com.normelia.module.common.Finger
import com.normelia.module.common.entity.BaseAttach
import com.normelia.module.common.model.param.ParamAttach
import com.normelia.module.common.preview.AttachPreviewActivity
import com.normelia.wga.module_im.IMJobs
import com.normelia.wga.module_im.R
import com.normelia.wga.module_im.StandIn
import com.normelia.wga.module_im.activity.ContactSelectActivity
import com.normelia.wga.module_im.activity.TeamMemberSelectActivity
import com.normelia.wga.module_im.normal.chat.p2p.ChatP2PActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Sharing an OA attachment into a chat (IMModuleService from the preview page), saving a chat file to the cloud disk. */
@RunWith(RobolectricTestRunner::class)
class ShareTest {

    @get:Rule val standIn = StandIn()
    /**
     * JUnit builds a new instance for each test, so every test gets its own account id. That id
     * also goes into the team id and the session ids.
     */
    private val me = "sh" + IMServer.get().nextId()

    @Before
    fun signIn() {
        IMJobs.imData(users = """[{"accountId":"sh-li","name":"李四"},{"accountId":"sh-wang","name":"王五"}]""",
            teams = """[{"teamId":"$me-t","name":"办公室群","ownerAccountId":"$me","members":["sh-wang"]}]""",
            friends = """{"$me":["sh-li"]}""")
        IMJobs.signInWithChat(me)
    }

    /** The preview page of a document's attachment, as the OA modules open it. */
    private fun preview(): AttachPreviewActivity {
        val attach = BaseAttach().apply { guid = "g-7"; name = "会议纪要.docx"; url = "http://files/会议纪要.docx"; relPath = "/files/会议纪要.docx"; size = 4096 }
        return IMJobs.open(AttachPreviewActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
            AttachPreviewActivity::class.java).putExtra(AttachPreviewActivity.ARG_ATTACH, ParamAttach(attach))
            .putExtra(AttachPreviewActivity.ARG_ATTACH_TYPE, "OnlineOA"))
    }

    /** Share -> to a person: the picked friend gets the file card. */
    @Test
    fun shareToAPerson() {
        val page = preview()
        IMJobs.click(page.findViewById(com.normelia.module.common.R.id.more))
        // The option is found by its string resource's text, so a reworded label does not break
        // the test.
        IMJobs.tapInDialog(page.getString(R.string.share_to_person))
        IMJobs.idle(300) // a list row clicks a moment after the finger lifts
        val pick = shadowOf(page).nextStartedActivityForResult
        assertEquals(TeamMemberSelectActivity::class.java.name, pick.intent.component!!.className)
        val select = IMJobs.follow<TeamMemberSelectActivity>(pick.intent)
        IMJobs.tapRow(select.findViewById(R.id.rcvMyFriends), "李四")
        IMJobs.click(select.findViewById(R.id.btnConfirm))
        // Robolectric does not send the picker's result back by itself, so RESULT_OK and the
        // picker's result intent are given to the preview for the recorded request.
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(select).resultIntent)
        // The toast is read right after the result, without waitUntil, so it must already be shown
        // by then.
        assertEquals("分享成功", IMJobs.lastToast())
        // The card is read from sh-li's side of the chat; last() throws if that session holds no
        // message.
        val card = IMServer.get().getMessages("sh-li", "sh-li|1|$me").last()
        assertTrue(card.attachment.raw, card.attachment.raw.contains("\"name\":\"会议纪要.docx\"")
                && card.attachment.raw.contains("\"from\":\"OnlineOA\"") && card.attachment.raw.contains("\"type\":1007"))
    }

    /** Share -> to a team: the picked team's members get the file card. */
    @Test
    fun shareToATeam() {
        val page = preview()
        IMJobs.click(page.findViewById(com.normelia.module.common.R.id.more))
        IMJobs.tapInDialog(page.getString(R.string.share_to_team))
        IMJobs.idle(300)
        val pick = shadowOf(page).nextStartedActivityForResult
        val select = IMJobs.follow<ContactSelectActivity>(pick.intent)
        val teams = IMJobs.first(select.window.decorView, ListView::class.java)!!
        // More than one row is needed because row 0 is a label, which puts the team at row 1 or
        // later.
        IMJobs.waitUntil("the team") { teams.adapter.count > 1 }
        IMJobs.click(teams.getChildAt(1 - teams.firstVisiblePosition)) // under the label
        IMJobs.idle(300)
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(select).resultIntent)
        assertEquals("分享成功", IMJobs.lastToast())
        assertTrue(IMServer.get().getMessages("sh-wang", "sh-wang|2|$me-t").last().attachment.raw.contains("会议纪要.docx"))
    }

    /** A file card in a chat: "存云盘" from its menu posts the file to the cloud disk. */
    @Test
    fun saveAChatFileToTheCloudDisk() {
        // The answer is registered before the card arrives, so it is in place before anything can
        // post.
        standIn.server.answer("POST/fileDataInfo/Senduploads", """{"code":200,"success":true}""")
        IMJobs.receive("sh-li", me, "分享了一个附件", """{"type":1007,"data":{"guid":"g-1","name":"通知.pdf",
            "url":"http://127.0.0.1/files/通知.pdf","size":2048,"from":"WangPan"}}""")
        val chat = IMJobs.open(ChatP2PActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ChatP2PActivity::class.java).putExtra("chat_account_id", "sh-li"))
        val list = IMJobs.first(chat.window.decorView, RecyclerView::class.java)!!
        // Row 0 is the card, the chat's only message; a long press on its container opens the menu
        // that holds 存云盘.
        Finger.longPress(IMJobs.row(list, 0).findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.messageContainer))
        IMJobs.tapInDialog("存云盘")
        IMJobs.idle(300)
        // Waits up to 5000 ms for the upload request; its body must name the received file.
        val post = standIn.server.awaitRequest("POST/fileDataInfo/Senduploads", 5000)
        assertTrue(post.bodyText(), post.bodyText().contains("通知.pdf"))
        IMJobs.waitUntil("the toast") { IMJobs.lastToast() == "转云盘成功" }
    }
}
