package com.normelia.module.meeting_management

import android.view.View
import com.normelia.module.common.utils.CommUtils
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import com.normelia.module.meeting_management.activity.DetailActivity
import com.normelia.module.meeting_management.activity.PDFActivity
import com.normelia.module.meeting_management.fragment.PDFFragment
import com.normelia.module.meeting_management.utils.FileUtil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Issue 17, job 6: a meeting's PDF opened from its detail page and fetched for the reader. Its pages and their
 * annotation need the device's PDF renderer (PdfRenderer has no engine under Robolectric), so they are not run here.
 */
@RunWith(RobolectricTestRunner::class)
class MeetingPdfJobsTest {

    @get:Rule val standIn = StandIn()
    private val server get() = standIn.server

    private fun ok(data: String) = """{"code":200,"success":true,"data":$data}"""

    private val onePagePdf = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n" +
        "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 200]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n"

    @Test
    fun meetingFileOpensInTheReader() {
        MainJobs.signIn()
        server.answer("GET/sys/passport/info", ok("""{"permissions":[]}"""))
        server.answer("GET/meeting/detail/m1", ok("""{"meetingId":"m1","meetingName":"党组会","meetingTime":"2026-03-02 09:00:00",
            "topicsList":[],"fileList":[{"fileName":"议程.pdf","fileLength":2048,"absoluteUrl":"/files/m1-agenda.pdf"}]}"""))
        server.answer("GET/files/m1-agenda.pdf", onePagePdf)
        DetailActivity.start(MainJobs.caller(), "m1")
        val detail = MainJobs.open(DetailActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("the file row") { MainJobs.texts(detail).contains("议程.pdf") }
        val name = MainJobs.find(detail.window.decorView, "议程.pdf")!!
        MainJobs.click(generateSequence(name) { it.parent as? View }.first { it.parent == detail.binding.llContainer })

        val reader = MainJobs.open(PDFActivity::class.java, MainJobs.started()!!)
        assertEquals("议程", reader.title.toString())
        MainJobs.await(server, "GET/files/m1-agenda.pdf")
        val url = reader.supportFragmentManager.fragments.filterIsInstance<PDFFragment>().single().url
        assertEquals(CommUtils.getDownloadUrl("/files/m1-agenda.pdf", "Meeting_MGT"), url)
        MainJobs.waitUntil("the file kept for the reader") { CommUtils.isFileExists(FileUtil.getMD5Name(url)) }
        assertEquals(onePagePdf, java.io.File(CommUtils.getFileAbsolutePath(FileUtil.getMD5Name(url))).readText())
    }
}
