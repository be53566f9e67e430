/*
 * Draws a 3×3 grid of circles and turns a touch drag into a digit string of the points hit, in
 * order. onSizeChanged lays out centres and radius, and onTouchEvent fills selected and the finger
 * position. onDraw paints that state, so every change ends in invalidate. After onGestureFinish
 * the caller answers with showError or clearDelayed, which schedule clearRunnable; the next
 * ACTION_DOWN or clear cancels any pending clear so it cannot wipe a new gesture.
 */
package com.normelia.module.main.utils.gesturelock.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * 九宫格手势密码控件：手指划过的点按顺序连成密码，例如 "0125"（点的编号从左上角 0 开始，按行到右下角 8）。
 * 抬起手指时把密码交给 {@link OnGestureListener}。
 */
public class GestureLockView extends View {

    private static final int COUNT = 3;

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * x and y of each point's centre, indexed the same way as the password digits.
     */
    private final float[][] centers = new float[COUNT * COUNT][2];
    private float radius;

    /**
     * Indices in the order they were hit; each appears at most once, so a password has one to nine
     * digits.
     */
    private final List<Integer> selected = new ArrayList<>();
    private float touchX;
    private float touchY;
    private boolean drawing;
    private boolean error;

    private int normalColor = Color.parseColor("#CCCCCC");
    private int selectedColor = Color.parseColor("#3D7BF7");
    private int errorColor = Color.parseColor("#F04B4B");

    private OnGestureListener onGestureListener;

    /**
     * A single shared instance lets removeCallbacks cancel exactly what postDelayed queued.
     */
    private final Runnable clearRunnable = this::clear;

    public GestureLockView(Context context) {
        this(context, null);
    }

    public GestureLockView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureLockView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        dotPaint.setStyle(Paint.Style.FILL);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void setOnGestureListener(OnGestureListener onGestureListener) {
        this.onGestureListener = onGestureListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Square: the smaller side wins.
        int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
        if (size == 0) {
            size = Math.max(getMeasuredWidth(), getMeasuredHeight());
        }
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // For 900 px the cell is 300 and the radius 75; point 4 (i%3=1, i/3=1) sits at 450,450 and
        // point 8 at 750,750.
        float cell = Math.min(w, h) / (float) COUNT;
        radius = cell / 4f;
        for (int i = 0; i < COUNT * COUNT; i++) {
            centers[i][0] = cell * (i % COUNT) + cell / 2f;
            centers[i][1] = cell * (i / COUNT) + cell / 2f;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Selected circles, dots and the line use errorColor after showError and selectedColor
        // otherwise.
        int activeColor = error ? errorColor : selectedColor;
        for (int i = 0; i < COUNT * COUNT; i++) {
            boolean isSelected = selected.contains(i);
            circlePaint.setColor(isSelected ? activeColor : normalColor);
            canvas.drawCircle(centers[i][0], centers[i][1], radius, circlePaint);
            if (isSelected) {
                dotPaint.setColor(activeColor);
                canvas.drawCircle(centers[i][0], centers[i][1], radius / 3f, dotPaint);
            }
        }
        if (!selected.isEmpty()) {
            linePaint.setColor(activeColor);
            Path path = new Path();
            float[] first = centers[selected.get(0)];
            path.moveTo(first[0], first[1]);
            for (int i = 1; i < selected.size(); i++) {
                float[] c = centers[selected.get(i)];
                path.lineTo(c[0], c[1]);
            }
            // While the finger is down, the line continues from the last hit point to the finger.
            if (drawing) {
                path.lineTo(touchX, touchY);
            }
            canvas.drawPath(path, linePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false while disabled leaves the whole gesture unconsumed.
        if (!isEnabled()) {
            return false;
        }
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new gesture cancels any delayed clear left from the previous one before
                // resetting state.
                removeCallbacks(clearRunnable);
                selected.clear();
                error = false;
                drawing = true;
                pick(touchX, touchY);
                // Stops a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                pick(touchX, touchY);
                break;
            case MotionEvent.ACTION_UP:
            // Cancel is reported like a lift. An empty selection reports nothing, and the
            // selection stays drawn until clear runs.
            case MotionEvent.ACTION_CANCEL:
                drawing = false;
                if (!selected.isEmpty() && onGestureListener != null) {
                    onGestureListener.onGestureFinish(getPassword());
                }
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    private void pick(float x, float y) {
        // Adds at most one point per touch sample: the first unselected point whose circle
        // contains the position. A point crossed entirely between two samples is not added.
        for (int i = 0; i < COUNT * COUNT; i++) {
            float dx = x - centers[i][0];
            float dy = y - centers[i][1];
            if (dx * dx + dy * dy <= radius * radius && !selected.contains(i)) {
                selected.add(i);
                return;
            }
        }
    }

    private String getPassword() {
        StringBuilder sb = new StringBuilder();
        // Each index is a single digit from 0 to 8, so the string length equals the number of
        // points.
        for (Integer i : selected) {
            sb.append(i);
        }
        return sb.toString();
    }

    /**
     * 清除当前绘制的手势
     */
    public void clear() {
        // Removing the runnable first means that a direct call also stops a queued clear from
        // firing later.
        removeCallbacks(clearRunnable);
        selected.clear();
        error = false;
        drawing = false;
        invalidate();
    }

    /**
     * 以错误颜色显示当前手势，稍后自动清除
     */
    public void showError() {
        // The 800 ms delay keeps the error-coloured pattern visible before clearRunnable resets
        // it.
        error = true;
        invalidate();
        postDelayed(clearRunnable, 800);
    }

    /**
     * 稍后清除当前手势（绘制正确时使用）
     */
    public void clearDelayed() {
        // Only schedules the clear; the gesture stays drawn for 300 ms or until the next touch
        // cancels it.
        postDelayed(clearRunnable, 300);
    }

    public interface OnGestureListener {
        /**
         * @param password 按划过顺序排列的点编号
         */
        void onGestureFinish(String password);
    }
}
