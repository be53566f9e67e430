/*
 * Draws a filled arrow as one six-point polygon: a tail that widens from the start point, joined
 * to a head whose tip is the end point. drawArrow finds where the head begins on the line, and
 * calculateTriangle gives the base points on each side of a line at a given half-width. All
 * drawing reuses the single shared path, so concurrent calls would overwrite each other's shape.
 */
package com.normelia.module.meeting_management.pdf.graphic

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import kotlin.math.sqrt

object GraphicUtils {
    var path = Path()

    fun drawArrow(canvas: Canvas, paint: Paint, fromX: Float, fromY: Float, toX: Float, toY: Float, height: Float = 30f, bottom: Float = 10f) {
        val style = paint.style
        // Fills the polygon solid, then puts the caller's style back.
        paint.style = Paint.Style.FILL

        //计算出箭头最高点
        val point = calculatePoint(PointF(fromX, fromY), PointF(toX, toY), height)

        // The head base lies height back from the tip. From (0,0) to (100,0) with height 30 it is
        // (70,0), and for a line shorter than height it lands beyond the start.
        drawPolygon(canvas, paint, PointF(fromX, fromY), point, PointF(toX, toY), bottom)
        paint.style = style
    }

    /**
     * 绘制三角形
     *
     * @param canvas Canvas
     * @param paint Paint
     * @param bottom 底边半宽
     */
    private fun drawTriangle(canvas: Canvas, paint: Paint, fromX: Float, fromY: Float, toX: Float, toY: Float, bottom: Float) {
        val triangle = calculateTriangle(fromX, fromY, toX, toY, bottom)

        path.reset()
        path.moveTo(triangle.top.x, triangle.top.y)
        path.lineTo(triangle.left.x, triangle.left.y)
        path.lineTo(triangle.right.x, triangle.right.y)
        path.close()
        canvas.drawPath(path, paint)
    }


    private fun drawPolygon(canvas: Canvas, paint: Paint, fromPoint: PointF, wayPoint: PointF, toPoint: PointF, bottom: Float) {
        // The head has its tip at toPoint and half-width bottom at wayPoint. The tail has its apex
        // at fromPoint and half-width bottom/2 at wayPoint. The path runs tip, head-left,
        // tail-left, start, tail-right, head-right.
        val triangle = calculateTriangle(toPoint.x, toPoint.y, wayPoint.x, wayPoint.y, bottom)
        val fromTriangle = calculateTriangle(fromPoint.x, fromPoint.y, wayPoint.x, wayPoint.y, bottom / 2)

        path.reset()
        path.moveTo(triangle.top.x, triangle.top.y)
        path.lineTo(triangle.left.x, triangle.left.y)
        path.lineTo(fromTriangle.left.x, fromTriangle.left.y)
        path.lineTo(fromTriangle.top.x, fromTriangle.top.y)
        path.lineTo(fromTriangle.right.x, fromTriangle.right.y)
        path.lineTo(triangle.right.x, triangle.right.y)
        path.close()
        canvas.drawPath(path, paint)
    }

    private fun calculateTriangle(fromX: Float, fromY: Float, toX: Float, toY: Float, bottom: Float): Triangle {

        val deltaX = toX - fromX
        val deltaY = toY - fromY

        val lineLength = sqrt(deltaX * deltaX + deltaY * deltaY)

        // (difX, difY) points from "to" back toward "from" with length bottom, and turning it 90°
        // gives the base offsets. From (0,0) to (10,0) with bottom 5, difX=−5 and difY=0, giving
        // (10,−5) and (10,5). Equal points give zero length and NaN coordinates.
        val difY = (bottom / lineLength) * (fromY - toY)
        val difX = (bottom / lineLength) * (fromX - toX)


        return Triangle(
                PointF(fromX, fromY),
                PointF(toX - difY, toY + difX),
                PointF(toX + difY, toY - difX)
        )
    }

    private fun isShort(p1: PointF, p2: PointF, distance: Float): Boolean {
        val deltaX = p2.x - p1.x
        val deltaY = p2.y - p1.y
        val length = sqrt((deltaX * deltaX + deltaY * deltaY).toDouble())
        return length < distance
    }

    /**
     * 计算出从p1 到 p2这条线上的点，该点离p2的距离为distance
     * @param p1 线的起点坐标 （x1,y1）
     * @param p2 线的终点坐标 （x2,y2）
     * @param distance 从p2回退的距离
     */
    private fun calculatePoint(p1: PointF, p2: PointF, distance: Float): PointF {
        // Steps back from p2 along the unit direction from p1 to p2. Coincident points divide zero
        // by zero and give NaN.
        val deltaX = p2.x - p1.x
        val deltaY = p2.y - p1.y
        val d = sqrt((deltaX * deltaX + deltaY * deltaY).toDouble())
        return PointF(
                (p2.x - (deltaX / d) * distance).toFloat(),
                (p2.y - (deltaY / d) * distance).toFloat()
        )
    }
}
