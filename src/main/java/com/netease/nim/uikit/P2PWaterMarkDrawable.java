/*
 * Draws a rotated, tiled text watermark across the drawable's bounds, using a fixed 40-pixel text
 * size and a colour taken from a theme attribute; alpha and colour-filter calls are ignored.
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

public class P2PWaterMarkDrawable extends Drawable {

    private Paint paint=new Paint();

    private String logo="";

    private Context context;

    public P2PWaterMarkDrawable(Context context, String logo) {
        this.logo = logo;
        this.context=context;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        int width =getBounds().right;
        int  height=getBounds().bottom;
        // The colour is resolved from the context's theme on every draw.
        paint.setColor(ConfigUtils.getAttributeColor(context,R.attr.color_im_water_mark));
        paint.setAntiAlias(true);
        paint.setTextSize(40);
        // Saving before the rotation and restoring on both exits keeps the -20 degree turn out of
        // whatever the canvas draws next.
        canvas.save();
        canvas.rotate(-20);
        int row = 0;
        float lineLength=paint.measureText(logo);
        // Nothing to tile: a zero step would never leave the loops
        if (lineLength <= 0 || height / 6 <= 0) {
            canvas.restore();
            return;
        }
        // Rows are height/6 apart, running from height/6 down to height: a 600-pixel view gets six
        // rows at 100, 200 … 600.
        for (int positionY = height/6; positionY <= height; positionY +=  height/6) {
            // Alternate rows are shifted by one text length
            float positionX =-width+ row%2*lineLength;

            while (positionX < width) {
                canvas.drawText(logo, positionX, positionY, paint);
                // A step of one and a half text lengths leaves a half-length gap, so 200-pixel
                // text leaves 100-pixel gaps; starting at -width lets the rotated rows reach the
                // left side.
                positionX += 1.5*lineLength;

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
