/*
 * Replays a stored arrow by calling GraphicUtils.drawArrow inside drawScaled, so tail, tip and
 * head sizes all grow or shrink with the page width.
 */
package com.normelia.module.meeting_management.pdf.graphic

import android.graphics.Canvas
import com.normelia.module.meeting_management.pdf.CustomPath
import com.normelia.module.meeting_management.pdf.DrawnViewSize

/**
 * A filled arrow from one point to another; its head is six stroke widths long and four wide, as
 * the view draws it while dragging.
 */
class ArrowGraphic(
    private val arrow: Arrow,
    private val customPaint: CustomPath.CustomPaint,
    private val rectX: DrawnViewSize
) : IGraphic {

    override fun onDraw(canvas: Canvas, width: Int, height: Int) {
        drawScaled(canvas, rectX, width) {
            // The head sizes are given in drawn-view units, before the canvas scale: a stroke
            // width of 3 passes 18 and 6, and at a scale of 0.5 they draw as 9 and 3.
            GraphicUtils.drawArrow(
                canvas, strokePaint(customPaint), arrow.fromX, arrow.fromY, arrow.toX, arrow.toY,
                customPaint.strokeWidth * 6, customPaint.strokeWidth * 2
            )
        }
    }

    /**
     * Tail and tip of an arrow.
     */
    data class Arrow(val fromX: Float, val fromY: Float, val toX: Float, val toY: Float)
}
