/*
 * Checks the member pickers used to create a team or invite into one, with the IM server as the
 * source of truth for the team made. Before each test, two users who are friends of a fresh
 * account are loaded and chat is signed in as that account. Tests open the picker from home, from
 * a P2P chat's info or settings page, or directly with intent extras, then tap rows through IMJobs
 * and read the selected count. Where a picker is started for a result, the test hands the result
 * back by hand and then checks the team's members on the IM server.
 */
package com.normelia.wga.module_im.activity

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.netease.nimlib.IMServer
import com.normelia.module.main.home.MainActivity
import com.normelia.wga.module_im.IMJobs
import com.normelia.wga.module_im.R
import com.normelia.wga.module_im.StandIn
import com.netease.yunxin.kit.chatkit.ui.normal.view.ChatView
import com.normelia.wga.module_im.normal.chat.ChatSettingActivity
import com.normelia.wga.module_im.normal.chat.ChatTeamActivity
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

/** Picking members to create a team or invite into one (DeptSelectedActivity, TeamMemberSelectActivity). */
@RunWith(RobolectricTestRunner::class)
class TeamMembersTest {

    @get:Rule val standIn = StandIn()
    private val server get() = standIn.server
    /**
     * Evaluated once per test instance, and JUnit makes a new instance for each test, so every
     * test gets an account of its own.
     */
    private val me = "tm" + IMServer.get().nextId()

    @Before
    fun signIn() {
        // The friendships map this test's account to both users, which fills the friend lists the
        // pickers show.
        IMJobs.imData(users = """[{"accountId":"tm-li","name":"李四"},{"accountId":"tm-wang","name":"王五"}]""",
            friends = """{"$me":["tm-li","tm-wang"]}""")
        IMJobs.signInWithChat(me)
    }

    /** The team the IM stand-in made last whose members include [account]. */
    private fun teamOf(account: String) = IMServer.get().getJoinedTeams(account).last()

    /** Home "更多" -> start a discussion group: pick people of the own department; the team is made with them and its chat opens. */
    @Test
    fun createTeamFromHome() {
        // Both people are in department 3, the department signIn stores for the user, so the
        // picker opened from home lists them.
        server.answer("GET/api/EmailLink/emaillinkinfo", """{"code":200,"data":[
            {"type":"person","name":"李四","accid":"tm-li","deptId":3},
            {"type":"person","name":"王五","accid":"tm-wang","deptId":3}]}""")
        val home = IMJobs.open(MainActivity::class.java)
        IMJobs.click(home.findViewById(com.normelia.module.main.R.id.ivMoreOption))
        IMJobs.click(IMJobs.dialog()!!.findViewById(com.normelia.module.main.R.id.tvCreatDiscussionGroup))
        val pick = IMJobs.started()!!
        // The picker is started for department 3, taken from the signed-in user's deptId.
        assertEquals(3, pick.getIntExtra(DeptSelectedActivity.KEY_ID, 0))
        val dept = IMJobs.follow<DeptSelectedActivity>(pick)
        val users = dept.findViewById<RecyclerView>(R.id.rcvUserList)
        IMJobs.waitUntil("the department's people") { users.adapter!!.itemCount == 2 }
        // The department's people are fetched with that same id as the deptId query parameter.
        assertTrue(server.requests("GET/api/EmailLink/emaillinkinfo")[0].query().contains("deptId=3"))
        IMJobs.tapRow(users, "李四")
        IMJobs.tapRow(users, "王五")
        // Two taps on two different rows give a count of two.
        assertEquals("已选择：2人", dept.findViewById<TextView>(R.id.tvSelectedCount).text.toString())
        IMJobs.click(dept.findViewById(R.id.btnConfirm))
        // Polls started() until the team chat intent appears; intents started before it are taken
        // off the list and dropped.
        IMJobs.waitUntil("the team chat") { IMJobs.started()?.component?.className == ChatTeamActivity::class.java.name }
        val team = teamOf(me)
        // The creator is a member with both picked people, and nobody else.
        assertEquals(setOf(me, "tm-li", "tm-wang"), IMServer.get().getTeamMembers(team.teamId).map { it.accountId }.toSet())
    }

    /** A person picked, then a sub-department opened and left again: the person still shows picked and a tap takes them off. */
    @Test
    fun pickStaysAfterGoingBackUp() {
        server.answer("GET/api/EmailLink/emaillinkinfo", """{"code":200,"data":[
            {"type":"org","name":"科室","deptId":4},
            {"type":"person","name":"李四","accid":"tm-li","deptId":3}]}""")
        // The test relies on this answer, whose key carries deptId=4, serving the sub-department's
        // request while the plain key serves department 3.
        server.answer("GET/api/EmailLink/emaillinkinfo@deptId=4", """{"code":200,"data":[
            {"type":"person","name":"王五","accid":"tm-wang","deptId":4}]}""")
        // Opened with department 3, its name and an empty list of picked ids, so the picker starts
        // with nobody picked.
        val dept = IMJobs.open(DeptSelectedActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
            DeptSelectedActivity::class.java).putExtra(DeptSelectedActivity.KEY_ID, 3).putExtra(DeptSelectedActivity.KEY_NAME, "办公室")
            .putStringArrayListExtra(DeptSelectedActivity.KEY_SELECTED_IDS, arrayListOf()))
        val users = dept.findViewById<RecyclerView>(R.id.rcvUserList)
        IMJobs.waitUntil("the department's people") { IMJobs.rows(users).any { "李四" in it } }
        IMJobs.tapRow(users, "李四")
        // Tapping a department row loads that department's people into the same list.
        IMJobs.tapRow(users, "科室")
        IMJobs.waitUntil("the sub-department") { IMJobs.rows(users).any { "王五" in it } }
        // The department path list holds "办公室" as the level above; tapping it goes back up.
        IMJobs.tapRow(dept.findViewById(R.id.rcvDeptList), "办公室")
        IMJobs.waitUntil("the department again") { IMJobs.rows(users).any { "李四" in it } }
        // The earlier pick survived the trip down and back, so this second tap takes it off and
        // the count drops to zero.
        IMJobs.tapRow(users, "李四")
        assertEquals("已选择：0人", dept.findViewById<TextView>(R.id.tvSelectedCount).text.toString())
    }

    /** Inviting into a team: members are shown locked, a picked friend joins the team. */
    @Test
    fun inviteFriendIntoTeam() {
        // Loads a team owned by this test's account with one member, the user the picker later
        // shows as already in.
        IMJobs.imData(teams = """[{"teamId":"$me-t","name":"办公室群","ownerAccountId":"$me","members":["tm-li"]}]""")
        val page = IMJobs.open(TeamMemberSelectActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
            TeamMemberSelectActivity::class.java).putExtra("key_action", "key_invite_team_member").putExtra("Teamid", "$me-t")
            .putStringArrayListExtra("TeamIds", arrayListOf(me, "tm-li")))
        val friends = page.findViewById<RecyclerView>(R.id.rcvMyFriends)
        IMJobs.tapRow(friends, "李四") // already a member: stays as it is
        IMJobs.tapRow(friends, "王五")
        // The count includes the two locked members plus the one friend picked, hence 3.
        assertEquals("已选择:3人", page.findViewById<TextView>(R.id.tvSelectedCount).text.toString())
        IMJobs.click(page.findViewById(R.id.btnConfirm))
        // The success toast, the new membership on the IM server and the page finishing all follow
        // from one confirm.
        assertEquals("添加群成员成功", IMJobs.lastToast())
        assertTrue(IMServer.get().isTeamMember("$me-t", "tm-wang"))
        assertTrue(page.isFinishing)
    }

    /** With nobody picked, confirming only asks for a pick. */
    @Test
    fun confirmWithNobodyPicked() {
        val page = IMJobs.open(TeamMemberSelectActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
            TeamMemberSelectActivity::class.java).putExtra("key_action", "key_create_team"))
        IMJobs.click(page.findViewById(R.id.btnConfirm))
        assertEquals("请选择人员", IMJobs.lastToast())
        // The picker stays open for the user to pick someone.
        assertTrue(!page.isFinishing)
    }

    /** From a P2P chat's info page: the peer and the user are in, one more friend is picked, the team is made. */
    @Test
    fun createTeamFromP2PChat() {
        // The info page for a P2P chat with one of the friends, who counts as already in the team
        // it creates.
        val info = IMJobs.open(MessageInfoActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
            MessageInfoActivity::class.java).putExtra("chat_account_id", "tm-li"))
        IMJobs.click(info.findViewById<android.view.View>(R.id.create_team_layout).findViewById(R.id.imageViewHeader))
        // The info page starts the picker for a result; that started-for-result record holds the
        // intent to follow.
        val pick = shadowOf(info).nextStartedActivityForResult
        val select = IMJobs.follow<TeamMemberSelectActivity>(pick.intent)
        IMJobs.tapRow(select.findViewById(R.id.rcvMyFriends), "王五")
        IMJobs.click(select.findViewById(R.id.btnConfirm))
        // Robolectric does not deliver one activity's result to another, so the picker's result
        // intent is handed to the info page by hand.
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(select).resultIntent)
        IMJobs.waitUntil("the team chat") { IMJobs.started()?.component?.className == ChatTeamActivity::class.java.name }
        // The peer from the info page, the picked friend and the creator make up the team.
        assertEquals(setOf(me, "tm-li", "tm-wang"), IMServer.get().getTeamMembers(teamOf(me).teamId).map { it.accountId }.toSet())
    }

    /** From the P2P chat's settings: "创建群聊" picks more friends (the peer is in already); the team is made with them all. */
    @Test
    fun createTeamFromP2PChatSettings() {
        val chat = IMJobs.open(ChatP2PActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
            ChatP2PActivity::class.java).putExtra("chat_account_id", "tm-li"))
        // The chat's title bar action icon opens the chat settings page.
        IMJobs.click(IMJobs.first(chat.window.decorView, ChatView::class.java)!!.titleBar.actionImageView)
        val settings = IMJobs.follow<ChatSettingActivity>(IMJobs.started()!!)
        IMJobs.tap(settings, "创建群聊")
        // The created-group entry starts an intermediate page, opened as a plain Activity, which
        // in turn starts the picker for a result.
        val helper = IMJobs.follow<Activity>(IMJobs.started()!!)
        val pick = shadowOf(helper).nextStartedActivityForResult
        val select = IMJobs.follow<TeamMemberSelectActivity>(pick.intent)
        IMJobs.tapRow(select.findViewById(R.id.rcvMyFriends), "王五")
        IMJobs.click(select.findViewById(R.id.btnConfirm))
        // The result intent is only final once the picker is finishing, so the hand-over waits for
        // that.
        IMJobs.waitUntil("the pick to finish") { select.isFinishing }
        // The result goes to the intermediate page, which started the picker, not to the settings
        // page.
        shadowOf(helper).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(select).resultIntent)
        IMJobs.waitUntil("the team chat") { IMJobs.started()?.component?.className == ChatTeamActivity::class.java.name }
        assertEquals(setOf(me, "tm-li", "tm-wang"), IMServer.get().getTeamMembers(teamOf(me).teamId).map { it.accountId }.toSet())
    }
}
