/*
 * Shows a downloaded PDF one page at a time, lets the user draw annotations on each page, and
 * saves them back as PDF. A download callback copies the file to a snapshot on a worker thread,
 * opens a PdfRenderer on it, then builds the page list, page-number controls and tool bar on the
 * UI thread. The tools act on the view holder of the first visible page and read or change the
 * shared GraffitiData and PDFConfig. Both notify one observer that rebinds the tool bar. Saving
 * renders each annotated page to its own single-page PDF on a thread pool, waits for all of them,
 * then merges them with PdfUtil.
 */
package com.normelia.module.meeting_management.fragment

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.pdf.PdfDocument
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.normelia.module.common.activity.showDialog
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.utils.CommUtils
import com.normelia.module.meeting_management.R
import com.normelia.module.meeting_management.databinding.MeetingMgtFragmentPdfBinding
import com.normelia.module.meeting_management.model.ToolModel
import com.normelia.module.meeting_management.pdf.GraffitiData
import com.normelia.module.meeting_management.pdf.PDFConfig
import com.normelia.module.meeting_management.pdf.PdfGraffitiAdapter
import com.normelia.module.meeting_management.pdf.PdfTransformableView
import com.normelia.module.meeting_management.pdf.PdfUtil
import com.normelia.module.meeting_management.pdf.graphic.IGraphic
import com.normelia.module.meeting_management.pdf.observe.Observer
import com.normelia.module.meeting_management.utils.RecyclerUtils
import com.orhanobut.logger.Logger
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors

class PDFFragment : BasePDFFragment() {

    /**
     * The downloaded file; its path is one of the two paths given to the merge when saving.
     */
    private var file: File? = null

    /**
     * Opened on the snapshot copy in initData and closed before fd in onDestroy.
     */
    private var renderer: PdfRenderer? = null

    private var fd: ParcelFileDescriptor? = null

    private var adapter: PdfGraffitiAdapter? = null

    /**
     * Per-page drawn shapes and redo stacks, indexed by zero-based page position and shared with
     * the adapter.
     */
    private var graffitiData = GraffitiData()

    private var pdfFile: File? = null

    private var onEditClick = false

    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * A getter, not a stored list, so each read returns the lists of whichever page is visible at
     * that moment.
     */
    private val path: List<IGraphic>
        get() = graffitiData.getPaths(
            currentPosition
        )
    private val redo: List<IGraphic>
        get() = graffitiData.getRedo(
            currentPosition
        )
    override fun intiLayout(): Int {
        return R.layout.meeting_mgt_fragment_pdf
    }

    /**
     * Set only by initLayout; every later use of binding assumes that ran first.
     */
    lateinit var binding: MeetingMgtFragmentPdfBinding

    override fun initLayout(): View? {
        binding = MeetingMgtFragmentPdfBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager.layoutManager =
            object : LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false) {
                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }

        binding.ivSwitch.setOnClickListener(this)
    }

    override fun onFileDownloadSuccess(file: File) {
        if (!file.exists()) {
            toastShort("文件不存在")
            return
        }
        showProgress("加载数据")
        // Copying the file and opening the renderer are file I/O, so they run off the UI thread;
        // initData posts all view work back with runOnUiThread.
        Thread {
            initData(file)
        }.start()


    }

    /**
     * Runs on a worker thread. On any failure in the copy or open steps it reports on the UI
     * thread and returns before the adapter is created, so no page or tool controls are set up.
     */
    private fun initData(file: File) {
        this.file = file
        // The pages are shown from this copy next to the downloaded file; a save merges the
        // annotated pages of it into the downloaded file itself. Any old copy is
        // deleted first because copyTo with overwrite = false throws if the target exists.
        pdfFile = File(file.path + ".snapshot.pdf")
        if (pdfFile!!.exists()) {
            pdfFile!!.delete()
        }
        //先拷贝用于批注储存
        try {
            // With overwrite = false, an existing target throws; the delete just above makes sure
            // it does not.
            file.copyTo(pdfFile!!, overwrite = false)
            fd = ParcelFileDescriptor.open(pdfFile!!, ParcelFileDescriptor.MODE_READ_ONLY)
            renderer = PdfRenderer(fd!!)
        } catch (e: Exception) {
            Logger.e(e.toString())
            Logger.e(e.toString())
            activity?.runOnUiThread {
                toastShort("打开文件失败")
                hideProgress()
            }
            return
        }
        // Inside apply, this is the activity, so the adapter gets the activity as its context and
        // listeners must name this@PDFFragment explicitly.
        activity?.apply {
            runOnUiThread {
                hideProgress()
                adapter =
                    PdfGraffitiAdapter(
                        this,
                        renderer!!,
                        graffitiData
                    )

                binding.viewPager.adapter = adapter
                // Shows the total page count from the adapter; the field below starts at page 1.
                binding.tvTotal.text = "${adapter!!.getItemCount()}"
                binding.etCurrent.setText("1")
                binding.rlContainer.visibility = View.VISIBLE
                initTool()
                binding.tvPre.setOnClickListener(this@PDFFragment)
                binding.tvNext?.setOnClickListener(this@PDFFragment)
                binding.ivPre?.setOnClickListener(this@PDFFragment)
                binding.ivNext?.setOnClickListener(this@PDFFragment)
                // Handles both the IME Done action and a hardware Enter key-down as a page jump
                // request.
                binding.etCurrent.setOnEditorActionListener { _, actionId, event ->
                    if (actionId == EditorInfo.IME_ACTION_DONE ||
                        (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)) {

                        val pageNumberStr = binding.etCurrent.text.toString()
                        val currentPage = currentPosition

                        // Empty input or "0" is rejected and the field is put back to the visible
                        // page, one-based; returning true consumes the key event.
                        if (pageNumberStr.isEmpty() || pageNumberStr == "0") {
                            toastShort("页码不能未空")
                            binding.etCurrent.setText("${currentPage + 1}")
                            binding.etCurrent.setSelection(binding.etCurrent.getText().length)
                            return@setOnEditorActionListener true
                        }

                        // The field holds a one-based page number, so "3" in a 10-page file
                        // scrolls to adapter position 2.
                        val pageNumber = pageNumberStr.toInt()

                        // A number above the page count is rejected the same way and the field is
                        // reset to the current page.
                        if (pageNumber > adapter!!.getItemCount()) {
                            toastShort("页码不能超过总页数")
                            binding.etCurrent.setText("${currentPage + 1}")
                            binding.etCurrent.setSelection(binding.etCurrent.getText().length)

                            return@setOnEditorActionListener true
                        }
                        binding.viewPager.scrollToPosition(pageNumber - 1)
                        binding.etCurrent.setCursorVisible(false)
                    }
                    // Returning false lets the editor run its default handling for this action
                    // after a jump.
                    false
                }
                // Touching the field shows the cursor; a jump or page change hides it again.
                // Returning false lets the touch reach the field.
                binding.etCurrent.setOnTouchListener { _, motionEvent ->
                    if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                        onEditClick = true
                        binding.etCurrent.setCursorVisible(true)
                    }
                    false
                }
                // Holds the last height gap seen while no keyboard was up, so a later lift only
                // counts the extra height.
                var lastKeyboardHeight = 0F
                //软键盘适配
                PDFConfig.mode = 1L
                val rootView = activity?.findViewById<View>(android.R.id.content)
                rootView?.viewTreeObserver?.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
                    val r = Rect()
                    rootView.getWindowVisibleDisplayFrame(r)
                    // The gap between the window's full height and the bottom of the visible
                    // frame. Example: height 2000, visible bottom 1200 gives 800.
                    val heightDiff = rootView.rootView.height - r.bottom
                    // With a gap of 800 and a stored base of 120, the page bar and tool bar move
                    // up by 680 pixels.
                    if (heightDiff > 300) { // if more than 300 pixels, its probably a keyboard...
                        // 键盘弹出
                        binding.llPage?.let {
                            it.translationY = -(heightDiff - lastKeyboardHeight)
                        }
                        binding.toolRecyclerView?.let {
                            it.translationY = -(heightDiff - lastKeyboardHeight)
                        }
                    } else {
                        // 键盘收回
                        binding.llPage?.translationY = 0F
                        binding.toolRecyclerView?.translationY = 0F
                        // When the gap is 300 or less both bars go back to place and that gap
                        // becomes the new base.
                        lastKeyboardHeight = heightDiff.toFloat()
                    }
                }.also { layoutListener = it })
            }
        }
    }

    val toolList = mutableListOf<ToolModel>()

    /**
     * Built lazily over toolList, which initTool fills. Each bind sets the icon and then calls the
     * tool's refresh listener, so enable state and tint are redrawn on every rebind.
     */
    val toolAdapter: CommAdapter<ToolModel> by lazy {
        object : CommAdapter<ToolModel>(context, R.layout.meeting_mgt_item_tool, toolList) {
            override fun convert(holder: ViewHolder?, t: ToolModel?, position: Int) {
                super.convert(holder, t, position)
                holder?.getImageView(R.id.ivTool)?.apply {
                    setImageResource(
                        t?.drawableId ?: R.drawable.meeting_mgt_icon_rect
                    )
                    t?.onRefreshListener?.onRefresh(this)
                }

            }

            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                // Passes the item's ImageView to the tool's click listener, or nothing happens if
                // the tool has none.
                datas[position]?.onClickListener?.onClick(holder?.getImageView(R.id.ivTool))
            }

            /**
             * Always consumes the long press, even for tools without a long-click listener.
             */
            override fun onItemLongClick(view: View?, holder: ViewHolder?, position: Int): Boolean {
                datas[position]?.onLongClickListener?.onLongClick(holder?.getImageView(R.id.ivTool))
                return true
            }
        }
    }

    /**
     * One observer is shared by GraffitiData and PDFConfig; any change from either rebinds every
     * tool so the icon states follow the data.
     */
    val observe by lazy {
        Observer {
            toolAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Called once the renderer is ready. It rebuilds the list from empty, so the order of adds is
     * the order of icons in the bar.
     */
    private fun initTool() {
        binding.toolRecyclerView.adapter = toolAdapter
        RecyclerUtils.configRecycleView(binding.toolRecyclerView, 0)
        toolList.clear()
        toolList.add(
            initCustomTool(
                R.drawable.meeting_mgt_icon_rotate,
                { null },
                {
                    graffitiCurrent { it.rotate() }
                })
        )
        toolList.add(
            initCustomTool(
                R.drawable.meeting_mgt_icon_reset,
                { null },
                {
                    graffitiCurrent { it.reset() }
                })
        )
        // Undo and clear get the visible page's shape list and redo gets its redo list, so they
        // grey out when that list is empty.
        toolList.add(
            initCustomTool(
                R.drawable.meeting_mgt_icon_undo,
                { path },
                {
                    graffitiCurrent { it.undo() }
                })
        )
        toolList.add(
            initCustomTool(
                R.drawable.meeting_mgt_icon_redo,
                { redo },
                {
                    graffitiCurrent { it.redo() }
                }
            )
        )
        toolList.add(initEditModeTool(R.drawable.meeting_mgt_icon_pen, 2L, longClick = {
            showColorPopup(binding.viewPager)
        }))
        toolList.add(initEditModeTool(R.drawable.meeting_mgt_icon_line, 7L, longClick = {
            showColorPopup(binding.viewPager)
        }))
        toolList.add(initEditModeTool(
            R.drawable.meeting_mgt_icon_arrow,
            6L,
            longClick = { showColorPopup(binding.viewPager) },
        ))
        toolList.add(initEditModeTool(R.drawable.meeting_mgt_icon_rect, 5L, longClick = {
            showColorPopup(binding.viewPager)
        }))
        toolList.add(initEditModeTool(R.drawable.meeting_mgt_icon_oval, 8L, longClick = {
            showColorPopup(binding.viewPager)
        }))
        // The eraser passes a fixed tint from PDFConfig, so its icon does not follow the paint
        // color, and its long press opens the eraser popup.
        toolList.add(
            initEditModeTool(
                R.drawable.meeting_mgt_icon_eraser,
                3L,
                PDFConfig.eraserPaintColor,
                {
                    showEraserPopup(binding.viewPager)
                }
            )
        )
        toolList.add(
            initCustomTool(
                R.drawable.meeting_mgt_icon_clear,
                { path },
                {
                    graffitiCurrent { pdfView ->
                        (activity as? WGAActivity<*>)?.let {
                            // Clearing the page only happens after the user confirms, and only
                            // when the host is a WGAActivity.
                            showDialog(it, "确定要清除当前页面数据吗？") {
                                pdfView.clearPage()
                            }
                        }
                    }
                })
        )
        // Saves from the snapshot copy; see exportPdfWithAnnotations.
        toolList.add(
            initCustomTool(
                R.drawable.meeting_mgt_icon_save,
                { null },
                { exportPdfWithAnnotations(pdfFile!!) })
        )

        toolAdapter.notifyDataSetChanged()
        // Observers are added here and removed in onDestroy.
        graffitiData.addObserver(observe)
        PDFConfig.addObserver(observe)
    }

    /**
     * getList returning null means the tool never greys out (rotate, reset, save). An empty list
     * greys it out and disables it, and a non-empty list restores it.
     */
    private fun initCustomTool(
        res: Int,
        getList: () -> List<IGraphic>?,
        click: (View) -> Unit = {},
    ): ToolModel {
        return ToolModel(res).apply {
            onClickListener = View.OnClickListener {
                click(it)
            }
            onRefreshListener = ToolModel.OnRefreshListener {
                val list = getList()
                if (list != null && list.isEmpty()) {
                    disableImage(it)
                } else {
                    enableImage(it)
                }
            }
        }
    }

    /**
     * Only the tool whose mode equals PDFConfig.mode is tinted; the others are greyed but kept
     * enabled so they can still be clicked to select.
     */
    private fun initEditModeTool(
        res: Int,
        mode: Long,
        integer: Int?=null,
        longClick: (View) -> Unit = {},
    ): ToolModel {
        return ToolModel(res).apply {
            onClickListener = View.OnClickListener {
                PDFConfig.mode = mode
            }
            onRefreshListener = ToolModel.OnRefreshListener {
                if (PDFConfig.mode != mode) {
                    // Passing true keeps the icon clickable while greyed.
                    disableImage(it, true)
                } else if (integer == null) {
                    enableImageWithColor(it, PDFConfig.paintColor)
                } else {
                    enableImageWithColor(it, integer)
                }
            }
            onLongClickListener = View.OnLongClickListener {
                longClick(it)
                true
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Tints the icon grey; by default it also disables it.
     */
    fun disableImage(imageView: ImageView, b: Boolean = false) {
        imageView.setColorFilter(
            ContextCompat.getColor(requireContext(), R.color.meeting_mgt_text_ccc),
            PorterDuff.Mode.SRC_ATOP)
        imageView.isEnabled = b
    }

    fun enableImageWithColor(imageView: ImageView, color: Int) {
        imageView.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        imageView.isEnabled = true
    }

    /**
     * Removing the filter shows the icon in its own colors.
     */
    fun enableImage(imageView: ImageView) {
        imageView.colorFilter = null
        imageView.isEnabled = true
    }



    /**
     * Previous and next wrap around the ends; the switch button shows the tool bar when it is gone
     * or invisible and hides it otherwise.
     */
    override fun onWidgetClick(view: View?) {
        super.onWidgetClick(view)
        when (view?.id) {
            R.id.tvPre,
            R.id.ivPre,
            -> {
                changePage(-1)
            }

            R.id.tvNext,
            R.id.ivNext,
            -> {
                changePage(1)
            }

            R.id.ivSwitch -> {
                if (binding.toolRecyclerView.visibility == View.GONE || binding.toolRecyclerView.visibility == View.INVISIBLE)
                    binding.toolRecyclerView.visibility = View.VISIBLE
                else
                    binding.toolRecyclerView.visibility = View.GONE
            }
        }
    }

    /**
     * Moves by count pages with wrap-around and writes the new one-based page number into the
     * field.
     */
    fun changePage(count: Int) {
        val pageCount = adapter!!.getItemCount()

        if (pageCount == 0) {
            return // 没有页可切换
        }

        val currentPageIndex = currentPosition
        // Adding pageCount before the modulo keeps the result non-negative. With 5 pages, index 0
        // and count -1 gives (0 - 1 + 5) % 5 = 4, and index 4 with +1 gives 0.
        val newPageIndex = (currentPageIndex + count + pageCount) % pageCount
        binding.viewPager.scrollToPosition(newPageIndex)

        binding.etCurrent.setText("${newPageIndex + 1}")
        binding.etCurrent.setCursorVisible(false)
    }


    /**
     * The adapter index of the first visible page. Every page tool and the page field rely on it.
     */
    private val currentPosition: Int
        get() = (binding.viewPager.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

    /**
     * Runs the action on the visible page's view. If no holder is found for that position, or it
     * is not a PdfGraffitiAdapter.VH, nothing happens.
     */
    private fun graffitiCurrent(action: (PdfTransformableView) -> Unit) {
        val vh =
            getCurrentViewHolder(binding.viewPager) as? PdfGraffitiAdapter.VH ?: return
        action(vh.pdfView)
    }

    /**
     * Looks up the holder at currentPosition. Any exception is printed and turned into null.
     */
    private fun getCurrentViewHolder(rv: RecyclerView): RecyclerView.ViewHolder? {

        return try {
            rv.findViewHolderForAdapterPosition(currentPosition)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    }
    private val mStrokeWidth = 5F
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.RED

        strokeWidth = mStrokeWidth
        style = Paint.Style.STROKE
    }

    /**
     * Writes one bitmap as a one-page PDF of the given size at outputPath.
     */
    private fun saveBitmapToPdf(
        bitmap: Bitmap,
        pageWidth: Int,
        pageHeight: Int,
        outputPath: String,
    ) {
        val document = PdfDocument()
        // The third argument is the page number inside this one-page document.
        val pageInfo = PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create()
        val page = document.startPage(pageInfo)

        val canvas = page.canvas

        // 将 Bitmap 绘制到 PDF 页面上
        canvas.drawBitmap(bitmap, null, RectF(0f, 0f, pageWidth.toFloat(), pageHeight.toFloat()), null)

        // The bitmap was stretched to fill the whole page, so a bitmap of another aspect ratio is
        // distorted.
        document.finishPage(page)

        // The bitmap is recycled once drawn on the page; the caller must not use it afterwards.
        bitmap.recycle()

        // An IOException here is only printed. The document is still closed, and the file at
        // outputPath may be missing or partial.
        try {
            val outputStream = FileOutputStream(outputPath)
            document.writeTo(outputStream)
            outputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        document.close()
    }

    /**
     * Runs the whole save on a new thread, since it blocks while waiting for the page parts.
     */
    private fun exportPdfWithAnnotations(src: File) {
        showProgress("正在保存")
        // Every part page is rendered and written at this fixed size, in PDF points.
        val pageWidth = 596  // 这里可以根据需要设置 PDF 页面宽度
        val pageHeight = 842  // 这里可以根据需要设置 PDF 页面高度
        Thread {
            val partMap = mutableMapOf<Int, String>()
            // The latch counts every page. Pages without shapes count down at once, and annotated
            // ones after their part is written. Example: 10 pages with shapes on indexes 1 and 4
            // count down 8 times at once and 2 times later.
            val countDownLatch = CountDownLatch(adapter!!.getItemCount())
            for (i in 0 until adapter!!.getItemCount()) {
                // Only pages with shapes get a part file, so unannotated pages are left out of
                // partMap.
                if (graffitiData.getPaths(i).isEmpty()) {
                    countDownLatch.countDown()
                    continue
                }
                // Part files are named by zero-based index, for example part4.pdf for the page
                // stored under key 5.
                val pdfStr = CommUtils.getFileRootDirectory() + "part${i}.pdf"
                // Keys are 1-based page numbers and only annotated pages get an entry. The merge
                // takes src as its source and writes into the downloaded file.
                partMap[i + 1] = pdfStr
                // The bitmap arrives in a callback; writing it is handed to the pool so the pages
                // can be written in parallel.
                adapter!!.getBitmap(i, pageWidth, pageHeight) {
                    executor.execute {
                        saveBitmapToPdf(it, pageWidth, pageHeight, pdfStr)
                        countDownLatch.countDown()
                    }
                }
            }
            // Blocks this save thread until every page has counted down.
            countDownLatch.await()
            val mergeSourcePdfPath = file?.path ?: ""
            // Passes the map of part files, the downloaded file's path and the snapshot's path to
            // PdfUtil.
            PdfUtil.mergePdfFiles(partMap, mergeSourcePdfPath, src.path)
            // After the merge the temporary part files are deleted; existing ones only.
            for (entry in partMap.entries) {
                val value = entry.value
                val file1 = File(value)
                if (file1.exists()) {
                    file1.delete()
                }
            }

            // The result message depends only on whether PdfUtil reports src as encrypted after
            // the merge.
            activity?.runOnUiThread {
                hideProgress()
                if (PdfUtil.isEncrypted(src.path)) {
                    toastShort("文件权限受限，保存失败！")
                } else {
                    toastShort("保存成功")
                }

            }

        }.start()
    }


    /**
     * Up to 10 page parts are written at the same time.
     */
    private val executor = Executors.newFixedThreadPool(10)

    /**
     * Undoes the setup in reverse: observers, layout listener, renderer, descriptor, then the
     * snapshot file.
     */
    override fun onDestroy() {
        super.onDestroy()
        graffitiData.removeObserver(observe)
        PDFConfig.removeObserver(observe)
        // The listener was added to the activity's content view, so it is removed from that same
        // view.
        layoutListener?.let {
            activity?.findViewById<View>(android.R.id.content)?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
        layoutListener = null
        // The renderer is closed before its file descriptor. A failure is only logged, so the rest
        // of the cleanup still runs.
        if (renderer != null) {
            try {
                renderer?.close()
                Logger.i("关闭pdfRenderer")
            } catch (e: Exception) {
                Logger.i("关闭pdfRenderer失败")
            }

        }
        if (fd != null) {
            try {
                fd!!.close()
            } catch (e: Exception) {
            }

        }
        // The snapshot holds no saved annotations: they went into the downloaded file.
        if (pdfFile != null) {
            pdfFile!!.delete()
        }
    }

    companion object {
        /**
         * 新建一个fragment,获取到url
         */
        @JvmStatic
        fun newInstance(url: String): PDFFragment {
            // Stores the URL under "arg_url"; nothing else is set on the new fragment.
            val fragment = PDFFragment()
            val bundle = Bundle()
            bundle.putString("arg_url", url)
            fragment.arguments = bundle
            return fragment
        }
    }
}
