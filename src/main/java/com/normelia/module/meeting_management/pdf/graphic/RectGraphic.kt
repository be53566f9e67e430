/*
 * Replays a stored rectangle outline, scaled from the drawn view's width to the target width. The
 * height argument is not used.
 */
package com.normelia.module.meeting_management.pdf.graphic

import android.graphics.Canvas
import android.graphics.RectF
import com.normelia.module.meeting_management.pdf.CustomPath
import com.normelia.module.meeting_management.pdf.DrawnViewSize

/**
 * The outline of a rectangle.
 */
class RectGraphic(
    private val rect: RectF,
    private val customPaint: CustomPath.CustomPaint,
    private val rectX: DrawnViewSize
) : IGraphic {

    override fun onDraw(canvas: Canvas, width: Int, height: Int) {
        drawScaled(canvas, rectX, width) {
            // The rectangle keeps drawn-view coordinates; only the canvas is scaled.
            canvas.drawRect(rect, strokePaint(customPaint))
        }
    }
}
