package com.normelia.module.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out in rows, starting a new row when the next child no longer fits. Children of a
 * row are aligned right (gravity 0), left (1) or centred (2), with the set spaces between them.
 */
public class WarpLinearLayout extends ViewGroup {

    public static final int GRAVITY_RIGHT = 0;
    public static final int GRAVITY_LEFT = 1;
    public static final int GRAVITY_CENTER = 2;

    private int grivate = GRAVITY_LEFT;
    private float horizontalSpace = 0;
    private float verticalSpace = 0;

    public WarpLinearLayout(Context context) {
        this(context, null);
    }

    public WarpLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WarpLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setGrivate(int grivate) {
        this.grivate = grivate;
        requestLayout();
    }

    public void setHorizontal_Space(float horizontalSpace) {
        this.horizontalSpace = horizontalSpace;
        requestLayout();
    }

    public void setVertical_Space(float verticalSpace) {
        this.verticalSpace = verticalSpace;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        boolean firstLine = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (lineWidth > 0 && lineWidth + (int) horizontalSpace + w > maxLineWidth) {
                usedWidth = Math.max(usedWidth, lineWidth);
                totalHeight += lineHeight + (firstLine ? 0 : (int) verticalSpace);
                firstLine = false;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? (int) horizontalSpace : 0) + w;
            lineHeight = Math.max(lineHeight, h);
        }
        if (lineWidth > 0) {
            usedWidth = Math.max(usedWidth, lineWidth);
            totalHeight += lineHeight + (firstLine ? 0 : (int) verticalSpace);
        }
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : Math.min(usedWidth + getPaddingLeft() + getPaddingRight(),
                widthMode == MeasureSpec.AT_MOST ? widthSize : Integer.MAX_VALUE);
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxLineWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop();
        int i = 0;
        int count = getChildCount();
        while (i < count) {
            // Collects the children of one row.
            int start = i;
            int lineWidth = 0;
            int lineHeight = 0;
            while (i < count) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    i++;
                    continue;
                }
                int w = child.getMeasuredWidth();
                if (lineWidth > 0 && lineWidth + (int) horizontalSpace + w > maxLineWidth) {
                    break;
                }
                lineWidth += (lineWidth > 0 ? (int) horizontalSpace : 0) + w;
                lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
                i++;
            }
            int left;
            if (grivate == GRAVITY_RIGHT) {
                left = getPaddingLeft() + maxLineWidth - lineWidth;
            } else if (grivate == GRAVITY_CENTER) {
                left = getPaddingLeft() + (maxLineWidth - lineWidth) / 2;
            } else {
                left = getPaddingLeft();
            }
            for (int j = start; j < i; j++) {
                View child = getChildAt(j);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                left += child.getMeasuredWidth() + (int) horizontalSpace;
            }
            top += lineHeight + (int) verticalSpace;
        }
    }
}
