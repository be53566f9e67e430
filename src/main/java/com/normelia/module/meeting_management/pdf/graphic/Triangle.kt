package com.normelia.module.meeting_management.pdf.graphic

import android.graphics.PointF

/**
 * A triangle by its apex and its two base corners.
 */
data class Triangle(val top: PointF, val left: PointF, val right: PointF)
