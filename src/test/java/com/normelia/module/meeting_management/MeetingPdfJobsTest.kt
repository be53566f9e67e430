/*
 * Exercises the meeting PDF reader. A file is opened from a detail page and downloaded to the path
 * FileUtil.getMD5Name gives for its URL. Its pages are shown in PDFFragment's view pager, drawn on
 * through the tool row, and saved. The class-wide shadows replace the platform PDF classes, and
 * native graphics mode gives bitmaps real pixels for the colour checks. pdf() and onePagePdf build
 * minimal PDF text that is served as the download body. openReader signs in, registers that body
 * and starts PDFActivity, and it returns the activity with its single PDFFragment. Saved files are
 * read back with OpenPDF's PdfReader to check the page count, page sizes and drawn pixels.
 */
package com.normelia.module.meeting_management

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.SystemClock
import android.view.inputmethod.EditorInfo
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.normelia.module.common.utils.CommUtils
import com.normelia.module.main.MainJobs
import com.normelia.module.main.StandIn
import com.normelia.module.meeting_management.activity.DetailActivity
import com.normelia.module.meeting_management.activity.PDFActivity
import com.normelia.module.meeting_management.fragment.PDFFragment
import com.normelia.module.meeting_management.model.MeetingModel
import com.normelia.module.meeting_management.pdf.PdfGraffitiAdapter
import com.normelia.module.meeting_management.pdf.PdfUtil
import com.normelia.module.meeting_management.utils.FileUtil
import com.lowagie.text.pdf.PdfName
import com.lowagie.text.pdf.PdfReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.pdf.ShadowPdfDocument
import standin.pdf.ShadowPdfRenderer
import standin.pdf.ShadowPdfRendererPage

/**
 * A meeting's PDF opened from its detail page and fetched for the reader; its pages shown,
 * annotated and saved. Android's PdfRenderer and PdfDocument have no engine under Robolectric: the stand-ins of
 * stubs/android-pdf read the page list from the file (pages render white) and write drawn pages with OpenPDF.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfRenderer::class, ShadowPdfRendererPage::class, ShadowPdfDocument::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MeetingPdfJobsTest {

    /**
     * A rule that gives each test its own server, read through `server`.
     */
    @get:Rule val standIn = StandIn()
    private val server get() = standIn.server

    private fun ok(data: String) = """{"code":200,"success":true,"data":$data}"""

    /**
     * Holds a catalog, a page tree and one page with a 200 x 200 media box. The downloaded file
     * must equal this exact text.
     */
    private val onePagePdf = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n" +
        "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 200]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n"

    @Test
    fun meetingFileOpensInTheReader() {
        MainJobs.signIn()
        server.answer("GET/sys/passport/info", ok("""{"permissions":[]}"""))
        server.answer("GET/meeting/detail/m1", ok("""{"meetingId":"m1","meetingName":"党组会","meetingTime":"2026-03-02 09:00:00",
            "topicsList":[],"fileList":[{"fileName":"议程.pdf","fileLength":2048,"absoluteUrl":"/files/m1-agenda.pdf"}]}"""))
        // The body is the bare PDF text, not the JSON envelope, because the download stores the
        // response as the file.
        server.answer("GET/files/m1-agenda.pdf", onePagePdf)
        DetailActivity.start(MainJobs.caller(), "m1")
        val detail = MainJobs.open(DetailActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("the file row") { MainJobs.texts(detail).contains("议程.pdf") }
        val name = MainJobs.find(detail.window.decorView, "议程.pdf")!!
        // Walks up from the file name to the direct child of llContainer, which is the file's row,
        // and taps that row.
        MainJobs.click(generateSequence(name) { it.parent as? View }.first { it.parent == detail.binding.llContainer })

        val reader = MainJobs.open(PDFActivity::class.java, MainJobs.started()!!)
        // The title is the file name without its extension, so "议程.pdf" shows as "议程".
        assertEquals("议程", reader.title.toString())
        MainJobs.await(server, "GET/files/m1-agenda.pdf")
        val url = reader.supportFragmentManager.fragments.filterIsInstance<PDFFragment>().single().url
        // The fragment's url is built by CommUtils.getDownloadUrl from the relative path and
        // "Meeting_MGT". The file kept on disk is named by FileUtil.getMD5Name of that url.
        assertEquals(CommUtils.getDownloadUrl("/files/m1-agenda.pdf", "Meeting_MGT"), url)
        // The file appears only after the download finishes off the main thread, so its existence
        // is polled.
        MainJobs.waitUntil("the file kept for the reader") { CommUtils.isFileExists(FileUtil.getMD5Name(url)) }
        assertEquals(onePagePdf, java.io.File(CommUtils.getFileAbsolutePath(FileUtil.getMD5Name(url))).readText())
    }

    /** A PDF of [count] A4 pages (595 x 842 points), as a server sends it. */
    private fun pdf(count: Int): String {
        // Objects 1 and 2 are the catalog and the page tree, so page objects start at 3. For
        // example, count 3 gives Kids "3 0 R 4 0 R 5 0 R" and objects 3, 4 and 5.
        val kids = (0 until count).joinToString(" ") { "${3 + it} 0 R" }
        val pages = (0 until count).joinToString("") { "${3 + it} 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]>>endobj\n" }
        return "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[$kids]/Count $count>>endobj\n" +
            pages + "trailer<</Root 1 0 R>>\n%%EOF\n"
    }

    /** Opens the reader on [path] as the meeting pages do (PDFActivity.start with the meeting's topics) and waits for the file. */
    private fun openReader(path: String, body: String): Pair<PDFActivity, PDFFragment> {
        MainJobs.signIn()
        server.answer("GET$path", body)
        // The attachment carries only a name and a path, and an empty topic list is passed
        // alongside it.
        val attach = MeetingModel.TopicsListDTO.AttachListDTO().apply { fileName = "议程.pdf"; absoluteUrl = path }
        PDFActivity.start(MainJobs.caller(), arrayListOf(), attach)
        val reader = MainJobs.open(PDFActivity::class.java, MainJobs.started()!!)
        return reader to reader.supportFragmentManager.fragments.filterIsInstance<PDFFragment>().single()
    }

    /**
     * Sends one single-pointer event straight to the view, with the same down time and event time
     * and no meta state.
     */
    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }

    /** Taps tool [index] of the reader's tool row (scrolled to it, as the user does). */
    private fun tapTool(tools: RecyclerView, index: Int) {
        // The tool row recycles its items, so only positions scrolled into view have view holders.
        // The idle lets layout run first, because otherwise findViewHolderForAdapterPosition gives
        // null and the !! fails.
        tools.scrollToPosition(index)
        MainJobs.idle()
        MainJobs.click(tools.findViewHolderForAdapterPosition(index)!!.itemView)
    }

    @Test
    fun pagesAreShownAndAPenStrokeIsSavedIntoTheFile() {
        val (_, fragment) = openReader("/files/m2-minutes.pdf", pdf(3))
        // tvTotal shows the page count once the downloaded file is opened, so this wait also
        // covers the download.
        MainJobs.waitUntil("the pages") { fragment.binding.tvTotal.text.toString() == "3" }
        assertEquals(3, fragment.binding.viewPager.adapter!!.itemCount)
        val page = (fragment.binding.viewPager.findViewHolderForAdapterPosition(0) as PdfGraffitiAdapter.VH).pdfView
        // The page's future is done once its render has finished. The idle then runs the
        // main-thread work posted after it, so draw shows the rendered sheet.
        MainJobs.waitUntil("page 1 drawn") { page.future!!.isDone }
        MainJobs.idle()
        val shown = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888).also { page.draw(Canvas(it)) }
        assertEquals(Color.WHITE, shown.getPixel(page.width / 2, page.height / 2)) // the sheet (the stand-in renders no content)

        tapTool(fragment.binding.toolRecyclerView, 4) // the pen
        // The stroke runs from (20, 20) to (60, 80) in the page view's coordinates, and each event
        // is dispatched at once with no idle in between.
        touch(page, MotionEvent.ACTION_DOWN, 20f, 20f)
        touch(page, MotionEvent.ACTION_MOVE, 60f, 80f)
        touch(page, MotionEvent.ACTION_UP, 60f, 80f)
        tapTool(fragment.binding.toolRecyclerView, 11) // save
        // Save works on the same file the download created, so it is reopened below by the same
        // MD5 name.
        MainJobs.waitForToast("保存成功")

        val saved = PdfReader(CommUtils.getFileAbsolutePath(FileUtil.getMD5Name(fragment.url)))
        assertEquals(3, saved.numberOfPages)
        // the drawn page is the app's own 596 x 842 part; the others are the file's 595 x 842 pages
        assertEquals(listOf(596f, 842f), saved.getPageSize(1).let { listOf(it.width, it.height) })
        assertEquals(listOf(595f, 842f), saved.getPageSize(2).let { listOf(it.width, it.height) })
        // the drawn page is a picture of the page with the stroke: red pixels on white
        val xObjects = saved.getPageN(1).getAsDict(PdfName.RESOURCES).getAsDict(PdfName.XOBJECT)
        // Takes the first XObject in page 1's resources and reads its stream through
        // getStreamBytes, which gives the filter-decoded bytes.
        val picture = PdfReader.getStreamBytes(xObjects.getAsIndirectObject(xObjects.keys.first() as PdfName)
            .let { PdfReader.getPdfObject(it) as com.lowagie.text.pdf.PRStream })
        // Reads the bytes as RGB triples from offset 0, where `and 0xff` turns a signed byte such
        // as -1 into 255. A triple with red above 200 and green below 80 counts as stroke, while
        // white (255, 255, 255) fails the green test.
        assertTrue((picture.indices step 3).any { picture[it].toInt() and 0xff > 200 && picture[it + 1].toInt() and 0xff < 80 })
        // Opening, drawing and saving send nothing to the server beyond the one download.
        assertEquals(listOf("GET/files/m2-minutes.pdf"), server.requests().map { it.key() })
    }

    /** Saving keeps the file's other pages when the part of an annotated page can't be read. */
    @Test
    fun savingKeepsTheOtherPagesWhenAPartIsMissing() {
        val dir = RuntimeEnvironment.getApplication().filesDir
        val src = java.io.File(dir, "src.pdf").apply { writeText(pdf(3)) }
        // After the replace, part1's single page is 596 points wide, which tells it apart from the
        // source's 595-point pages.
        val part1 = java.io.File(dir, "part1.pdf").apply { writeText(pdf(1).replace("595", "596")) }
        val out = java.io.File(dir, "out.pdf")
        // The map is keyed by page number from 1, and part3.pdf is never written. The expected
        // result is page 1 from part1 and pages 2 and 3 from src, with widths 596, 595 and 595.
        PdfUtil.mergePdfFiles(mapOf(1 to part1.path, 3 to java.io.File(dir, "part3.pdf").path), out.path, src.path)
        val saved = PdfReader(out.path)
        assertEquals(listOf(596f, 595f, 595f), (1..saved.numberOfPages).map { saved.getPageSize(it).width })
    }

    @Test
    fun aFileThatIsNoPdfIsNotOpened() {
        // The body is HTML rather than a PDF, so opening has to fail with the toast below. If no
        // toast comes, the wait times out.
        openReader("/files/m3-notice.pdf", "<html>not found</html>")
        MainJobs.waitForToast("打开文件失败")
    }

    @Test
    fun pageNumbersOutsideTheFileAreRefusedAndPagingWrapsAround() {
        val (_, fragment) = openReader("/files/m4-report.pdf", pdf(3))
        MainJobs.waitUntil("the pages") { fragment.binding.tvTotal.text.toString() == "3" }
        val field = fragment.binding.etCurrent
        // Sets the page number and sends IME_ACTION_DONE through onEditorAction, as the keyboard's
        // done key would. It then idles so the jump and any toast run.
        fun enter(number: String) {
            field.setText(number)
            field.onEditorAction(EditorInfo.IME_ACTION_DONE)
            MainJobs.idle()
        }
        enter("0")
        // 0 is refused with a toast, and the field goes back to "1", the page shown.
        assertEquals("页码不能未空" to "1", MainJobs.lastToast() to field.text.toString())
        enter("4")
        // 4 is more than the 3 pages, so it is refused and the field stays at "1".
        assertEquals("页码不能超过总页数" to "1", MainJobs.lastToast() to field.text.toString())
        // Going back from page 1 wraps to the last page: the field shows "3" and the first visible
        // position is 2, because positions count from 0.
        MainJobs.click(fragment.binding.tvPre)
        assertEquals("3", field.text.toString())
        val pages = fragment.binding.viewPager.layoutManager as androidx.recyclerview.widget.LinearLayoutManager
        assertEquals(2, pages.findFirstVisibleItemPosition())
        // Page 2 is position 1 in the pager.
        enter("2")
        assertEquals(1, pages.findFirstVisibleItemPosition())
    }

    @Test
    fun undoAndRedoAreOfferedOnlyWhenThePageHasAStrokeToTakeOrGiveBack() {
        val (_, fragment) = openReader("/files/m5-plan.pdf", pdf(1))
        MainJobs.waitUntil("the pages") { fragment.binding.tvTotal.text.toString() == "1" }
        val tools = fragment.binding.toolRecyclerView
        val page = (fragment.binding.viewPager.findViewHolderForAdapterPosition(0) as PdfGraffitiAdapter.VH).pdfView
        // A tool counts as offered when its ivTool image is enabled. The item needs a view holder,
        // which is why the row is scrolled back to position 0 before reading.
        fun offered(index: Int) = tools.findViewHolderForAdapterPosition(index)!!.itemView
            .findViewById<android.widget.ImageView>(com.normelia.module.meeting_management.R.id.ivTool).isEnabled
        tapTool(tools, 4) // the pen
        touch(page, MotionEvent.ACTION_DOWN, 20f, 20f)
        touch(page, MotionEvent.ACTION_MOVE, 60f, 80f)
        touch(page, MotionEvent.ACTION_UP, 60f, 80f)
        tools.scrollToPosition(0)
        // The wait of 100 lets the tool row rebind after the stroke changes the undo and redo
        // states.
        MainJobs.idle(100)
        assertEquals(true to false, offered(2) to offered(3)) // undo, redo
        // Undo takes the stroke back, so undo is off and redo is on.
        MainJobs.click(tools.findViewHolderForAdapterPosition(2)!!.itemView)
        MainJobs.idle(100)
        assertEquals(false to true, offered(2) to offered(3))
        // Redo gives the stroke back, which returns the states to undo on and redo off.
        MainJobs.click(tools.findViewHolderForAdapterPosition(3)!!.itemView)
        MainJobs.idle(100)
        assertEquals(true to false, offered(2) to offered(3))
    }
}
