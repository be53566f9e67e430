/*
 * Opens AttachPreviewActivity as the modules' attachment lists do, through its start methods and
 * CommonJobs.started, and checks each kind of attachment. Those kinds are: an OA file that is
 * marked read, downloaded and handed to another app; pictures with a counter; audio with its
 * length; a document falling back to web preview; a large download off Wi-Fi; and a PDF under a
 * watermark. Downloads are served by standIn.file under paths built by url, so each check can also
 * count the requests made.
 */
package com.normelia.module.common.preview

import android.content.Intent
import android.graphics.Bitmap
import android.webkit.WebView
import android.widget.ImageView
import com.normelia.module.common.CommonJobs
import com.normelia.module.common.R
import com.normelia.module.common.StandIn
import com.normelia.module.common.constant.HostAddress
import com.normelia.module.common.entity.BaseAttach
import com.normelia.module.common.entity.CMPUser
import com.normelia.module.common.model.param.ParamAttach
import com.normelia.module.common.utils.CommUtils
import com.normelia.module.common.utils.ConfigUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.ByteArrayOutputStream

/** Preview or download an attachment (AttachPreviewActivity and its fragments, PreviewPresenter). */
@RunWith(RobolectricTestRunner::class)
class AttachPreviewTest {

    @get:Rule val standIn = StandIn()
    private val server get() = standIn.server

    /**
     * Every test file lives under HOST_OA_API plus "files/", which matches the "GET/files/..."
     * paths served by standIn.file.
     */
    private fun url(name: String) = HostAddress.HOST_OA_API + "files/$name"

    /** Opens the preview as the modules' attachment lists do (AttachPreviewActivity.start). */
    private fun preview(attach: ParamAttach, type: String): AttachPreviewActivity {
        AttachPreviewActivity.start(CommonJobs.caller(), attach, type)
        return CommonJobs.open(AttachPreviewActivity::class.java, CommonJobs.started()!!)
    }

    /** A file of the OA (with its guid): marked as read, downloaded, then opened by another app. */
    @Test
    fun otherFileIsMarkedReadDownloadedAndOpened() {
        CommonJobs.signIn()
        // 3000 arbitrary bytes: only the download's arrival matters, not the content.
        standIn.file("GET/files/plan.dwg", ByteArray(3000) { it.toByte() })
        server.answer("GET/api/File/ReadAttach", """{"code":200,"success":true}""")
        val attach = ParamAttach(BaseAttach().apply { guid = "att-1"; name = "图纸.dwg"; url = url("plan.dwg") })
        val activity = preview(attach, "OnlineOA")
        assertEquals("图纸.dwg", activity.title.toString())

        val open = activity.findViewById<android.widget.Button>(R.id.btnOpenFile)
        // The open button becomes enabled only once the download has finished.
        CommonJobs.waitUntil("download") { open.isEnabled }
        // The read mark is sent with the attachment's guid as id, here att-1.
        assertTrue(server.requests("GET/api/File/ReadAttach").single().query().contains("id=att-1"))
        CommonJobs.click(open)
        val view = CommonJobs.started()!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        // The file handed to the viewing app is stored under attach.mD5Name, so the VIEW intent's
        // data ends with it.
        assertTrue(view.data.toString(), view.data.toString().endsWith(attach.mD5Name))
    }

    /** Pictures from a list: the counter shows the place, and the picture tapped is downloaded and shown. */
    @Test
    fun picturesShowCounterAndDownloadedPicture() {
        CommonJobs.signIn()
        // A real 4x4 PNG is used so the downloaded picture can decode into a drawable.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        standIn.file("GET/files/b.png", png.toByteArray())
        standIn.file("GET/files/a.png", png.toByteArray())
        val list = arrayListOf(ParamAttach("a.png", url("a.png"), 0L, null, null), ParamAttach("b.png", url("b.png"), 0L, null, null))
        // Index 1 of the two-item list opens b.png first, with the type "Email".
        AttachPreviewActivity.start(CommonJobs.caller(), list, 1, "Email")
        val activity = CommonJobs.open(AttachPreviewActivity::class.java, CommonJobs.started()!!)

        // The counter is one-based: index 1 of 2 shows "2/2".
        assertEquals("2/2", CommonJobs.text(activity, R.id.tvPosition))
        CommonJobs.waitUntil("picture shown") {
            CommonJobs.all(activity.window.decorView, ImageView::class.java).any { it.id == R.id.photoView && it.isShown && it.drawable != null }
        }
        // The tapped picture, b.png, is the one downloaded.
        assertTrue(server.requests("GET/files/b.png").isNotEmpty())
    }

    /** A voice file: downloaded, then played, its length shown. */
    @Test
    fun audioIsDownloadedAndPlayed() {
        CommonJobs.signIn()
        standIn.file("GET/files/memo.mp3", ByteArray(1000))
        val attach = ParamAttach("memo.mp3", url("memo.mp3"), 1000L, null, null)
        // The length is registered for the path where the download is saved, before the activity
        // starts. A duration of 65000 ms is 65 s, shown as "01:05"; the 0 is the preparation
        // delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(CommUtils.getFileAbsolutePath(attach)), ShadowMediaPlayer.MediaInfo(65000, 0))
        AttachPreviewActivity.start(CommonJobs.caller(), attach, "IM")
        // A controller is used instead of CommonJobs.open so the test can take the activity
        // through pause, stop and destroy at the end.
        val controller = Robolectric.buildActivity(AttachPreviewActivity::class.java, CommonJobs.started()).setup()

        CommonJobs.waitUntil("length shown") { CommonJobs.text(controller.get(), R.id.tvTotalTime) == "01:05" }
        controller.pause().stop().destroy()
    }

    /** A document the server converts: when conversion fails the web preview of the attach service opens, with the user's token. */
    @Test
    fun documentFallsBackToWebPreview() {
        // personDeparts holds one backslash between 办公室 and 张三; the watermark below expects it as
        // "办公室-张三".
        CommonJobs.signIn().apply { personDeparts = "办公室\\张三"; ConfigUtils.setUser(this) }
        ConfigUtils.setCMPUser(CMPUser())
        val activity = preview(ParamAttach("方案.docx", url("plan.docx"), 0L, "/files/plan.docx", null), "OnlineOA")

        CommonJobs.waitUntil("web preview") { CommonJobs.first<WebView>(activity.window.decorView) != null }
        // The conversion is requested from onlineConvert with a filename, and no answer for it is
        // registered in this test.
        assertTrue(server.requests("GET/onlineConvert").single().query().contains("filename="))
        val web = shadowOf(CommonJobs.first<WebView>(activity.window.decorView)!!)
        // The web preview loads the attach service's onlinePathPreview. Its url parameter is the
        // URL-encoded address of the attachment's path "/files/plan.docx" on HOST_OA_WEB.
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.startsWith(com.normelia.module.common.http.BaseUrl.getBaseUrl(com.normelia.module.common.http.BaseUrl.ATTACH) + "onlinePathPreview?url=" + java.net.URLEncoder.encode(HostAddress.HOST_OA_WEB + "files/plan.docx", "UTF-8")))
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.contains("watermarkContent=" + java.net.URLEncoder.encode("办公室-张三", "UTF-8")))
        // The WebView load carries the OA bearer token "tok-7" as an extra header.
        assertEquals("Bearer tok-7", web.lastAdditionalHttpHeaders["Authorization"])
    }

    /** Off Wi-Fi a file of 5 MB or more is downloaded only when confirmed; "取消" closes the preview. */
    @Test
    fun largeFileOffWifiAsksFirst() {
        CommonJobs.signIn()
        // 6L * 1024 * 1024 is 6291456 bytes, over the 5 MB limit, so the dialog appears as soon as
        // the page opens.
        val activity = preview(ParamAttach("big.dwg", url("big.dwg"), 6L * 1024 * 1024, null, null), "OnlineOA")
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertNotNull(dialog)
        assertTrue(CommonJobs.texts(dialog.window!!.decorView).any { it.startsWith("当前在非Wifi环境下") })
        CommonJobs.click(CommonJobs.find(dialog.window!!.decorView, "取消")!!)
        assertTrue(activity.isFinishing)
        // Cancelling finishes the page before any request for the file is made.
        assertTrue(server.requests("GET/files/big.dwg").isEmpty())
    }

    /** A PDF is downloaded as is and shown under the user's watermark. */
    @Test
    fun pdfIsDownloadedAndShownUnderWatermark() {
        CommonJobs.signIn()
        standIn.file("GET/files/rules.pdf", "%PDF-1.4\n%%EOF\n".toByteArray())
        val attach = ParamAttach("制度.pdf", url("rules.pdf"), 20L, null, null)
        val activity = preview(attach, "OnlineOA")

        // The watermark image gets a drawable once the PDF is shown.
        CommonJobs.waitUntil("watermark") { activity.findViewById<ImageView>(R.id.imageView)?.drawable != null }
        // The PDF is saved under its own path from getFilePDFAbsolutePath.
        assertTrue(java.io.File(CommUtils.getFilePDFAbsolutePath(attach)).exists())
        CommonJobs.idle(1000)
    }
}
