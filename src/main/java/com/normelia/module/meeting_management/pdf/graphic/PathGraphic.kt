/*
 * Replays a stored free-hand stroke, scaled by the drawn view's width. The mode chosen when the
 * graphic was made decides whether it paints in colour or clears pixels. The height argument is
 * not used.
 */
package com.normelia.module.meeting_management.pdf.graphic

import android.graphics.Canvas
import android.graphics.Path
import com.normelia.module.meeting_management.pdf.CustomPath
import com.normelia.module.meeting_management.pdf.DrawnViewSize

/**
 * A free-hand stroke; in edit mode 3 (eraser) it clears the annotations under it.
 */
class PathGraphic(
    private val path: Path,
    private val customPaint: CustomPath.CustomPaint,
    private val rectX: DrawnViewSize,
    private val mode: Long
) : IGraphic {

    override fun onDraw(canvas: Canvas, width: Int, height: Int) {
        drawScaled(canvas, rectX, width) {
            // Only a mode of exactly 3 builds the clearing paint; any other value draws in the
            // graphic's colour.
            canvas.drawPath(path, strokePaint(customPaint, mode == 3L))
        }
    }
}
