/*
 * Base for drawables that redraw from a progress value running from 0 to 1. startAnimation builds
 * a ValueAnimator from the stored duration and interpolator, each frame writes playProgress and
 * calls invalidateSelf, and the subclass's draw reads playProgress. Duration and interpolator are
 * read only when an animation starts, so set them before calling it.
 */
package com.normelia.module.common.widget;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

/**
 * Drawable that animates: {@link #startAnimation()} runs {@link #playProgress} from 0 to 1 over the set
 * duration and redraws on every step; subclasses draw from playProgress.
 */
public abstract class BaseDrawable extends Drawable {

    /**
     * Starts at 0, so a subclass draws its start state until the first frame; nothing resets it
     * after an animation ends, so it keeps the last value.
     */
    protected float playProgress = 0f;
    private int duration = 300;
    private TimeInterpolator interpolator = new LinearInterpolator();
    private ValueAnimator animator;

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
    }

    protected void startAnimation() {
        // Cancelling the running animator keeps two update listeners from writing playProgress in
        // turns.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                playProgress = (float) animation.getAnimatedValue();
                invalidateSelf();
            }
        });
        animator.start();
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
