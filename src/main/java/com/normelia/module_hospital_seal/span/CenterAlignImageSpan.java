/*
 * ImageSpan subclass that keeps the two standard constructors and changes only drawing. The
 * drawable is shifted so its vertical middle sits on the middle of the text's ascent-to-descent
 * band, instead of following ImageSpan's own vertical alignment. Width and line height still come
 * from ImageSpan's getSize, which is not overridden.
 */
package com.normelia.module_hospital_seal.span;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * 图片与文字垂直居中对齐的ImageSpan
 *
 */
public class CenterAlignImageSpan extends ImageSpan {

    public CenterAlignImageSpan(Drawable b) {
        super(b);
    }

    public CenterAlignImageSpan(Bitmap b) {
        super(b);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        // Metrics come from the paint passed in, so the centring follows the text size used on
        // this line.
        Paint.FontMetricsInt fm =  paint.getFontMetricsInt();
        // Centre of the text line (the midpoint of baseline+ascent and baseline+descent) minus
        // half the drawable height. With y=100, ascent=-40 and descent=10 the centre is 85, so a
        // 30 px drawable starts at 70. This assumes the bounds start at top 0.
        int transY = (y + fm.descent + y + fm.ascent) / 2 - b.getBounds().bottom / 2;
        // save/restore keeps the translation from affecting later drawing on the same canvas.
        canvas.save();
        // x is the horizontal start given by the layout; only the vertical offset is computed
        // here.
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
