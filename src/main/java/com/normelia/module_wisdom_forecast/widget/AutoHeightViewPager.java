/*
 * Makes a ViewPager size itself to its pages when its height is left open. resetHeight records a
 * position and requests layout. onMeasure then measures every child with unbounded height and
 * fixes the pager to the chosen page's height, or to the tallest page's height.
 */
package com.normelia.module_wisdom_forecast.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose height, when the layout does not fix it, follows the page chosen by
 * resetHeight (the tallest page until the pages have been laid out).
 */
public class AutoHeightViewPager extends ViewPager {

    /**
     * current starts at 0 and changes only through resetHeight.
     */
    private int current;

    public AutoHeightViewPager(@NonNull Context context) {
        super(context);
    }

    public AutoHeightViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Measures again with the height of the page at position.
     */
    public void resetHeight(int position) {
        current = position;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This runs only when the parent leaves the height open, as with wrap_content. An exact
        // height is passed on unchanged, and with no children there is nothing to measure.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && getChildCount() > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Pages sit side by side, one width plus the page margin apart. So with width 1080,
            // margin 0 and padding 0, page 2 starts at 2160.
            int pageLeft = getPaddingLeft() + current * (width + getPageMargin());
            int tallest = 0;
            int currentHeight = -1;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                tallest = Math.max(tallest, child.getMeasuredHeight());
                // A child counts as the chosen page when its left edge is at that offset and it
                // has non-zero width. Before the first layout, left and right are both 0, so no
                // child matches.
                if (child.getLeft() == pageLeft && child.getRight() > child.getLeft()) {
                    currentHeight = child.getMeasuredHeight();
                }
            }
            // currentHeight stays -1 when no child matched, and the tallest page is used instead.
            // The result goes down as an EXACTLY spec.
            int height = currentHeight >= 0 ? currentHeight : tallest;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
