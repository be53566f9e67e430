/*
 * Shows a PDF as a horizontally swiped pager of pages with drawing controls. initView checks the
 * file named by the "path" extra, copies it on a background thread, then on the UI thread builds a
 * PdfGraffitiAdapter over the copy and wires the buttons. Undo, redo, eraser and clear act on the
 * page view of the visible pager item, and next and previous wrap around. One GraffitiData
 * instance is shared with the adapter, and exportPdfWithAnnotations reads its paths back to draw
 * them onto rendered page bitmaps.
 */
package com.normelia.module.common.pdf

import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.normelia.module.common.R
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.databinding.CommActivityPdfBinding
import com.normelia.module.common.presenter.CommPresenter
import com.normelia.module.common.utils.CommUtils
import java.io.File

class PDFActivity : WGAActivity<CommPresenter> (){

    companion object{
        /**
         * Puts the file path under the "path" extra, which the lazy path property reads back.
         */
        fun start(context: Context,filePath:String){
            val intent = Intent(context,PDFActivity::class.java)
            intent.putExtra("path",filePath)
            context.startActivity(intent)
        }
    }
    private val graffitiData = GraffitiData()
    private lateinit var adapter : PdfGraffitiAdapter
    val path:String? by lazy {
        intent.getStringExtra("path")
    }
    private lateinit var binding: CommActivityPdfBinding
    override fun initLayout(): View {
        binding = CommActivityPdfBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun intiLayout(): Int = R.layout.comm_activity_pdf

    override fun initView(savedInstanceState: Bundle?) {
        val file = File(path)
        // When the file is missing, the activity shows a toast and stays open with no adapter and
        // no buttons wired.
        if(!file.exists()){
            toastShort("文件不存在")
            return
        }
        showProgress()
        Thread{
            val tempRootPath = File(CommUtils.getFileRootDirectory())
            if(!tempRootPath.exists()){
                tempRootPath.mkdirs()
            }
            val tempFile = File(tempRootPath, "副本.pdf")
            // copyTo without overwrite throws if the target already exists, so an earlier copy is
            // deleted first.
            if(tempFile.exists()){
                tempFile.delete()
            }
            file.copyTo(tempFile)
            // The buttons are wired only after adapter is assigned, so the lateinit adapter is set
            // before any click handler reads it.
            runOnUiThread {
                adapter = PdfGraffitiAdapter(this,tempFile,graffitiData)
                binding.viewPager.adapter = adapter
                binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL

                binding.btnUndo.setOnClickListener { graffitiCurrent {
                    it.undo()
                } }
                binding.btnRedo.setOnClickListener { graffitiCurrent {
                    it.redo()
                } }
                binding.btnEraser.setOnClickListener { graffitiCurrent {
                    it.eraseMode(true)
                } }
                binding.btnClear.setOnClickListener { graffitiCurrent {
                    it.clearPage()
                } }
                binding.btnExport.setOnClickListener {
                    exportPdfWithAnnotations(file)
                }
                binding.btnNext.setOnClickListener { changePage(+1) }
                binding.btnPre.setOnClickListener { changePage(-1) }
                hideProgress()
            }
        }.start()

    }


    /**
     * Moves by count pages with wrap-around; adding itemCount keeps the sum non-negative. With 5
     * pages, -1 from page 0 gives (0-1+5)%5 = 4, and +1 from page 4 gives 10%5 = 0.
     */
    fun changePage(count: Int) {
        val itemCount = adapter.itemCount
        if (itemCount == 0) return
        binding.viewPager.setCurrentItem(
            (binding.viewPager.currentItem + count + itemCount) % itemCount, false)
    }

    private fun graffitiCurrent(action: (PdfTransformableView) -> Unit) {
        binding.viewPager.currentItem
        val vh = getCurrentViewHolder(binding.viewPager) as? PdfGraffitiAdapter.VH ?: return
        action(vh.binding.pdfView)
    }
    /**
     * ViewPager2 keeps its RecyclerView in a private field, so it is read by reflection; any
     * failure is printed and yields null.
     */
    private fun getCurrentViewHolder(viewPager2: ViewPager2): RecyclerView.ViewHolder? {
        return try {
            val f = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            f.isAccessible = true
            val rv = f.get(viewPager2) as RecyclerView
            rv.findViewHolderForAdapterPosition(viewPager2.currentItem)
        } catch (e: Exception) { e.printStackTrace();null }
    }

    private val mStrokeWidth = 5f
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.RED
        strokeWidth = mStrokeWidth
        style = Paint.Style.STROKE
    }

    private fun exportPdfWithAnnotations(src: File) {
        showProgress("正在保存")
        val vh = getCurrentViewHolder(binding.viewPager) as? PdfGraffitiAdapter.VH ?: run {
            hideProgress()
            return
        }
        // Every page is rendered at the current page view's size, read here on the UI thread.
        val width = vh.binding.pdfView.width
        val height = vh.binding.pdfView.height
        Thread{
            val pdfPath = mutableListOf<String>()
            val count = adapter.itemCount
            for (i in 0 until count) {
                val path = CommUtils.getFileRootDirectory()+ "part$i.pdf"
                pdfPath.add(path)
                // getBitmap runs the block synchronously on this thread with the adapter's single
                // reused bitmap, which the next page's render recycles, so all drawing for page i
                // must finish inside the block.
                adapter.getBitmap(i,width,height) {
                    val mPaths = graffitiData.getPaths(i)
                    val render =Canvas(it)
                    mPaths.forEach {path->
                        val scale = graffitiData.getScale(path)
                        // With the base width 5 and a scale of 2, a path is stroked 10 pixels
                        // wide.
                        paint.strokeWidth = mStrokeWidth * scale
                        render.drawPath(path,paint)
                    }
                }
            }
            runOnUiThread { hideProgress() }
        }.start()
    }

    override fun initData() {

    }
}
