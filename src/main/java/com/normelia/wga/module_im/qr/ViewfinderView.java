/*
 * Draws the scanner overlay: a centred square frame three fifths of the shorter side, a
 * translucent mask around it, corner brackets and a scan line. Each draw moves the line down the
 * frame, wrapping it to the top, and schedules a redraw of the frame area 20 ms later. The
 * animation therefore keeps running for as long as the view is drawn.
 */
package com.normelia.wga.module_im.qr;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * 扫码取景框：框外半透明遮罩，框四角描边，框内一条上下移动的扫描线
 */
public class ViewfinderView extends View {

    private static final long ANIMATION_DELAY = 20L;
    private static final int MASK_COLOR = 0x60000000;
    private static final int FRAME_COLOR = 0xFF1E88E5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    private final float density;
    private int scanLineTop;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // E.g. a 1080x1920 view gives side 648, left 216 and top 636, so the frame spans 216..864
        // by 636..1284.
        int side = Math.min(w, h) * 3 / 5;
        int left = (w - side) / 2;
        int top = (h - side) / 2;
        frame.set(left, top, left + side, top + side);
        // The scan line restarts at the frame top whenever the size changes.
        scanLineTop = frame.top;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until the first size change gives the frame a size.
        if (frame.isEmpty()) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        paint.setColor(MASK_COLOR);
        // Four mask strips cover the areas above, left of, right of and below the frame, leaving
        // the frame clear.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);

        // Bracket arm length and thickness are converted from 16dp and 3dp, e.g. 48 and 9 px at
        // density 3.
        int corner = (int) (16 * density);
        int stroke = (int) (3 * density);
        paint.setColor(FRAME_COLOR);
        // Each corner is drawn as two rectangles, one horizontal arm and one vertical arm.
        canvas.drawRect(frame.left, frame.top, frame.left + corner, frame.top + stroke, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + stroke, frame.top + corner, paint);
        canvas.drawRect(frame.right - corner, frame.top, frame.right, frame.top + stroke, paint);
        canvas.drawRect(frame.right - stroke, frame.top, frame.right, frame.top + corner, paint);
        canvas.drawRect(frame.left, frame.bottom - stroke, frame.left + corner, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - corner, frame.left + stroke, frame.bottom, paint);
        canvas.drawRect(frame.right - corner, frame.bottom - stroke, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - stroke, frame.bottom - corner, frame.right, frame.bottom, paint);

        // The line moves 2dp per draw and wraps to the top once it reaches the bottom bracket.
        scanLineTop += (int) (2 * density);
        if (scanLineTop >= frame.bottom - stroke) {
            scanLineTop = frame.top;
        }
        // Drawn between the side brackets in the frame colour, one stroke tall.
        canvas.drawRect(frame.left + stroke, scanLineTop, frame.right - stroke, scanLineTop + stroke, paint);
        // Only the frame rectangle is invalidated, since the mask and brackets do not change.
        postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
    }
}
