/*
 * Opens the duty rota entry through ARouter once the config, permission, exchange, weather and
 * seven-day schedule calls have replies. It checks that the one schedule row shows its day and
 * night names and that the bottom menu holds three tabs in a fixed order. A tap on a name climbs
 * from its text view to the nearest clickable ancestor. That tap must send GetUserInfo with the
 * row's user and department ids, and the dialog that follows shows the reply.
 */
package com.normelia.module_rota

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
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The duty rota's entry builds its tabs, shows the week's daily duty, and a name opens the person's info. */
@RunWith(RobolectricTestRunner::class)
class RotaDutyTest {

    @get:Rule val standIn = StandIn()
    private val server get() = standIn.server

    /**
     * Wraps any JSON value in the success envelope, so the "null" and "false" strings below become
     * JSON null and false as data.
     */
    private fun ok(data: String) = """{"code":200,"success":true,"data":$data}"""

    @Test
    fun weekScheduleAndAPersonsInfo() {
        MainJobs.signIn()
        server.answer("GET/api/Schedule/GetConfig", ok("{}"))
        // Only phoneLong is set under the watch menu, and it is false here.
        server.answer("GET/api/SysUser/GetUserDutyPermissionInfo", ok("""{"scheduleSystem_watchMenu":{"state":1,"sub":{"phoneLong":false}}}"""))
        server.answer("GET/api/Schedule/CheckHasToExchange", ok("false"))
        server.answer("GET/api/Schedule/GetWeather", ok("null"))
        // The row's deptId 3 and dayUserIds 21 are the ids the GetUserInfo query must carry once
        // the day name is tapped.
        server.answer("GET/api/Schedule/GetSevenDaysSchedule", ok("""{"powerUsers":"","dataList":[{"deptId":3,"deptName":"办公室",
            "scheduleDate":"2026-03-02 00:00:00","weekDay":"星期一","dayUserIds":"21","dayUserNames":"王小明",
            "nightUserIds":"22","nightUserNames":"赵大海","isBolder":false}]}"""))
        server.answer("GET/api/Schedule/GetUserInfo", ok("""{"userName":"王小明","tetePhone":"0571-1234","phone":"13700003333","officeAddress":"301室","list":[]}"""))
        // Navigation starts from the application context, and idle lets the start be recorded
        // before started() is read.
        ARouter.getInstance().build(RoutePath.ROTA_MAIN).navigation(RuntimeEnvironment.getApplication()); MainJobs.idle()
        val page = MainJobs.open(MainActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("the week's duty") { MainJobs.texts(page).containsAll(listOf("王小明", "赵大海")) }
        val menu = page.binding.bottomNavigation.menu
        // Reads the titles of all menu items by index, so the labels and their order are both
        // checked.
        assertEquals(listOf("日常值班", "车辆值班", "更多"), (0 until menu.size()).map { menu.getItem(it).title.toString() })

        // The name text itself has no click listener, so the sequence climbs parents until one
        // has, and first() throws if none does.
        MainJobs.click(generateSequence(MainJobs.find(page.window.decorView, "王小明")!!) { it.parent as? android.view.View }.first { it.hasOnClickListeners() })
        val sent = MainJobs.await(server, "GET/api/Schedule/GetUserInfo")
        assertTrue(sent.query(), sent.query().contains("userId=21") && sent.query().contains("deptId=3"))
        // dialog() may be null before the dialog shows, and the == true makes a null count as not
        // yet.
        MainJobs.waitUntil("the person's info") { MainJobs.dialog()?.let { MainJobs.texts(it.window!!.decorView) }?.containsAll(listOf("301室", "13700003333")) == true }
    }
}
