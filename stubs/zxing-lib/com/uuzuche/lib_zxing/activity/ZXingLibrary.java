// Stand-in for uuzuche lib-zxing's ZXingLibrary (com.uuzuche:lib-zxing, not served).
package com.uuzuche.lib_zxing.activity;

import android.content.Context;
import android.util.DisplayMetrics;

/** Keeps the screen's size and density for sizing the scanner's frame. */
public class ZXingLibrary {
    private static DisplayMetrics displayMetrics;

    /** Reads the display's metrics once, at application start. */
    public static void initDisplayOpinion(Context context) {
        if (context == null) {
            return;
        }
        displayMetrics = new DisplayMetrics();
        displayMetrics.setTo(context.getResources().getDisplayMetrics());
    }

    /** The metrics read by initDisplayOpinion, or null before it ran. */
    public static DisplayMetrics getDisplayMetrics() {
        return displayMetrics;
    }
}
