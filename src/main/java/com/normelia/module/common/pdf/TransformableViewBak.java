/*
 * A custom View that draws a fixed square and label through a Matrix that one- and two-finger
 * touches update. onTouchEvent is a small state machine: a first finger starts DRAG, a second
 * finger more than 10px away starts ZOOM_ROTATE, and lifting any finger returns to NONE. At the
 * start of each gesture the matrix is copied into mSavedMatrix, and every move rebuilds mMatrix
 * from that copy plus the total change since the start, so small errors do not add up across
 * events. onDraw applies the matrix between a canvas save and restore.
 */
package com.normelia.module.common.pdf;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class TransformableViewBak extends View {


    private Matrix mMatrix = new Matrix(); // 当前变换矩阵
    private Matrix mSavedMatrix = new Matrix(); // 记录变换前的矩阵

    /**
     * Gesture modes stored in mode; move events are ignored while it is NONE.
     */
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM_ROTATE = 2;

    private int mode = NONE;

    /**
     * Baselines taken when the second finger goes down; lastMidPoint also holds the single
     * finger's start point during DRAG.
     */
    private float startDistance = 0f;
    private float startAngle = 0f;
    private float[] startMidPoint = new float[2];
    private float[] lastMidPoint = new float[2];

    private Paint mPaint;

    public TransformableViewBak(Context context) {
        super(context);
        init();
    }

    public TransformableViewBak(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TransformableViewBak(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setColor(Color.parseColor("#FF5722"));
        mPaint.setStrokeWidth(5);
        mPaint.setTextSize(50);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.save();
        // Concatenating after save means the matrix affects only the shapes drawn before restore.
        canvas.concat(mMatrix); // 应用变换矩阵

        canvas.drawRect(100, 100, 500, 500, mPaint);
        canvas.drawText("双指操作", 150, 300, mPaint);

        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Masking removes the pointer index bits, so POINTER_DOWN and POINTER_UP match for any
        // finger.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // 第一只手指按下
                mSavedMatrix.set(mMatrix);
                mode = DRAG;
                lastMidPoint[0] = event.getX();
                lastMidPoint[1] = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // 第二只手指按下
                startDistance = calculateDistance(event);
                // Below 10px the view stays in DRAG, because moves divide by startDistance to get
                // the scale.
                if (startDistance > 10f) {
                    mSavedMatrix.set(mMatrix);
                    float[] midPoint = calculateMidPoint(event);
                    startMidPoint[0] = midPoint[0];
                    startMidPoint[1] = midPoint[1];
                    lastMidPoint[0] = midPoint[0];
                    lastMidPoint[1] = midPoint[1];
                    startAngle = calculateRotation(event);
                    mode = ZOOM_ROTATE;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    // 单指拖拽
                    float currentX = event.getX();
                    float currentY = event.getY();

                    // The delta is measured from the down position, not from the previous move, so
                    // mSavedMatrix is restored first. Example: a down at (100,100) and then moves
                    // to (130,90) and (150,120) translate by (30,-10) and then (50,20) from the
                    // saved matrix, never by their sum.
                    float deltaX = currentX - lastMidPoint[0];
                    float deltaY = currentY - lastMidPoint[1];

                    mMatrix.set(mSavedMatrix);
                    mMatrix.postTranslate(deltaX, deltaY);
                } else if (mode == ZOOM_ROTATE) {
                    // 双指缩放和旋转
                    float currentDistance = calculateDistance(event);
                    // Example: fingers that start 200px apart and spread to 300px give a scale of
                    // 1.5.
                    float scale = currentDistance / startDistance;

                    float currentAngle = calculateRotation(event);
                    float rotationAngle = currentAngle - startAngle;

                    float[] currentMidPoint = calculateMidPoint(event);

                    mMatrix.set(mSavedMatrix);
                    // The view scales and rotates about the fixed starting midpoint, then shifts
                    // by how far the midpoint has moved, so the content follows the fingers.
                    mMatrix.postScale(scale, scale, startMidPoint[0], startMidPoint[1]);
                    mMatrix.postRotate(rotationAngle, startMidPoint[0], startMidPoint[1]);

                    // lastMidPoint was set equal to startMidPoint at the second finger's down
                    // event, so this is the total midpoint travel.
                    float deltaX = currentMidPoint[0] - lastMidPoint[0];
                    float deltaY = currentMidPoint[1] - lastMidPoint[1];
                    mMatrix.postTranslate(deltaX, deltaY);
                }
                invalidate(); // 重新绘制
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                // Any lifted finger ends the gesture; a finger left on the screen does nothing
                // until a new ACTION_DOWN copies the matrix again.
                mode = NONE;
                break;
        }
        // Returning true claims the gesture, so the later MOVE and UP events are sent to this
        // view.
        return true;
    }

    // 计算两点之间的距离
    private float calculateDistance(MotionEvent event) {
        // Uses pointers at indexes 0 and 1; with fewer than two pointers it returns 0.
        if (event.getPointerCount() >= 2) {
            float x = event.getX(0) - event.getX(1);
            float y = event.getY(0) - event.getY(1);
            return (float) Math.sqrt(x * x + y * y);
        }
        return 0;
    }

    // 计算两点之间的中点
    private float[] calculateMidPoint(MotionEvent event) {
        float[] point = new float[2];
        if (event.getPointerCount() >= 2) {
            point[0] = (event.getX(0) + event.getX(1)) / 2;
            point[1] = (event.getY(0) + event.getY(1)) / 2;
        }
        return point;
    }

    // 计算两点连线的角度
    private float calculateRotation(MotionEvent event) {
        if (event.getPointerCount() >= 2) {
            double deltaX = event.getX(0) - event.getX(1);
            double deltaY = event.getY(0) - event.getY(1);
            // The result is in degrees from -180 to 180; crossing that boundary changes the
            // difference by 360, which gives the same orientation.
            return (float) Math.toDegrees(Math.atan2(deltaY, deltaX));
        }
        return 0;
    }
}
