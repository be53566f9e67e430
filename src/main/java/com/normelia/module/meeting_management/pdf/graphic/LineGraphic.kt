/*
 * Replays a stored straight line by stroking its Path with the graphic's colour and width, scaled
 * from the drawn view's width to the target width. The height argument is not used.
 */
package com.normelia.module.meeting_management.pdf.graphic

import android.graphics.Canvas
import android.graphics.Path
import com.normelia.module.meeting_management.pdf.CustomPath
import com.normelia.module.meeting_management.pdf.DrawnViewSize

/**
 * A straight line (a path of its two end points).
 */
class LineGraphic(
    private val path: Path,
    private val customPaint: CustomPath.CustomPaint,
    private val rectX: DrawnViewSize
) : IGraphic {

    override fun onDraw(canvas: Canvas, width: Int, height: Int) {
        drawScaled(canvas, rectX, width) {
            // The path keeps drawn-view coordinates; only the canvas is scaled, so the stored path
            // is never changed.
            canvas.drawPath(path, strokePaint(customPaint))
        }
    }
}
