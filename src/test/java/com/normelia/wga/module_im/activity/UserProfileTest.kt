/*
 * Robolectric tests drive the two profile pages of a signed-in account. Each test registers server
 * answers with server.answer before the page asks for them, acts through IMJobs clicks and dialog
 * taps, and then reads the outcome from IMJobs.started, IMJobs.lastToast, the recorded requests
 * and the IMServer state. signIn runs before every test and seeds the same three users with one
 * mutual friendship. In the seeded data up-li is not a friend of the test account and up-wang is,
 * so each test picks the branch it needs by the account it opens.
 */
package com.normelia.wga.module_im.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.netease.nimlib.IMServer
import com.normelia.module.main.activity.ChangePasswordActivity
import com.normelia.wga.module_im.IMJobs
import com.normelia.wga.module_im.R
import com.normelia.wga.module_im.StandIn
import com.normelia.wga.module_im.normal.chat.p2p.ChatP2PActivity
import com.normelia.wga.module_im.view.widget.SwitchButton
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A user's profile (UserProfileActivity) and the own profile (UserProfileSettingActivity). */
@RunWith(RobolectricTestRunner::class)
class UserProfileTest {

    @get:Rule val standIn = StandIn()
    private val server get() = standIn.server
    /**
     * Each test instance signs in as "up" plus a fresh id from IMServer, so messages, mutes and
     * friends left by other tests never belong to this account. The friends JSON below is keyed by
     * this value.
     */
    private val me = "up" + IMServer.get().nextId()

    @Before
    fun signIn() {
        // The friends map lists the friendship from both sides, me to up-wang and up-wang to me,
        // so each account sees the other as a friend.
        IMJobs.imData(users = """[{"accountId":"up-li","name":"李四"},{"accountId":"up-wang","name":"王五"},
            {"accountId":"$me","name":"张三","email":"zs@example.org"}]""",
            friends = """{"$me":["up-wang"],"up-wang":["$me"]}""")
        IMJobs.signInWithChat(me)
    }

    /**
     * The viewed account travels in the "contact_accountId" extra; every test of the other user's
     * profile goes through here.
     */
    private fun profile(account: String): UserProfileActivity = IMJobs.open(UserProfileActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), UserProfileActivity::class.java).putExtra("contact_accountId", account))

    /** Someone of the own department who is no friend: name, phone to call, and a friend request with a note. */
    @Test
    fun strangerCanBeCalledAndAsked() {
        // The answer is registered before the page opens, so the page's lookup of up-li is met by
        // this body with the department and mobile number.
        server.answer("GET/api/SysUser/getuserinfobyaccid", """{"code":200,"data":{"c_Name":"李四","deptID":3,
            "mobilePhone":"13900001111"}}""")
        val page = profile("up-li")
        val phone = page.findViewById<View>(R.id.phone)
        // The phone row only counts once it is visible and the name, the "帐号：" account line and
        // the number are all on screen, which happens only after the lookup's answer has been
        // applied.
        IMJobs.waitUntil("the phone row") { phone.visibility == View.VISIBLE && IMJobs.texts(page).containsAll(listOf("李四", "帐号：up-li", "13900001111")) }
        // The lookup must be keyed by the viewed account, passed as the accid query parameter.
        assertTrue(server.requests("GET/api/SysUser/getuserinfobyaccid")[0].query().contains("accid=up-li"))
        IMJobs.click(phone.findViewById(R.id.ivCall))
        // The call icon dials rather than calls: the started intent is ACTION_DIAL with the number
        // as a tel: URI.
        val dial = IMJobs.started()!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13900001111", dial.dataString)

        IMJobs.click(page.findViewById(R.id.add_buddy))
        // single() also asserts that the add button opened exactly one DialogFragment, whose
        // dialog holds the note field and the 确定 button.
        val ask = page.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single().dialog!!
        IMJobs.first(ask.window!!.decorView, EditText::class.java)!!.setText("我是张三")
        IMJobs.tap(ask.window!!.decorView, "确定")
        assertEquals("添加好友请求发送成功", IMJobs.lastToast())
    }

    /** A friend: muting, chatting and removing the friend. */
    @Test
    fun friendMuteChatRemove() {
        val page = profile("up-wang")
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.remove_buddy).visibility)
        assertEquals(View.GONE, page.findViewById<View>(R.id.add_buddy).visibility)
        val notice = IMJobs.first(page.findViewById(R.id.toggle_layout), SwitchButton::class.java)!!
        // The switch starts checked for a friend who is not muted. Turning it off is expected to
        // record up-wang among this account's P2P mutes on the IM server.
        assertTrue(notice.isChecked)
        notice.toggle()
        assertTrue(IMServer.get().p2pMutesOf(me).contains("up-wang"))

        IMJobs.click(page.findViewById(R.id.begin_chat))
        val chat = IMJobs.started()!!
        assertEquals(ChatP2PActivity::class.java.name, chat.component!!.className)
        assertEquals("up-wang", chat.getStringExtra("chat_account_id"))

        IMJobs.click(page.findViewById(R.id.remove_buddy))
        // Removal takes effect only after the confirm dialog. Then the friendship is gone on the
        // server and the profile page closes itself.
        IMJobs.tapInDialog("确定")
        assertFalse(IMServer.get().friendsOf(me).containsKey("up-wang"))
        assertTrue(page.isFinishing)
    }

    /** The own profile: the nickname is changed on the server and in chat; the password row opens the change page. */
    @Test
    fun ownProfileNicknameAndPassword() {
        // A "state" of "1" is the success answer the edit page waits for before it finishes.
        server.answer("PUT/api/user/editInfo", """{"state":"1","msg":"ok"}""")
        val page = IMJobs.open(UserProfileSettingActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), UserProfileSettingActivity::class.java).putExtra("account", me))
        assertTrue(IMJobs.texts(page).containsAll(listOf("张三", "zs@example.org")))
        IMJobs.click(page.findViewById(R.id.nick_layout))
        // The nickname row starts the edit page, and follow opens that started intent so the test
        // can type into it.
        val edit = IMJobs.follow<UserProfileEditItemActivity>(IMJobs.started()!!)
        edit.findViewById<EditText>(R.id.edittext).setText("张小三")
        IMJobs.tap(edit, "保存")
        // The edit page finishes only after the save completes, so the request and the IM user are
        // checked after this wait.
        IMJobs.waitUntil("the save") { edit.isFinishing }
        assertTrue(server.requests("PUT/api/user/editInfo")[0].bodyText().contains("张小三"))
        // The new nickname is also written to the IM user record, not only sent to the editInfo
        // endpoint.
        assertEquals("张小三", IMServer.get().getUser(me).name)

        IMJobs.click(page.findViewById(R.id.btn_change_password))
        assertEquals(ChangePasswordActivity::class.java.name, IMJobs.started()!!.component!!.className)
    }

    /** The own avatar: a picture picked from the album is uploaded and becomes the profile's avatar. */
    @Test
    fun ownAvatarFromTheAlbum() {
        val page = IMJobs.open(UserProfileSettingActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), UserProfileSettingActivity::class.java).putExtra("account", me))
        IMJobs.click(page.findViewById(R.id.head_layout))
        IMJobs.tapInDialog("从相册选择")
        IMJobs.idle(300) // a list row clicks a moment after the finger lifts
        // The album is started for a result. The test answers that request itself with a file Uri,
        // as a picker would.
        val picker = shadowOf(page).nextStartedActivityForResult
        val photo = File(RuntimeEnvironment.getApplication().filesDir, "me.jpg").apply { writeBytes(ByteArray(64) { 7 }) }
        shadowOf(page).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        IMJobs.waitUntil("the update") { IMJobs.lastToast() == "更新成功" }
        val avatar = IMServer.get().getUser(me).avatar
        // The avatar string is the failure message. It must be a URI whose path holds exactly the
        // 64 picked bytes, which shows the uploaded picture became the avatar.
        assertTrue(avatar, File(Uri.parse(avatar).path!!).readBytes().contentEquals(photo.readBytes()))
    }
}
