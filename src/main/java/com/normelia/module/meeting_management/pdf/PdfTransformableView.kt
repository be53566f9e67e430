/*
 * Shows one page of a PdfRenderer document as a bitmap, with user annotations drawn on top, and
 * supports pan, pinch-zoom and 90° rotation through one shared Matrix. Page rendering runs on a
 * single-thread executor. Each result is posted back to the main thread and kept only if it still
 * carries the newest timestamp. Touch input first builds a preview shape in view coordinates,
 * chosen by PDFConfig.mode; on finger-up that shape is mapped through the inverse of mMatrix and
 * stored in GraffitiData under pageIndex. Stored shapes therefore live in untransformed
 * coordinates, and onDraw re-applies mMatrix to them. Callers supply the renderer through setPage
 * and the annotation store through setData; undo, redo and clearPage edit that same store.
 */
package com.normelia.module.meeting_management.pdf

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.graphics.pdf.PdfRenderer
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView

import com.normelia.module.meeting_management.R
import com.normelia.module.meeting_management.pdf.graphic.ArrowGraphic
import com.normelia.module.meeting_management.pdf.graphic.ArrowGraphic.Arrow
import com.normelia.module.meeting_management.pdf.graphic.GraphicUtils
import com.normelia.module.meeting_management.pdf.graphic.LineGraphic
import com.normelia.module.meeting_management.pdf.graphic.OvalGraphic
import com.normelia.module.meeting_management.pdf.graphic.PathGraphic
import com.normelia.module.meeting_management.pdf.graphic.RectGraphic
import com.normelia.module.meeting_management.pdf.graphic.TextGraphic
import com.orhanobut.logger.Logger

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sqrt

@SuppressLint("AppCompatCustomView")
class PdfTransformableView : View {

    // 缓存Matrix对象
    private val mMatrix = Matrix()
    private val mRotateMatrix = Matrix()
    /**
     * Snapshot of mMatrix taken when a gesture starts. Every move event restores mMatrix from it
     * and applies the whole offset or scale since the start, so small steps never pile up rounding
     * error.
     */
    private val mSavedMatrix = Matrix()

    // 记录初始状态相关变量
    private var mode: Int = 0
    /**
     * Finger midpoint recorded when the second pointer goes down. Only lastMidPoint is read
     * afterwards.
     */
    private val startMidPoint = FloatArray(2)
    /**
     * Anchor for translate(). On ACTION_DOWN it is the touch point and on ACTION_POINTER_DOWN the
     * two-finger midpoint. It is not updated during moves, so translate() always yields the total
     * offset since the anchor was set.
     */
    private val lastMidPoint = FloatArray(2)
    /**
     * Finger spacing at ACTION_POINTER_DOWN. It is always above 10 whenever mode becomes MULTI, so
     * the pinch division never divides by zero.
     */
    private var startDistance: Float = 0.0f

    /**
     * Latest rendered page image. It is replaced only on the main thread, inside the posted
     * callback in render().
     */
    private var pageBitmap: Bitmap? = null
    private var renderer: PdfRenderer? = null
    /**
     * PdfRenderer page number opened by render(). It is set by setPage, separately from pageIndex,
     * which is the key for annotations in GraffitiData and is set by setData.
     */
    private var index = 0
    private var pageIndex = 0
    /**
     * Paint for the live preview only. setPaintModel reconfigures its colour, width, cap and
     * xfermode on every onDraw.
     */
    private val paint: Paint

    /**
     * In-progress shapes in raw view coordinates, not mapped through mMatrix. All four are nulled
     * on finger-up and when a second finger starts a pinch.
     */
    private var currentPath: Path? = null
    private var currentRect: RectF? = null
    private var currentOval: RectF? = null
    private var currentArrow: Arrow? = null
    /**
     * Size from the first onSizeChanged call only; later size changes leave these values alone
     * once flag is false.
     */
    var originW = 0
    var originH = 0
    /**
     * Total absolute finger travel on each axis since ACTION_DOWN. The text tool uses it to tell a
     * tap from a drag, and it is reset to zero on finger-up.
     */
    var moveX = 0f
    var moveY = 0f
    /**
     * Position of the previous move event, which is also the eraser cursor centre. It starts at
     * the down point and is zeroed on finger-up.
     */
    var lastX = 0f
    var lastY = 0f
    /**
     * Down position. It is the fixed start point of lines, rectangles, ovals and arrows, and the
     * anchor of the text popup.
     */
    var preX = 0f
    var preY = 0f
    var downTime: Long = 0

    // PDF相关属性
    private val pdfBgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.FILL
    }

    /**
     * Paint for the eraser cursor circle drawn after the annotation layer; its colour and style
     * are set on each drawEraser call.
     */
    private val eraserPaint = Paint().apply {
        isAntiAlias = true
    }

    private var data = GraffitiData()

    /**
     * Once true, render() returns at once. setPage sets it back to false so a reattached view can
     * render again.
     */
    private var isDetached = false
    /**
     * Latest submitted render task; render() cancels it, with interruption, if it is still running
     * when a newer request arrives.
     */
    var future: Future<*>? = null
    /**
     * A single thread keeps openPage, page.render and page.close in order. It also makes the close
     * queued in onDetachedFromWindow run only after any pending render.
     */
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Zoom level of the last accepted render request. Zoom-triggered renders are skipped until the
     * scale moves at least 0.5 away from it.
     */
    var lastScale = 1.0f
    /**
     * Identity of the newest render request; a finished bitmap whose stamp differs from it is
     * discarded.
     */
    var timeStamp: Long = 0
    var page: PdfRenderer.Page? = null
    private var eraserMode = false


    private var mTextPopup: PopupWindow? = null

    /**
     * Touch states held in mode: NONE between gestures, SINGLE for one finger, MULTI for a pinch.
     */
    companion object {
        private const val NONE = 0
        private const val SINGLE = 1
        private const val MULTI = 2
    }

    // 是否为第一次加载
    var flag = true

    // 是否父类拦截
    private val isParentIntercept = false

    /**
     * paint is a val assigned in each constructor before init(), because resetPaint() inside
     * init() writes to it.
     */
    constructor(context: Context) : super(context) {
        this.paint = Paint(Paint.ANTI_ALIAS_FLAG)
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.paint = Paint(Paint.ANTI_ALIAS_FLAG)
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        this.paint = Paint(Paint.ANTI_ALIAS_FLAG)
        init()
    }

    /**
     * Closing is queued on the render executor so it runs after any render already submitted.
     * render() closes the page itself after drawing, so this close may hit a page that is already
     * closed; the resulting IllegalStateException is only logged.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        isDetached = true
        executor.submit {
            try {
                page?.let {
                    it.close()
                    Logger.i("关闭pdfPage")
                }
            } catch (e: IllegalStateException) {
                e.message?.let { Logger.i(it) }
            } catch (e: Exception) {
                Logger.i("关闭pdfPage失败")
            }
        }
    }

    /**
     * Resets isDetached before rendering so a view that was detached and then reused can show a
     * new page.
     */
    fun setPage(renderer: PdfRenderer, index: Int) {
        isDetached = false
        this.renderer = renderer
        this.index = index
        render(false)
    }

    /**
     * With isZoom true, a render is skipped while the scale stays within 0.5 of lastScale. For
     * example, with lastScale 1.0, a pinch to 1.3 is ignored and a pinch to 1.6 renders at 1.6.
     * Each render opens the page, draws it into a new ARGB_8888 bitmap sized to the view width
     * times the zoom, closes it and posts the bitmap to the main thread.
     */
    fun render(isZoom: Boolean = false) {
        if (isDetached) return
        // This length of the (scaleX, skewY) column stays correct after rotation. A 2x zoom turned
        // 90° has MSCALE_X 0 and MSKEW_Y 2, and still reads as 2.
        val scale = getScaleX(mMatrix)
        if (isZoom && abs(scale - lastScale) < 0.5f) {
            return
        }
        lastScale = scale
        if (future != null && !future!!.isDone) {
            future?.cancel(true)
        }
        // The stamp is taken on the calling thread; the posted callback compares it against
        // timeStamp so that only the newest request replaces pageBitmap.
        val stamp = System.currentTimeMillis()
        timeStamp = stamp

        future = executor.submit {
            renderer?.let { pdfRenderer ->
                try {
                    // PdfRenderer allows one open page at a time. The page is closed right after
                    // drawing and again in the catch block if anything fails.
                    page = pdfRenderer.openPage(index)
                    page?.let { pdfPage ->
                        val pdfPageWidth = pdfPage.width
                        val pdfPageHeight = pdfPage.height
                        var pdfWidth = 0
                        var pdfHeight = 0
                        // Fits the page to the view width and multiplies by the zoom. For example,
                        // a 1080 px view, a 595×842 page and scale 2 give lx ≈ 1.815 and a
                        // 2160×3056 bitmap.
                        if (width != 0) {
                            val lx = width.toFloat() / pdfPageWidth
                            pdfWidth = (lx * pdfPageWidth * lastScale).toInt()
                            pdfHeight = (lx * pdfPageHeight * lastScale).toInt()
                            val bitmap = Bitmap.createBitmap(pdfWidth, pdfHeight, Bitmap.Config.ARGB_8888)
                            pdfPage.render(
                                bitmap, null, null,
                                PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY
                            )
                            pdfPage.close()
                            // The bitmap is handed over on the main thread because onDraw reads
                            // pageBitmap there; results from superseded requests are only logged.
                            val handler = Handler(Looper.getMainLooper())
                            handler.post {
                                if (timeStamp == stamp) {
                                    Logger.i("pdfWidth：$pdfWidth")
                                    pageBitmap = bitmap
                                    invalidate()
                                } else {
                                    Logger.i("pdfWidth：未渲染旧数据")
                                }
                            }
                        } else {
                            // Before layout, width is 0, so the bitmap is twice the page size in
                            // points times the zoom.
                            pdfWidth = (pdfPageWidth * 2 * lastScale).toInt()
                            pdfHeight = (pdfPageHeight * 2 * lastScale).toInt()
                            val bitmap = Bitmap.createBitmap(pdfWidth, pdfHeight, Bitmap.Config.ARGB_8888)
                            pdfPage.render(
                                bitmap, null, null,
                                PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY
                            )
                            pdfPage.close()
                            val handler = Handler(Looper.getMainLooper())
                            handler.post {
                                if (timeStamp == stamp) {
                                    Logger.i("pdfWidth：$pdfWidth")
                                    pageBitmap = bitmap
                                    invalidate()
                                } else {
                                    Logger.i("pdfWidth：未渲染旧数据")
                                }
                            }

                        }
                    }
                } catch (e: Throwable) {
                    // Any failure, including an interrupt from cancel, closes the page and leaves
                    // the previous pageBitmap on screen.
                    runCatching { page?.close() }
                    Logger.i("渲染失败")
                }
            }
        }
    }

    /**
     * Called inside canvas.concat(mMatrix), so all coordinates here are untransformed view space.
     * The bitmap is scaled to fit inside the view with its aspect kept, then centred on the other
     * axis. Nothing is drawn until a bitmap exists and the view has a size.
     */
    fun drawPdf(canvas: Canvas) {
        if (pageBitmap == null || width == 0 || height == 0) return

        // 计算图片实际显示的位置和大小
        if (pageBitmap!!.width != 0 && pageBitmap!!.height != 0) {
            val viewRatio = width / height
            val bitmapRatio = pageBitmap!!.width / pageBitmap!!.height
            val left: Float
            val top: Float
            val right: Float
            val bottom: Float
            // Fit-to-width branch. For example, a 1000×1413 view with a 2000×2826 bitmap gives
            // displayHeight 1000/2000×2826 = 1413 and top 0.
            if (viewRatio <= bitmapRatio) {
                val displayWidth: Float = width.toFloat()
                val displayHeight: Float = displayWidth / pageBitmap!!.width * pageBitmap!!.height
                left = 0.0f
                top = (height - displayHeight) / 2
                right = displayWidth
                bottom = top + displayHeight
            } else {
                val displayHeight: Float = height.toFloat()
                val displayWidth: Float = displayHeight / pageBitmap!!.height * pageBitmap!!.width
                left = (width - displayWidth) / 2
                top = 0.0f
                right = left + displayWidth
                bottom = displayHeight
            }

            // The white fill under the page covers the whole view rectangle in matrix space, so it
            // moves and scales with the page.
            val pdfRectF = RectF(left, top, right, bottom)

            // 绘制白色背景
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), pdfBgPaint)
            canvas.drawBitmap(pageBitmap!!, null, pdfRectF, null)
        }

    }

    /**
     * Switching to another annotation set also resets zoom, pan and rotation, and triggers a fresh
     * render at scale 1.
     */
    fun setData(g: GraffitiData, index: Int) {
        this.data = g
        this.pageIndex = index
        resetMatrix()
        invalidate()
    }

    private fun init() {
        // Drawing uses a software layer, and the eraser's CLEAR-xfermode strokes are composited
        // through it and through the saveLayer in onDraw.
        setLayerType(LAYER_TYPE_SOFTWARE, null) // 关键行
        resetPaint()

    }

    /**
     * Seeds paint from PDFConfig. setPaintModel later overrides colour, stroke width and cap from
     * PDFConfig on every frame.
     */
    private fun resetPaint() {

        paint.color = PDFConfig.paintColor
        paint.strokeWidth = PDFConfig.paintStrokeWidth
        paint.textSize = PDFConfig.paintTextSize
        paint.style = PDFConfig.paintStyle
    }

    /**
     * scale and revert come from finger-up: the inverse of mMatrix and its scale factor. On
     * dismiss, non-empty text becomes a TextGraphic at the tap point mapped into page space, with
     * its size multiplied by scale. For example, at 2x zoom scale is 0.5, so size 40 is stored as
     * 20, and mMatrix draws it back at 40.
     */
    private fun showTextPopup(scale: Float, revert: Matrix) {
        // Dismissing an open popup runs its dismiss listener first, so any text typed in it is
        // committed before the new popup replaces it.
        mTextPopup?.dismiss()
        // 加载用于输入文字的布局
        val popupView =
            LayoutInflater.from(context).inflate(R.layout.meeting_mgt_popup_edittext, null)
        val editText: TextView = popupView.findViewById(R.id.editTextInPopup)
        popupView.findViewById<View>(R.id.emptyView).setOnClickListener {
            mTextPopup?.dismiss()
        }
        // 设置样式
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, PDFConfig.paintTextSize)
        editText.setTextColor(PDFConfig.paintColor)
        editText.setHintTextColor(
            Color.argb(
                128,
                Color.red(PDFConfig.paintColor),
                Color.green(PDFConfig.paintColor),
                Color.blue(PDFConfig.paintColor)
            )
        )

        // 创建并设置PopupWindow
        mTextPopup = PopupWindow(
            popupView,
            width - preX.toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            isFocusable = true
            // A background drawable is set so the PopupWindow reacts to outside touches and the
            // back key.
            setBackgroundDrawable(ColorDrawable())
            isOutsideTouchable = true
            // Outside touches dismiss the popup and are consumed, so they do not reach this view
            // and start a new stroke.
            setTouchInterceptor { _, event ->
                // 当点击 PopupWindow 外部时消费事件，防止其继续传递
                if (event.action == MotionEvent.ACTION_OUTSIDE) {
                    mTextPopup?.dismiss()
                    return@setTouchInterceptor true // 表示消费了此事件
                }
                false
            }


            // Runs however the popup closes: outside tap, the empty view, the back key, or a new
            // popup replacing it.
            setOnDismissListener {
                if (!editText.text.isNullOrEmpty()) {
                    val customPaint = CustomPath.CustomPaint().apply {
                        color = PDFConfig.paintColor
                        strokeWidth = PDFConfig.paintStrokeWidth * scale
                        textSize = PDFConfig.paintTextSize * scale
                    }
                    val point = PointF(preX, preY)

                    // The tap point was recorded in view coordinates; mapping it through the
                    // inverse matrix stores it where it sits on the page under the current zoom,
                    // pan and rotation.
                    val pointArray = floatArrayOf(point.x, point.y)
                    revert.mapPoints(pointArray)
                    point.x = pointArray[0]
                    point.y = pointArray[1]

                    data.addPathWithClearRedo(
                        pageIndex, TextGraphic(
                            "${editText.text}", point.x, point.y, customPaint,
                            DrawnViewSize(this@PdfTransformableView.width, this@PdfTransformableView.height)
                        )
                    )
                    invalidate()
                }
            }

            // 设置键盘遮挡处理
            inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
            // Resizing the window for the keyboard keeps the input field visible; the keyboard
            // starts hidden.
            softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
            screenPoint = Point()
            // preX and preY are raw view coordinates, so the popup's top-left appears where the
            // finger tapped.
            convertViewLocalToScreen(this@PdfTransformableView, preX, preY, screenPoint!!)
            showAtLocation(this@PdfTransformableView, Gravity.NO_GRAVITY, screenPoint!!.x, screenPoint!!.y)


        }


    }

    private var screenPoint: Point? = null

    /**
     * Adds the view's offset within its window to a local point, truncating to Int. The caller
     * supplies the Point that receives the result.
     */
    fun convertViewLocalToScreen(view: View, localX: Float, localY: Float, screenPoint: Point) {
        val location = IntArray(2)
        view.getLocationInWindow(location)

        screenPoint.x = (localX + location[0]).toInt()
        screenPoint.y = (localY + location[1]).toInt()
    }

    /**
     * Layer order is: page bitmap under mMatrix, then an offscreen layer holding the stored
     * annotations under mMatrix plus the live preview in raw view coordinates, then the eraser
     * cursor. CLEAR strokes inside the layer erase annotations only, and the PDF beneath shows
     * through when restoreToCount composites the layer.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        canvas.concat(mMatrix)
        drawPdf(canvas)
        canvas.restore()

        val saveLayer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)

        canvas.save()
        canvas.concat(mMatrix)
        // Each stored graphic receives the current view size; it was created with the view size at
        // drawing time in DrawnViewSize.
        for (i in data.getPaths(pageIndex)) {
            i.onDraw(canvas, width, height)
            Logger.i("width：$width")
            Logger.i("height：$height")


        }
        canvas.restore()
        // The preview is drawn outside mMatrix because it was recorded in screen coordinates, so
        // it uses unscaled PDFConfig widths.
        setPaintModel(paint)
        currentPath?.let { path ->
            canvas.drawPath(path, paint)
        }
        currentRect?.let { rect ->
            canvas.drawRect(rect, paint)
        }
        currentOval?.let { oval ->
            canvas.drawOval(oval, paint)

        }
        currentArrow?.let { arrow ->
            GraphicUtils.drawArrow(
                canvas, paint, arrow.fromX, arrow.fromY, arrow.toX, arrow.toY,
                PDFConfig.paintStrokeWidth * 6, PDFConfig.paintStrokeWidth * 2
            )
        }
        // 恢复图层到保存状态，将绘制内容合并到下层（PDF）
        canvas.restoreToCount(saveLayer)
        // Drawn after the layer is merged, so the CLEAR eraser strokes cannot wipe out the cursor
        // itself.
        drawEraser(canvas)
    }


    /**
     * Shown only while PDFConfig.mode is 3 and one finger is down (mode SINGLE). The circle's
     * diameter equals the eraser stroke width and it follows the last move position.
     */
    fun drawEraser(canvas: Canvas) {
        if (PDFConfig.mode != 3L || mode != 1) return
        eraserPaint.setStyle(Paint.Style.FILL_AND_STROKE)
        eraserPaint.setColor(PDFConfig.eraserPaintColor)
        canvas.drawCircle(lastX, lastY, PDFConfig.eraserStrokeWidth / 2, eraserPaint)
    }

    /**
     * postRotate applies the 90° turn after the existing zoom and pan, around the view centre.
     * Copying mMatrix into mSavedMatrix and back leaves mMatrix unchanged. No re-render is needed
     * because getScaleX is unaffected by rotation.
     */
    fun rotate() {
        mSavedMatrix.set(mMatrix)
        mMatrix.set(mSavedMatrix)

        // 绕中点旋转
        mMatrix.postRotate(90f, width / 2.0f, height / 2.0f)
        invalidate()
    }

    // PDF缩放逻辑
    var scale = 1f

    fun getScaleX(matrix: Matrix): Float {
        val matrixValues = FloatArray(9)
        matrix.getValues(matrixValues)
        return sqrt(matrixValues[Matrix.MSCALE_X] * matrixValues[Matrix.MSCALE_X] + matrixValues[Matrix.MSKEW_Y] * matrixValues[Matrix.MSKEW_Y])
    }

    /**
     * Length of the (skewX, scaleY) column, matching getScaleX for the vertical axis.
     */
    fun getScaleY(matrix: Matrix): Float {
        val matrixValues = FloatArray(9)
        matrix.getValues(matrixValues)
        return sqrt(matrixValues[Matrix.MSCALE_Y] * matrixValues[Matrix.MSCALE_Y] + matrixValues[Matrix.MSKEW_X] * matrixValues[Matrix.MSKEW_X])
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                // Every down starts a Path at the touch point, but only pen, eraser and line modes
                // extend it; other modes ignore it until it is nulled on finger-up.
                mSavedMatrix.set(mMatrix)
                mode = SINGLE
                val path = Path()
                path.moveTo(event.x, event.y)
                currentPath = path
                preX = event.x
                preY = event.y
                lastX = event.x
                lastY = event.y
                downTime = System.currentTimeMillis()


                // Anchors single-finger panning at the down point.
                lastMidPoint[0] = event.x
                lastMidPoint[1] = event.y
            }

            // Lifting any finger ends the gesture: mode becomes NONE, so a finger still down after
            // a pinch does nothing until a new ACTION_DOWN.
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_POINTER_UP -> {

                mode = NONE
                lastX = 0f
                lastY = 0f
                val timeMS = System.currentTimeMillis() - downTime

                // 获取变换矩阵的逆矩阵，用于将屏幕坐标转换回图像坐标
                val matrix = Matrix()
                // Only an invertible matrix leads to a committed shape. If inversion fails, the
                // preview is still cleared below and nothing is stored.
                if (mMatrix.invert(matrix)) {
                    // 获取缩放因子，用于调整画笔宽度等属性
                    val scale = getScaleX(matrix)
                    when (PDFConfig.mode) {
                        // 画笔、橡皮擦
                        2L,
                        3L -> {
                            // Pen and eraser strokes are stored with PDFConfig.mode, so a
                            // PathGraphic knows which of the two it is; eraser strokes take the
                            // eraser width instead of the pen width.
                            currentPath?.let { originalPath ->
                                // 创建变换后的路径
                                val transformedPath = Path()

                                // 将原始路径根据逆矩阵进行变换
                                originalPath.transform(matrix, transformedPath)
                                // 创建自定义绘图属性对象，并应用缩放后的画笔参数
                                val customPaint = CustomPath.CustomPaint().apply {
                                    color = PDFConfig.paintColor
                                    if (PDFConfig.mode == 3L) {
                                        strokeWidth = PDFConfig.eraserStrokeWidth * scale
                                    } else {
                                        strokeWidth = PDFConfig.paintStrokeWidth * scale
                                    }

                                }

                                data.addPathWithClearRedo(
                                    pageIndex, PathGraphic(transformedPath, customPaint,
                                        DrawnViewSize(width, height),
                                        PDFConfig.mode)
                                )


                            }
                        }

                        // The path holds just two points here, because ACTION_MOVE rebuilds it
                        // from the down point to the current point.
                        7L -> {

                            // 处理直线模式的逻辑 直线模式和画笔模式区别只是直线点是两个 能画出直线
                            currentPath?.let { originalPath ->

                                // 创建变换后的路径
                                val transformedPath = Path()

                                // 将原始路径根据逆矩阵进行变换
                                originalPath.transform(matrix, transformedPath)
                                // 创建自定义绘图属性对象，并应用缩放后的画笔参数
                                val customPaint = CustomPath.CustomPaint().apply {
                                    color = PDFConfig.paintColor
                                    strokeWidth = PDFConfig.paintStrokeWidth * scale
                                }

                                // 将新路径添加到图形库中，并清空重做记录
                                data.addPathWithClearRedo(
                                    pageIndex,
                                    LineGraphic(transformedPath, customPaint, DrawnViewSize(width, height))
                                )
                            }
                        }

                        5L -> {
                            // 处理矩形绘制逻辑
                            currentRect?.let { originalRect ->
                                // 创建变换后的矩形区域
                                val transformedRect = RectF()

                                // 将原始矩形根据矩阵规则进行变换
                                matrix.mapRect(transformedRect, originalRect)

                                // 配置矩形的绘图属性
                                val customPaint = CustomPath.CustomPaint().apply {
                                    color = PDFConfig.paintColor
                                    strokeWidth =
                                        PDFConfig.paintStrokeWidth * scale // 根据缩放调整画笔宽度
                                }

                                // 将绘制的矩形信息加入到数据集合中以支持撤销/重做机制
                                data.addPathWithClearRedo(
                                    pageIndex,
                                    RectGraphic(transformedRect, customPaint, DrawnViewSize(width, height))
                                )
                            }
                        }

                        8L -> {
                            currentOval?.let { originalOval ->
                                // 创建变换后的矩形区域
                                val transformedOval = RectF()

                                // 将原始矩形根据矩阵规则进行变换
                                matrix.mapRect(transformedOval, originalOval)

                                // 配置椭圆的绘图属性
                                val customPaint = CustomPath.CustomPaint().apply {
                                    color = PDFConfig.paintColor
                                    strokeWidth =
                                        PDFConfig.paintStrokeWidth * scale // 根据缩放调整画笔宽度
                                }

                                // 将绘制的椭圆信息加入到数据集合中以支持撤销/重做机制
                                data.addPathWithClearRedo(
                                    pageIndex,
                                    OvalGraphic(transformedOval, customPaint, DrawnViewSize(width, height))
                                )
                            }

                        }

                        // The stored endpoints come from the down position and this up event
                        // rather than from arrowData, mapped into page space.
                        6L -> {
                            // 检查当前是否存在箭头数据，若存在则进行后续处理
                            currentArrow?.let { arrowData ->

                                // 将起点坐标（preX, preY）从原始坐标系映射到新的坐标系统（如画布）
                                val startPoint = floatArrayOf(preX, preY)
                                // 将终点坐标（event.x, event.y）从原始坐标系映射到新的坐标系统
                                val endPoint = floatArrayOf(event.x, event.y)

                                // 使用变换矩阵对起始点进行坐标映射
                                matrix.mapPoints(startPoint)
                                matrix.mapPoints(endPoint)

                                // 初始化绘图属性
                                val customPaint = CustomPath.CustomPaint().apply {
                                    color = PDFConfig.paintColor
                                    // 根据当前的缩放比例调整画笔宽度，确保绘制效果的一致性
                                    strokeWidth = PDFConfig.paintStrokeWidth * scale
                                }
                                data.addPathWithClearRedo(
                                    pageIndex,
                                    ArrowGraphic(
                                        Arrow(startPoint[0], startPoint[1], endPoint[0], endPoint[1]),
                                        customPaint,
                                        DrawnViewSize(width, height)
                                    )
                                )
                            }
                        }

                        // 文字
                        4L -> {

                            // A tap means under 200 ms and less than 20 px of total travel on each
                            // axis. Only a tap opens the text box; longer touches only pan.
                            if (timeMS < 200 && moveX < 20 && moveY < 20) {// 短按显示输入框 显示PopupWindow
                                showTextPopup(scale, matrix)
                            }
                        }


                    }

                }
                // Previews and travel counters are cleared on every finger-up, whatever the mode.
                currentPath = null
                currentRect = null
                currentOval = null
                currentArrow = null
                moveX = 0F
                moveY = 0F
                invalidate()
            }

            MotionEvent.ACTION_MOVE -> {

                // The first move is measured from the down point because lastX and lastY were set
                // there.
                moveX += abs(event.x - lastX)
                moveY += abs(event.y - lastY)
                lastX = event.x
                lastY = event.y
                when (mode) {
                    SINGLE -> {
                        when (PDFConfig.mode) {
                            3L,
                            2L -> {
                                currentPath?.lineTo(event.x, event.y)
                            }

                            // Resetting on each move keeps the path a straight segment from the
                            // down point to the finger.
                            7L -> {
                                // 直线只保留起点和当前点
                                currentPath?.reset()
                                currentPath?.moveTo(preX, preY)
                                currentPath?.lineTo(event.x, event.y)
                            }

                            // min and max give a well-formed rectangle for any drag direction. For
                            // example, from (200,300) to (100,100) it yields (100,100,200,300).
                            5L -> {
                                val left = min(preX, event.x)
                                val top = min(preY, event.y)
                                val right = max(preX, event.x)
                                val bottom = max(preY, event.y)
                                currentRect = RectF(left, top, right, bottom)
                            }

                            8L -> {
                                val left = min(preX, event.x)
                                val top = min(preY, event.y)
                                val right = max(preX, event.x)
                                val bottom = max(preY, event.y)
                                currentOval = RectF(left, top, right, bottom)
                            }

                            6L -> {
                                currentArrow = Arrow(preX, preY, event.x, event.y)
                            }

                            // 拖动、文字模式下平移页面
                            1L,
                            4L -> {
                                currentPath = null
                                val mid = floatArrayOf(event.x, event.y)
                                mMatrix.set(mSavedMatrix)
                                translate(mid)
                            }
                        }
                    }

                    MULTI -> {
                        currentPath = null
                        // Relative to the spacing when the pinch began, applied to the snapshot,
                        // so the total zoom is the snapshot scale times this factor.
                        scale = calculateDistance(event) / startDistance

                        val mid = calculateMidPoint(event)
                        mMatrix.set(mSavedMatrix)
                        var lastScale = getScaleX(mMatrix) * scale
                        // Caps the total zoom at 5 with no lower limit. For example, with a
                        // snapshot scale of 4 and a factor of 1.5 (total 6), the factor becomes
                        // 5/4 = 1.25.
                        if (lastScale >= 5.0f) {
                            scale = 5.0f / getScaleX(mMatrix)
                        }
                        mMatrix.postScale(scale, scale, mid[0], mid[1]);
                        // Scaling is about the current midpoint, then the midpoint's drift since
                        // the pinch began is added as a pan.
                        translate(mid)
                        // Re-renders the page at the new zoom only once it has moved 0.5 from the
                        // last render, so the bitmap stays sharp without re-rendering on every
                        // move.
                        render(isZoom = true)
                    }
                }
                invalidate()
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                startDistance = calculateDistance(event)
                // Fingers 10 px or closer do not start a pinch, and the single-finger shape in
                // progress continues.
                if (startDistance > 10f) { // 大于10f开启缩放模式
                    mSavedMatrix.set(mMatrix)
                    val mid = calculateMidPoint(event)
                    startMidPoint[0] = mid[0]
                    startMidPoint[1] = mid[1]
                    lastMidPoint[0] = mid[0]
                    lastMidPoint[1] = mid[1]
                    mode = MULTI
                    currentPath = null
                    currentRect = null
                    currentOval = null
                    currentArrow = null
                }
            }
        }
        return true
    }

    /**
     * In eraser mode the CLEAR xfermode turns the preview stroke into a transparent hole in the
     * annotation layer, with a round cap. A new PorterDuffXfermode is allocated on every eraser
     * frame.
     */
    private fun setPaintModel(paint: Paint) {
        paint.color = PDFConfig.paintColor
        if (PDFConfig.mode == 3L) {
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            paint.strokeWidth = PDFConfig.eraserStrokeWidth
            paint.strokeCap = Paint.Cap.ROUND  // 设置圆角笔触

        } else {
            paint.xfermode = null
            paint.strokeWidth = PDFConfig.paintStrokeWidth
            paint.strokeCap = Paint.Cap.BUTT   // 恢复默认笔触样式
        }
    }


    /**
     * 按中点相对上次中点的偏移平移
     *
     * @param mid 当前中点坐标
     */
    private fun translate(mid: FloatArray) {
        // The offset is measured from the fixed anchor, not from the previous event, which is why
        // callers first restore mMatrix from mSavedMatrix.
        val tranX = mid[0] - lastMidPoint[0]
        val tranY = mid[1] - lastMidPoint[1]
        mMatrix.postTranslate(tranX, tranY)
    }

    /**
     * 重置Matrix
     */
    private fun resetMatrix() {
        // Identity matrix: no zoom, pan or rotation. render() then redraws the bitmap at scale 1.
        val matrix = Matrix()
        mMatrix.set(matrix)
        render()
        invalidate()
    }

    fun reset() {
        resetMatrix()
    }

    /**
     * 可以在初始化完成之后，获取到宽度和高度
     *
     * @param w    当前的宽度
     * @param h    当前的高度
     * @param oldw 旧的宽度
     * @param oldh 旧的高度
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Only the first size is recorded, because flag is cleared straight away.
        if (flag) {
            originW = w
            originH = h
            flag = false
        }
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        when (visibility) {
            View.VISIBLE -> {
                // Each time the window becomes visible, data is asked to notify its observers.
                data.notifyObservers()
            }

            View.INVISIBLE, View.GONE -> {

            }
        }
    }

    /**
     * 事件分发
     *
     *
     * 请求父控件以及祖宗控件不要拦截事件
     *
     * @param ev 事件
     * @return 事件
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Asking the parent not to intercept from ACTION_DOWN keeps the rest of the gesture with
        // this view instead of letting a scrolling ancestor take it.
        val parent = parent
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> parent.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_MOVE ->
                if (isParentIntercept) {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 按固定宽高比 0.7078385 测量
        var width = MeasureSpec.getSize(widthMeasureSpec)
        var height = MeasureSpec.getSize(heightMeasureSpec)
        if (width == 0 || height == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            // For example, 708×2000 has ratio 0.354, so height becomes 708/0.7078385 ≈ 1000;
            // 1000×1000 has ratio 1, so width becomes 708.
            if (width.toFloat() / height.toFloat() <= 0.7078385f) {
                height = (width / 0.7078385f).roundToInt()
            } else {
                width = (height * 0.7078385f).roundToInt()
            }
            setMeasuredDimension(width, height)
        }
        // Runs after every measure pass, so the bitmap is re-rendered for the new width,
        // superseding any earlier request.
        render()
    }

    //撤销操作
    fun undo() {
        // getPaths returns the page's live list, so removeAt changes the stored annotations
        // directly; the removed graphic goes on the page's redo list.
        val path = data.getPaths(pageIndex)
        if (path.isNotEmpty()) {
            val removePath = path.removeAt(path.lastIndex)
            data.addRedo(pageIndex, removePath)
            invalidate()
        }
    }

    //重做操作
    fun redo() {
        // The most recently undone graphic is moved back with addPath. Nothing happens when the
        // redo list is empty.
        val redoPath = data.getRedo(pageIndex)
        if (redoPath.isNotEmpty()) {
            val path = redoPath.removeAt(redoPath.lastIndex)
            data.addPath(pageIndex, path)
            invalidate()
        }
    }

    //橡皮擦模式
    fun eraseMode(boolean: Boolean) {
        // Sets or clears the CLEAR xfermode on paint; setPaintModel sets paint.xfermode from
        // PDFConfig.mode again on each onDraw.
        eraserMode = boolean
        if (eraserMode)
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        else
            paint.xfermode = null
    }

    //当前页清屏
    fun clearPage() {
        // Clears the annotations stored under pageIndex and redraws.
        data.clear(pageIndex)
        invalidate()
    }

    /**
     * 计算两根手指之间的距离（缩放用）
     */
    private fun calculateDistance(event: MotionEvent): Float {
        // Only pointers 0 and 1 are used, so a third finger is ignored. Fewer than two pointers
        // return 0.
        if (event.pointerCount < 2) return 0f
        val x = event.getX(0) - event.getX(1)
        val y = event.getY(0) - event.getY(1)
        return sqrt(x * x + y * y)
    }

    /**
     * 计算中点坐标
     */
    private fun calculateMidPoint(event: MotionEvent): FloatArray {
        // With fewer than two pointers this returns (0,0).
        val midPoint = FloatArray(2)
        if (event.pointerCount >= 2) {
            midPoint[0] = (event.getX(0) + event.getX(1)) / 2
            midPoint[1] = (event.getY(0) + event.getY(1)) / 2
        }
        return midPoint
    }

    /**
     * 计算两根手指之间的角度
     */
    private fun calculateRotation(event: MotionEvent): Float {
        // Angle of the line from pointer 1 to pointer 0, in degrees from −180 to 180, as given by
        // atan2.
        if (event.pointerCount < 2) return 0f
        val x = (event.getX(0) - event.getX(1)).toDouble()
        val y = (event.getY(0) - event.getY(1)).toDouble()
        return Math.toDegrees(atan2(y, x)).toFloat()
    }

}
