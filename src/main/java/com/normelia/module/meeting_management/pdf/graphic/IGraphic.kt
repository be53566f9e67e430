/*
 * Defines the one drawing hook every annotation type implements, and two helpers they share.
 * drawScaled wraps a draw in save, scale and restore, so the page canvas is left as it was for the
 * next graphic. strokePaint builds a new Paint from the graphic's colour and width for each draw,
 * either colouring or clearing.
 */
package com.normelia.module.meeting_management.pdf.graphic

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import com.normelia.module.meeting_management.pdf.CustomPath
import com.normelia.module.meeting_management.pdf.DrawnViewSize

/**
 * One annotation of a PDF page. Its coordinates are those of the view it was drawn in (rectX); it
 * draws scaled to the width it is drawn at, the same factor on both axes.
 */
interface IGraphic {
    fun onDraw(canvas: Canvas, width: Int, height: Int)
}

/**
 * Runs [draw] on [canvas] scaled from [rectX]'s width to [width].
 */
internal inline fun drawScaled(canvas: Canvas, rectX: DrawnViewSize, width: Int, draw: () -> Unit) {
    // Saving before the scale and restoring after keeps one graphic's scale, and TextGraphic's
    // translate, from leaking into the next graphic.
    canvas.save()
    // Example: drawn in a 1080-wide view and replayed at 540, the scale is 0.5, so a point at x
    // 200 lands at 100 and a 4-pixel stroke draws 2 wide.
    val scale = width.toFloat() / rectX.width
    canvas.scale(scale, scale)
    draw()
    canvas.restore()
}

/**
 * A stroke paint of the graphic's colour and width; with [erase] it clears what lies under it.
 */
internal fun strokePaint(customPaint: CustomPath.CustomPaint, erase: Boolean = false): Paint =
    Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = customPaint.strokeWidth
        if (erase) {
            // CLEAR writes transparent pixels wherever the stroke covers, so earlier graphics on
            // the same canvas are removed rather than painted over.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            color = Color.TRANSPARENT
            // Round caps give the ends of an erasing stroke round edges instead of square ones.
            strokeCap = Paint.Cap.ROUND
        } else {
            color = customPaint.color
        }
    }
