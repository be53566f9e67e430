/*
 * Opens the module from its home route against `standIn.server`, checks the to-do list, including
 * favouriting a row through its swipe menu, and checks the document detail's fields. The
 * file-level helpers work on whole views: `tapItem` climbs to the row holding `rl_item`,
 * `swipeLeft` sends a finger gesture through the window, and `view` looks up views without a type
 * parameter. The to-do row's id `d-1` links the list query, the detail intent and the favourite
 * PUT.
 */
package com.normelia.module_smart_emergency

import android.app.Activity
import android.view.View
import android.content.Intent
import android.widget.Button
import org.robolectric.RuntimeEnvironment
import com.alibaba.android.arouter.launcher.ARouter
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import com.normelia.module_smart_emergency.activity.DocDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The smart emergency documents module's jobs, opened from the home tile's route against the stand-in server. */
/** Taps the list row that shows [text] (its adapter listens on the row's rl_item). */
private fun tapItem(page: Activity, text: String) {
    // A missing text fails with every text on the page, which shows what was loaded instead.
    var v: View = MainJobs.find(page.window.decorView, text) ?: throw AssertionError("no \"$text\" in ${MainJobs.texts(page)}")
    // Climbs until an ancestor contains `rl_item`, the view the adapter's click listener is
    // attached to.
    while (v.findViewById<View>(R.id.rl_item) == null) v = v.parent as View
    MainJobs.click(v.findViewById(R.id.rl_item))
}

/** Drags [row] to the left as a finger does, through the window, so that a swipe row shows its menu buttons. */
private fun swipeLeft(row: View) {
    // The drag starts 10 px inside the row's right edge at its vertical centre, in window
    // coordinates, because events are sent to the root view.
    val seen = android.graphics.Rect()
    assertTrue("the row is not on the screen", row.getGlobalVisibleRect(seen))
    val y = seen.exactCenterY()
    val from = seen.right - 10f
    val down = android.os.SystemClock.uptimeMillis()
    val root = row.rootView
    root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, from, y, 0))
    // Ten moves of 25 px with one frame of idle between them give a 250 px drag. All events share
    // the same down time so that they form one gesture.
    for (step in 1..10) {
        MainJobs.idle(16)
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_MOVE, from - step * 25f, y, 0))
    }
    root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, from - 250f, y, 0))
    // Lets the swipe settle so that the menu button is laid out and clickable.
    MainJobs.idle(500)
}

/** A view of the page by id (the module's home page extends its base class raw, which hides findViewById's type parameter). */
private fun <T : View> Activity.view(id: Int): T = window.decorView.findViewById<T>(id)!!

@RunWith(RobolectricTestRunner::class)
class SmartEmergencyJobsTest {

    @get:Rule
    val standIn = StandIn()


    /**
     * One to-do with `hasFavor` false, so its star button offers to add a favourite.
     */
    private val todo = """{"code":200,"success":true,"data":{"dataCount":1,"hasNextPage":false,"dataList":[
        {"docId":"d-1","docTitle":"关于森林防火的紧急通知","docNumber":"应急〔2026〕3号","docType":1,"createTime":"2026-12-01 09:00","hasFavor":false}]}}"""

    /** Opens the module as its home tile does (the route of the SMART_EMERGENCY sysCode). */
    private fun openEmergency(): MainActivity {
        MainJobs.signIn()
        ARouter.getInstance().build(RoutePath.SMART_EMERGENCY_MAIN).navigation(MainJobs.caller())
        val intent = MainJobs.started()!!
        // Checks that the route resolves to this module's MainActivity before it is opened.
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        return MainJobs.open(MainActivity::class.java, intent)
    }

    @Test
    fun todoListShowsDocsAndStarsOne() {
        standIn.server.answer("GET/api/NewDoc/GetToDoMatters", todo)
        standIn.server.answer("PUT/api/Read/CollectProcess", """{"code":200,"success":true,"data":null}""")
        val main = openEmergency()
        MainJobs.waitUntil("to-do row") { MainJobs.find(main.window.decorView, "关于森林防火的紧急通知") != null }
        val sent = standIn.server.requests("GET/api/NewDoc/GetToDoMatters")[0]
        // The signed-in user's id 7 is sent as `UserId`.
        assertTrue(sent.query(), sent.query().contains("UserId=7"))
        tapItem(main, "关于森林防火的紧急通知")
        assertEquals(DocDetailActivity::class.java.name, MainJobs.started()!!.component!!.className)

        // Climbs from the title to the swipe row that holds both the item and its `btnCollect`
        // menu.
        var row: View = MainJobs.find(main.window.decorView, "关于森林防火的紧急通知")!!
        while (row.findViewById<View>(R.id.btnCollect) == null) row = row.parent as View
        val star = row.findViewById<Button>(R.id.btnCollect)
        assertEquals("收藏", star.text.toString())
        // The star sits in the menu behind the row, so the row is swiped open before the star is
        // clicked.
        swipeLeft(row)
        MainJobs.click(star)
        val put = MainJobs.await(standIn.server, "PUT/api/Read/CollectProcess")
        // The PUT must add, not remove, the favourite, because the row came with `hasFavor` false,
        // and it must name `d-1`.
        assertTrue(put.bodyText(), put.bodyText().contains("\"addFavorite\":true") && put.bodyText().contains("d-1"))
    }

    @Test
    fun detailShowsFieldsAndStep() {
        // KeyValue keys end in "$n"; the part before the dollar sign becomes the label.
        standIn.server.answer("GET/api/NewDoc/GetDocDetailAppNew", """{"code":200,"success":true,"data":{"docType":1,
            "docData":{"isArchive":false},"keyValue":{"标题${'$'}1":"关于森林防火的紧急通知","来文单位${'$'}2":"应急局"},
            "nowStep":{"id":"s-2","stepName":"局长审批"},"nowAppName":"李局长","logs":[],"ff":[]}}""")
        // The detail page also loads interface config and both attachment lists; empty replies let
        // it finish loading.
        standIn.server.answer("GET/api/InterfaceConfig/GetInterfaceConfig", """{"code":200,"success":true,"data":{}}""")
        standIn.server.answer("GET/api/NewDoc/GetAttachContents", """{"code":200,"success":true,"data":[]}""")
        standIn.server.answer("GET/api/NewDoc/GetFrontAuditAttaches", """{"code":200,"success":true,"data":[]}""")
        MainJobs.signIn()
        // The extras are read by the keys "Id", "Title" and "DocType".
        val detail = MainJobs.open(DocDetailActivity::class.java, Intent(RuntimeEnvironment.getApplication(), DocDetailActivity::class.java)
            .putExtra("Id", "d-1").putExtra("Title", "关于森林防火的紧急通知").putExtra("DocType", 1))
        MainJobs.waitUntil("detail rows") { MainJobs.find(detail.window.decorView, "应急局") != null }
        val asked = standIn.server.requests("GET/api/NewDoc/GetDocDetailAppNew")[0].query()
        assertTrue(asked, asked.contains("Id=d-1") && asked.contains("DocType=1"))
        // Labels are shown with a colon appended, and the current step's name appears beside them.
        assertTrue(MainJobs.texts(detail).containsAll(listOf("标题：", "来文单位：", "局长审批")))
    }
}
