package com.ixlavel.module_wage

import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import com.ixlavel.module_wage.activity.SetPasswordActivity
import com.ixlavel.module_wage.view.dialog.PasswordDialog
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
import org.robolectric.shadows.ShadowDialog

/** Job 5: pay slips behind the query password (password asked when no fingerprint is enrolled). */
@RunWith(RobolectricTestRunner::class)
// a tall screen: the generated list layouts stack every view of a page, and the rows come last
@Config(qualifiers = "h1600dp")
class WageJobsTest {

    @get:Rule val standIn = StandIn()
    @get:Rule val dump = object : org.junit.rules.TestWatcher() {
        override fun failed(e: Throwable, d: org.junit.runner.Description) = println("REQUESTS " + standIn.server.requests().map { it.key() + "?" + it.query() })
    }
    private val server get() = standIn.server

    private fun open(): MainActivity {
        MainJobs.signIn()
        val caller = MainJobs.caller()
        ARouter.getInstance().build(RoutePath.WAGE_MAIN).navigation(caller)
        return MainJobs.open(MainActivity::class.java, MainJobs.started()!!)
    }

    private fun typePassword(password: String) {
        MainJobs.waitUntil("the password dialog") { MainJobs.dialog() is PasswordDialog }
        val d = MainJobs.dialog()!!
        MainJobs.first<EditText>(d.window!!.decorView)!!.setText(password)
        MainJobs.click(MainJobs.find(d.window!!.decorView, "确定") ?: d.findViewById(R.id.btn_confirm))
    }

    @Test
    fun passwordUnlocksTheSlipsOfTheYearWithTotal() {
        server.answer("GET/api/wages/GetPasswordIsNull", """{"code":200,"success":true,"message":"已设置"}""")
        server.answer("GET/api/wages/PasswordValidation", """{"code":200,"success":true,"data":"ok"}""")
        server.answer("GET/api/wages/List", """{"code":200,"success":true,"data":"[{\"ID\":\"s1\",\"工资年月\":\"2026-01\",\"实发工资\":\"1200.5\"},{\"ID\":\"s2\",\"工资年月\":\"2026-02\",\"实发工资\":\"300\"}]"}""")
        server.answer("GET/api/Wages/BonusList", """{"code":200,"success":true,"data":"[]"}""")
        val page = open()
        typePassword("1234")
        assertTrue(MainJobs.await(server, "GET/api/wages/PasswordValidation").query().split("&").contains("Password=" + "1234"))
        MainJobs.waitUntil("the slips") { MainJobs.texts(page).contains("+￥1200.5") }
        assertTrue(MainJobs.texts(page).containsAll(listOf("2026-02", "+￥300", "￥1500.50")))
        assertTrue(MainJobs.await(server, "GET/api/wages/List").query().split("&").contains("year=" + page.date))
    }

    @Test
    fun bonusesAndABonusDetail() {
        server.answer("GET/api/wages/GetPasswordIsNull", """{"code":200,"success":true,"message":"已设置"}""")
        server.answer("GET/api/wages/PasswordValidation", """{"code":200,"success":true,"data":"ok"}""")
        server.answer("GET/api/wages/List", """{"code":200,"success":true,"data":"[]"}""")
        server.answer("GET/api/Wages/BonusList", """{"code":200,"success":true,"data":"[{\"ID\":\"b1\",\"BDescription\":\"年终奖\"}]"}""")
        server.answer("GET/api/Wages/Bonusdetail", """{"code":200,"success":true,"data":"{\"BDescription\":\"年终奖\",\"金额\":\"5000\"}"}""")
        val page = open()
        typePassword("1234")
        MainJobs.waitUntil("the pages") { page.binding.viewPager.adapter != null }
        page.binding.bottomNavigation.selectedItemId = R.id.item_bonus
        MainJobs.waitUntil("the bonus") { MainJobs.texts(page).contains("年终奖") }
        val bonuses = page.supportFragmentManager.fragments.filterIsInstance<com.ixlavel.module_wage.fragment.BonusListFragment>().single()
        MainJobs.click(MainJobs.first<androidx.recyclerview.widget.RecyclerView>(bonuses.requireView())!!.findViewHolderForAdapterPosition(0)!!.itemView)
        val detail = MainJobs.open(com.ixlavel.module_wage.activity.WageDetailActivity::class.java, MainJobs.started()!!)
        assertTrue(MainJobs.await(server, "GET/api/Wages/Bonusdetail").query().contains("salaryId=b1"))
        MainJobs.waitUntil("the amounts") { MainJobs.texts(detail).containsAll(listOf("金额", "5000")) }
        assertEquals("年终奖", detail.binding.tvGroup.text.toString())
    }

    @Test
    fun aWrongPasswordIsRefusedAndAskedAgain() {
        server.answer("GET/api/wages/GetPasswordIsNull", """{"code":200,"success":true,"message":"已设置"}""")
        server.answer("GET/api/wages/PasswordValidation", """{"code":400,"success":false,"message":"密码错误"}""")
        open()
        typePassword("0000")
        MainJobs.waitForToast("密码错误")
        MainJobs.waitUntil("the dialog again") { MainJobs.dialog() is PasswordDialog }
        assertTrue(server.requests("GET/api/wages/List").isEmpty())
    }

    @Test
    fun withoutAPasswordTheUserSetsOne() {
        server.answer("GET/api/wages/GetPasswordIsNull", """{"code":200,"success":true,"message":"未设置查询密码"}""")
        server.answer("GET/api/wages/SetQeryPassword", """{"code":200,"success":true,"data":"ok"}""")
        val main = open()
        MainJobs.waitUntil("the set-password page") { main.isFinishing }
        val set = MainJobs.open(SetPasswordActivity::class.java, MainJobs.started()!!)
        set.binding.etPassword.setText("5678")
        set.binding.etConfirmPassword.setText("5679")
        MainJobs.click(set.binding.btnConfirm)
        assertEquals("密码和确认密码不一致", MainJobs.lastToast())
        set.binding.etConfirmPassword.setText("5678")
        MainJobs.click(set.binding.btnConfirm)
        assertTrue(MainJobs.await(server, "GET/api/wages/SetQeryPassword").query().split("&").contains("QPassword=" + "5678"))
        MainJobs.waitUntil("home of the slips") { set.isFinishing }
        assertEquals(MainActivity::class.java.name, MainJobs.started()!!.component!!.className)
    }
}
