/*
 * Serves the pages of a PDF file to a RecyclerView-based pager. One PdfRenderer over a read-only
 * descriptor is opened with the adapter and shared by binding and by bitmap, and the page count
 * comes from it. Binding hands the renderer, page index and shared graffiti data to the page view.
 * bitmap renders a page into a fitted, white-filled bitmap, and getBitmap passes that to a
 * callback synchronously.
 */
package com.normelia.module.common.pdf

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.normelia.module.common.databinding.ItemPdfPageBinding
import java.io.File

class PdfGraffitiAdapter(
    private val ctx: Context,
    private val pdfFile: File,
    private val graffitiData: GraffitiData
) : RecyclerView.Adapter<PdfGraffitiAdapter.VH>() {
    private var currentBitmap: Bitmap? = null
    /**
     * PdfRenderer allows one open page at a time, so each use here closes its page before
     * returning.
     */
    private val fd: ParcelFileDescriptor = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY)
    private val renderer = PdfRenderer(fd)

    inner class VH(val binding: ItemPdfPageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(ItemPdfPageBinding.inflate(LayoutInflater.from(ctx), parent, false))

    override fun getItemCount(): Int = renderer.pageCount

    override fun onBindViewHolder(holder: VH, position: Int) {
        // 将当前页绑定到自定义PDF view
        holder.binding.pdfView.setPage(renderer, position)
        // 将当前页的涂鸦数据传给view
        holder.binding.pdfView.setData(graffitiData,position)
    }

    /**
     * After this, neither binding nor bitmap can use the renderer.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        renderer.close()
        fd.close()
    }

    fun getBitmap(position: Int, width: Int = 0, height: Int = 0, callback: (Bitmap) -> Unit){
        callback(bitmap(position,width,height))
    }

    /**
     * Fits the page inside width x height with its aspect ratio kept and centered; if either size
     * is 0, the bitmap has the page's own size at scale 1. For a 600x800 page in 1000x1000,
     * 1000/600*800 = 1333 exceeds 1000, so scale = 1.25 and pageWidth = (1000-750)/2 = 125.
     */
    fun bitmap(position: Int, width: Int = 0, height: Int = 0, renderMode: Int = PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY): Bitmap {
        val pdfPage = renderer.openPage(position)
        val pdfWidth = pdfPage.width
        val pdfHeight = pdfPage.height
        // ================ 适应bitmap大小 ====================//
        var pageWidth = 0F
        var pageHeight = 0F
        var scale = 1F
        var bitmapWidth = pdfWidth
        var bitmapHeight = pdfHeight
        if(0 != width && 0 != height){ // 如果设置的宽高不为0，则对pdf进行缩放
            if(width.toFloat() / pdfWidth * pdfHeight <= height){
                // 按宽度缩放，上下居中
                scale = width.toFloat() / pdfWidth
                pageHeight = (height - pdfHeight * scale) / 2
                bitmapWidth = width
                bitmapHeight = height
            }else{
                // 按高度缩放，左右居中
                scale = height.toFloat() / pdfHeight
                pageWidth = (width - pdfWidth * scale) / 2
                bitmapWidth = width
                bitmapHeight = height
            }
        }
        val matrix = Matrix()
        // 设置pdf显示区域
        matrix.postScale(scale,scale)
        // 设置偏移量
        matrix.postTranslate(pageWidth,pageHeight)
        // Only one bitmap is kept: a bitmap returned earlier is recycled here and must not be used
        // after the next call.
        currentBitmap?.recycle()
        currentBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888).apply {
            Canvas(this).drawColor(Color.WHITE)
        }
        pdfPage.render(currentBitmap!!, null, matrix,renderMode)
        pdfPage.close()
        return currentBitmap!!
    }
}
