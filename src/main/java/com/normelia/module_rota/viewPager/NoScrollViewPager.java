/*
 * Keeps ViewPager's paging and adapter handling but disables both of its touch hooks.
 */
package com.normelia.module_rota.viewPager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that does not page on swipes; its pages change only through setCurrentItem (the
 * rota screens switch them from their bottom bar).
 */
public class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(@NonNull Context context) {
        super(context);
    }

    public NoScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * False means the pager never takes a gesture away from its children, so views inside a page
     * still get their touches.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    /**
     * False leaves touches unhandled so they pass back to the parent; no performClick call is
     * needed, hence the suppression.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
