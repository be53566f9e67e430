/*
 * Checks the trusted device list. It is fetched for the signed-in user's guid, entries can be
 * deleted in edit mode after a confirmation dialog, and an empty result swaps the list for the
 * empty view. open starts the page through its own starter and opens the intent that start
 * produced. The delete test registers the next list answer before confirming, so the reload after
 * the delete returns only the remaining device.
 */
package com.normelia.module.main.activity

import android.view.View
import com.normelia.module.main.MainJobs
import com.normelia.module.main.R
import com.normelia.module.main.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The trusted devices of the signed-in user, listed and one deleted, as Mine's row starts the page. */
@RunWith(RobolectricTestRunner::class)
class DeviceManagerActivityTest {

    @get:Rule val standIn = StandIn()
    private val server get() = standIn.server

    private fun open(): DeviceManagerActivity {
        DeviceManagerActivity.startActivity(MainJobs.caller())
        return MainJobs.open(DeviceManagerActivity::class.java, MainJobs.started()!!)
    }

    @Test
    fun listsDevicesAndDeletesOne() {
        MainJobs.signIn(guid = "guid-7")
        server.answer("GET/api/SysUser/GetDeviceRecords",
            """{"code":200,"success":true,"data":[{"id":3,"deviceName":"Pixel 7"},{"id":4,"deviceName":"iPad"}]}""")
        val page = open()
        MainJobs.waitUntil("the devices") { MainJobs.texts(page).containsAll(listOf("Pixel 7", "iPad")) }
        // The query carries the guid MainJobs.signIn was given.
        assertEquals("UserGuid=guid-7", server.requests("GET/api/SysUser/GetDeviceRecords")[0].query())

        // edit mode shows the delete buttons; deleting asks first, then deletes by id and lists again
        MainJobs.click(page.findViewById(R.id.tvRightText))
        // Tapping the right-hand text enters edit mode, and its label changes, which is read back
        // here.
        assertEquals("完成", MainJobs.text(page, R.id.tvRightText))
        server.answer("GET/api/SysUser/DeleteDeviceRecord", """{"code":200,"success":true,"data":"删除成功"}""")
        // Registered before the delete, this answer is the one the reload after deleting receives.
        server.answer("GET/api/SysUser/GetDeviceRecords", """{"code":200,"success":true,"data":[{"id":3,"deviceName":"Pixel 7"}]}""")
        val recycler = page.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        // Rows are found among the RecyclerView's attached children by their text, so the order of
        // the answer does not matter.
        val ipadRow = (0 until recycler.childCount).map { recycler.getChildAt(it) }
            .first { MainJobs.texts(it).contains("iPad") }
        MainJobs.click(ipadRow.findViewById(R.id.btnDelete))
        assertTrue(MainJobs.texts(MainJobs.dialog()!!.window!!.decorView).contains("确定要将iPad从信任设备中删除？"))
        MainJobs.clickInDialog("删除")

        // The delete is a GET with the id in its query: 4 is iPad's id from the first list answer.
        assertEquals("Id=4", MainJobs.await(server, "GET/api/SysUser/DeleteDeviceRecord").query())
        MainJobs.waitUntil("the list without iPad") { !MainJobs.texts(page).contains("iPad") }
        assertEquals("删除成功", MainJobs.lastToast())
        assertTrue(MainJobs.texts(page).contains("Pixel 7"))
    }

    /** No devices: the list gives way to the empty view. */
    @Test
    fun noDevicesShowsTheEmptyView() {
        MainJobs.signIn()
        server.answer("GET/api/SysUser/GetDeviceRecords", """{"code":200,"success":true,"data":[]}""")
        val page = open()
        // The list's visibility going to GONE is what is awaited; the mask view must then be shown
        // in its place.
        MainJobs.waitUntil("the list to go") { page.findViewById<View>(R.id.recyclerView).visibility == View.GONE }
        assertTrue(page.findViewById<View>(R.id.maskView).isShown)
    }
}
