/*
 * Checks the complaint and suggestion page: a suggestion with one photo is sent as multipart form
 * data, a submit without a type or description is refused, and picking photos again replaces the
 * attachments. open signs in, grants the media, camera and storage permissions ahead of time, and
 * starts the page through its own starter. pickPhotos plays the add dialog and the picker's result
 * back into the page. Each photo is a small file written to the cache directory, so every Uri
 * points at a real file.
 */
package com.normelia.module.main.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File

/** A complaint or suggestion with attachments (multipart POST api/ComplaintSuggestion/Submit), as Mine's row starts it. */
@RunWith(RobolectricTestRunner::class)
class ComplaintActivityTest {

    @get:Rule val standIn = StandIn()
    private val server get() = standIn.server

    private fun open(): ComplaintActivity {
        MainJobs.signIn()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ComplaintActivity.startActivity(MainJobs.caller())
        return MainJobs.open(ComplaintActivity::class.java, MainJobs.started()!!)
    }

    private fun photo(name: String): Uri =
        Uri.fromFile(File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeBytes(byteArrayOf(1, 2, 3, 4)) })

    /** "Add" -> "图片" -> the picker answers with [photos], as CommUtils.PickActivity does. */
    private fun pickPhotos(page: ComplaintActivity, vararg photos: Uri) {
        MainJobs.click(page.binding.tvAdd)
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        val picker = shadowOf(page).nextStartedActivityForResult
        // The picker must have been started for a result with request code 233.
        assertEquals(233, picker.requestCode)
        // The chosen Uris go back under the SELECTED_PHOTOS extra, as the picker would return
        // them.
        shadowOf(page).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("SELECTED_PHOTOS", arrayListOf(*photos)))
        // Idling lets the page handle the result before the caller looks at the rows.
        MainJobs.idle()
    }

    @Test
    fun suggestionWithAPhotoIsSent() {
        server.answer("POST/api/ComplaintSuggestion/Submit", """{"code":200,"success":true}""")
        val page = open()
        pickPhotos(page, photo("scan1.png"))
        MainJobs.waitUntil("the attachment row") { MainJobs.texts(page).contains("scan1.png") }

        MainJobs.click(page.binding.rb2)
        page.binding.etDescription.setText("食堂排队太久")
        page.binding.etPhone.setText("13800001111")
        MainJobs.click(page.binding.tvSubmit)

        val sent = MainJobs.await(server, "POST/api/ComplaintSuggestion/Submit")
        assertTrue(sent.header("Content-Type")!!.startsWith("multipart/form-data"))
        val body = sent.bodyText()
        // The part's filename must be the picked file's own name.
        assertTrue(body, body.contains("name=\"Attachments\"; filename=\"scan1.png\""))
        for ((name, value) in listOf("Type" to "2", "Description" to "食堂排队太久", "ContactPhone" to "13800001111")) {
            // The regex matches a part whose name header is followed by any further header lines,
            // a blank line and exactly the value; \Q..\E makes the value's characters literal, and
            // rb2 must produce Type 2.
            assertTrue(name, Regex("name=\"$name\"\\r\\n(?:[^\\r\\n]+\\r\\n)*\\r\\n\\Q$value\\E\\r\\n").containsMatchIn(body))
        }
        MainJobs.waitForToast("提交成功")
    }

    /** A type must be chosen, then a description; the description's hint is the prompt. */
    @Test
    fun typeAndDescriptionAreRequired() {
        val page = open()
        MainJobs.click(page.binding.tvSubmit)
        assertEquals("请选择类型", MainJobs.lastToast())
        MainJobs.click(page.binding.rb1)
        MainJobs.click(page.binding.tvSubmit)
        // The empty-description message is the field's own hint, so the hint is read rather than
        // its text repeated.
        assertEquals(page.binding.etDescription.hint.toString(), MainJobs.lastToast())
        // Both refusals happen before any request, so the server has received nothing at all.
        assertTrue(server.requests().isEmpty())
    }

    /** Each photo answer is the whole photo selection: photos left out of it are dropped, new ones added. */
    @Test
    fun aNewPhotoSelectionReplacesTheOld() {
        val page = open()
        val a = photo("a.png"); val b = photo("b.png"); val c = photo("c.png")
        pickPhotos(page, a, b)
        // b is in both selections, c is new and a is left out.
        pickPhotos(page, b, c)
        MainJobs.waitUntil("the new rows") { MainJobs.texts(page.binding.recyclerView).contains("c.png") }
        // Only texts ending in .png are kept, so other row text is ignored; a is gone, b stays and
        // c is added.
        assertEquals(listOf("b.png", "c.png"), MainJobs.texts(page.binding.recyclerView).filter { it.endsWith(".png") })
    }
}
