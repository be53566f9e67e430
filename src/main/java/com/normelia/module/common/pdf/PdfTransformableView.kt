/*
 * Renders one PDF page into a bitmap and lets touch add, erase, zoom and pan the strokes kept over
 * it. setPage fills pageBitmap, and setData points the view at a GraffitiData and page index.
 * Every other method reads and changes that page's stroke and redo lists in place. A gesture runs
 * through onTouchEvent from DOWN to UP: moves either grow currentPath in screen coordinates or
 * rebuild mMatrix from mSavedMatrix. On release the stroke is mapped through the inverse of
 * mMatrix before it is stored or used to erase.
 */
package com.normelia.module.common.pdf

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RectF
import android.graphics.pdf.PdfRenderer
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.roundToInt
import kotlin.math.sqrt

/**
 * One PDF page with its graffiti: the page is drawn fitted and centred, one finger draws a stroke
 * (or, in eraser mode, removes the strokes it crosses), two fingers zoom and pan. Strokes are kept
 * in [GraffitiData] in unzoomed view coordinates, with the inverse zoom as their scale.
 */
class PdfTransformableView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Zoom and pan for the page and stored strokes; only scale and translate are ever posted, so
     * its MSCALE_X is the zoom.
     */
    private val mMatrix = Matrix()
    /**
     * Copy of mMatrix at gesture start; each pinch move rebuilds mMatrix from it, so factors are
     * not multiplied move after move.
     */
    private val mSavedMatrix = Matrix()
    /**
     * SINGLE is set only on the first finger down, MULTI only when a second finger lands more than
     * 10 px away.
     */
    private var mode = NONE
    /**
     * Always above 10 in MULTI mode, so dividing by it never divides by zero.
     */
    private var startDistance = 0f
    /**
     * The pan is the current midpoint minus this one.
     */
    private val lastMidPoint = FloatArray(2)

    private var pageBitmap: Bitmap? = null
    private var data = GraffitiData()
    private var pageIndex = 0
    /**
     * In screen coordinates; null outside a one-finger gesture.
     */
    private var currentPath: Path? = null
    private var eraserMode = false

    /**
     * A stored stroke is drawn at this width times its scale, under the current zoom: one drawn at
     * zoom 2 has scale 0.5, so it shows 5 px wide at zoom 2 and 2.5 px at zoom 1.
     */
    private val mStrokeWidth = 5f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.RED
        strokeWidth = mStrokeWidth
        style = Paint.Style.STROKE
    }
    private val eraserPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        strokeWidth = ERASER_WIDTH
        style = Paint.Style.STROKE
        alpha = 96
    }

    /** Renders page [index] of [renderer] (at twice the page size, so that zooming stays sharp). */
    fun setPage(renderer: PdfRenderer, index: Int) {
        val page = renderer.openPage(index)
        // A 600 by 800 page gives a 1200 by 1600 bitmap.
        pageBitmap = Bitmap.createBitmap(page.width * 2, page.height * 2, Bitmap.Config.ARGB_8888).apply {
            // White first, so areas the page leaves unpainted show white rather than transparent.
            Canvas(this).drawColor(Color.WHITE)
            page.render(this, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
        }
        // The renderer keeps only one page open.
        page.close()
        requestLayout()
        invalidate()
    }

    /** Shows the strokes of page [index] in [g]; zoom and pan start over. */
    fun setData(g: GraffitiData, index: Int) {
        data = g
        pageIndex = index
        mMatrix.reset()
        invalidate()
    }

    fun undo() {
        // The stroke keeps its scale entry in data, so redo draws it again at its old width.
        val paths = data.getPaths(pageIndex)
        if (paths.isNotEmpty()) {
            data.getRedo(pageIndex).add(paths.removeAt(paths.lastIndex))
            invalidate()
        }
    }

    fun redo() {
        // A new stroke empties this list, so redo only works after undo with no stroke in between.
        val redo = data.getRedo(pageIndex)
        if (redo.isNotEmpty()) {
            data.getPaths(pageIndex).add(redo.removeAt(redo.lastIndex))
            invalidate()
        }
    }

    fun eraseMode(on: Boolean) {
        eraserMode = on
    }

    fun clearPage() {
        data.clear(pageIndex)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = MeasureSpec.getSize(widthMeasureSpec)
        var height = MeasureSpec.getSize(heightMeasureSpec)
        if (width == 0 || height == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        // Same page ratio as PdfPageView.
        if (width.toFloat() / height <= RATIO) {
            height = (width / RATIO).roundToInt()
        } else {
            width = (height * RATIO).roundToInt()
        }
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        canvas.concat(mMatrix)
        pageBitmap?.let { bitmap ->
            if (width != 0 && height != 0) {
                canvas.drawBitmap(bitmap, null, pageRect(bitmap), null)
            }
        }
        data.getPaths(pageIndex).forEach {
            paint.strokeWidth = mStrokeWidth * data.getScale(it)
            canvas.drawPath(it, paint)
        }
        canvas.restore()
        // Reset before the live stroke, which is in screen coordinates and must not take the width
        // the last stored stroke left.
        paint.strokeWidth = mStrokeWidth
        currentPath?.let { canvas.drawPath(it, if (eraserMode) eraserPaint else paint) }
    }

    /** Where the page goes at zoom 1: fitted and centred, as PdfGraffitiAdapter.bitmap places it. */
    private fun pageRect(bitmap: Bitmap): RectF {
        // The side with the smaller ratio fills the view: a 1000 by 1415 view and a 1200 by 1600
        // bitmap give 0.707 against 0.75, so the page fills the width, is 1333.3 tall and starts
        // 40.8 down.
        return if (width.toFloat() / height <= bitmap.width.toFloat() / bitmap.height) {
            val h = width.toFloat() / bitmap.width * bitmap.height
            val top = (height - h) / 2
            RectF(0f, top, width.toFloat(), top + h)
        } else {
            val w = height.toFloat() / bitmap.height * bitmap.width
            val left = (width - w) / 2
            RectF(left, 0f, left + w, height.toFloat())
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                // Keeps scrolling parents from taking the moves that draw or pinch.
                parent?.requestDisallowInterceptTouchEvent(true)
                mSavedMatrix.set(mMatrix)
                mode = SINGLE
                currentPath = Path().apply { moveTo(event.x, event.y) }
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                startDistance = distance(event)
                // A second finger within 10 px of the first is ignored and the stroke goes on; a
                // real pinch drops the stroke begun by the first finger, so it leaves no mark.
                if (startDistance > 10f) {
                    mSavedMatrix.set(mMatrix)
                    val mid = midPoint(event)
                    lastMidPoint[0] = mid[0]
                    lastMidPoint[1] = mid[1]
                    mode = MULTI
                    currentPath = null
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (mode == SINGLE) {
                    currentPath?.lineTo(event.x, event.y)
                } else if (mode == MULTI) {
                    // Fingers 200 px apart at the start and 300 now give scale 1.5 about the
                    // current midpoint; the view then follows the midpoint's shift.
                    val scale = distance(event) / startDistance
                    val mid = midPoint(event)
                    mMatrix.set(mSavedMatrix)
                    mMatrix.postScale(scale, scale, mid[0], mid[1])
                    mMatrix.postTranslate(mid[0] - lastMidPoint[0], mid[1] - lastMidPoint[1])
                }
                invalidate()
            }
            // Any lifted finger ends the gesture; the remaining finger then does nothing until a
            // new DOWN.
            MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                mode = NONE
                currentPath?.let { p ->
                    val inverse = Matrix()
                    if (mMatrix.invert(inverse)) {
                        val path = Path()
                        p.transform(inverse, path)
                        val values = FloatArray(9)
                        inverse.getValues(values)
                        // The inverse's scale is 1 / zoom, for example 0.5 at zoom 2.
                        val scale = values[Matrix.MSCALE_X]
                        if (eraserMode) {
                            // Scaling keeps the radius at 30 screen pixels, which is 15 unzoomed
                            // at zoom 2.
                            erase(path, ERASER_WIDTH * scale)
                        } else {
                            data.setScale(path, scale)
                            data.getPaths(pageIndex).add(path)
                            data.getRedo(pageIndex).clear()
                        }
                    }
                }
                currentPath = null
                // Zooming out below 1x snaps back.
                val values = FloatArray(9)
                mMatrix.getValues(values)
                if (values[Matrix.MSCALE_X] < 1) {
                    mMatrix.reset()
                }
                invalidate()
            }
        }
        return true
    }

    /** Removes the page's strokes that pass within [radius] of the eraser stroke. */
    private fun erase(eraser: Path, radius: Float) {
        // A stroke is hit when any of its sample points lies within radius of any eraser sample.
        val eraserPoints = points(eraser)
        val paths = data.getPaths(pageIndex)
        val hit = paths.filter { path ->
            points(path).any { p -> eraserPoints.any { e -> hypot(p[0] - e[0], p[1] - e[1]) <= radius } }
        }
        if (hit.isNotEmpty()) {
            paths.removeAll(hit)
            // Erased strokes go to no redo list, so undo cannot bring them back.
            hit.forEach { data.pathScale.remove(it) }
        }
    }

    /** Points along a path, a few pixels apart (the start point for a path without length). */
    private fun points(path: Path): List<FloatArray> {
        val result = mutableListOf<FloatArray>()
        val measure = PathMeasure(path, false)
        if (measure.length == 0f) {
            // A tap has no length to sample; its bounds are the one point it holds.
            val bounds = RectF()
            path.computeBounds(bounds, true)
            return listOf(floatArrayOf(bounds.left, bounds.top))
        }
        do {
            var d = 0f
            // A 10 px contour gives points at 0, 4 and 8; its end point is included only when the
            // length is a multiple of STEP.
            while (d <= measure.length) {
                val pos = FloatArray(2)
                measure.getPosTan(d, pos, null)
                result.add(pos)
                d += STEP
            }
        } while (measure.nextContour())
        return result
    }

    private fun hypot(x: Float, y: Float) = sqrt(x * x + y * y)

    private fun distance(event: MotionEvent): Float {
        // Returns 0 with fewer than two pointers, which the 10 px check rejects.
        if (event.pointerCount < 2) return 0f
        return hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1))
    }

    private fun midPoint(event: MotionEvent): FloatArray {
        val mid = FloatArray(2)
        if (event.pointerCount >= 2) {
            mid[0] = (event.getX(0) + event.getX(1)) / 2
            mid[1] = (event.getY(0) + event.getY(1)) / 2
        }
        return mid
    }

    companion object {
        private const val NONE = 0
        private const val SINGLE = 1
        private const val MULTI = 2
        private const val RATIO = 0.70665085f
        private const val ERASER_WIDTH = 30f
        private const val STEP = 4f
    }
}
