/*
 * Draws a right-pointing chevron stroke that starts left of the canvas at the bottom, meets the
 * centre and leaves at the top, and animates it in or out. show() and hide() choose the direction
 * and start BaseDrawable's animation, whose playProgress each draw() turns into a stroke width
 * and, while expanding, a traced length. The blank state paints the canvas white instead.
 */
package com.normelia.module.main.login;

import android.animation.TimeInterpolator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;

import com.normelia.module.common.widget.BaseDrawable;

public class LoginDrawable extends BaseDrawable {

    private Paint paint = null;
    private Status status = Status.blank;
    /**
     * Width scale: playProgress while expanding, 1 - playProgress while shrinking; at zero or
     * below nothing but white is drawn.
     */
    private float factor = 0;
    /**
     * Set from the canvas width on the first drawing pass and then kept, so later size changes do
     * not move the chevron's ends.
     */
    private float offsetX = 0f;

    public LoginDrawable(int color) {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true); // 设置画笔的锯齿效果。去除笔的锯齿。
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void draw(Canvas canvas) {
        if (status == Status.expand) {
            factor = playProgress;
        } else if (status == Status.shrink) {
            factor = 1 - playProgress;
        }
        if (status == Status.blank || factor <= 0) {
            canvas.drawColor(Color.WHITE);
            return;
        }
        // Example: width 1000 and factor 0.5 give a 150px stroke, and offsetX becomes -220.
        float move_width = 0.3f * canvas.getWidth() * factor;
        if (offsetX == 0)
            offsetX = -0.22f * canvas.getWidth();  //初始偏移
        paint.setStrokeWidth(move_width);//设置线的宽度,根据move_width进行变化
        Path temppath = new Path();
        Path path = new Path();
        path.moveTo(offsetX, 1.0f * canvas.getHeight());  //移动到左下角
        path.lineTo(0.5f * canvas.getWidth(), 0.5f * canvas.getHeight()); //移动到中心
        path.lineTo(offsetX, 0);//移动到左上角
        float rate = factor;
        // Expansion traces the path during the first third only: at playProgress 0.2 the stroke
        // covers 20% of it, and past 1/3 the whole path.
        if (3 * playProgress > 1) {
            rate = 1;
        }
        PathMeasure mMeasure = new PathMeasure();
        mMeasure.setPath(path, false);
        mMeasure.getSegment(0, rate * mMeasure.getLength(), temppath, true);//进度由rate决定
        if (status == Status.expand) {
            canvas.drawPath(temppath, paint);
        } else {
            canvas.drawPath(path, paint);
        }
    }

    public void show(){
        clearDraw();
        status = Status.expand;
        startAnimation();
    }

    public void hide(){
        clearDraw();
        status = Status.shrink;
        startAnimation();
    }

    /**
     * Requests a redraw in blank state; show() and hide() set the new status right after.
     */
    private void clearDraw(){
        status = Status.blank;
        invalidateSelf();
    }

    @Override
    public void setDuration(int duration) {
        super.setDuration(duration);
    }

    @Override
    public void setInterpolator(TimeInterpolator interpolator) {
        super.setInterpolator(interpolator);
    }

    enum Status{
        expand,shrink,blank
    }
}
