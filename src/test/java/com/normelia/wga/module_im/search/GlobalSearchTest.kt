/*
 * Checks GlobalAllSearchActivity, whose ContactSearchFragment and ChatRecordSearchFragment each
 * show their results in the first ListView or RecyclerView found in their view. Each test seeds
 * users, friends or teams with imData, puts a message in place, signs a fresh account in and opens
 * the page. It then types or submits a keyword and polls with waitUntil, since results arrive
 * after the search call returns. The team test goes on from a record row into ChatSearchActivity
 * and searches again there.
 */
package com.normelia.wga.module_im.search

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.netease.nimlib.IMServer
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.message.V2NIMMessageCreator
import com.netease.nimlib.sdk.v2.message.V2NIMMessageService
import com.normelia.module.common.Keyboard
import com.normelia.module.common.widget.ClearEditText
import com.normelia.wga.module_im.IMJobs
import com.normelia.wga.module_im.R
import com.normelia.wga.module_im.StandIn
import com.normelia.wga.module_im.normal.chat.p2p.ChatP2PActivity
import com.normelia.wga.module_im.normal.chat.team.search.ChatSearchActivity
import com.normelia.wga.module_im.search.activity.GlobalAllSearchActivity
import com.normelia.wga.module_im.search.fragment.ChatRecordSearchFragment
import com.normelia.wga.module_im.search.fragment.ContactSearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The global search (GlobalAllSearchActivity): contacts and chat records for a keyword. */
@RunWith(RobolectricTestRunner::class)
class GlobalSearchTest {

    @get:Rule val standIn = StandIn()

    /** A keyword sent with the keyboard's search key finds the friend of that name (whose chat opens) and the message that holds it. */
    @Test
    fun contactsAndChatRecords() {
        val me = "gs" + IMServer.get().nextId()
        IMJobs.imData(users = """[{"accountId":"gs-li","name":"李四"},{"accountId":"$me","name":"张三"}]""", friends = """{"$me":["gs-li"]}""")
        IMJobs.receive("gs-li", me, "李四的预算表已发") // before signing in: login reads the friends in the background
        IMJobs.signInWithChat(me)
        val page = IMJobs.open(GlobalAllSearchActivity::class.java)
        // The fragments are read only once: both already exist after open, and single() below
        // throws if there is none or more than one of a kind.
        val fragments = page.supportFragmentManager.fragments

        val box = page.findViewById<ClearEditText>(R.id.searchEdit)
        // Typing only enters the text; the search runs when pressAction submits it below.
        Keyboard.type(box, "李四")
        val contacts = IMJobs.first(fragments.filterIsInstance<ContactSearchFragment>().single().requireView(),
            ListView::class.java)!!
        // the friends are read in the background after login: search (again) until they are there
        IMJobs.waitUntil("the friend") { Keyboard.pressAction(box); contacts.adapter.count == 2 }
        // getChildAt counts only the visible children, so adapter position 1 is child 1 minus the
        // first visible position. When the list is at the top, that is child 1.
        IMJobs.click(contacts.getChildAt(1 - contacts.firstVisiblePosition)) // under the "好友" label
        IMJobs.idle(300) // a list row clicks a moment after the finger lifts
        // The chat is checked only through the intent that was started; it is not opened here.
        val chat = IMJobs.started()!!
        assertEquals(ChatP2PActivity::class.java.name, chat.component!!.className)
        assertEquals("gs-li", chat.getStringExtra("chat_account_id"))

        val records = IMJobs.first(fragments.filterIsInstance<ChatRecordSearchFragment>().single().requireView(),
            RecyclerView::class.java)!!
        IMJobs.waitUntil("the message") { records.adapter!!.itemCount == 1 }
        // The row's texts are given as the failure message, so a wrong row shows what it held.
        assertTrue(IMJobs.rows(records)[0].toString(), IMJobs.rows(records)[0].any { "预算" in it })
    }

    /** A team's chat record opens the search in that chat, where a word typed lists the message that holds it. */
    @Test
    fun teamRecordOpensTheChatSearch() {
        val me = "gs" + IMServer.get().nextId()
        IMJobs.imData(teams = """[{"teamId":"$me-team","name":"办公室群","ownerAccountId":"$me","members":[]}]""")
        IMJobs.signInWithChat(me)
        // The failure callback throws with the error's desc. The message is sent to the team's
        // session before the search page opens, so it is there to be found.
        NIMClient.getService(V2NIMMessageService::class.java).sendMessage(V2NIMMessageCreator.createTextMessage("周五交预算表"),
            "$me|2|$me-team", null, {}, { throw AssertionError(it.desc) })
        val page = IMJobs.open(GlobalAllSearchActivity::class.java)
        Keyboard.search(page.findViewById(R.id.searchEdit), "预算")
        val records = IMJobs.first(page.supportFragmentManager.fragments.filterIsInstance<ChatRecordSearchFragment>()
            .single().requireView(), RecyclerView::class.java)!!
        IMJobs.waitUntil("the team's record") { records.adapter!!.itemCount == 1 }
        IMJobs.tap(page, "聊天记录")
        IMJobs.idle(1000) // the pages slide to the tab as the screen draws its frames
        // Draws the window once into a 360x640 bitmap, so the slide to the tab and the rows'
        // layout are done before a row is tapped.
        page.window.decorView.draw(Canvas(Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888)))
        IMJobs.tapRow(records, "1条相关聊天记录")
        val search: Activity = IMJobs.follow<ChatSearchActivity>(IMJobs.started()!!)
        // Empties the box first, so the typed word is the whole query.
        IMJobs.click(search.findViewById(R.id.clearIv))
        Keyboard.type(search.findViewById(R.id.searchEt), "周五")
        val hits = search.findViewById<RecyclerView>(R.id.searchRv)
        IMJobs.waitUntil("the hit") { hits.adapter!!.itemCount == 1 }
        assertTrue(IMJobs.rows(hits)[0].toString(), IMJobs.rows(hits)[0].any { "周五交预算表" in it })
    }

    /** An empty keyword is refused. */
    @Test
    fun emptyKeyword() {
        IMJobs.signInWithChat("gs" + IMServer.get().nextId())
        val page = IMJobs.open(GlobalAllSearchActivity::class.java)
        // Nothing has been typed, so the box is empty when the search button is clicked.
        IMJobs.click(page.findViewById(R.id.tvSearch))
        assertEquals("搜索内容不能为空", IMJobs.lastToast())
    }
}
