/*
 * Checks switching to another account of the same person. The list is fetched for the signed-in
 * user's id, the row of the account in use is marked, and picking another row logs in through the
 * temporary-login endpoint and opens home. openWithAccounts signs in as user 7, registers the
 * two-account answer, starts the page and waits for the second row; row finds a row by its
 * department, since both accounts share one name. On success the new token and user id end up in
 * ConfigUtils, and a refusal shows a toast and leads to sign-in.
 */
package com.normelia.module.main.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.main.MainJobs
import com.normelia.module.main.R
import com.normelia.module.main.StandIn
import com.normelia.module.main.home.MainActivity
import com.normelia.module.main.login.LoginActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Switch to a temporary account (list, temporary login, IM login, back to home), as Mine's row starts it. */
@RunWith(RobolectricTestRunner::class)
class ExchangeActivityTest {

    @get:Rule val standIn = StandIn()
    private val server get() = standIn.server

    /**
     * userId 7 is the signed-in account and 8 is the one to switch to; only deptName tells the two
     * rows apart.
     */
    private val accounts = """{"state":"200","msg":"","result":[
        {"userId":7,"userGuid":"guid-7","name":"张三","deptName":"办公室","officeName":"科员"},
        {"userId":8,"userGuid":"guid-8","name":"张三","deptName":"应急办","officeName":"值班员"}]}"""

    private fun openWithAccounts(): Pair<ExchangeActivity, RecyclerView> {
        MainJobs.signIn(id = 7)
        server.answer("GET/api/Temporary/GetTemporaryUserList", accounts)
        ExchangeActivity.start(MainJobs.caller())
        val page = MainJobs.open(ExchangeActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("the accounts") { MainJobs.texts(page).contains("应急办") }
        return page to page.findViewById(R.id.recyclerView)
    }

    private fun row(list: RecyclerView, dept: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { MainJobs.texts(it).contains(dept) }

    @Test
    fun switchesToTheTemporaryAccountAndOpensHome() {
        val (_, list) = openWithAccounts()
        // The list is requested with the signed-in id from openWithAccounts.
        assertEquals("userId=7", server.requests("GET/api/Temporary/GetTemporaryUserList")[0].query())
        // the account in use is marked
        assertEquals(View.VISIBLE, row(list, "办公室").findViewById<View>(R.id.llTip).visibility)
        assertEquals(View.GONE, row(list, "应急办").findViewById<View>(R.id.llTip).visibility)

        // From this answer the token tok-8 and sysUser id 8 are expected to be stored later.
        server.answer("POST/api/user/temporaryLogin", """{"code":200,"success":true,"data":{
            "token":{"access_token":"tok-8","token_type":"Bearer"},"cmpUser":{},
            "sysUser":{"id":8,"userGuid":"guid-8","userName":"zhangsan_t","accid":"acc8","changeNumber":"im-8"}}}""")
        MainJobs.click(row(list, "应急办"))

        val login = JSONObject(MainJobs.await(server, "POST/api/user/temporaryLogin").bodyText())
        // The login is made for the chosen row's guid, not the current user's.
        assertEquals("guid-8", login.getString("userGuid"))
        assertEquals(3, login.getInt("deviceType"))
        MainJobs.waitUntil("home") { MainJobs.started()?.component?.className == MainActivity::class.java.name }
        // The new token and id must be stored once home has started.
        assertEquals("tok-8", ConfigUtils.getToken())
        assertEquals(8, ConfigUtils.getUserId())
    }

    /** Tapping the account in use does nothing; a refused switch says so and goes back to sign-in. */
    @Test
    fun sameAccountIsIgnoredAndRefusalGoesToLogin() {
        val (_, list) = openWithAccounts()
        MainJobs.click(row(list, "办公室"))
        // The pause gives a request sent in the background time to arrive before the count of zero
        // is checked.
        Thread.sleep(200)
        assertEquals(0, server.requests("POST/api/user/temporaryLogin").size)

        // A refusal with code 500; the toast checked below is the page's own text, not the
        // server's message.
        server.answer("POST/api/user/temporaryLogin", """{"code":500,"success":false,"message":"账号已停用"}""")
        MainJobs.click(row(list, "应急办"))
        MainJobs.waitUntil("sign-in") { MainJobs.started()?.component?.className == LoginActivity::class.java.name }
        assertEquals("账号切换失败", MainJobs.lastToast())
    }
}
