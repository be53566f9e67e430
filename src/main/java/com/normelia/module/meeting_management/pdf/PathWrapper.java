/*
 * Draws one annotation onto a Canvas, scaled from the width of the view it was recorded on to the
 * current canvas width. onDraw picks a branch by editMode: 5 strokes the rectangle rectF, 4 lays
 * out mText with a StaticLayout at the stored offset, and every other mode strokes path. Which of
 * these fields is set depends on the constructor used. The Paint and TextPaint fields are reused
 * and set up again on every call, and setPaintModel resets the transfer mode each time so eraser
 * settings do not carry over into later draws.
 */
package com.normelia.module.meeting_management.pdf;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

public class PathWrapper {

    private Path path;
    private Paint paint = new Paint();
    private TextPaint textPaint = new TextPaint();
    private CustomPath.CustomPaint customPaint;
    private RectF rectF;
    private DrawnViewSize rectX;
    private Long editMode;//功能模式
    private String mText;//显示的文字
    private float mOffX, mOffY;//文字绘制位置

    public PathWrapper(RectF rectF, CustomPath.CustomPaint customPaint, DrawnViewSize rectX, Long editMode) {
        this.rectF = rectF;
        this.customPaint = customPaint;
        this.rectX = rectX;
        this.editMode = editMode;
    }

    public PathWrapper(Path path, CustomPath.CustomPaint paint, DrawnViewSize rectX, Long editMode) {
        this.path = path;
        this.customPaint = paint;
        this.rectX = rectX;
        this.editMode = editMode;
    }

    public PathWrapper(String mText, float mOffX, float mOffY, CustomPath.CustomPaint paint, DrawnViewSize rectX, Long editMode) {
        this.mText = mText;
        this.mOffX = mOffX;
        this.mOffY = mOffY;
        this.customPaint = paint;
        this.rectX = rectX;
        this.editMode = editMode;
    }

    public void onDraw(Canvas canvas, int canvasWidth, int canvasHeight) {
        if (canvas == null) {
            return;
        }
        // Saving before the matrix is applied lets the restore at the end undo the scaling, so
        // this wrapper's transform never affects the next one drawn on the same canvas.
        canvas.save();
        // 根据当前View的宽高和写入时PDF的宽高来动态重新绘制路径
        Matrix matrix = new Matrix();
        // Uniform scale from the recorded width: a path recorded on a 540-wide view and drawn on a
        // 1080-wide canvas gets scale 2, which doubles coordinates, stroke widths and text sizes
        // alike; height uses the same factor, not canvasHeight.
        float scale = (float) canvasWidth / rectX.getWidth();
        matrix.postScale(scale, scale);
        canvas.concat(matrix);
        if (editMode.longValue() == 5L) {
            // 绘制矩形
            drawRect(canvas, canvasWidth, canvasHeight, scale);
        } else if (editMode.longValue() == 4L) {
            //绘制文字
            drawText(canvas, canvasWidth, canvasHeight, scale);
        } else {
            float strokeWidth = customPaint.getStrokeWidth();
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(customPaint.getColor());
            paint.setStyle(Paint.Style.STROKE);
            paint.setAntiAlias(true);
            setPaintModel(paint);
            canvas.drawPath(path, paint);
        }
        canvas.restore();
    }

    private void drawRect(Canvas canvas, int canvasWidth, int canvasHeight, float scale) {
        float strokeWidth = customPaint.getStrokeWidth();
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(customPaint.getColor());
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        setPaintModel(paint);
        canvas.drawRect(rectF, paint);

    }

    /**
     * description：设置画笔模式，橡皮擦模式下清除已绘制内容
     */
    private void setPaintModel(Paint paint) {
        // Mode 3 switches to CLEAR so the stroke erases pixels already on the canvas, with a
        // transparent color and round caps; every other mode sets the transfer mode back to null,
        // restores the custom color and uses butt caps.
        paint.setXfermode(editMode.longValue() == 3L ? new PorterDuffXfermode(PorterDuff.Mode.CLEAR) : null);
        paint.setColor(editMode.longValue() == 3L ? Color.TRANSPARENT : customPaint.getColor());
        paint.setStrokeCap(editMode.longValue() == 3L ? Paint.Cap.ROUND : Paint.Cap.BUTT);
    }

    public String getmText() {
        return mText;
    }

    public void setmText(String mText) {
        this.mText = mText;
    }

    /**
     * 描述：绘制文字，使用StaticLayout分行布局
     */
    private void drawText(Canvas canvas, int canvasWidth, int canvasHeight, float scale) {
        // Null or empty text draws nothing.
        if (TextUtils.isEmpty(mText)) {
            return;
        }
        textPaint.setStrokeWidth(customPaint.getStrokeWidth());
        textPaint.setColor(customPaint.getColor());
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(customPaint.getTextSize());
        textPaint.setAntiAlias(true);
        canvas.save();
        // Moving the origin to the offset makes the layout start its first line at (mOffX, mOffY)
        // in recorded coordinates.
        canvas.translate(mOffX, mOffY);
        // The width is in unscaled units because the canvas is already scaled: with canvas width
        // 1080, scale 2 and mOffX 100, lines wrap at 440, the room left to the right of the
        // offset.
        StaticLayout layout = new StaticLayout(mText, textPaint, (int) (canvasWidth / scale - mOffX), Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
        layout.draw(canvas);
        canvas.restore();
    }

    public float getmOffX() {
        return mOffX;
    }

    public void setmOffX(float mOffX) {
        this.mOffX = mOffX;
    }

    public float getmOffY() {
        return mOffY;
    }

    public void setmOffY(float mOffY) {
        this.mOffY = mOffY;
    }

    public Long getEditMode() {
        return editMode;
    }

    public void setEditMode(Long editMode) {
        this.editMode = editMode;
    }

    public Path getPath() {
        return path;
    }

    public void setPath(Path path) {
        this.path = path;
    }

    public CustomPath.CustomPaint getPaint() {
        return customPaint;
    }

    public void setPaint(CustomPath.CustomPaint paint) {
        this.customPaint = paint;
    }

    public DrawnViewSize getRectX() {
        return rectX;
    }

    public void setRectX(DrawnViewSize rectX) {
        this.rectX = rectX;
    }
}
