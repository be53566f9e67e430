/*
 * Drives the PS chat's search from start to finish. Two opinion cards arrive from the PS account
 * before the chat opens. The chat's search icon then starts PsSearchActivity, and the keyword
 * submitted there must appear on that page and start PsSearchListActivity with it as SEARCH_TEXT.
 * That list must show the matching card and not the other. Each step follows the intent the one
 * before it started, so the steps cannot be reordered.
 */
package com.normelia.wga.module_im.ps

import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.netease.nimlib.IMServer
import com.normelia.module.common.Keyboard
import com.normelia.wga.module_im.IMJobs
import com.normelia.wga.module_im.R
import com.normelia.wga.module_im.StandIn
import com.normelia.wga.module_im.common.ConversationManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Searching a PS account's opinion cards (PSChatP2PActivity -> PsSearchActivity -> PsSearchListActivity). */
@RunWith(RobolectricTestRunner::class)
class PsSearchTest {

    @get:Rule val standIn = StandIn()

    /**
     * The content is pasted into the JSON unescaped, so it must hold no double quote or backslash.
     * Every card gets the same docId and title, which leaves content as the only thing that tells
     * the two cards apart.
     */
    private fun opinion(content: String) =
        """{"type":1008,"data":{"docId":"d-1","docType":1,"content":"$content","title":"请示"}}"""

    /** The keyword finds the cards whose opinion holds it, and is kept in the history. */
    @Test
    fun searchOpinionCards() {
        val ps = ConversationManager.ACCOUNT_PS
        val me = "ps" + IMServer.get().nextId()
        IMJobs.imData(users = """[{"accountId":"$ps","name":"公安待办"}]""")
        IMJobs.signInWithChat(me)
        IMJobs.receive(ps, me, "批示", opinion("同意防汛方案"))
        IMJobs.receive(ps, me, "批示", opinion("请财务科办理"))
        val chat = IMJobs.open(PSChatP2PActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PSChatP2PActivity::class.java).putExtra("chat_account_id", ps))
        IMJobs.click(chat.findViewById(R.id.ivSearch))
        val search = IMJobs.follow<PsSearchActivity>(IMJobs.started()!!)
        Keyboard.search(search.findViewById<EditText>(R.id.etSearch), "防汛")
        assertTrue(IMJobs.texts(search).contains("防汛"))
        val found = IMJobs.started()!!
        assertEquals("防汛", found.getStringExtra(PsSearchListActivity.SEARCH_TEXT))
        val list = IMJobs.follow<PsSearchListActivity>(found)
        val results = IMJobs.first(list.window.decorView, RecyclerView::class.java)!!
        IMJobs.waitUntil("the card") { IMJobs.rows(results).any { "同意防汛方案" in it } }
        // This is checked only after the matching card has shown up, so a list that has not loaded
        // yet cannot pass it.
        assertTrue(IMJobs.rows(results).none { "请财务科办理" in it })
    }
}
