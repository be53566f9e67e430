/*
 * Provides a drawing surface where one finger draws freehand strokes and two fingers pinch-zoom
 * and pan the content. Touch events switch mode between NONE, SINGLE and MULTI. A stroke is
 * collected in screen coordinates in currentPath, while a pinch rebuilds mMatrix from mSavedMatrix
 * on each move. When a finger lifts, the stroke is mapped through the inverse of mMatrix into
 * content coordinates and stored in data for pageIndex, along with a stroke-width factor.
 */
package com.normelia.module.common.pdf

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.atan2
import kotlin.math.sqrt

class TransformableView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    private var mPaint: Paint? = null

    // 矩阵，用于平移、缩放
    private val mMatrix = Matrix()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mSavedMatrix = Matrix()

    // 触摸模式：无、单指绘制、双指缩放
    private var mode = NONE

    // 两根手指触碰时的初始距离
    private var startDistance = 0f

    private val startMidPoint = FloatArray(2)

    private val lastMidPoint = FloatArray(2)

    /**
     * Stroke in progress, in raw touch coordinates; null when no single-finger stroke is active.
     */
    private var currentPath: Path? = null
    private var mStrokeWidth = 5f
    private var eraserMode = false

    private var data = GraffitiData()
    private var pageIndex = 0

    /**
     * Ratio of current to starting finger distance in the latest pinch, not the total zoom;
     * fingers moving from 200 px to 300 px apart give 1.5.
     */
    var scale = 1f

    init {
        paint.color = Color.RED
        paint.strokeWidth = mStrokeWidth
        paint.style = Paint.Style.STROKE
        init()
    }

    private fun init() {
        mPaint = Paint()
        mPaint!!.color = Color.parseColor("#FF5722")
        mPaint!!.strokeWidth = 5f
        mPaint!!.textSize = 50f
        mPaint!!.style = Paint.Style.FILL
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.save()
        canvas.concat(mMatrix)
        // Sample content drawn under mMatrix, so it zooms and pans with the stored strokes.
        canvas.drawRect(100f, 100f, 500f, 500f, mPaint!!)
        canvas.drawText("双指操作", 150f, 300f, mPaint!!)
        data.getPaths(pageIndex).forEach {
            // The stored factor keeps a line as thick as it looked when drawn: a stroke finished
            // at 2x zoom gets 0.5, so 5 * 0.5 = 2.5 content units, which shows as 5 px at 2x.
            paint.strokeWidth = mStrokeWidth * data.getScale(it)
            canvas.drawPath(it, paint)
        }
        canvas.restore()
        // The live stroke is drawn after restore, without mMatrix, because its points are raw
        // touch coordinates.
        paint.strokeWidth = mStrokeWidth
        currentPath?.let {
            canvas.drawPath(it, paint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                mSavedMatrix.set(mMatrix)
                mode = SINGLE
                val p = Path()
                p.moveTo(x, y)
                currentPath = p
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                startDistance = calculateDistance(event)
                // Fingers closer than 10 px start no pinch, so startDistance is never tiny when it
                // divides the distance in ACTION_MOVE; clearing currentPath discards the partial
                // stroke.
                if (startDistance > 10f) {
                    mSavedMatrix.set(mMatrix)
                    val mid = calculateMidPoint(event)
                    startMidPoint[0] = mid[0]
                    startMidPoint[1] = mid[1]
                    lastMidPoint[0] = mid[0]
                    lastMidPoint[1] = mid[1]
                    mode = MULTI
                    currentPath = null
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (mode == SINGLE) {
                    currentPath?.lineTo(x, y)
                } else if (mode == MULTI) {
                    scale = calculateDistance(event) / startDistance
                    val mid = calculateMidPoint(event)
                    // Starting from the saved matrix on every move keeps scale from compounding
                    // across events; the translation is the midpoint's drift since the second
                    // finger went down.
                    mMatrix.set(mSavedMatrix)
                    mMatrix.postScale(scale, scale, mid[0], mid[1])
                    mMatrix.postTranslate(
                        (mid[0] - lastMidPoint[0]),
                        (mid[1] - lastMidPoint[1])
                    )
                }
                invalidate() // 重新绘制视图
            }
            MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_UP -> {
                // POINTER_UP also ends the gesture, so the remaining finger neither draws nor pans
                // until a new ACTION_DOWN.
                mode = NONE

                // If mMatrix cannot be inverted the stroke is dropped; otherwise the inverse's x
                // scale becomes the width factor read back in onDraw.
                currentPath?.let { p ->
                    val mi = Matrix()
                    if (mMatrix.invert(mi)) {
                        val path = Path()
                        p.transform(mi, path)
                        val v = FloatArray(9)
                        mi.getValues(v)
                        val s = v[Matrix.MSCALE_X]
                        data.setScale(path, s)
                        data.getPaths(pageIndex).add(path)
                        // Adding a stroke empties the list getRedo returns for this page.
                        data.getRedo(pageIndex).clear();
                    }
                }

                currentPath = null
                invalidate()
                //复位
                val v = FloatArray(9)
                mMatrix.getValues(v)
                // Zooming out below the original size snaps back to the identity matrix; stored
                // strokes stay put because they hold content coordinates.
                if (v[Matrix.MSCALE_X] < 1) {
                    val y = Matrix()
                    mMatrix.set(y)
                    invalidate()
                }
            }
        }
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true


    }

    private fun calculateDistance(event: MotionEvent): Float {
        return if (event.pointerCount >= 2) {
            val x = event.getX(0) - event.getX(1)
            val y = event.getY(0) - event.getY(1)
            sqrt(x * x + y * y)
        } else 0f
    }

    private fun calculateMidPoint(event: MotionEvent): FloatArray {
        val mid = FloatArray(2)
        if (event.pointerCount >= 2) {
            mid[0] = (event.getX(0) + event.getX(1)) / 2
            mid[1] = (event.getY(0) + event.getY(1)) / 2
        }
        return mid
    }

    /**
     * Angle of the vector from pointer 1 to pointer 0, in degrees from -180 to 180; 0 with fewer
     * than two pointers.
     */
    private fun calculateRotation(event: MotionEvent): Float {
        return if (event.pointerCount >= 2) {
            val x = event.getX(0) - event.getX(1)
            val y = event.getY(0) - event.getY(1)
            Math.toDegrees(atan2(y.toDouble(), x.toDouble())).toFloat()
        } else 0f
    }

    companion object {
        // 不做任何操作
        private const val NONE = 0

        // 单指绘制
        private const val SINGLE = 1

        // 双指缩放和平移
        private const val MULTI = 2
    }
}
