/*
 * Draws an ImageSpan's drawable centred on the text's font box instead of resting it on the
 * baseline.
 */
package com.normelia.module_seal.span;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenterAlignImageSpan extends ImageSpan {

    public CenterAlignImageSpan(Drawable b) {
        super(b);
    }

    public CenterAlignImageSpan(Bitmap b) {
        super(b);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        canvas.save();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // y is the baseline, ascent is negative and descent is positive, so the first term is the
        // font box midpoint. Subtracting half the drawable's bottom centres it. Example: y=100,
        // ascent=-40, descent=10 gives (200-30)/2=85; a bottom of 20 gives 75.
        int transY = (y + y + fm.ascent + fm.descent) / 2 - b.getBounds().bottom / 2;
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

}
