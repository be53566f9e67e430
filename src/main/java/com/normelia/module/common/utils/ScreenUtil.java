/*
 * Converts between dp and pixels using the system display density, and reads the status bar height
 * from the platform's resources.
 */
package com.normelia.module.common.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * Screen measures.
 */
public class ScreenUtil {

    public static int dip2px(float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel; at density 2.75, 10 dp gives
        // 28.0, which rounds to 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(float px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /** Height of the status bar in pixels; 0 when the system gives none. */
    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimen by name; getIdentifier returns 0 when no
        // such resource exists.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
