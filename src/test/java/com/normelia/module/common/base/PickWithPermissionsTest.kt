/*
 * Drives the mail form and the attendance form through runtime permission prompts and the pickers
 * or camera that follow, then checks what the user sees and what reaches the server. Each test
 * clicks a control first, which makes the activity ask for a permission; `answer` then replies to
 * that last question and feeds the result back to the activity. Results of the started camera or
 * picker are delivered with `receiveResult`. The `StandIn` rule's server holds the canned replies,
 * so each one must be registered before the screen that makes the request opens.
 */
package com.normelia.module.common.base

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import androidx.recyclerview.widget.RecyclerView
import com.normelia.module.attendance.activity.LaunchActivity
import com.normelia.module.common.CommonJobs
import com.normelia.module.common.R
import com.normelia.module.common.StandIn
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.mail.activity.WriteMailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import com.normelia.module.attendance.R as AttendanceR
import com.normelia.module.mail.R as MailR

/** Pick media or files with runtime permissions (PermissionCheckerActivity's dispatcher, WGAActivity's result contracts). */
@RunWith(RobolectricTestRunner::class)
class PickWithPermissionsTest {

    @get:Rule val standIn = StandIn()
    private val server get() = standIn.server
    private val app get() = RuntimeEnvironment.getApplication()

    /** Answers the system's permission question that [a] asked last. */
    private fun answer(a: Activity, grant: Boolean) {
        // Reads whatever the activity asked most recently, so it must follow the click that asks;
        // nothing is answered if no question was asked.
        val asked = shadowOf(a).lastRequestedPermission
        // The shadow app is granted or denied the same permissions, so later permission checks
        // agree with the result handed back below.
        if (grant) shadowOf(app).grantPermissions(*asked.requestedPermissions) else shadowOf(app).denyPermissions(*asked.requestedPermissions)
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // One result per permission asked, all the same; for example, two media permissions that
        // are refused give [DENIED, DENIED].
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { result })
        // Runs posted work so reactions to the answer happen before the caller's assertions.
        CommonJobs.idle()
    }

    /**
     * Signs in and registers the new-mail guid reply before the form opens.
     */
    private fun writeMail(): WriteMailActivity {
        CommonJobs.signIn()
        server.answer("GET/api/Mail/getMailNewGuid", """{"code":200,"success":true,"data":"mg-1"}""")
        return CommonJobs.open(WriteMailActivity::class.java)
    }

    /** The mail form's camera: the camera permission is asked with its explanation, then the photo taken joins the attachments. */
    @Test
    fun cameraAskedThenPhotoJoinsForm() {
        val write = writeMail()
        CommonJobs.click(write.findViewById(MailR.id.ivCamera))
        // Exactly one permission is asked, and it is the camera's.
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(write).lastRequestedPermission.requestedPermissions.toList())
        assertTrue(CommonJobs.texts(write).contains("相机权限说明："))

        answer(write, grant = true)
        val camera = shadowOf(write).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // No data comes with the camera result, yet one attachment is expected in the grid below.
        shadowOf(write).receiveResult(camera.intent, Activity.RESULT_OK, null)
        CommonJobs.idle()
        val grid = write.findViewById<RecyclerView>(R.id.rvAttach)
        assertEquals(1, grid.childCount)
        assertTrue(grid.getChildAt(0).findViewById<android.view.View>(R.id.ivView).isShown)
        // Lets 1000 ms of scheduled work pass, so the explanation is checked only after it has had
        // time to go away.
        CommonJobs.idle(1000)
        assertTrue(!CommonJobs.texts(write).contains("相机权限说明："))
    }

    /** Refused: told so while it may be asked again; otherwise pointed to the settings. */
    @Test
    fun cameraRefusedOrRefusedForGood() {
        val write = writeMail()
        val pm = shadowOf(app.packageManager)
        CommonJobs.click(write.findViewById(MailR.id.ivCamera))
        // A rationale that may still be shown before the refusal selects the toast case; the
        // second round turns it off and expects the settings dialog instead.
        pm.setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        answer(write, grant = false)
        assertEquals("拒绝相机权限", CommonJobs.lastToast())

        pm.setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false)
        CommonJobs.click(write.findViewById(MailR.id.ivCamera))
        answer(write, grant = false)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(CommonJobs.texts(dialog.window!!.decorView).containsAll(listOf("为保证程序正常运行，请前往应用权限打开权限", "去设置")))
    }

    /** The attendance form's picture: media permission through the result contract, the photo picker, then the picture is uploaded. */
    @Test
    fun pictureFromPickerIsUploaded() {
        CommonJobs.signIn()
        ConfigUtils.setToken("attendance_token", "att-tok")
        server.answer("POST/attendance/exgence/import", """{"code":200,"success":true,"data":{"fileName":"p.png","url":"/f/p.png"}}""")
        val form = CommonJobs.open(LaunchActivity::class.java, Intent(app, LaunchActivity::class.java).putExtra("date", "2024-05-06").putExtra("id", "g-1"))
        CommonJobs.click(form.findViewById(AttendanceR.id.iv_attach))
        // Only checks that the image permission is among those asked, not that it is the sole one.
        assertTrue(shadowOf(form).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.READ_MEDIA_IMAGES))

        answer(form, grant = true)
        val picker = shadowOf(form).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.intent.action)
        // A real 64-byte file, so the upload has content and a file name to check.
        val photo = File(app.filesDir, "p.png").apply { writeBytes(ByteArray(64)) }
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))

        // Waits up to 5000 ms for the upload; if none arrives, the !! fails the test.
        val upload = server.awaitRequest("POST/attendance/exgence/import", 5000)!!
        assertTrue(upload.bodyText().contains("filename=\"p.png\""))
        assertEquals("att-tok", upload.header("Authorization"))
    }

    /** Refused media permission: the user is pointed to the settings and no picker opens. */
    @Test
    fun pictureRefused() {
        CommonJobs.signIn()
        val form = CommonJobs.open(LaunchActivity::class.java)
        CommonJobs.click(form.findViewById(AttendanceR.id.iv_attach))
        answer(form, grant = false)
        assertEquals("请在设置页面添加相关权限", CommonJobs.lastToast())
        // Drains every started activity until none is left and checks that none of them was the
        // photo picker.
        assertTrue(generateSequence { shadowOf(form).nextStartedActivityForResult }.none { it.intent.action == MediaStore.ACTION_PICK_IMAGES })
    }

    /** More than nine documents picked at once: the whole pick is refused. */
    @Test
    fun moreThanNineFilesRefused() {
        // Permissions are granted in advance, so the click opens the picker at once with no
        // question to answer.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val write = writeMail()
        CommonJobs.click(write.findViewById(MailR.id.ivCloud))
        val picker = shadowOf(write).nextStartedActivityForResult
        // Ten files: one over the limit of nine.
        val uris = (1..10).map { Uri.fromFile(File(app.filesDir, "f$it.txt").apply { writeText("$it") }) }
        // The first URI starts the ClipData and the other nine are added, so the result holds all
        // ten.
        val picked = Intent().apply { clipData = android.content.ClipData.newRawUri("", uris[0]).apply { uris.drop(1).forEach { addItem(android.content.ClipData.Item(it)) } } }
        shadowOf(write).receiveResult(picker.intent, Activity.RESULT_OK, picked)
        assertEquals("最多选择9个文件", CommonJobs.lastToast())
        // The attachment grid was never created, so nothing from the refused pick was added.
        assertEquals(null, write.findViewById<RecyclerView>(R.id.rvAttach))
    }
}
