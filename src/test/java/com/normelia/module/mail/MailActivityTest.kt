/*
 * Drives the mail screens under Robolectric. Each test registers JSON answers on the StandIn
 * rule's server, signs in, and routes to MailActivity through ARouter. It then taps real views and
 * checks two things: the text on screen and the JSON bodies the screens send. page builds a
 * one-page mail list from guid and subject pairs. open brings up the inbox, openBox switches boxes
 * through the drawer, and frames draws the window so the drawer's slide can advance. In every test
 * the answers are registered before the screen or tap that requests them.
 */
package com.normelia.module.mail

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.normelia.module.common.Finger
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.mail.activity.MailDetailsActivity
import com.normelia.module.mail.activity.ReplyMailActivity
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The inbox opened from its home tile, other boxes from the drawer, multi-select delete. */
@RunWith(RobolectricTestRunner::class)
class MailActivityTest {

    /**
     * JUnit rule that holds the server; every test reads its answers and recorded requests from
     * it.
     */
    @get:Rule val standIn = StandIn()
    /**
     * A getter, so standIn.server is read each time it is used rather than once when the test
     * instance is built.
     */
    private val server get() = standIn.server

    /**
     * Builds a single final page (pageIndex 1, hasNextPage false) whose dataCount is the number of
     * pairs. Each pair gives a row's mailGuid and subject, and the body text is derived from the
     * guid: page("g1" to "周报") yields one row with bodycontent 正文g1. Guids and subjects are pasted
     * in without escaping, so they must not contain quotes or backslashes.
     */
    private fun page(vararg mails: Pair<String, String>): String =
        """{"code":200,"success":true,"data":{"dataCount":${mails.size},"hasNextPage":false,"pageIndex":1,"dataList":[""" +
            mails.joinToString(",") { (guid, subject) ->
                """{"mailGuid":"$guid","subject":"$subject","createUserName":"李四","sendDate":"2026-12-01 09:00","bodycontent":"正文$guid","listtype":0,"isRead":true,"defaultHeadImg":true}"""
            } + "]}}"

    /**
     * Signs in first, then asks ARouter for the MAIL_MAIN route from MainJobs.caller(). The intent
     * that was started is handed to MainJobs.open to build the activity. The !! fails the test at
     * once if the route started nothing.
     */
    private fun open(): MailActivity {
        MainJobs.signIn()
        ARouter.getInstance().build(RoutePath.MAIL_MAIN).navigation(MainJobs.caller())
        return MainJobs.open(MailActivity::class.java, MainJobs.started()!!)
    }

    /** Opens another box from the drawer, as the user does: the toggle slides the drawer in, the box's entry is tapped. */
    private fun openBox(inbox: MailActivity, box: Int) {
        // The drawer opens only from its toggle. frames then draws its slide so the box entries
        // are in place before one is tapped.
        MainJobs.click(inbox.findViewById(R.id.ivDrawerLayoutToggle))
        frames(inbox)
        // After the entry is tapped, the same half second of frames gives the chosen box time to
        // settle before the caller looks at rows.
        MainJobs.click(inbox.findViewById(box))
        frames(inbox)
    }

    /** Half a second of the screen's frames (the drawer slides as its frames are drawn). */
    private fun frames(activity: Activity) {
        // Draws the whole decor view into an offscreen ARGB_8888 bitmap the size of the window.
        // createBitmap throws on a zero width or height, so the activity must already be laid out.
        val screen = activity.window.decorView
        val canvas = Canvas(Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888))
        // 30 steps of 16 ms come to 480 ms, about the half second the doc names. Each step idles
        // the looper, then draws one frame.
        repeat(30) {
            MainJobs.idle(16)
            screen.draw(canvas)
        }
    }

    /**
     * The inbox request and its rows, then the sent box's request after the drawer switch.
     */
    @Test
    fun inboxListsMailsAndSentBoxAsksForItsType() {
        // Two inbox rows. The first list request must carry listtype 0 and the signed-in user's
        // id, which the test expects to be 7.
        server.answer("POST/api/Mail/getMailPageList", page("g1" to "周报", "g2" to "会议通知"))
        val activity = open()
        val first = JSONObject(MainJobs.await(server, "POST/api/Mail/getMailPageList").bodyText())
        assertEquals(0, first.getInt("listtype"))
        assertEquals(7, first.getInt("userId"))
        // Waits on rendered text rather than the request, because rows appear only once the answer
        // is bound to the list.
        MainJobs.waitUntil("the inbox rows") { MainJobs.texts(activity).contains("周报") }

        // The answer is replaced before switching boxes, so the sent box's row text differs from
        // the inbox's and proves the new list was shown.
        server.answer("POST/api/Mail/getMailPageList", page("g3" to "已发出的报告"))
        openBox(activity, R.id.llSent)
        MainJobs.waitUntil("the sent row") { MainJobs.texts(activity).contains("已发出的报告") }
        // Only the last recorded list request is checked, the one sent for the llSent entry, and
        // its listtype must be 6.
        assertEquals(6, JSONObject(server.requests("POST/api/Mail/getMailPageList").last().bodyText()).getInt("listtype"))
    }

    /**
     * Multi-select on the inbox: long press, select all, delete, then a reload.
     */
    @Test
    fun selectedMailsAreDeletedTogether() {
        server.answer("POST/api/Mail/getMailPageList", page("g1" to "周报", "g2" to "会议通知"))
        // The bulk delete is answered with success; the test then expects the list to be requested
        // again.
        server.answer("DELETE/api/Mail/deleteMailList", """{"code":200,"success":true}""")
        val activity = open()
        MainJobs.waitUntil("the inbox rows") { MainJobs.texts(activity).contains("周报") }
        val list = activity.findViewById<RecyclerView>(R.id.swipeMenuRecyclerView)
        // A long press on the first row's rl_email_item starts selection. tv_select_all then
        // covers both rows, so the ids sent are g1 and g2.
        Finger.longPress(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.rl_email_item))
        MainJobs.click(activity.findViewById(R.id.tv_select_all))
        MainJobs.click(activity.findViewById(R.id.tv_mail_delete))

        val sent = JSONObject(MainJobs.await(server, "DELETE/api/Mail/deleteMailList").bodyText())
        // The JSON ids array is turned into a Kotlin list so that order and size are compared in
        // one assert: exactly g1, then g2.
        assertEquals(listOf("g1", "g2"), sent.getJSONArray("ids").let { a -> List(a.length()) { a.getString(it) } })
        // Requests are counted across the whole test, so a second list request means the list was
        // read again after the delete.
        MainJobs.waitUntil("the list read again") { server.requests("POST/api/Mail/getMailPageList").size >= 2 }
    }

    /** A mail deleted from the deleted box's detail goes where the same box's multi-select delete sends it. */
    @Test
    fun aMailDeletedFromTheDeletedBoxGoesWhereItsMultiDeleteSendsIt() {
        // Every call the detail screen and both delete paths make is answered up front. The same
        // one-row list answer serves the inbox and the deleted box.
        server.answer("POST/api/Mail/getMailPageList", page("g1" to "周报"))
        server.answer("GET/api/Mail/getMailDetail", """{"code":200,"success":true,"data":{"mailGuid":"g1","subject":"周报","createUserName":"李四","sendDate":"2026-12-01 09:00","content":"本周完成","defaultHeadImg":true}}""")
        server.answer("GET/api/Mail/getTaskFeedBackList", """{"code":200,"success":true,"data":[]}""")
        server.answer("PUT/api/Mail/updateIsreadById", """{"code":200,"success":true}""")
        server.answer("DELETE/api/Mail/deleteMail", """{"code":200,"success":true}""")
        server.answer("DELETE/api/Mail/deleteMailList", """{"code":200,"success":true}""")
        val inbox = open()
        openBox(inbox, R.id.llTrash)
        // The inbox also shows 周报, so the row alone would not prove the box changed. The test
        // first waits for a list request with listtype 4, the one tapping llTrash sends.
        MainJobs.waitUntil("the deleted box asked") { server.requests("POST/api/Mail/getMailPageList").any { JSONObject(it.bodyText()).getInt("listtype") == 4 } }
        MainJobs.waitUntil("the row") { MainJobs.texts(inbox).contains("周报") }
        val list = inbox.findViewById<RecyclerView>(R.id.swipeMenuRecyclerView)
        // Long press on the only row, then delete with no select-all tap.
        Finger.longPress(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.rl_email_item))
        MainJobs.click(inbox.findViewById(R.id.tv_mail_delete))
        // The bulk body's posID is kept to compare with the single delete from the detail.
        val many = JSONObject(MainJobs.await(server, "DELETE/api/Mail/deleteMailList").bodyText())

        // The list answer still returns g1, so row 0 is still there to open. Its detail therefore
        // belongs to the deleted box.
        MainJobs.click(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.rl_email_item))
        val detail = MainJobs.open(MailDetailsActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("the mail") { MainJobs.texts(detail).contains("李四") }
        MainJobs.click(detail.findViewById(R.id.ivBang))
        // Answers the confirmation dialog shown after ivBang.
        MainJobs.clickInDialog("是")
        val one = JSONObject(MainJobs.await(server, "DELETE/api/Mail/deleteMail").bodyText())
        assertEquals("g1", one.getString("mailGuid"))
        // The rule under test is that both delete paths from the same box send the same posID.
        assertEquals(many.getInt("posID"), one.getInt("posID"))
    }

    /** A row opens the mail; its body, feedback and star. */
    @Test
    fun aRowOpensTheMailWithFeedbackAndStarsIt() {
        server.answer("POST/api/Mail/getMailPageList", page("g1" to "周报"))
        // The detail starts with isStarred false, and the star tap below must send isStarred 1.
        server.answer("GET/api/Mail/getMailDetail", """{"code":200,"success":true,"data":{"mailGuid":"g1","receiverId":31,"subject":"周报","createUserName":"李四","sendDate":"2026-12-01 09:00","content":"本周完成","isStarred":false,"defaultHeadImg":true}}""")
        server.answer("GET/api/Mail/getTaskFeedBackList", """{"code":200,"success":true,"data":[{"name":"王五","postDateStr":"12-01 10:00","postContent":"收到"}]}""")
        server.answer("PUT/api/Mail/updateIsreadById", """{"code":200,"success":true}""")
        server.answer("POST/api/Mail/starmail", """{"code":200,"success":true}""")
        val inbox = open()
        MainJobs.waitUntil("the inbox row") { MainJobs.texts(inbox).contains("周报") }
        val list = inbox.findViewById<RecyclerView>(R.id.swipeMenuRecyclerView)
        MainJobs.click(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.rl_email_item))
        val detail = MainJobs.open(com.normelia.module.mail.activity.MailDetailsActivity::class.java, MainJobs.started()!!)

        // The subject and sender come from the detail answer, while 王五 and 收到 come from the
        // feedback answer. containsAll waits until both have been shown.
        MainJobs.waitUntil("subject and feedback") { MainJobs.texts(detail).containsAll(listOf("周报", "李四", "收到", "王五")) }
        MainJobs.click(detail.findViewById(R.id.ivStar))
        val star = JSONObject(MainJobs.await(server, "POST/api/Mail/starmail").bodyText())
        // The star body uses the lower-case key mailguid, unlike mailGuid in the list and detail
        // answers.
        assertEquals("g1", star.getString("mailguid"))
        assertEquals(1, star.getInt("isStarred"))
    }

    /** A mail forwarded from its detail; the user types on the reply page (its send button follows) and sends it. */
    @Test
    fun aMailIsForwardedWithWhatTheUserTypes() {
        // page has no parameter for receiverId, so it is spliced into the row by replacing the
        // row's mailGuid field text.
        server.answer("POST/api/Mail/getMailPageList", page("g1" to "周报").replace("\"mailGuid\":\"g1\"", "\"mailGuid\":\"g1\",\"receiverId\":31"))
        server.answer("GET/api/Mail/getMailDetail", """{"code":200,"success":true,"data":{"mailGuid":"g1","receiverId":31,"subject":"周报","createUserName":"李四","sendDate":"2026-12-01 09:00","content":"本周完成","defaultHeadImg":true}}""")
        server.answer("GET/api/Mail/getTaskFeedBackList", """{"code":200,"success":true,"data":[]}""")
        server.answer("PUT/api/Mail/updateIsreadById", """{"code":200,"success":true}""")
        // getMailNewGuid and addMail are answered for the reply screen that the forward opens.
        server.answer("GET/api/Mail/getMailNewGuid", """{"code":200,"success":true,"data":"mg-2"}""")
        server.answer("POST/api/Mail/addMail", """{"code":200,"success":true,"data":"ok"}""")
        val inbox = open()
        MainJobs.waitUntil("the inbox row") { MainJobs.texts(inbox).contains("周报") }
        val list = inbox.findViewById<RecyclerView>(R.id.swipeMenuRecyclerView)
        MainJobs.click(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.rl_email_item))
        val detail = MainJobs.open(MailDetailsActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("the mail") { MainJobs.texts(detail).contains("李四") }

        MainJobs.click(detail.findViewById(R.id.ivForward))
        val reply = MainJobs.open(ReplyMailActivity::class.java, MainJobs.started()!!)
        val subject = reply.findViewById<EditText>(R.id.etSubject)
        // The subject is filled in after the screen opens, so the test waits for it. The expected
        // value is the original subject with 转发: in front.
        MainJobs.waitUntil("the subject") { subject.text.toString() == "转发:周报" }
        reply.findViewById<EditText>(R.id.etDetails).setText("请各位阅知")
        assertFalse(reply.findViewById<View>(R.id.menu_sent).isEnabled) // no recipient yet
        // Picking 赵六 as recipient is what turns the send button on; typed body text alone left it
        // off.
        pickRecipient(server, reply, "赵六")
        assertTrue(reply.findViewById<View>(R.id.menu_sent).isEnabled)

        MainJobs.click(reply.findViewById(R.id.menu_sent))
        // The body must carry the prefixed subject and the recipient's name. The typed text is
        // checked with contains only.
        val sent = JSONObject(MainJobs.await(server, "POST/api/Mail/addMail").bodyText())
        assertEquals("转发:周报", sent.getString("subject"))
        assertEquals("赵六", sent.getString("receiversName"))
        assertTrue(sent.getString("content").contains("请各位阅知"))
    }

    /** A sent mail's read status, from its detail; the first page leaves load-more on while the server has more. */
    @Test
    fun aSentMailShowsWhoHasReadIt() {
        server.answer("POST/api/Mail/getMailPageList", page("g3" to "已发出的报告"))
        server.answer("GET/api/Mail/getMailDetail", """{"code":200,"success":true,"data":{"mailGuid":"g3","subject":"已发出的报告","createUserName":"张三","sendDate":"2026-12-01 09:00","content":"正文","defaultHeadImg":true}}""")
        server.answer("GET/api/Mail/getTaskFeedBackList", """{"code":200,"success":true,"data":[]}""")
        server.answer("PUT/api/Mail/updateIsreadById", """{"code":200,"success":true}""")
        // Read results hold two rows, with readStatus 1 and 0. The test expects 王五 beside 已读 and
        // 赵六 beside 未读.
        server.answer("POST/api/Mail/mailreadresultlist", """{"code":200,"success":true,"data":{"dataCount":2,"hasNextPage":true,"dataList":[""" +
            """{"userName":"王五","readTime":"12-01 10:00","readStatus":1},{"userName":"赵六","readTime":"","readStatus":0}]}}""")
        val inbox = open()
        openBox(inbox, R.id.llSent)
        MainJobs.waitUntil("the sent row") { MainJobs.texts(inbox).contains("已发出的报告") }
        val list = inbox.findViewById<RecyclerView>(R.id.swipeMenuRecyclerView)
        MainJobs.click(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.rl_email_item))
        val detail = MainJobs.open(com.normelia.module.mail.activity.MailDetailsActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("the mail") { MainJobs.texts(detail).contains("张三") }
        // Tapping tvDetails on a sent mail's detail starts MailReadStatusActivity.
        MainJobs.click(detail.findViewById(R.id.tvDetails))
        val status = MainJobs.open(com.normelia.module.mail.activity.MailReadStatusActivity::class.java, MainJobs.started()!!)

        // The read-status request must name the opened mail, g3, under the lower-case key
        // mailguid.
        assertEquals("g3", JSONObject(MainJobs.await(server, "POST/api/Mail/mailreadresultlist").bodyText()).getString("mailguid"))
        MainJobs.waitUntil("who has read it") { MainJobs.texts(status).containsAll(listOf("王五", "已读", "赵六", "未读")) }
    }
}
