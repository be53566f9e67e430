/*
 * Draws a vertical strip of index letters, each given an equal slice of the view's height, and
 * reports touches on it to a listener. While a finger is down or moving, its y position picks a
 * slice, and onHit fires only when that slice differs from the one in hit. Release or cancel
 * resets hit to -1 and fires onCancel.
 */
package com.normelia.wga.module_im.view.widget.liv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 竖排的字母索引条：手指按住或滑过时告诉监听者当前字母，抬起时取消
 */
public class LetterIndexView extends View {

    private String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q",
            "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener listener;
    private int hit = -1;

    public LetterIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setLetters(String[] letters) {
        this.letters = letters;
        invalidate();
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (letters.length == 0) {
            return;
        }
        // Each letter owns a cell of height/count, and subtracting half of ascent plus descent
        // centres the glyph on the cell's middle; for example, 27 letters on a 540px view give
        // 20px cells centred at 10, 30, 50 and so on.
        float cell = (float) getHeight() / letters.length;
        for (int i = 0; i < letters.length; i++) {
            canvas.drawText(letters[i], getWidth() / 2f, cell * i + cell / 2 - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            hit = -1;
            if (listener != null) {
                listener.onCancel();
            }
            return true;
        }
        if (letters.length == 0 || getHeight() == 0) {
            return true;
        }
        // Scales y to a cell index and clamps it, so a finger dragged past either end stays on the
        // first or last letter; for example, y=545 on a 540px strip of 27 gives 27, clamped to 26,
        // which is "#".
        int index = (int) (event.getY() / getHeight() * letters.length);
        index = Math.max(0, Math.min(letters.length - 1, index));
        if (index != hit) {
            hit = index;
            if (listener != null) {
                listener.onHit(letters[index]);
            }
        }
        return true;
    }

    public interface OnTouchingLetterChangedListener {
        void onHit(String letter);

        void onCancel();
    }
}
