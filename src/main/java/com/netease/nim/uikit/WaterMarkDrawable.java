/*
 * Tiles the logo text diagonally over the bounds at -30 degrees, with the text size scaled to the
 * view and the colour taken from a theme attribute; alpha and colour-filter calls are ignored.
 */
package com.netease.nim.uikit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.normelia.module.common.utils.ConfigUtils;

public class WaterMarkDrawable extends Drawable {

    private Paint paint=new Paint();

    private String logo="";

    private Context context;

    public WaterMarkDrawable(Context context,String logo) {
        this.logo = logo;
        this.context=context;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        int width =getBounds().right;
        int  height=getBounds().bottom;

        // Integer division: a 1080×1920 view gives min 1080 / 25 = 43 pixels.
        int textSize = Math.min(width, height) / 25;

        paint.setColor(ConfigUtils.getAttributeColor(context,R.attr.color_im_water_mark));
        paint.setAntiAlias(true);
        paint.setTextSize(textSize);
        // Restored on both exits so the rotation never leaks into later drawing.
        canvas.save();
        canvas.rotate(-30);
        int row = 0;
        float lineLength=paint.measureText(logo);
        // Nothing to tile: a zero step would never leave the loops
        if (lineLength <= 0 || height / 5 <= 0) {
            canvas.restore();
            return;
        }
        // Five bands: a height of 1920 gives a step of 384 and rows at 384, 768, 1152, 1536 and
        // 1920.
        for (int positionY = height/5; positionY <= height; positionY +=  height/5) {
            // Alternate rows are shifted by one text length
            float positionX =-width+ row%2*lineLength;

            while (positionX < width) {
                canvas.drawText(logo, positionX, positionY, paint);
                // Stepping two text lengths leaves a one-length gap, which the shifted next row
                // fills to form a checkerboard; starting at -width keeps the rotated rows covering
                // the left side.
                positionX += 2 * lineLength;

            }
            row++;
        }
        canvas.restore();
    }

    @Override
    public void setAlpha(@IntRange(from = 0, to = 255) int alpha) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return 0;
    }
}
