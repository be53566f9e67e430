/*
 * Shares a file from my disk into a one-to-one chat and checks the message that reaches the
 * friend. IMJobs first seeds a user named in the users list and a friend list for a fresh account,
 * then signs in with chat. The disk's routes and login are then answered inline before the home
 * page and my files are opened. The first menu entry opens a dialog whose share-to-person row
 * starts TeamMemberSelectActivity for a result. The test picks the friend there, and handing that
 * activity's result back to the file page makes the page send the card.
 */
package com.normelia.module.clouddisk

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.netease.nimlib.IMServer
import com.normelia.module.clouddisk.activity.FileListActivity
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import com.normelia.wga.module_im.IMJobs
import com.normelia.wga.module_im.activity.TeamMemberSelectActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A file of my disk shared into a chat with a friend. */
@RunWith(RobolectricTestRunner::class)
class CloudDiskShareToChatTest {

    @get:Rule val standIn = StandIn()
    private val server get() = standIn.server
    /**
     * A fresh account id from IMServer's counter with the prefix cd. The friend list and the
     * session read at the end are keyed by it.
     */
    private val me = "cd" + IMServer.get().nextId()

    @Test
    fun fileIsSharedToAFriend() {
        IMJobs.imData(users = """[{"accountId":"cd-li","name":"李四"}]""", friends = """{"$me":["cd-li"]}""")
        IMJobs.signInWithChat(me)
        server.answer("GET/api/subsystem/sortList", """{"state":"1","result":[{"name":"网盘","runUrl":"http://disk/index?masterKey=mk-7"}]}""")
        server.answer("GET/person/login", """{"code":200,"success":true,"data":{"token":"cd-tok","role":{"totalspace":1073741824,"usedspace":0}}}""")
        server.answer("POST/cloudDiskNode/cloudPage", """{"code":200,"success":true,"data":[{"guid":"f2","parentid":"0","nodename":"预算.xlsx","nodetype":2,
            "fileSize":2048,"createdate":1700000000000,"owner":true,"fileDataInfo":{"guid":"f2","fileName":"预算.xlsx","filesize":2048,"createdate":1700000000000,"parentId":"0"}}]}""")
        ARouter.getInstance().build(RoutePath.CLOUDDISK_MAIN).navigation(MainJobs.caller())
        val home = MainJobs.open(MainActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("the disk's sign-in") { home.findViewById<View>(R.id.rlMineFile).isEnabled }
        MainJobs.click(home.findViewById(R.id.rlMineFile))
        val page = MainJobs.open(FileListActivity::class.java, MainJobs.started()!!)
        val files = page.findViewById<RecyclerView>(R.id.rcvFileList)
        // The wait needs exactly one row, the single node in the cloudPage answer.
        MainJobs.waitUntil("my file") { files.adapter!!.itemCount == 1 }
        MainJobs.idle()

        MainJobs.click(files.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.ivMore))
        val entries = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.rcvLongClickItemMenu)
        MainJobs.idle()
        MainJobs.click(entries.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.llRootView)) // 分享, the first entry
        MainJobs.idle()
        // The share-to-person row is found in the dialog by its string and tapped as a list row.
        com.normelia.module.holiday.MenuTaps.listRow(MainJobs.find(MainJobs.dialog()!!.window!!.decorView, page.getString(R.string.share_to_person))!!)
        val pick = shadowOf(page).nextStartedActivityForResult
        assertEquals(TeamMemberSelectActivity::class.java.name, pick.intent.component!!.className)
        val select = MainJobs.open(TeamMemberSelectActivity::class.java, pick.intent)
        IMJobs.tapRow(select.findViewById(com.normelia.wga.module_im.R.id.rcvMyFriends), "李四")
        MainJobs.click(select.findViewById(com.normelia.wga.module_im.R.id.btnConfirm))
        // The selector's result intent is handed to the file page by hand through receiveResult,
        // because the test opened both activities itself.
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(select).resultIntent)
        MainJobs.idle()

        // The card is the last message stored for the friend under a session id built from the
        // friend's id, 1 and my id. Its raw attachment must name the file and contain WangPan.
        val card = IMServer.get().getMessages("cd-li", "cd-li|1|$me").last()
        assertTrue(card.attachment.raw, card.attachment.raw.contains("预算.xlsx") && card.attachment.raw.contains("WangPan"))
    }
}
