/*
 * Shows each PDF page as one RecyclerView item and can render any page, with its drawings, into a
 * bitmap. Binding hands the shared PdfRenderer, the GraffitiData and the page index to the item's
 * PdfTransformableView. bitmap() opens the page, fits it into the requested size on a white
 * background, closes it, then draws that page's graphics from GraffitiData on top.
 */
package com.normelia.module.meeting_management.pdf

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.pdf.PdfRenderer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.normelia.module.meeting_management.R

class PdfGraffitiAdapter(
    private val ctx: Context,
    private val renderer: PdfRenderer,
    private val graffitiData: GraffitiData
) : RecyclerView.Adapter<PdfGraffitiAdapter.VH>() {

    inner class VH(val view: View) : RecyclerView.ViewHolder(view) {
        var pdfView = view.findViewById<PdfTransformableView>(R.id.pdfView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(ctx).inflate(R.layout.meeting_mgt_item_pdf_page, parent, false)
        return VH(view)
    }

    override fun getItemCount() = renderer.pageCount

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.pdfView.setPage(renderer, position)
        holder.pdfView.setData(graffitiData, position)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
    }

    fun getBitmap(position: Int, width: Int = 0, height: Int = 0, callback: (bitmap: Bitmap) -> Unit) {
        // Renders at five times the requested size, so width 200 and height 300 give a 1000×1500
        // bitmap, and the requested size is passed on as originWidth and originHeight. With the
        // default 0 sizes the result has the page's own size.
        callback.invoke(bitmap(position, width * 5, height * 5, width, height))
    }

    fun bitmap(
        position: Int,
        width: Int = 0,
        height: Int = 0,
        originWidth: Int = 0,
        originHeight: Int = 0,
        renderMode: Int = PdfRenderer.Page.RENDER_MODE_FOR_PRINT): Bitmap {
        // 获取page对象
        val page = renderer.openPage(position)
        // 原始宽度和高度
        val pageWidth = page.width
        val pageHeight = page.height

        var scaleHeight = 1f
        var scaleWidth = 1f
        var tx = 0f
        var ty = 0f
        // 转换比例
        var newWidth = width
        var newHeight = height
        // Scaling happens only when both target sizes are non-zero. Otherwise the bitmap takes the
        // page's own size with an identity transform.
        if (width != 0 && height != 0) {
            // Fits the page inside the target while keeping its aspect ratio, and centres it. For
            // a 600×800 page into 1000×1000, 1000/600×800≈1333 exceeds 1000, so the scale is
            // 1000/800=1.25 and tx=(1000−750)/2=125, which leaves side margins.
            if (width.toFloat() / pageWidth * pageHeight <= height) {
                scaleWidth = width.toFloat() / pageWidth
                scaleHeight = scaleWidth
                ty = (height - pageHeight * scaleHeight) / 2
            } else {
                scaleWidth = height.toFloat() / pageHeight
                scaleHeight = scaleWidth
                tx = (width - pageWidth * scaleWidth) / 2
            }
        } else {
            newWidth = pageWidth
            newHeight = pageHeight
        }
        val matrix = Matrix()
        matrix.postScale(scaleWidth, scaleHeight)
        // The translation is added after the scale, so tx and ty are in bitmap pixels, not page
        // units.
        matrix.postTranslate(tx, ty)
        // 创建bitmap对象
        val bitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888)
        // 创建canvas对象
        val canvas = Canvas(bitmap)
        // 将bitmap画布背景设置为白色
        canvas.drawColor(Color.WHITE)
        // 将page内容渲染到bitmap中
        page.render(bitmap, null, matrix, renderMode)
        // 关闭page对象
        page.close()

        // 绘制图层
        val paths = graffitiData.getPaths(position)
        // The page is already closed at this point, as PdfRenderer keeps only one page open at a
        // time. Graphics draw into an offscreen layer the size of the bitmap, get its width and
        // height, and are composited onto the page at restoreToCount.
        var layer = canvas.saveLayer(0f, 0f, newWidth.toFloat(), newHeight.toFloat(), null)

        paths.forEach {
            it.onDraw(canvas, newWidth, newHeight)
        }

        // 注意性能影响
        canvas.restoreToCount(layer)

        return bitmap
    }
}
