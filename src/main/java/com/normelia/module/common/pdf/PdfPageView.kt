/*
 * Draws one PDF page as a bitmap, fitted and centered in the view. setPage renders the page into a
 * new bitmap and requests relayout and redraw. onMeasure shrinks one side so the view keeps a
 * fixed width-to-height ratio, and onDraw scales the bitmap into the largest centered rectangle of
 * the same shape as the bitmap.
 */
package com.normelia.module.common.pdf

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.graphics.pdf.PdfRenderer
import android.util.AttributeSet
import android.view.View
import com.orhanobut.logger.Logger
import kotlin.math.roundToInt

class PdfPageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var pageBitmap: Bitmap? = null

    companion object {
        // 页面的宽高比
        private const val pdfWidthHeightRation = 0.70665085F
    }

    fun setPage(renderer: PdfRenderer, index: Int) {
        Logger.i("setPage")
        // The page is closed right after rendering because the renderer permits only one open page
        // at a time.
        val page = renderer.openPage(index)
        // The bitmap is three times the page's size; onDraw scales it down to fit the view.
        val width = page.width * 3
        val height = page.height * 3
        Logger.i("width:$width")
        Logger.i("height:$height")
        pageBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
            page.render(this, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
        }
        page.close()
        requestLayout()
        invalidate()
    }

    /**
     * Only the sizes are read. For 700x1200, 700/1200 = 0.58 is at most the ratio, so the height
     * becomes 700/0.70665085 ≈ 991; when either size is 0 the default measure applies.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSpec = MeasureSpec.getSize(widthMeasureSpec)
        val heightSpec = MeasureSpec.getSize(heightMeasureSpec)
        Logger.i("宽度："+widthSpec)
        Logger.i("高度："+heightSpec)
        if(widthSpec != 0 && heightSpec != 0){
            var newWidthSpec = widthSpec
            var newHeightSpec = heightSpec
            val widthHeightRation = widthSpec.toFloat() / heightSpec.toFloat()
            if(widthHeightRation <= pdfWidthHeightRation){
                newHeightSpec = (widthSpec / pdfWidthHeightRation).roundToInt()
            }else{
                newWidthSpec = (heightSpec * pdfWidthHeightRation).roundToInt()
            }
            setMeasuredDimension(newWidthSpec,newHeightSpec)
            return
        }
        super.onMeasure(widthMeasureSpec,heightMeasureSpec)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        Logger.i("onDraw宽度："+width)
        Logger.i("onDraw高度："+height)
        pageBitmap?.let {bitmap->
            Logger.i("onDrawbitmap宽度："+bitmap.width)
            Logger.i("onDrawbitmap高度："+bitmap.height)
            // A 1800x2400 bitmap in a 700x991 view has bh 0.75 above wh 0.706, so it fills the
            // width: newHeight = 700/1800*2400 ≈ 933 and top ≈ 29.
            if(width != 0 && height != 0 && bitmap.width != 0 && bitmap.height != 0){
                // view的宽高比
                val wh = width.toFloat() / height
                // bitmap的宽高比
                val bh = bitmap.width.toFloat() / bitmap.height
                // rect
                var left = 0F
                var top = 0F
                var bottom = 0F
                var right = 0F
                if(wh <= bh){
                    val newHeight = width.toFloat() /bitmap.width * bitmap.height
                    Logger.i("onDrawbitmapnewHeight："+newHeight)
                    top = (height - newHeight) / 2
                    bottom = newHeight + top
                    right = width.toFloat()
                }else{
                    val newWidth = height.toFloat() /bitmap.height * bitmap.width
                    Logger.i("onDrawbitmapnewWidth："+newWidth)
                    left = (width - newWidth) / 2
                    right = left + newWidth
                    bottom = height.toFloat()
                }
                val rightRect = RectF(left,top,right,bottom)
                Logger.i("onDrawbitmapleft："+left)
                Logger.i("onDrawbitmaptop："+top)
                Logger.i("onDrawbitmapright："+right)
                Logger.i("onDrawbitmapbottom："+bottom)
                canvas.drawBitmap(bitmap,null,rightRect,null)
            }
        }

    }
}
