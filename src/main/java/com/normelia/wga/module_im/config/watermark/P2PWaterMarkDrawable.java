/*
 * Draws a chat background: it fills the bounds with the page background colour, then tiles the
 * logo text across a canvas rotated by DEGREES. The paint's colour, antialiasing and text size are
 * set once in the constructor. setAlpha and setColorFilter change that paint and request a redraw.
 */
package com.normelia.wga.module_im.config.watermark;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.wga.module_im.R;

/**
 * OA点对点聊天室背景水印
 */
public class P2PWaterMarkDrawable extends Drawable {

    //文字默认大小
    private static final int TEXT_SIZE = 40;
    //Y方向轴上边距
    private static final int SPACE_Y = 240;
    //文字一般的水平边距
    private static final float TEXT_MARGIN = 80f;
    //旋转角度
    private static final float DEGREES = -20;


    private Paint paint = new Paint();


    private String logo;

    private Context context;

    /**
     * 初始化操作
     */
    public P2PWaterMarkDrawable(Context context, String logo) {
        this.logo = logo;
        this.context = context;
        initPaint();
    }

    private void initPaint() {
        //设置水印颜色
        paint.setColor(ConfigUtils.getAttributeColor(this.context, R.attr.color_im_water_mark));
        paint.setAntiAlias(true);
        paint.setTextSize(TEXT_SIZE);
    }

    @Override
    public void draw(Canvas canvas) {
        int right = getBounds().right;
        int bottom = getBounds().bottom;
        //设置水印背景色
        canvas.drawColor(ConfigUtils.getAttributeColor(this.context, R.attr.color_page_bg_f5f5f5));
        //旋转水印
        canvas.save();
        canvas.rotate(DEGREES);
        //开始循环绘制水印文字
        //计算每个水印的水平间距
        float textLength = paint.measureText(logo) + TEXT_MARGIN;
        // Rows run every SPACE_Y from 0 to bottom + SPACE_Y. With bottom at 1000 that gives y = 0,
        // 240, 480, 720, 960 and 1200, six rows.
        for (int positionY = 0; positionY <= bottom + SPACE_Y; positionY += SPACE_Y) {
            // Columns span from -right to right, twice the drawable width, because the rotated
            // canvas no longer lines up with the bounds.
            for (float positionX = -right; positionX <= right; positionX += textLength) {
                canvas.drawText(logo, positionX, positionY, paint);
            }
        }

        // Restoring undoes the rotation, so later drawing on this canvas is not rotated.
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

}
