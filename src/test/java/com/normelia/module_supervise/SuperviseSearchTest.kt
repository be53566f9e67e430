/*
 * Drives the supervision module's keyword search under Robolectric. The user info, to-do count and
 * list requests are answered before sign-in and routing, because the list request is awaited as
 * soon as the main activity is open. The test then finds the unfinished list among the main
 * fragment's children, types a keyword through Keyboard.search and waits for a list request that
 * carries it.
 */
package com.normelia.module_supervise

import com.alibaba.android.arouter.launcher.ARouter
import com.normelia.module.common.Keyboard
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import com.normelia.module_supervise.fragment.ListFragment
import com.normelia.module_supervise.fragment.MainFragment
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URLDecoder

/** The supervision lists' keyword search (ListFragment), started from the keyboard. */
@RunWith(RobolectricTestRunner::class)
class SuperviseSearchTest {

    @get:Rule val standIn = StandIn()
    private val server get() = standIn.server

    /** A keyword typed into the unfinished list's box and sent with the keyboard's search key reloads the list with it. */
    @Test
    fun searchTheUnfinishedList() {
        val ok = """{"code":200,"success":true,"data":{}}"""
        server.answer("GET/user/info", ok)
        server.answer("GET/supervisionPiece/statisticsToDoQuantity", ok)
        server.answer("GET/supervisionPiece/listPiece", """{"code":200,"success":true,"data":{"total":0,"page":1,"rows":[]}}""")
        MainJobs.signIn()
        ARouter.getInstance().build(RoutePath.SUPERVISE_MAIN).navigation(MainJobs.caller())
        val main = MainJobs.open(MainActivity::class.java, MainJobs.started()!!)
        MainJobs.await(server, "GET/supervisionPiece/listPiece")
        val list = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<ListFragment>().first { it.sourceType == 2 && it.todo }
        Keyboard.search(list.binding.searchLayout.etSearch, "电梯")
        MainJobs.waitUntil("the keyword request") {
            // The query is URL-decoded before matching, so the keyword is found whether or not its
            // characters were percent-encoded.
            server.requests("GET/supervisionPiece/listPiece").any { "keyword=电梯" in URLDecoder.decode(it.query(), "UTF-8") }
        }
        assertTrue(server.requests("GET/supervisionPiece/listPiece").last().query().contains("sourceType=2"))
    }
}
