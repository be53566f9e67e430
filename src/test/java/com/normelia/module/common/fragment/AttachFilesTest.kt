/*
 * Drives the attachment grid of the mail form and the read-only attachment list through their real
 * activities, against the StandIn server. Each test signs in, registers canned answers before
 * opening a page, then taps views through CommonJobs. It then checks both the rows shown and the
 * requests the server received: upload and delete bodies, and the intents started for preview.
 */
package com.normelia.module.common.fragment

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.normelia.module.common.CommonJobs
import com.normelia.module.common.R
import com.normelia.module.common.StandIn
import com.normelia.module.common.activity.OUTreeActivity
import com.normelia.module.common.model.param.ParamAttach
import com.normelia.module.common.preview.AttachPreviewActivity
import com.normelia.module.mail.activity.WriteMailActivity
import com.normelia.module_search.activity.AttachActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import java.io.File
import com.normelia.module.mail.R as MailR

/** Attach files to a form (the mail form's AttachGridFragment; upload api/Attach/multipleUpload, delete api/Attach/Delete). */
@RunWith(RobolectricTestRunner::class)
class AttachFilesTest {

    /**
     * The rule provides the fake server that every answer and request check below goes through.
     */
    @get:Rule val standIn = StandIn()
    private val server get() = standIn.server

    /**
     * Both the mail form and the draft test read their attachment rows from this RecyclerView.
     */
    private fun grid(a: Activity) = a.findViewById<RecyclerView>(R.id.rvAttach)

    /** Two files picked from the documents picker, one taken out again: the mail uploads the other, then is sent. */
    @Test
    fun pickedFilesAreUploadedWithTheMail() {
        CommonJobs.signIn()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        // Answers are registered before WriteMailActivity opens, because the page asks for a new
        // mail guid on open (waited for below). That guid, "mg-1", must later appear in the
        // upload.
        server.answer("GET/api/Mail/getMailNewGuid", """{"code":200,"success":true,"data":"mg-1"}""")
        server.answer("POST/api/Attach/multipleUpload", """{"code":200,"success":true,"data":[{"attachGuid":"ag-2","attachFileName":"a.txt"}]}""")
        server.answer("POST/api/Mail/addMail", """{"code":200,"success":true,"data":"ok"}""")
        // The common contacts hold group deptId 9, and its members are fetched with deptId=9, so
        // 赵六 appears in the tree.
        server.answer("GET/api/EmailLink/getGengeralContact", """{"code":200,"success":true,"data":[{"deptId":9,"name":"常用组","type":"office"}]}""")
        server.answer("GET/api/EmailLink/emaillinkinfo@deptId=9",
            """{"code":200,"success":true,"data":[{"userId":12,"userGuid":"u12","name":"赵六","deptId":9,"type":"person"}]}""")
        val write = CommonJobs.open(WriteMailActivity::class.java)
        CommonJobs.waitUntil("mail guid") { server.requests("GET/api/Mail/getMailNewGuid").isNotEmpty() }

        CommonJobs.click(write.findViewById(MailR.id.ivCloud))
        // Takes the documents picker that the cloud icon started. Its own intent is passed back
        // below so the result matches that request.
        val picker = shadowOf(write).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        val dir = RuntimeEnvironment.getApplication().filesDir
        val files = listOf(File(dir, "a.txt").apply { writeText("hello") }, File(dir, "b.pdf").apply { writeText("%PDF") })
        val picked = Intent().apply {
            // A ClipData with two items stands for a multiple selection of a.txt and b.pdf.
            clipData = ClipData.newRawUri("", Uri.fromFile(files[0])).apply { addItem(ClipData.Item(Uri.fromFile(files[1]))) }
        }
        shadowOf(write).receiveResult(picker.intent, Activity.RESULT_OK, picked)
        // Lets the picked files reach the grid before its texts are read.
        CommonJobs.idle()
        assertTrue(CommonJobs.texts(grid(write)).containsAll(listOf("a.txt", "b.pdf")))

        // Removing a freshly picked file takes it off the grid only. The checks on the upload body
        // below show that b.pdf is never sent.
        CommonJobs.click(CommonJobs.row(grid(write), "b.pdf").findViewById(R.id.ivClose))
        assertFalse(CommonJobs.texts(grid(write)).contains("b.pdf"))

        write.findViewById<EditText>(MailR.id.etSubject).setText("材料")
        // the recipient, picked in the org tree that the recipient row opens (its common contacts)
        CommonJobs.click(write.findViewById(MailR.id.rlReceiver))
        // The org tree is opened from the intent that the recipient row started, then used like a
        // user would.
        val tree = CommonJobs.open(OUTreeActivity::class.java, CommonJobs.started()!!)
        CommonJobs.waitUntil("the common contacts") { CommonJobs.find(tree.window.decorView, "赵六") != null }
        CommonJobs.tapRow(tree.window.decorView, "赵六")
        CommonJobs.click(tree.findViewById(R.id.btnCommit))
        CommonJobs.click(write.findViewById(MailR.id.menu_sent))
        // Waits up to 5000 ms for the upload; a null result fails at !!.
        val upload = server.awaitRequest("POST/api/Attach/multipleUpload", 5000)!!
        // Carriage returns are stripped so the multipart headers match with \n. "Content-Length:
        // 4" is the length of "mg-1", the guid from getMailNewGuid.
        assertTrue(upload.bodyText().replace("\r", "").contains("name=\"mailguid\"\nContent-Length: 4\n\nmg-1"))
        assertTrue(upload.bodyText().contains("filename=\"a.txt\""))
        assertFalse(upload.bodyText().contains("b.pdf"))
        // addMail is only awaited after the upload was seen, so the mail goes out after its
        // attachment.
        CommonJobs.waitUntil("the mail is sent after its upload") { server.requests("POST/api/Mail/addMail").isNotEmpty() }
    }

    /** A draft's attachment from the server: taking it out deletes it there; tapping a picture opens all the pictures at its place. */
    @Test
    fun draftAttachmentsDeletedOnServerAndPicturesPreviewed() {
        CommonJobs.signIn()
        // Builds one server attachment as JSON, with guid, name and a download URL under that
        // name.
        val file = { guid: String, name: String -> """{"attachGUID":"$guid","fileName":"$name","downLoadUrl":"http://files.example/$name"}""" }
        server.answer("GET/api/Mail/getMailDetail@receiverId=5", """{"code":200,"success":true,"data":{"mailGuid":"mg-9","subject":"草稿","content":"<p>见附件</p>",
            "attachList":[${file("ag-1", "旧.doc")},${file("ag-2", "a.jpg")},${file("ag-3", "b.png")}]}}""")
        server.answer("POST/api/Attach/Delete", """{"code":200,"success":true,"data":"ag-1"}""")
        // receiverId 5 selects the getMailDetail answer registered for receiverId=5, so the page
        // loads as the draft "mg-9".
        val write = CommonJobs.open(WriteMailActivity::class.java, Intent(RuntimeEnvironment.getApplication(), WriteMailActivity::class.java).putExtra("receiverId", 5))
        CommonJobs.waitUntil("draft attachments") { CommonJobs.find(write.window.decorView, "旧.doc") != null }

        // The third row is b.png: rows follow the attachList order 旧.doc, a.jpg, b.png.
        CommonJobs.click(grid(write).getChildAt(2))
        val preview = CommonJobs.started()!!
        assertEquals(AttachPreviewActivity::class.java.name, preview.component!!.className)
        @Suppress("UNCHECKED_CAST")
        val pictures = preview.getSerializableExtra(AttachPreviewActivity.ARG_ATTACH_LIST) as List<ParamAttach>
        assertEquals(listOf("a.jpg", "b.png"), pictures.map { it.name })
        // The position counts pictures only. b.png is third in the grid, but it is second among
        // [a.jpg, b.png], so the position is 1.
        assertEquals(1, preview.getIntExtra(AttachPreviewActivity.ARG_POSITION, -1))

        // A server-side attachment, unlike a freshly picked file, causes a Delete request when
        // removed.
        CommonJobs.click(CommonJobs.row(grid(write), "旧.doc").findViewById(R.id.ivClose))
        // The Delete body is JSON carrying the draft's mail guid and the removed attachment's
        // guid, ag-1.
        val sent = JSONObject(server.awaitRequest("POST/api/Attach/Delete", 5000)!!.bodyText())
        assertEquals("mg-9", sent.getString("mailguid"))
        assertEquals("ag-1", sent.getString("attachGuid"))
    }

    /** The read-only list (AttachListFragment, as the search's related files show it): a file opens alone, a picture with the other pictures. */
    @Test
    fun listOpensFileOrPictures() {
        CommonJobs.signIn()
        // One document and one picture, fetched for document number NO-9 passed to
        // AttachActivity.start.
        server.answer("GET/api/NewDoc/GetAttachContentsByNo", """{"code":200,"success":true,"data":[
            {"id":"a1","fileName":"附件一.docx","filePath":"/upload/a1.docx","fileLength":2048},
            {"id":"a2","fileName":"现场.jpg","filePath":"/upload/a2.jpg","fileLength":1024}]}""")
        // start only launches an intent from the caller; the page is then opened from that started
        // intent.
        AttachActivity.start(CommonJobs.caller(), "NO-9")
        val page = CommonJobs.open(AttachActivity::class.java, CommonJobs.started()!!)
        CommonJobs.waitUntil("the files") { CommonJobs.find(page.window.decorView, "附件一.docx") != null }

        CommonJobs.tapRow(page.window.decorView, "附件一.docx")
        val file = CommonJobs.started()!!
        // A non-picture opens the preview alone, with the type "OnlineOA" and the single
        // ParamAttach whose id is a1.
        assertEquals("OnlineOA", file.getStringExtra(AttachPreviewActivity.ARG_ATTACH_TYPE))
        assertEquals("a1", (file.getSerializableExtra(AttachPreviewActivity.ARG_ATTACH) as ParamAttach).id)
        CommonJobs.tapRow(page.window.decorView, "现场.jpg")
        @Suppress("UNCHECKED_CAST")
        val pictures = CommonJobs.started()!!.getSerializableExtra(AttachPreviewActivity.ARG_ATTACH_LIST) as List<ParamAttach>
        // A picture opens with a list of pictures only, so the .docx is left out and just 现场.jpg
        // remains.
        assertEquals(listOf("现场.jpg"), pictures.map { it.name })
    }
}
