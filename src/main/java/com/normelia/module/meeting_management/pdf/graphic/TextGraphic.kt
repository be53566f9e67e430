/*
 * Replays typed text by laying it out with StaticLayout at its stored point inside drawScaled, so
 * the text size and the wrap width scale with the page like the other graphics. Lines break at the
 * right edge of the drawn view.
 */
package com.normelia.module.meeting_management.pdf.graphic

import android.graphics.Canvas
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import com.normelia.module.meeting_management.pdf.CustomPath
import com.normelia.module.meeting_management.pdf.DrawnViewSize

/**
 * A text written at a point, wrapped at the right edge of the page.
 */
class TextGraphic(
    private val text: String,
    private val x: Float,
    private val y: Float,
    private val customPaint: CustomPath.CustomPaint,
    private val rectX: DrawnViewSize
) : IGraphic {

    override fun onDraw(canvas: Canvas, width: Int, height: Int) {
        // Returns before any paint or layout is built, so empty text costs nothing and draws
        // nothing.
        if (text.isEmpty()) return
        val textPaint = TextPaint().apply {
            isAntiAlias = true
            color = customPaint.color
            textSize = customPaint.textSize
        }
        drawScaled(canvas, rectX, width) {
            // The translate happens inside the scale, so x and y stay in drawn-view units and are
            // scaled with everything else.
            canvas.translate(x, y)
            // Example: in a 1080-wide drawn view, text at x 1000 wraps at 80; at x 1080 or beyond
            // the width would be 0 or less and is raised to 1, the least StaticLayout can take.
            val wrapWidth = (rectX.width - x).toInt().coerceAtLeast(1)
            @Suppress("DEPRECATION")
            StaticLayout(text, textPaint, wrapWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false)
                .draw(canvas)
        }
    }
}
