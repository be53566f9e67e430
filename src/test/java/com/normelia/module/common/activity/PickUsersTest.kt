/*
 * Robolectric tests of the common module's user pickers, driven as a user would drive them. Each
 * test signs in a fixed user (id 7, department 3) and loads answers into the test server by
 * method, path and query. It then opens the picker from a caller activity and taps rows and types
 * through Finger and Keyboard. Results are checked where callers receive them: EventBus events,
 * the selection counters, the activity result and the requests the server logged.
 */
package com.normelia.module.common.activity

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.normelia.module.common.CommonJobs
import com.normelia.module.common.Keyboard
import com.normelia.module.common.R
import com.normelia.module.common.StandIn
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.entity.ContactsDeptUser
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Pick users and departments (the department tree, a department's users, search by name). */
@RunWith(RobolectricTestRunner::class)
class PickUsersTest {

    /**
     * The rule is created anew for each test, giving every test its own server and empty answer
     * folder. server reads it lazily, so it is only read after before() has started the server.
     */
    @get:Rule val standIn = StandIn()
    private val server get() = standIn.server

    /**
     * Wraps rows in the success envelope the pickers read. For example, list(a, b) gives
     * {"code":200,"success":true,"data":[a,b]}.
     */
    private fun list(vararg rows: String) = """{"code":200,"success":true,"data":[${rows.joinToString(",")}]}"""
    /**
     * Builds a user row. userGuid is "g" plus the id, and name doubles as userName; for example,
     * person(12, "王五", 5) has userGuid g12 and deptId 5.
     */
    private fun person(id: Int, name: String, dept: Int = 3) =
        """{"userId":$id,"userGuid":"g$id","name":"$name","userName":"$name","deptId":$dept,"type":"person"}"""
    private fun office(id: Int, name: String) = """{"deptId":$id,"name":"$name","type":"office"}"""

    /** What the mail and approval screens receive (EventBus code 0 from the tree, 99 from search). */
    class Picked {
        /**
         * Every MainEvent posted while this object is registered with EventBus, in posting order.
         */
        val events = mutableListOf<MainEvent<*>>()
        @Subscribe fun on(e: MainEvent<*>) { events += e }
    }

    /** Types [text] into the search box, which searches as it is typed (the search key would only ask again). */
    private fun searchFor(a: Activity, text: String) {
        Keyboard.type(a.findViewById<EditText>(R.id.etSearch), text)
        CommonJobs.idle()
    }

    /** As approvals open it (OUTreeActivity.start(ctx, 1, true)): own department, a user checked, a sub-department opened, committed. */
    @Test
    fun treePicksUserAndCommits() {
        CommonJobs.signIn()
        // Department 3 is the signed-in user's own department, so the tree's first request asks
        // for it. Department 5 is the sub-department row that list holds.
        server.answer("GET/api/EmailLink/emaillinkinfo@deptId=3", list(person(11, "李四"), office(5, "财务科")))
        server.answer("GET/api/EmailLink/emaillinkinfo@deptId=5", list(person(12, "王五", 5)))
        val picked = Picked().also { EventBus.getDefault().register(it) }
        OUTreeActivity.start(CommonJobs.caller(), 1, true)
        val tree = CommonJobs.open(OUTreeActivity::class.java, CommonJobs.started()!!)
        CommonJobs.waitUntil("department rows") { CommonJobs.find(tree.window.decorView, "李四") != null }

        CommonJobs.tapRow(tree.window.decorView, "李四")
        // One user is checked and no department, and the counter counts people and departments
        // separately.
        assertEquals("已选择:1人,其中有0个部门", CommonJobs.text(tree, R.id.tvSelectedNum))
        // Taps the first shown tvInferior view; the next wait expects department 5's user, 王五, to
        // appear.
        CommonJobs.click(CommonJobs.all(tree.window.decorView, TextView::class.java).first { it.id == R.id.tvInferior && it.isShown })
        CommonJobs.waitUntil("sub-department rows") { CommonJobs.find(tree.window.decorView, "王五") != null }
        assertTrue(CommonJobs.texts(tree).containsAll(listOf("本部门", "财务科")))

        CommonJobs.click(tree.findViewById(R.id.btnCommit))
        // Committing posts exactly one code-0 event. Its value holds only the checked 李四, not 王五,
        // who was shown but never checked.
        val users = picked.events.single { it.code == 0 }.value as List<*>
        assertEquals(listOf("李四"), users.map { (it as ContactsDeptUser).name })
        assertTrue(tree.isFinishing)
        EventBus.getDefault().unregister(picked)
    }

    /** The tree's search row opens the name search; its checked users join the tree's selection. */
    @Test
    fun searchByNameJoinsTreeSelection() {
        CommonJobs.signIn()
        // Type 0 opens on the general contact groups instead of the own department; group 9 holds
        // 李四.
        server.answer("GET/api/EmailLink/getGengeralContact", list(office(9, "常用组")))
        server.answer("GET/api/EmailLink/emaillinkinfo@deptId=9", list(person(11, "李四")))
        server.answer("GET/api/EmailLink/fullfieldquerynew@field=王", list(person(12, "王五-财务科", 5)))
        OUTreeActivity.start(CommonJobs.caller(), 0)
        val tree = CommonJobs.open(OUTreeActivity::class.java, CommonJobs.started()!!)
        CommonJobs.waitUntil("recent contacts") { CommonJobs.find(tree.window.decorView, "李四") != null }
        CommonJobs.click(tree.findViewById(R.id.rlSearch))
        val search = CommonJobs.open(UserSearchActivity::class.java, CommonJobs.started()!!)

        searchFor(search, "王")
        CommonJobs.waitUntil("search rows") { CommonJobs.find(search.window.decorView, "王五-财务科") != null }
        // The search request carries the signed-in user's id, 7, as userId.
        assertEquals("7", server.requests("GET/api/EmailLink/fullfieldquerynew").last().query().substringAfter("userId=").substringBefore("&"))
        CommonJobs.tapRow(search.window.decorView, "王五-财务科")
        assertEquals("已选择:1人", CommonJobs.text(search, R.id.tvSelectedNum))
        CommonJobs.click(search.findViewById(R.id.btnCommit))

        // Back on the tree, the person checked in the search counts in the tree's own selection.
        assertEquals("已选择:1人,其中有0个部门", CommonJobs.text(tree, R.id.tvSelectedNum))
    }

    /** An empty search is refused with a hint and nothing is sent, in both searches. */
    @Test
    fun emptySearchIsRefused() {
        CommonJobs.signIn()
        for (cls in listOf(UserSearchActivity::class.java, SingleUserSearchActivity::class.java)) {
            val a = CommonJobs.open(cls)
            // Two spaces count as empty text, so the search key gives the hint toast in both
            // activities.
            Keyboard.search(a.findViewById<EditText>(R.id.etSearch), "  ")
            assertEquals(cls.simpleName, "请输入部门名称或用户姓名", CommonJobs.lastToast())
        }
        // Gives any request sent from another thread time to reach the server before checking that
        // none went out.
        Thread.sleep(200)
        assertTrue(server.requests().none { it.path().contains("fullfieldquerynew") })
    }

    /** As the approval forms open it (selectType 1 from the whole unit): into a department, a person tapped is returned. */
    @Test
    fun selectUserWalksDepartmentsAndReturnsPerson() {
        CommonJobs.signIn()
        server.answer("GET/api/EmailLink/emaillinkinfo@deptId=0", list(office(5, "财务科")))
        server.answer("GET/api/EmailLink/emaillinkinfo@deptId=5", list(person(12, "王五", 5)))
        val intent = Intent(CommonJobs.caller(), SelectUserActivity::class.java)
            .putExtra("key_dept_id", 0).putExtra("key_select_type", 1)
        val select = CommonJobs.open(SelectUserActivity::class.java, intent)
        CommonJobs.waitUntil("units") { CommonJobs.find(select.window.decorView, "财务科") != null }

        CommonJobs.tapRow(select.findViewById(R.id.rcvUserList), "财务科")
        CommonJobs.waitUntil("department users") { CommonJobs.find(select.window.decorView, "王五") != null }
        assertEquals(listOf("全部", "财务科"), CommonJobs.texts(select.findViewById(R.id.rcvDeptNameList)))
        CommonJobs.tapRow(select.findViewById(R.id.rcvUserList), "王五")

        // With select type 1, tapping a person ends the activity at once with RESULT_OK. That
        // person is returned as a JSON object under RESULT_USER.
        assertEquals(Activity.RESULT_OK, shadowOf(select).resultCode)
        val user = JSON.parseObject(shadowOf(select).resultIntent.getStringExtra(SelectUserActivity.RESULT_USER), ContactsDeptUser::class.java)
        assertEquals("g12", user.userGuid)
    }

    /** Several users (selectType 2): one found by the single search is added to those already chosen, and all go back. */
    @Test
    fun selectUserAddsSearchResultToChosen() {
        CommonJobs.signIn()
        // These answers are keyed by path alone, and the search's deptId is checked from the
        // request log instead.
        server.answer("GET/api/EmailLink/emaillinkinfo", list(person(11, "李四")))
        server.answer("GET/api/EmailLink/fullfieldquerynew", list(person(12, "王五", 5)))
        val intent = Intent(CommonJobs.caller(), SelectUserActivity::class.java)
            .putExtra("key_dept_id", 3).putExtra("key_select_type", 2)
            .putExtra("key_selected_user_list", "[${person(11, "李四")}]")
        val select = CommonJobs.open(SelectUserActivity::class.java, intent)
        // The preselected user, passed as a JSON array in key_selected_user_list, counts at once.
        // This counter uses a full-width colon.
        assertEquals("已选择：1人", CommonJobs.text(select, R.id.tvSelectedCount))
        CommonJobs.click(select.findViewById(R.id.rlSearch))
        val request = shadowOf(select).nextStartedActivityForResult
        val search = CommonJobs.open(SingleUserSearchActivity::class.java, request.intent)

        searchFor(search, "王")
        CommonJobs.waitUntil("search rows") { CommonJobs.find(search.window.decorView, "王五") != null }
        // The search is scoped by the department the picker was opened with, 3.
        assertTrue(server.requests("GET/api/EmailLink/fullfieldquerynew").last().query().contains("deptId=3"))
        CommonJobs.tapRow(search.window.decorView, "王五")
        shadowOf(select).receiveResult(request.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)

        val users = JSON.parseArray(shadowOf(select).resultIntent.getStringExtra(SelectUserActivity.RESULT_USER), ContactsDeptUser::class.java)
        // Preselected g11 comes first, and the searched g12 is appended after it.
        assertEquals(listOf("g11", "g12"), users.map { it.userGuid })
    }
}
