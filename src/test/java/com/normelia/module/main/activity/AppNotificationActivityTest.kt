/*
 * Checks that the app notifications page, reached through ARouter, shows the messages the server
 * returns for the signed-in user. The GET answer is registered before signing in, so it is in
 * place when the page loads. The route is navigated, the intent it started is opened as the
 * activity, and the test waits until the list shows text before comparing everything in it.
 */
package com.normelia.module.main.activity

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.main.MainJobs
import com.normelia.module.main.R
import com.normelia.module.main.login.SignIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

/** The app notifications page (route /main/app_notification) lists the signed-in user's messages. */
@RunWith(RobolectricTestRunner::class)
class AppNotificationActivityTest {

    private lateinit var server: StandInServer

    @Before fun startServer() { server = StandInServer.start(emptyMap()) }
    @After fun stopServer() { MainJobs.closeAll(); server.stop() }

    @Test
    fun listsTheUsersMessages() {
        // Answer keys join the HTTP method and the path; result.list holds the two rows in the
        // order they should appear.
        server.answer("GET/api/Message/GetUserMessageList", """{"state":"1","msg":"","result":{"list":[
            {"title":"会议通知","content":"周一上午九点开会","time":"2024-05-06 08:00"},
            {"title":"休假审批","content":"您的休假申请已通过","time":"2024-05-05 17:30"}]}}""")
        SignIn.home(server)
        ARouter.getInstance().build(RoutePath.MAIN_APP_NOTIFICATION).navigation()
        val page = SignIn.open(SignIn.started()!!) as AppNotificationActivity
        val list = page.findViewById<View>(R.id.recyclerView)
        // texts returns an empty list while the rows are still loading, and takeIf turns that into
        // null so await keeps waiting.
        SignIn.await("the messages") { SignIn.texts(list).takeIf { it.isNotEmpty() } }
        // Each row gives its time, then its title, then its content, and one closing text follows
        // the last row.
        assertEquals(listOf("2024-05-06 08:00", "会议通知", "周一上午九点开会", "2024-05-05 17:30", "休假审批", "您的休假申请已通过",
            "没有更多数据啦"), SignIn.texts(list))
        // single() also fails if the list was fetched more than once; the query must carry top,
        // MsgType and the user id SignIn.home signed in with.
        assertEquals("top=10&MsgType=1&userId=1001", server.requests("GET/api/Message/GetUserMessageList").single().query())
    }
}
