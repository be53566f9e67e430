/*
 * Drives the smart emergency module's document detail page under Robolectric and checks the
 * requests its action buttons send. Each test registers JSON replies with standIn.server, keyed by
 * method and path. It signs a user in through openEmergency and reaches pages by tapping rows and
 * tiles found by their visible text. It then awaits the recorded POST and checks that its body
 * carries the expected ids. The load-more test scrolls the to-be-received list with synthetic
 * touches and checks which page numbers were requested.
 */
package com.normelia.module_smart_emergency

import android.app.Activity
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.test.platform.app.InstrumentationRegistry
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import com.normelia.module_smart_emergency.activity.DocDetailActivity
import com.normelia.module_smart_emergency.activity.SignedActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What a document's detail page does with it: archive (to-do), and push to OA, remind, convert info (documents I approve). */
@RunWith(RobolectricTestRunner::class)
class SmartEmergencyDetailActionsTest {

    @get:Rule
    val standIn = StandIn()

    /**
     * Shared success reply with null data, registered for every action POST these tests await.
     */
    private val ok = """{"code":200,"success":true,"data":null}"""

    /**
     * Registers the replies the module's main page asks for, signs in, routes to
     * SMART_EMERGENCY_MAIN and returns the MainActivity that routing started. admin is written
     * into the IsDirector reply. When it is true, the signed-in user also gets intIsAdmin 1 and
     * deptId 339. The approve and to-be-received tests open with true and then wait for the
     * director-only tiles and buttons.
     */
    private fun openEmergency(admin: Boolean): MainActivity {
        // Zero-count list reply, reused for the history list.
        val empty = """{"code":200,"success":true,"data":{"dataCount":0,"dataList":[]}}"""
        standIn.server.answer("GET/api/InterfaceConfig/GetInterfaceConfig", """{"code":200,"success":true,"data":{}}""")
        standIn.server.answer("GET/api/HistoryDb/GetHistoryDbList", empty)
        standIn.server.answer("GET/api/SuzhouDoc/IsShowSuzhouDocMenu", """{"code":200,"success":true,"data":false}""")
        standIn.server.answer("GET/api/SysUser/GetUserAppInfo", """{"code":200,"success":true,"data":{}}""")
        standIn.server.answer("GET/api/NewDoc/IsDirector", """{"code":200,"success":true,"data":$admin}""")
        standIn.server.answer("GET/api/NewDoc/GetAttachContents", """{"code":200,"success":true,"data":[]}""")
        standIn.server.answer("GET/api/NewDoc/GetFrontAuditAttaches", """{"code":200,"success":true,"data":[]}""")
        // apply changes the user before also hands it to ConfigUtils.setUser, so the stored user
        // already carries the admin fields.
        MainJobs.signIn().apply { if (admin) { intIsAdmin = 1; deptId = 339 } }.also { com.normelia.module.common.utils.ConfigUtils.setUser(it) }
        ARouter.getInstance().build(RoutePath.SMART_EMERGENCY_MAIN).navigation(MainJobs.caller())
        // started()!! throws a NullPointerException if the navigation started no activity.
        return MainJobs.open(MainActivity::class.java, MainJobs.started()!!)
    }

    /**
     * Waits until some view shows text. It then climbs from that view to the first ancestor whose
     * subtree holds R.id.rl_item and clicks that item, so the tap reaches the row's clickable
     * container rather than the text view.
     */
    private fun tapRow(page: Activity, text: String) {
        MainJobs.waitUntil("row \"$text\"") { MainJobs.find(page.window.decorView, text) != null }
        var v: View = MainJobs.find(page.window.decorView, text)!!
        // findViewById also matches the view itself, so the loop stops at the row or the first
        // parent that contains it.
        while (v.findViewById<View>(R.id.rl_item) == null) v = v.parent as View
        MainJobs.click(v.findViewById(R.id.rl_item))
    }

    /**
     * Builds the detail reply with docType and canDo substituted. Each flag is written under both
     * its is-prefixed and plain name with the same value. nowStep has id s-9, which the archive
     * test expects back in the POST body. ${'$'} puts a literal dollar sign inside the raw string.
     */
    private fun detail(docType: Int, canDo: Boolean): String = """{"code":200,"success":true,"data":{"docType":$docType,
        "docData":{"isArchive":false},"keyValue":{"标题${'$'}1":"关于森林防火的紧急通知"},"isCanDo":$canDo,"canDo":$canDo,"isLastStep":true,"lastStep":true,
        "nowStep":{"id":"s-9","stepName":"归档","isCanArchives":true,"canArchives":true,"isIsCanArchives":true},"logs":[],"ff":[]}}"""

    @Test
    fun lastStepOfToDoIsArchived() {
        // One to-do row whose docId d-1 must come back in the archive request; tapRow finds it by
        // its title.
        standIn.server.answer("GET/api/NewDoc/GetToDoMatters", """{"code":200,"success":true,"data":{"dataCount":1,"hasNextPage":false,"dataList":[
            {"docId":"d-1","docTitle":"关于森林防火的紧急通知","docType":1,"createTime":"2026-12-01 09:00","hasFavor":false}]}}""")
        standIn.server.answer("GET/api/NewDoc/GetDocDetailAppNew", detail(1, true))
        standIn.server.answer("POST/api/NewDoc/Archive", ok)
        // Non-admin user: the detail page is reached from the to-do list on the main page.
        val main = openEmergency(false)
        tapRow(main, "关于森林防火的紧急通知")
        val page = MainJobs.open(DocDetailActivity::class.java, MainJobs.started()!!)
        // Waits for both the archive label and btnEdit to be shown before clicking, so the click
        // does not land on a hidden button.
        MainJobs.waitUntil("archive button") { MainJobs.find(page.window.decorView, "归档")?.isShown == true && page.window.decorView.findViewById<View>(R.id.btnEdit).isShown }
        MainJobs.click(page.window.decorView.findViewById(R.id.btnEdit))
        val body = MainJobs.await(standIn.server, "POST/api/NewDoc/Archive").bodyText()
        // The body doubles as the failure message. A body holding d-1 and s-9 passes, while one
        // missing the step id fails and prints itself.
        assertTrue(body, body.contains("d-1") && body.contains("s-9"))
    }

    @Test
    fun approvingDocIsPushedRemindedAndConverted() {
        // Empty to-do list, so the main page loads with no rows and the test goes through the more
        // tab instead.
        standIn.server.answer("GET/api/NewDoc/GetToDoMatters", """{"code":200,"success":true,"data":{"dataCount":0,"dataList":[]}}""")
        standIn.server.answer("GET/api/NewDoc/GetApprovaling", """{"code":200,"success":true,"data":{"dataCount":1,"hasNextPage":false,"dataList":[
            {"id":"i-4","title":"关于山洪预警的信息","time":"2026-12-01 09:00","nowStep":"局长审批","deptName":"办公室","docType":4}]}}""")
        // isCanDo is false here, and the page reached from the approving list is expected to show
        // the archive, remind and trans buttons.
        standIn.server.answer("GET/api/NewDoc/GetDocDetailAppNew", detail(4, false))
        standIn.server.answer("POST/api/Emergency/PushToOA", ok)
        standIn.server.answer("POST/api/NewDoc/Remind", ok)
        standIn.server.answer("POST/api/NewDoc/TransInfoToRecieve", ok)
        val main = openEmergency(true)
        // The approving tile lives under the more tab. idle lets the tab switch settle before its
        // tiles are searched.
        MainJobs.tapTab(main.window.decorView.findViewById<BottomNavigationView>(R.id.bnv_bottom_navigation), R.id.item_more)
        MainJobs.idle()
        // The tile label is read from the string resource, so the search matches whatever text the
        // layout shows.
        val label = main.getString(R.string.smart_emergency_work_text_approvaling)
        MainJobs.waitUntil("more tiles") { MainJobs.find(main.window.decorView, label) != null }
        var tile: View = MainJobs.find(main.window.decorView, label)!!
        // Climbs from the label to the first ancestor with a click listener, the tile itself.
        while (!tile.hasOnClickListeners()) tile = tile.parent as View
        MainJobs.click(tile)
        val list = MainJobs.open(SignedActivity::class.java, MainJobs.started()!!)
        tapRow(list, "关于山洪预警的信息")
        val page = MainJobs.open(DocDetailActivity::class.java, MainJobs.started()!!)
        val root = page.window.decorView
        MainJobs.waitUntil("admin buttons") { root.findViewById<View>(R.id.btnArchive)?.isShown == true && root.findViewById<View>(R.id.btnTrans)?.isShown == true }

        // Push to OA and remind each need the dialog's confirm button, while trans posts at once.
        // Each request must carry the item id i-4.
        MainJobs.click(root.findViewById(R.id.btnArchive))
        MainJobs.clickInDialog("确认")
        assertTrue(MainJobs.await(standIn.server, "POST/api/Emergency/PushToOA").bodyText().contains("i-4"))
        MainJobs.click(root.findViewById(R.id.btnRemind))
        MainJobs.clickInDialog("确认")
        assertTrue(MainJobs.await(standIn.server, "POST/api/NewDoc/Remind").bodyText().contains("i-4"))
        MainJobs.click(root.findViewById(R.id.btnTrans))
        assertTrue(MainJobs.await(standIn.server, "POST/api/NewDoc/TransInfoToRecieve").bodyText().contains("i-4"))
    }

    /**
     * Reaches the to-be-received list as a director: empty to-do list, then the more tab and the
     * tile labelled 待收文件. It returns the SignedActivity that the tile started.
     */
    private fun openToBeReceived(): SignedActivity {
        standIn.server.answer("GET/api/NewDoc/GetToDoMatters", """{"code":200,"success":true,"data":{"dataCount":0,"dataList":[]}}""")
        val main = openEmergency(true)
        MainJobs.tapTab(main.window.decorView.findViewById<BottomNavigationView>(R.id.bnv_bottom_navigation), R.id.item_more)
        MainJobs.idle()
        MainJobs.waitUntil("the to-be-received tile") { MainJobs.find(main.window.decorView, "待收文件") != null }
        var tile: View = MainJobs.find(main.window.decorView, "待收文件")!!
        while (!tile.hasOnClickListeners()) tile = tile.parent as View
        MainJobs.click(tile)
        return MainJobs.open(SignedActivity::class.java, MainJobs.started()!!)
    }

    /**
     * Sends one gesture to the list's root view. It presses at the list's visible centre shifted
     * down by dy/2, makes twenty moves of dy/20 each and then releases. For dy 500 the finger
     * starts 250 px below centre and ends 250 px above it, moving upward so the list scrolls
     * toward its end. For -150 it starts 75 px above centre and ends 75 px below, scrolling back.
     */
    private fun drag(list: View, dy: Float) {
        val seen = Rect().also { list.getGlobalVisibleRect(it) }
        var y = seen.exactCenterY() + dy / 2
        val down = SystemClock.uptimeMillis()
        // Every event shares the gesture's down time, and all of them go through the root view at
        // window coordinates taken from getGlobalVisibleRect.
        fun touch(action: Int) = list.rootView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, seen.exactCenterX(), y, 0))
        touch(MotionEvent.ACTION_DOWN)
        repeat(20) { y -= dy / 20; touch(MotionEvent.ACTION_MOVE) }
        touch(MotionEvent.ACTION_UP)
        MainJobs.idle(300)
    }

    @Test
    fun directorsToBeReceivedTileOpensTheToBeReceivedList() {
        standIn.server.answer("GET/api/NewDoc/GetToBeSigned", """{"code":200,"success":true,"data":{"dataCount":1,"hasNextPage":false,"dataList":[
            {"id":"7","flagId":"7","fileTitle":"关于防汛值班的通知","sendTime":"2026-12-01 09:00","deptName":"办公室","isGw":true}]}}""")
        val list = openToBeReceived()
        MainJobs.await(standIn.server, "GET/api/NewDoc/GetToBeSigned")
        MainJobs.waitUntil("the row") { MainJobs.find(list.window.decorView, "关于防汛值班的通知") != null }
        // The screen must name the to-be-received list and not the received one. The texts print
        // on failure.
        assertTrue(MainJobs.texts(list).toString(), MainJobs.texts(list).contains("待收文件") && !MainJobs.texts(list).contains("已收文件"))
    }

    @Test
    fun failedLoadMoreAsksForTheSamePageAgain() {
        // Six rows with ids 1 to 6, titled 值班通知1 to 值班通知6.
        val rows = (1..6).joinToString(",") { """{"id":"$it","flagId":"$it","fileTitle":"值班通知$it","sendTime":"2026-12-01 09:00","deptName":"办公室","isGw":true}""" }
        // The @Page=1 key answers only the first page. Page 2 has no answer until the test
        // registers one.
        standIn.server.answer("GET/api/NewDoc/GetToBeSigned@Page=1", """{"code":200,"success":true,"data":{"dataCount":6,"hasNextPage":true,"dataList":[$rows]}}""")
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true) // as a phone is once touched: no row takes focus and scrolls the list
        val list = openToBeReceived()
        MainJobs.waitUntil("page 1") { MainJobs.find(list.window.decorView, "值班通知1") != null }
        // Takes each recorded request's Page= parameter. For example, requests for pages 1 and 2
        // give [Page=1, Page=2]. first throws if a query lacks Page=.
        fun pages() = standIn.server.requests("GET/api/NewDoc/GetToBeSigned").map { r -> r.query().split("&").first { it.startsWith("Page=") } }
        drag(list.binding.swipeMenuRecyclerView, 500f) // to the end: load-more asks for page 2, which the server answers 404
        // Waits for the second request and for no dialog to be showing before changing the page 2
        // answer.
        MainJobs.waitUntil("page 2 to fail") { pages().size == 2 && MainJobs.dialog() == null }
        // Page 2 now succeeds with an empty last page, so the retry ends loading.
        standIn.server.answer("GET/api/NewDoc/GetToBeSigned@Page=2", """{"code":200,"success":true,"data":{"dataCount":0,"hasNextPage":false,"dataList":[]}}""")
        drag(list.binding.swipeMenuRecyclerView, -150f) // scrolled again, the footer still in view: load-more fires again
        MainJobs.waitUntil("another load-more") { pages().size == 3 }
        // Page 2 asked twice and never page 3 shows that the failed page was asked for again, not
        // skipped.
        assertEquals(listOf("Page=1", "Page=2", "Page=2"), pages())
    }
}
