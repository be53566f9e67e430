/*
 * Draws freehand strokes over one page at a fixed A4 aspect ratio and stores them in a shared
 * GraffitiData keyed by page index. Touch down starts a Path, moves extend it, and up puts it into
 * the page's stroke list with a copy of the current paint and empties that page's redo list. undo
 * and redo move the last path between the two lists, and eraser mode switches the paint to CLEAR
 * so later strokes wipe pixels. setData must be called before drawing, touching or any edit, since
 * data is lateinit.
 */
package com.normelia.module.common.pdf

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewParent
import com.orhanobut.logger.Logger
import kotlin.math.roundToInt

/**
 * 支持橡皮擦、撤销、重做
 */
class GraffitiView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private lateinit var data: GraffitiData
    private var pageIndex = 0

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.RED
        strokeWidth = 5f
        style = Paint.Style.STROKE
    }
    private var eraserMode = false
    private var currentPath: Path? = null

    fun setPageIndex(index: Int) {
        pageIndex = index
    }

    fun setData(g: GraffitiData) {
        data = g
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Finished strokes are drawn first, each with the paint it was drawn with, and the stroke
        // in progress on top.
        data.getPaths(pageIndex).forEach { canvas.drawPath(it, data.pathPaint[it] ?: paint) }
        currentPath?.let { canvas.drawPath(it, paint) }
    }

    /* ---------- 触摸写字 / 擦除 ---------- */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val x = ev.x
        val y = ev.y
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> currentPath = Path().apply { moveTo(x, y) }
            MotionEvent.ACTION_MOVE -> { currentPath?.lineTo(x, y); invalidate() }
            MotionEvent.ACTION_UP -> {
                currentPath?.let {
                    data.getPaths(pageIndex).add(it)
                    // A copy is stored so that later colour or eraser changes to paint do not
                    // alter strokes that are already finished.
                    data.pathPaint[it] = Paint(paint)
                    data.getRedo(pageIndex).clear()   // 绘制后清空重做栈
                }
                currentPath = null
                invalidate()
            }
        }
        // Returning true for every action keeps MOVE and UP events coming to this view after DOWN.
        return true
    }

override fun dispatchTouchEvent(event: MotionEvent): Boolean {
    val parent: ViewParent = getParent()
    when (event.action) {
        // Blocks parent interception from the first touch, so a scrolling container does not take
        // over a stroke.
        MotionEvent.ACTION_DOWN -> parent.requestDisallowInterceptTouchEvent(true)
        MotionEvent.ACTION_MOVE -> {
            // 需要时允许父控件拦截
            if (isParentIntercept()) {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
    }
    return super.dispatchTouchEvent(event)
}


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = MeasureSpec.getSize(widthMeasureSpec)
        var height = MeasureSpec.getSize(heightMeasureSpec)
        Logger.i("宽度：$width")
        Logger.i("高度：$height")
        // A4 固定比例：宽 / 高 ≈ 0.70665
        val ratio = 0.70665085f
        if (width == 0 || height == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        // 根据宽高限定尺寸
        if (width.toFloat() / height.toFloat() <= ratio) {
            // 以宽度为准，锁定高度
            height = (width / ratio).roundToInt()
        } else {
            // 以高度为准，锁定宽度
            width = (height * ratio).roundToInt()
        }
        // Example: 1000×2000 gives 0.5 ≤ ratio, so height becomes round(1000 / 0.70665085) = 1415.
        // 1000×1000 gives 1.0 > ratio, so width becomes round(706.65) = 707.
        setMeasuredDimension(width, height)
    }

    /* ---------- 外部功能 ---------- */
    fun undo() {
        val arr = data.getPaths(pageIndex)
        if (arr.isNotEmpty()) {
            // Only the path moves to the redo list. Its paint and scale entries stay in place, so
            // redo draws it exactly as before.
            val last = arr.removeAt(arr.lastIndex)
            data.getRedo(pageIndex).add(last)
            invalidate()
        }
    }

    fun redo() {
        val arr = data.getRedo(pageIndex)
        if (arr.isNotEmpty()) {
            val last = arr.removeAt(arr.lastIndex)
            data.getPaths(pageIndex).add(last)
            invalidate()
        }
    }

    fun eraseMode(on: Boolean) {
        eraserMode = on
        paint.xfermode = if (on) PorterDuffXfermode(PorterDuff.Mode.CLEAR) else null
    }

    fun clearPage() {
        data.clear(pageIndex)
        invalidate()
    }

    private fun isParentIntercept(): Boolean {
        return false
    }
}
