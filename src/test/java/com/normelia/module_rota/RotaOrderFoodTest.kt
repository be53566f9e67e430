/*
 * Drives today's meal order page against the replies registered on the StandIn rule's server. It
 * checks that ordering needs a chosen person, that ordering for oneself posts the meal id with the
 * signed-in user, and that cancelling one's own order posts the other meal id once a dialog is
 * confirmed. The today() reply is swapped between steps, so the page's later load of today's order
 * comes back in the isSelf shape.
 */
package com.normelia.module_rota

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import com.normelia.module_rota.activity.RotaOrderFoodActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Today's meal order from the home tile (/rota/OrderFood): order for oneself, cancel one's own order. */
@RunWith(RobolectricTestRunner::class)
class RotaOrderFoodTest {

    /**
     * Each test gets a fresh rule, and the server getter re-reads it on every use.
     */
    @get:Rule val standIn = StandIn()
    private val server get() = standIn.server

    /**
     * isSelf flips isShowCancelSelf, isSelf and isShowComfirm together and picks count 2 over 1;
     * today(false) still offers ordering with one name listed.
     */
    private fun today(isSelf: Boolean) = """{"code":200,"success":true,"data":{"isCanDo":true,"isShowComfirm":${!isSelf},
        "isShowUndo":false,"isShowCancelBook":false,"isShowCancelSelf":$isSelf,"userNames":["李四"],"count":${if (isSelf) 2 else 1},
        "isSelf":$isSelf,"mealId":41,"otherMealId":42,"toBookUserIds":"","toBookUserNames":""}}"""

    /**
     * Sign-in comes first; the idle lets the route start its activity, and the !! fails the test
     * if the route started nothing.
     */
    private fun open(): RotaOrderFoodActivity {
        MainJobs.signIn()
        ARouter.getInstance().build(RoutePath.ROTA_ORDER_FOOD).navigation(RuntimeEnvironment.getApplication()); MainJobs.idle()
        return MainJobs.open(RotaOrderFoodActivity::class.java, MainJobs.started()!!)
    }

    @Test
    fun ordersForOneselfThenCancels() {
        // All three replies are set before opening, so the first load and both later posts find an
        // answer.
        server.answer("GET/api/Schedule/GetTodayOrder", today(isSelf = false))
        server.answer("POST/api/Schedule/ComfirmOrder", """{"code":200,"success":true}""")
        server.answer("POST/api/Schedule/CancelSelf", """{"code":200,"success":true}""")
        val page = open()
        MainJobs.waitUntil("today's order") { MainJobs.texts(page).contains("李四") }
        val root = page.window.decorView

        // nobody chosen: the order button is off, and a finger on it sends nothing
        val confirm = root.findViewById<View>(R.id.tvConfirm)
        assertFalse(confirm.isEnabled)
        MainJobs.click(confirm)
        assertTrue(server.requests("POST/api/Schedule/ComfirmOrder").isEmpty())

        // The today reply changes only after ivMy is tapped, so the wait for tvCancelSelf depends
        // on a reload after ordering.
        MainJobs.click(root.findViewById(R.id.ivMy))
        server.answer("GET/api/Schedule/GetTodayOrder", today(isSelf = true))
        MainJobs.click(root.findViewById(R.id.tvConfirm))
        val body = MainJobs.await(server, "POST/api/Schedule/ComfirmOrder").bodyText()
        // Passing the body as the message prints what was sent when the check fails; userIds goes
        // as the string "7".
        assertTrue(body, body.contains("\"mealId\":41") && body.contains("\"userIds\":\"7\"") && body.contains("\"userNames\":\"张三\""))
        MainJobs.waitForToast("操作成功")
        MainJobs.waitUntil("the cancel button") { root.findViewById<View>(R.id.tvCancelSelf).visibility == View.VISIBLE }

        MainJobs.click(root.findViewById(R.id.tvCancelSelf))
        MainJobs.clickInDialog("确认")
        val undo = MainJobs.await(server, "POST/api/Schedule/CancelSelf").bodyText()
        // Cancelling uses otherMealId (42) rather than mealId, and userId as a number rather than
        // a string.
        assertTrue(undo, undo.contains("\"mealId\":42") && undo.contains("\"userId\":7"))
        MainJobs.waitForToast("取消成功")
    }
}
