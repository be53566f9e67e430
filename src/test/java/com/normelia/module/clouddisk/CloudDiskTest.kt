/*
 * Covers the disk's entry and one form check. The home page logs in to the disk with the masterKey
 * taken from the subsystem list and stores the token it gets back. The new-folder dialog refuses a
 * blank name without calling the server. signInToDisk answers both lookups, signs in and opens the
 * home page, but leaves the wait for the enabled entry views to the test.
 */
package com.normelia.module.clouddisk

import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import com.normelia.module.clouddisk.activity.FileListActivity
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Entry (its own person/login token); a new folder needs a name. */
@RunWith(RobolectricTestRunner::class)
class CloudDiskTest {

    @get:Rule val standIn = StandIn()
    private val server get() = standIn.server

    private fun signInToDisk(): MainActivity {
        server.answer("GET/api/subsystem/sortList", """{"state":"1","result":[{"name":"网盘","runUrl":"http://disk/index?masterKey=mk-7"}]}""")
        server.answer("GET/person/login", """{"code":200,"success":true,"data":{"token":"cd-tok","role":{"totalspace":1073741824,"usedspace":0}}}""")
        MainJobs.signIn()
        ARouter.getInstance().build(RoutePath.CLOUDDISK_MAIN).navigation(MainJobs.caller())
        return MainJobs.open(MainActivity::class.java, MainJobs.started()!!)
    }

    @Test
    fun entryLogsInWithTheMasterKeyAndShowsTheSpace() {
        val home = signInToDisk()
        assertTrue(MainJobs.await(server, "GET/person/login").query().contains("masterKey=mk-7"))
        MainJobs.waitUntil("the space text") { home.findViewById<android.view.View>(R.id.rlMineFile).isEnabled }
        // The token from the login answer is stored by ConfigUtils under cloud_disk_token.
        assertEquals("cd-tok", ConfigUtils.getToken("cloud_disk_token"))
        MainJobs.click(home.findViewById(R.id.rlMineFile))
        // Once the entry is enabled, tapping my files starts FileListActivity.
        assertEquals(FileListActivity::class.java.name, MainJobs.started()!!.component!!.className)
    }

    @Test
    fun blankFolderNameIsRefused() {
        server.answer("POST/cloudDiskNode/cloudPage", """{"code":200,"success":true,"data":[]}""")
        MainJobs.signIn()
        // FileListActivity is opened directly, without the disk home page or its login.
        val page = MainJobs.open(FileListActivity::class.java)
        com.normelia.module.holiday.MenuTaps.tap(page, R.id.newFolder)
        MainJobs.click(MainJobs.dialog()!!.findViewById(R.id.tvConfirm))
        assertEquals(page.getString(R.string.clouddisk_toast_text_newFolderName_isempty), MainJobs.lastToast())
        // No save request reached the server, so the blank name was stopped before any call was
        // made.
        assertTrue(server.requests("POST/cloudDiskNode/save").isEmpty())
    }
}
