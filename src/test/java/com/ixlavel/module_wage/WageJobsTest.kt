/*
 * Covers the pay-slip page behind its query password, with each test registering StandIn answers
 * before opening the page, since they shape what it does at once. The page first asks whether a
 * password is set; from there it shows the fingerprint prompt on a device with an enrolled finger,
 * the password dialog otherwise, or hands over to SetPasswordActivity when none is set. Only after
 * a passed check are the slip and bonus lists requested, so several tests assert that no List
 * request was ever sent. The helpers open, typePassword, slips, slip and enrolFinger are shared
 * across tests and follow that same order.
 */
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt
import android.hardware.biometrics.BiometricPrompt
import android.hardware.fingerprint.FingerprintManager
import android.widget.NumberPicker
import com.normelia.module.common.widget.datepick.DatePickDialog

/** Pay slips behind the query password (password asked when no fingerprint is enrolled). */
@RunWith(RobolectricTestRunner::class)
class WageJobsTest {

    @get:Rule val standIn = StandIn()
    /**
     * On a failed test, prints every recorded request as key?query, which shows which endpoint was
     * called, with what, or not at all.
     */
    @get:Rule val dump = object : org.junit.rules.TestWatcher() {
        override fun failed(e: Throwable, d: org.junit.runner.Description) = println("REQUESTS " + standIn.server.requests().map { it.key() + "?" + it.query() })
    }
    private val server get() = standIn.server

    /**
     * Signs in, routes to WAGE_MAIN and builds MainActivity from the started intent; answers
     * registered after this call may come too late for the page's opening requests.
     */
    private fun open(): MainActivity {
        MainJobs.signIn()
        val caller = MainJobs.caller()
        ARouter.getInstance().build(RoutePath.WAGE_MAIN).navigation(caller)
        return MainJobs.open(MainActivity::class.java, MainJobs.started()!!)
    }

    private fun typePassword(password: String) {
        // Waits because the dialog appears only after the password-state reply; then fills the
        // dialog's first EditText and presses the view labelled 确定, falling back to btn_confirm
        // when no view carries that text.
        MainJobs.waitUntil("the password dialog") { MainJobs.dialog() is PasswordDialog }
        val d = MainJobs.dialog()!!
        MainJobs.first<EditText>(d.window!!.decorView)!!.setText(password)
        MainJobs.click(MainJobs.find(d.window!!.decorView, "确定") ?: d.findViewById(R.id.btn_confirm))
    }

    @Test
    fun passwordUnlocksTheSlipsOfTheYearWithTotal() {
        // This message marks a password as set; withoutAPasswordTheUserSetsOne answers 未设置查询密码
        // instead and gets the set-password page.
        server.answer("GET/api/wages/GetPasswordIsNull", """{"code":200,"success":true,"message":"已设置"}""")
        server.answer("GET/api/wages/PasswordValidation", """{"code":200,"success":true,"data":"ok"}""")
        // data is a JSON string holding the array, hence the escaped quotes; the pays 1200.5 and
        // 300 add up to the 1500.50 shown as the total below.
        server.answer("GET/api/wages/List", """{"code":200,"success":true,"data":"[{\"ID\":\"s1\",\"工资年月\":\"2026-01\",\"实发工资\":\"1200.5\"},{\"ID\":\"s2\",\"工资年月\":\"2026-02\",\"实发工资\":\"300\"}]"}""")
        server.answer("GET/api/Wages/BonusList", """{"code":200,"success":true,"data":"[]"}""")
        val page = open()
        typePassword("1234")
        // Splitting the query on & means Password=1234 must be a whole parameter, not merely a
        // prefix of a longer value.
        assertTrue(MainJobs.await(server, "GET/api/wages/PasswordValidation").query().split("&").contains("Password=" + "1234"))
        MainJobs.waitUntil("the slips") { MainJobs.texts(page).contains("+￥1200.5") }
        assertTrue(MainJobs.texts(page).containsAll(listOf("2026-02", "+￥300", "￥1500.50")))
        // page.date holds the selected year, and the list request must carry exactly that year.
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
        // The pager gets its adapter only once the password has passed, so the bonus tab is tapped
        // only when it has a page to show.
        MainJobs.waitUntil("the pages") { page.binding.viewPager.adapter != null }
        MainJobs.click(page.binding.bottomNavigation.findViewById(R.id.item_bonus))
        MainJobs.waitUntil("the bonus") { MainJobs.texts(page).contains("年终奖") }
        // single() fails if the pager holds no BonusListFragment or more than one.
        val bonuses = page.supportFragmentManager.fragments.filterIsInstance<com.ixlavel.module_wage.fragment.BonusListFragment>().single()
        MainJobs.click(MainJobs.first<androidx.recyclerview.widget.RecyclerView>(bonuses.requireView())!!.findViewHolderForAdapterPosition(0)!!.itemView)
        val detail = MainJobs.open(com.ixlavel.module_wage.activity.WageDetailActivity::class.java, MainJobs.started()!!)
        // The tapped row's ID b1 travels as salaryId, and the detail's header tvGroup shows the
        // bonus's BDescription.
        assertTrue(MainJobs.await(server, "GET/api/Wages/Bonusdetail").query().contains("salaryId=b1"))
        MainJobs.waitUntil("the amounts") { MainJobs.texts(detail).containsAll(listOf("金额", "5000")) }
        assertEquals("年终奖", detail.binding.tvGroup.text.toString())
    }

    @Test
    fun aWrongPasswordIsRefusedAndAskedAgain() {
        server.answer("GET/api/wages/GetPasswordIsNull", """{"code":200,"success":true,"message":"已设置"}""")
        // A refused check: code 400 with success false, whose message must come back as the toast
        // while the dialog is asked for again.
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
        // With no password set, the slips page finishes itself and starts SetPasswordActivity,
        // which is opened from that intent.
        MainJobs.waitUntil("the set-password page") { main.isFinishing }
        val set = MainJobs.open(SetPasswordActivity::class.java, MainJobs.started()!!)
        set.binding.etPassword.setText("5678")
        // A confirmation differing in one digit must be refused with the mismatch toast; only the
        // matching pair reaches SetQeryPassword as QPassword=5678.
        set.binding.etConfirmPassword.setText("5679")
        MainJobs.click(set.binding.btnConfirm)
        assertEquals("密码和确认密码不一致", MainJobs.lastToast())
        set.binding.etConfirmPassword.setText("5678")
        MainJobs.click(set.binding.btnConfirm)
        assertTrue(MainJobs.await(server, "GET/api/wages/SetQeryPassword").query().split("&").contains("QPassword=" + "5678"))
        MainJobs.waitUntil("home of the slips") { set.isFinishing }
        // After a password is saved, the set page finishes and starts the slips page again.
        assertEquals(MainActivity::class.java.name, MainJobs.started()!!.component!!.className)
    }

    /**
     * slips joins rows into the doubly encoded data string; e.g. slips(slip("s1", m, "1200.5"))
     * yields data "[{\"ID\":\"s1\",...}]" with the inner quotes escaped, which is why slip writes
     * \" around every key and value.
     */
    private fun slips(vararg rows: String) = """{"code":200,"success":true,"data":"[${rows.joinToString(",")}]"}"""
    private fun slip(id: String, month: String, pay: String) = """{\"ID\":\"$id\",\"工资年月\":\"$month\",\"实发工资\":\"$pay\"}"""

    /** A device with an enrolled finger: the page asks for it instead of the password. */
    private fun enrolFinger() {
        // Hardware present and a finger enrolled are both set on the shadow of the app's
        // FingerprintManager; the page asks for the finger instead of the password only with both.
        val fingers = org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowFingerprintManager>(
            RuntimeEnvironment.getApplication().getSystemService(FingerprintManager::class.java))
        fingers.setIsHardwareDetected(true)
        fingers.setHasEnrolledFingerprints(true)
    }

    @Test
    fun aFingerprintUnlocksTheSlipsAndASlipOpensItsDetail() {
        server.answer("GET/api/wages/GetPasswordIsNull", """{"code":200,"success":true,"message":"已设置"}""")
        server.answer("GET/api/wages/List", slips(slip("s1", "2026-01", "1200.5")))
        server.answer("GET/api/Wages/BonusList", """{"code":200,"success":true,"data":"[]"}""")
        server.answer("GET/api/wages/detail", """{"code":200,"success":true,"data":"{\"月份\":\"2026-01\",\"姓名\":\"张三\",\"基本工资\":\"1000\"}"}""")
        enrolFinger()
        val page = open()
        // The prompt is shown after the password-state reply, so the test waits for it before
        // passing the session through ShadowBiometricPrompt.
        MainJobs.waitUntil("the fingerprint prompt") { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        MainJobs.waitUntil("the slips") { MainJobs.texts(page).contains("+￥1200.5") }
        // A passed fingerprint replaces the password check entirely, so PasswordValidation is
        // never requested.
        assertTrue(server.requests("GET/api/wages/PasswordValidation").isEmpty())

        val wages = page.supportFragmentManager.fragments.filterIsInstance<com.ixlavel.module_wage.fragment.WageListFragment>().single()
        MainJobs.click(wages.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)
        val detail = MainJobs.open(com.ixlavel.module_wage.activity.WageDetailActivity::class.java, MainJobs.started()!!)
        assertTrue(MainJobs.await(server, "GET/api/wages/detail").query().contains("salaryId=s1"))
        MainJobs.waitUntil("the amounts") { MainJobs.texts(detail).containsAll(listOf("基本工资", "1000")) }
        assertEquals("2026-01", detail.binding.tvGroup.text.toString())
        // tvGroup takes the detail's month, and amounts such as 基本工资 become rows in llContainer,
        // but the detail's name field must not appear as one.
        assertTrue("the name is no row of the slip", !MainJobs.texts(detail.binding.llContainer).contains("张三"))
    }

    @Test
    fun aFailedFingerprintAsksForThePassword() {
        server.answer("GET/api/wages/GetPasswordIsNull", """{"code":200,"success":true,"message":"已设置"}""")
        enrolFinger()
        open()
        MainJobs.waitUntil("the fingerprint prompt") { ShadowBiometricPrompt.getCurrentPrompt() != null }
        // A lockout error from the prompt must fall back to the password dialog rather than
        // closing the page.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT, "too many attempts")
        MainJobs.waitUntil("the password dialog") { MainJobs.dialog() is PasswordDialog }
    }

    @Test
    fun anotherYearReloadsTheSlips() {
        server.answer("GET/api/wages/GetPasswordIsNull", """{"code":200,"success":true,"message":"已设置"}""")
        server.answer("GET/api/wages/PasswordValidation", """{"code":200,"success":true,"data":"ok"}""")
        server.answer("GET/api/wages/List", slips(slip("s1", "2026-01", "1200.5")))
        server.answer("GET/api/Wages/BonusList", """{"code":200,"success":true,"data":"[]"}""")
        val page = open()
        typePassword("1234")
        MainJobs.waitUntil("the slips") { MainJobs.texts(page).contains("+￥1200.5") }
        // page.date is a year string, so toInt() minus one names the year before; its slips are
        // answered under a key carrying that year's query, so the reload gets a different slip
        // from the first load.
        val last = (page.date.toInt() - 1).toString()
        server.answer("GET/api/wages/List@year=$last", slips(slip("s9", "$last-12", "800")))

        MainJobs.click(page.binding.tvToolTitle)
        // Tapping the toolbar title opens a DatePickDialog; its first NumberPicker takes the year,
        // and 确定 sets page.date before the assertion runs, with no wait in between.
        val picker = MainJobs.dialog() as DatePickDialog
        MainJobs.first<NumberPicker>(picker.window!!.decorView)!!.value = last.toInt()
        MainJobs.click(MainJobs.find(picker.window!!.decorView, "确定")!!)
        assertEquals(last, page.date)
        MainJobs.waitUntil("the slips of $last") { MainJobs.texts(page).contains("+￥800") }
        // The row shows the pay as +￥800 while the total is formatted with two decimals as
        // ￥800.00.
        assertTrue(MainJobs.texts(page).containsAll(listOf("$last-12", "￥800.00")))
        // Changing the year must also reload the bonus list with the new year in its query.
        MainJobs.waitUntil("the bonuses of $last") { server.requests("GET/api/Wages/BonusList").any { it.query().contains("year=$last") } }
    }

    /** Cancelling the password closes the page: the slips are never shown unchecked. */
    @Test
    fun cancellingThePasswordClosesThePage() {
        server.answer("GET/api/wages/GetPasswordIsNull", """{"code":200,"success":true,"message":"已设置"}""")
        val page = open()
        MainJobs.waitUntil("the password dialog") { MainJobs.dialog() is PasswordDialog }
        // Cancelling finishes the page synchronously, which is why isFinishing is asserted with no
        // wait.
        MainJobs.click(MainJobs.dialog()!!.findViewById(R.id.btn_cancel))
        assertTrue(page.isFinishing)
        assertTrue(server.requests("GET/api/wages/List").isEmpty())
    }
}
