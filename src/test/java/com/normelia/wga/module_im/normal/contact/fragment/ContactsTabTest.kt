/*
 * Robolectric tests drive the contacts tab of the home page. openContactsTab seeds one friend and
 * leaves one pending friend request for the test account, opens MainActivity, selects the contacts
 * item and keeps the IMContactFragment's view as tab. Each test clicks one of the tab's entries
 * and checks the intent it starts. Where the opened page itself must be driven, the test continues
 * with IMJobs.follow. Department pages load their lists from emaillinkinfo answers registered per
 * deptId, so tests register every level first and wait for the adapter's item count before tapping
 * a row. The account's department is expected to have id 3.
 */
package com.normelia.wga.module_im.normal.contact.fragment

import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.netease.nimlib.IMServer
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.friend.V2NIMFriendService
import com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendAddMode
import com.netease.nimlib.sdk.v2.friend.params.V2NIMFriendAddParams
import com.netease.yunxin.kit.contactkit.ui.normal.team.TeamListActivity
import com.netease.yunxin.kit.contactkit.ui.normal.verify.VerifyListActivity
import com.normelia.module.main.home.MainActivity
import com.normelia.wga.module_im.IMJobs
import com.normelia.wga.module_im.R
import com.normelia.wga.module_im.StandIn
import com.netease.yunxin.kit.contactkit.ui.normal.addfriend.AddFriendActivity
import com.normelia.wga.module_im.activity.ContactListActivity
import com.normelia.wga.module_im.activity.SearchActivity
import com.normelia.wga.module_im.activity.SelectUserActivity
import com.normelia.wga.module_im.activity.UserProfileActivity
import com.normelia.wga.module_im.normal.chat.ChatTeamActivity
import com.normelia.wga.module_im.normal.chat.p2p.ChatP2PActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home screen's contacts tab (IMContactFragment with MyContactFragment below it). */
@RunWith(RobolectricTestRunner::class)
class ContactsTabTest {

    @get:Rule val standIn = StandIn()
    /**
     * A fresh id per instance keeps requests and friends from other tests off this account.
     */
    private val me = "ct" + IMServer.get().nextId()
    private lateinit var home: MainActivity
    private lateinit var tab: View

    @Before
    fun openContactsTab() {
        // ct-friend is a mutual friend. ct-asker is not a friend, so its request below stays
        // pending.
        IMJobs.imData(users = """[{"accountId":"ct-friend","name":"李四"},{"accountId":"ct-asker","name":"赵六"}]""",
            friends = """{"$me":["ct-friend"],"ct-friend":["$me"]}""")
        IMJobs.signInWithChat(me)
        // 赵六 asks to be a friend from a client of its own
        IMServer.get().login("ct-asker", "im-token")
        // While logged in as ct-asker, the APPLY add mode turns the call into a request rather
        // than a direct friendship. The empty success callback ignores the result, and a failure
        // throws so that setup stops.
        NIMClient.getService(V2NIMFriendService::class.java).addFriend(me,
            V2NIMFriendAddParams.V2NIMFriendAddParamsBuilder.builder().withAddMode(V2NIMFriendAddMode.V2NIM_FRIEND_MODE_TYPE_APPLY)
                .withPostscript("我是赵六").build(), {}, { throw AssertionError(it.desc) })
        // Logging back in as the test account before home opens lets the tab see that account's
        // session and its pending request.
        IMServer.get().login(me, "im-token")
        home = IMJobs.open(MainActivity::class.java)
        IMJobs.click(home.findViewById(com.normelia.module.main.R.id.item_main_contact))
        // single() asserts that exactly one IMContactFragment is attached after the switch.
        tab = home.supportFragmentManager.fragments.filterIsInstance<IMContactFragment>().single().requireView()
    }

    /** Taps row [i] of [list] as a finger does (a list clicks its row a moment after the finger lifts). */
    private fun tapRow(list: ListView, i: Int) {
        // getChildAt counts only the rows on screen, so index i is shifted by
        // firstVisiblePosition. For example, row 5 with first visible row 3 is child 2.
        IMJobs.click(list.getChildAt(i - list.firstVisiblePosition))
        IMJobs.idle(300)
    }

    /** The tab shows the user's department, the friends, and a badge for the request; accepting it clears the badge. */
    @Test
    fun friendsAndRequestReminder() {
        val texts = IMJobs.texts(tab)
        // The tab shows the department's name and the org-tree entry.
        assertTrue(texts.toString(), texts.containsAll(listOf("办公室", "组织架构")))
        val friends = IMJobs.first(home.supportFragmentManager.fragments.filterIsInstance<MyContactFragment>().single()
            .requireView(), RecyclerView::class.java)!!
        assertTrue(IMJobs.rows(friends).any { "李四" in it })
        val badge = tab.findViewById<TextView>(R.id.tvUnreadCount)
        assertEquals(View.VISIBLE, badge.visibility)
        // One pending request gives a visible badge that reads "1".
        assertEquals("1", badge.text.toString())

        IMJobs.click(tab.findViewById(R.id.rlVerifyMsg))
        val verify = IMJobs.follow<VerifyListActivity>(IMJobs.started()!!)
        val requests = IMJobs.first(verify.window.decorView, ListView::class.java)!!
        // A request item reads the asker's name, a full-width colon and the postscript sent with
        // addFriend.
        assertEquals("赵六：我是赵六", requests.adapter.getItem(0))
        tapRow(requests, 0)
        // Tapping the request accepts it. The tab's badge then disappears and ct-asker becomes a
        // friend on the server.
        assertEquals(View.GONE, badge.visibility)
        assertTrue(IMServer.get().friendsOf(me).containsKey("ct-asker"))
    }

    /** Each entry opens its page: org tree, my groups, teams, search, my computer; the title bar's button adds a friend. */
    @Test
    fun entriesOpenTheirPages() {
        IMJobs.click(tab.findViewById(R.id.rlDept))
        val org = IMJobs.started()!!
        assertEquals(SelectUserActivity::class.java.name, org.component!!.className)
        // The org entry passes the user's department in "key_dept_id", which is read with a
        // default of 0.
        assertEquals(3, org.getIntExtra("key_dept_id", 0))
        IMJobs.click(tab.findViewById(R.id.rlMyGroup))
        assertEquals(ContactListActivity::class.java.name, IMJobs.started()!!.component!!.className)
        IMJobs.click(tab.findViewById(R.id.rlAdvancedGroup))
        assertEquals(TeamListActivity::class.java.name, IMJobs.started()!!.component!!.className)
        IMJobs.click(tab.findViewById(R.id.llSearch))
        assertEquals(SearchActivity::class.java.name, IMJobs.started()!!.component!!.className)
        IMJobs.click(tab.findViewById(R.id.rlMyComputer))
        val computer = IMJobs.started()!!
        assertEquals(ChatP2PActivity::class.java.name, computer.component!!.className)
        // "My computer" opens a P2P chat whose target is the signed-in account itself.
        assertEquals(me, computer.getStringExtra("chat_account_id"))
        IMJobs.click(home.findViewById(com.normelia.module.main.R.id.ivAddFriend))
        assertEquals(AddFriendActivity::class.java.name, IMJobs.started()!!.component!!.className)
    }

    /** The org tree: a department opens its people; a person opens their profile. */
    @Test
    fun orgTreeLeadsToAProfile() {
        // Answers are keyed by deptId, so the department (3) and its section (31) each get their
        // own list. The "org" and "person" types mark which entry is a sub-department.
        standIn.server.answer("GET/api/EmailLink/emaillinkinfo@deptId=3", """{"code":200,"data":[
            {"type":"org","name":"综合科","deptId":31},{"type":"person","name":"李四","accid":"ct-friend","deptId":3}]}""")
        standIn.server.answer("GET/api/EmailLink/emaillinkinfo@deptId=31", """{"code":200,"data":[
            {"type":"person","name":"王五","accid":"ct-asker","userGuid":"g-wang","deptId":31}]}""")
        IMJobs.click(tab.findViewById(R.id.rlDept))
        val org = IMJobs.follow<SelectUserActivity>(IMJobs.started()!!)
        val people = org.findViewById<RecyclerView>(R.id.rcvUserList)
        // Two items are shown, the section and 李四, once the deptId=3 answer arrives.
        IMJobs.waitUntil("the department") { people.adapter!!.itemCount == 2 }
        IMJobs.tapRow(people, "综合科")
        // Tapping the section replaces the list with the section's one person.
        IMJobs.waitUntil("the section") { people.adapter!!.itemCount == 1 }
        IMJobs.tapRow(people, "王五")
        val profile = IMJobs.started()!!
        assertEquals(UserProfileActivity::class.java.name, profile.component!!.className)
        // The profile intent must carry ct-asker in some extra.
        assertTrue(profile.extras!!.keySet().any { profile.extras!!.get(it) == "ct-asker" })
    }

    /** My group: the people of the user's department; a sub-department opens in place; a person opens their profile. */
    @Test
    fun myGroupLeadsToAProfile() {
        // These entries have no "type" field; the hasChildren flag marks the sub-department that
        // opens in place.
        standIn.server.answer("GET/api/EmailLink/emaillinkinfo@deptId=3", """{"code":200,"data":[
            {"name":"综合科","deptId":31,"hasChildren":true},{"name":"李四","accid":"ct-friend","userGuid":"g-li","deptId":3}]}""")
        standIn.server.answer("GET/api/EmailLink/emaillinkinfo@deptId=31", """{"code":200,"data":[
            {"name":"王五","accid":"ct-nobody","deptId":31}]}""")
        IMJobs.click(tab.findViewById(R.id.rlMyGroup))
        val group = IMJobs.follow<ContactListActivity>(IMJobs.started()!!)
        val people = group.findViewById<RecyclerView>(R.id.rcvContactList)
        IMJobs.waitUntil("the department") { people.adapter!!.itemCount == 2 }
        IMJobs.tapRow(people, "李四")
        val profile = IMJobs.started()!!
        assertEquals(UserProfileActivity::class.java.name, profile.component!!.className)
        assertTrue(profile.extras!!.keySet().any { profile.extras!!.get(it) == "ct-friend" })
        IMJobs.tapRow(people, "综合科")
        // The section is loaded once the list holds a single row and that row is 王五.
        IMJobs.waitUntil("the section") { people.adapter!!.itemCount == 1 && IMJobs.rows(people)[0].contains("王五") }
        IMJobs.tapRow(people, "王五") // no chat account on the IM server
        // The failed lookup surfaces as the toast "on failed:404", and no page starts.
        assertEquals("on failed:404", IMJobs.lastToast())
        assertEquals(null, IMJobs.started())
    }

    /** My teams: the teams the user is in (not others'); one opens its chat. */
    @Test
    fun teamListOpensATeamChat() {
        // Only the first team lists the test account as a member. The second lists no members, so
        // it must not show.
        IMJobs.imData(teams = """[{"teamId":"$me-t","name":"项目群","ownerAccountId":"ct-friend","members":["$me"]},
            {"teamId":"$me-u","name":"别人的群","ownerAccountId":"ct-friend"}]""")
        IMJobs.click(tab.findViewById(R.id.rlAdvancedGroup))
        val page = IMJobs.follow<TeamListActivity>(IMJobs.started()!!)
        val teams = IMJobs.first(page.window.decorView, ListView::class.java)!!
        // Each adapter item is compared as a team name.
        assertEquals(listOf("项目群"), (0 until teams.adapter.count).map { teams.adapter.getItem(it) })
        // The ListView tapRow helper of this class is used because TeamListActivity shows a
        // ListView.
        tapRow(teams, 0)
        val chat = IMJobs.started()!!
        assertEquals(ChatTeamActivity::class.java.name, chat.component!!.className)
        assertEquals("$me-t", chat.getStringExtra("chat_account_id"))
    }
}
