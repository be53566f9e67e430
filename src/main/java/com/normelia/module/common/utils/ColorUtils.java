/*
 * Reads colours and colour state lists through the application context from Utils, and returns
 * tinted copies of drawables.
 */
package com.normelia.module.common.utils;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.blankj.utilcode.util.Utils;

/**
 * Colours of resources and tinted drawables.
 */
public class ColorUtils {

    /**
     * Resolves against the application context, so the app's theme applies rather than an
     * activity's.
     */
    public static int getColor(int colorRes) {
        return ContextCompat.getColor(Utils.getApp(), colorRes);
    }

    /** The colour resource as a state list (a selector resource keeps its states). */
    public static ColorStateList createColorStateList(int colorRes) {
        return ContextCompat.getColorStateList(Utils.getApp(), colorRes);
    }

    /** The drawable tinted with the colours; the drawable is made mutable first. */
    public static Drawable tintDrawable(Drawable drawable, ColorStateList colors) {
        // mutate gives the wrapped drawable its own state, so the tint doesn't reach other
        // drawables loaded from the same resource.
        Drawable wrapped = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTintList(wrapped, colors);
        return wrapped;
    }
}
