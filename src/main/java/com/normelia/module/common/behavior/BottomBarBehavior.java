/*
 * Slides a CoordinatorLayout child down off the bottom when one touch scroll step exceeds 20
 * pixels, and back up when the scroll reverses. onStartNestedScroll measures the slide distance
 * once and accepts only vertical scrolls; onNestedPreScroll then picks hide or show from dy and
 * the child's visibility. The isAnimate flag, set and cleared by the animation listeners, stops a
 * second slide from starting mid-animation. Visibility, INVISIBLE after a hide ends and VISIBLE
 * once a show starts, decides the next direction.
 */
package com.normelia.module.common.behavior;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class BottomBarBehavior extends CoordinatorLayout.Behavior<View> {
    private boolean isAnimate;
    private static final Interpolator INTERPOLATOR = new FastOutSlowInInterpolator();
    /**
     * Slide distance: layout height minus the child's y, measured once while the child is visible.
     * A height of 1920 and a y of 1776 give 144, which moves the child's top to the layout's
     * bottom; zero means not yet measured.
     */
    private float viewY;

    public BottomBarBehavior() {
    }

    public BottomBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 滑动开始的时候调用,返回true表示处理这个滑动
    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int axes, int type) {
        // 获取布局的高度,用于隐藏布局的时候平移使用
        if (child.getVisibility() == View.VISIBLE && viewY == 0)
            viewY = coordinatorLayout.getHeight() - child.getY();
        // Returning false for horizontal scrolls means this behavior gets no pre-scroll calls for
        // them.
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) !=0;
    }

    // 这个方法在滑动开始并且onStartNestedScroll返回true的时候被调用
    // 用来做使用滑动的数据进行“预消耗,也就是在被嵌套滚动发生之前被调用"

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child,
                                  View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);

        // type == 0 触屏拖动
        if (type == 0) {
            // 判断滑动的高度
            if (dy > 20 && !isAnimate && child.getVisibility() == View.VISIBLE) {
                // Positive steps of 20 pixels or less are ignored, so slow drags leave the bar in
                // place.
                hide(child);
            } else if (dy < 0 && !isAnimate && child.getVisibility() == View.INVISIBLE) {
                // Shows only from INVISIBLE, the state a finished hide leaves, so a GONE child
                // stays hidden.
                show(child);
            }
        }
    }

    // 隐藏
    private void hide(final View view) {
        ViewPropertyAnimator animator = view.animate().translationY(viewY).setInterpolator(INTERPOLATOR).setDuration(500);
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                isAnimate = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.INVISIBLE);
                isAnimate = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancelled slide reverses into the opposite one instead of stopping part-way.
                show(view);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        animator.start();
    }

    // 展示
    private void show(final View view) {
        ViewPropertyAnimator animator = view.animate().translationY(0).setInterpolator(INTERPOLATOR).setDuration(500);
        animator.setListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
                // Made visible before moving so the slide back in can be seen.
                view.setVisibility(View.VISIBLE);
                isAnimate = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isAnimate = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                hide(view);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        animator.start();
    }
}
