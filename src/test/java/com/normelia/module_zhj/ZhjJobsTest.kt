/*
 * Exercises the live meeting agenda page as an ordinary member and as the director, including
 * updates pushed over the page's socket. open signs in, queues the director flag, the latest
 * meeting and a true answer for every POST action, routes to the page and waits until the second
 * issue is drawn. Director tests then tap the previous, next and start controls, confirm the
 * dialog, and check the body of the POST each sends; one test pushes a new meeting state through
 * the socket and checks the page redraws from it. The last test covers a running meeting whose
 * issue list is empty.
 */
package com.normelia.module_zhj

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The live agenda; following issues; the director's issue and meeting controls; updates from the socket. */
@RunWith(RobolectricTestRunner::class)
class ZhjJobsTest {

    @get:Rule val standIn = StandIn()
    /**
     * On a failed test, prints every request the server saw as key and query, so a wrong or
     * missing call can be seen in the output.
     */
    @get:Rule val dump = object : org.junit.rules.TestWatcher() {
        override fun failed(e: Throwable, d: org.junit.runner.Description) = println("REQUESTS " + standIn.server.requests().map { it.key() + "?" + it.query() })
    }
    private val server get() = standIn.server

    /**
     * Builds the latest-meeting answer with two issues. [running] is the index of the issue given
     * issueState 2; the others get 1. Example: running = 0 gives i1 state 2 and i2 state 1;
     * running = -1 matches neither, so both are 1.
     */
    private fun meeting(state: Int, running: Int) = """{"code":200,"success":true,"data":{"id":"m1","meetingName":"第3次主任会议","meetingState":$state,
        "meetingSituation":"准备中","issueList":[
        {"id":"i1","issueNo":"1","issueName":"预算调整","follow":false,"issueState":${if (running == 0) 2 else 1},"reporterNames":"财务科"},
        {"id":"i2","issueNo":"2","issueName":"人事任免","follow":false,"issueState":${if (running == 1) 2 else 1},"reporterNames":"人事科"}]}}"""

    /**
     * Defaults give a meeting in state 2 with the first issue running, which is what the member
     * and agenda tests start from.
     */
    private fun open(director: Boolean, state: Int = 2, running: Int = 0): MainActivity {
        MainJobs.signIn()
        server.answer("GET/checkIsDirector", """{"code":200,"success":true,"data":$director}""")
        server.answer("GET/getLatestMeeting", meeting(state, running))
        // Every action the page can post gets a success answer up front, so no test has to queue
        // one before tapping.
        for (p in listOf("followIssue", "cancelFollowIssue", "startIssue", "startMeeting", "endMeeting"))
            server.answer("POST/$p", """{"code":200,"success":true,"data":true}""")
        ARouter.getInstance().build(RoutePath.ZHJ_MAIN).navigation(MainJobs.caller())
        val page = MainJobs.open(MainActivity::class.java, MainJobs.started()!!)
        // Waiting for the second issue's name means the whole list, not only the header, has been
        // bound.
        MainJobs.waitUntil("the agenda") { MainJobs.texts(page).contains("人事任免") }
        return page
    }

    /**
     * Takes the row as laid out without scrolling; with only two issues both rows fit, and the !!
     * fails the test if one is not laid out.
     */
    private fun row(page: MainActivity, i: Int): View = page.binding.recyclerView.findViewHolderForAdapterPosition(i)!!.itemView

    @Test
    fun aMemberFollowsAndUnfollowsAnIssue() {
        val page = open(director = false)
        // A member sees no director controls.
        assertEquals(View.GONE, page.binding.llOption.visibility)
        // The header shows the running issue, i1 here because running defaults to 0.
        assertEquals("预算调整", page.binding.tvIssueName.text.toString())
        // Row 1 is the second issue, i2; its follow control posts that issue's id.
        MainJobs.click(row(page, 1).findViewById(R.id.llFollow))
        assertTrue(MainJobs.await(server, "POST/followIssue").bodyText().contains("i2"))
        // The label flips to followed only after the POST's success answer is handled, so the test
        // waits rather than asserting at once.
        MainJobs.waitUntil("followed") { row(page, 1).findViewById<android.widget.TextView>(R.id.tvFollow).text == "已关注" }
        MainJobs.click(row(page, 1).findViewById(R.id.llFollow))
        assertTrue(MainJobs.await(server, "POST/cancelFollowIssue").bodyText().contains("i2"))
        MainJobs.waitUntil("unfollowed") { row(page, 1).findViewById<android.widget.TextView>(R.id.tvFollow).text == "关注" }
    }

    @Test
    fun theDirectorMovesThroughTheAgendaAndEndsTheMeeting() {
        val page = open(director = true)
        // With i1 running, "next" asks for confirmation and then starts i2.
        MainJobs.click(page.binding.tvNext)
        MainJobs.clickInDialog("确定")
        assertTrue(MainJobs.await(server, "POST/startIssue").bodyText().contains("i2"))

        // the socket the page opened for user 7 tells every client that issue 2 now runs
        assertTrue(server.awaitSocket("websocket/message/7", 5000))
        // Cuts the meeting object out of a full answer: everything after the first "data": with
        // the envelope's last closing brace dropped. running = 1 marks i2 as the running issue,
        // and type "1" carries this new meeting state.
        server.socketSend("""{"type":"1","data":${meeting(2, 1).substringAfter("\"data\":").dropLast(1)}}""")
        // With the last issue running, the "next" control turns into the end-meeting control.
        MainJobs.waitUntil("issue 2 running") { page.binding.tvNext.text == "结束会议" }
        assertEquals("正在进行", row(page, 1).findViewById<android.widget.TextView>(R.id.tvStart).text.toString())

        MainJobs.click(page.binding.tvPre)
        MainJobs.clickInDialog("确定")
        // The first startIssue request came from the earlier "next" tap, so the count must reach 2
        // before the new body can be read at index 1.
        MainJobs.waitUntil("back to issue 1") { server.requests("POST/startIssue").size == 2 }
        assertTrue(server.requests("POST/startIssue")[1].bodyText().contains("i1"))

        // "Next" now ends the meeting, posting the meeting's id rather than an issue's.
        MainJobs.click(page.binding.tvNext)
        MainJobs.clickInDialog("确定")
        assertTrue(MainJobs.await(server, "POST/endMeeting").bodyText().contains("m1"))
    }

    @Test
    fun theDirectorStartsTheMeeting() {
        // State 1 with running = -1 is a meeting not yet started, no issue running; the situation
        // area shows and tvStart begins the meeting.
        val page = open(director = true, state = 1, running = -1)
        assertEquals(View.VISIBLE, page.binding.llSituation.visibility)
        MainJobs.click(page.binding.tvStart)
        MainJobs.clickInDialog("确定")
        assertTrue(MainJobs.await(server, "POST/startMeeting").bodyText().contains("m1"))
    }

    /** A running meeting with no issues yet: the director's "previous issue" starts nothing (it used to stop the app). */
    @Test
    fun previousIssueOfAMeetingWithoutIssues() {
        // Set up by hand rather than through open, whose answer always has two issues and whose
        // wait looks for an issue name.
        MainJobs.signIn()
        server.answer("GET/checkIsDirector", """{"code":200,"success":true,"data":true}""")
        server.answer("GET/getLatestMeeting", """{"code":200,"success":true,"data":{"id":"m1","meetingName":"第4次主任会议","meetingState":2,"issueList":[]}}""")
        ARouter.getInstance().build(RoutePath.ZHJ_MAIN).navigation(MainJobs.caller())
        val page = MainJobs.open(MainActivity::class.java, MainJobs.started()!!)
        // Waits for tvPre to be shown so the tap below reaches a visible control.
        MainJobs.waitUntil("the meeting") { MainJobs.texts(page).contains("第4次主任会议") && page.binding.tvPre.isShown }
        MainJobs.click(page.binding.tvPre)
        MainJobs.clickInDialog("确定")
        // Gives any request the tap could have started 300 ms of looper time before asserting that
        // none was sent.
        MainJobs.idle(300)
        assertTrue(server.requests("POST/startIssue").isEmpty())
    }
}
