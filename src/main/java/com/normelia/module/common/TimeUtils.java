/*
 * Formats the present moment for display, in the device's default time zone.
 */
package com.normelia.module.common;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Current time for display.
 */
public class TimeUtils {

    /** Now as "yyyy-MM-dd HH:mm". */
    public static String getCurrentTime(Context context) {
        // Locale.CHINA fixes the digits and separators whatever the device language. A new
        // formatter is made on each call, so no SimpleDateFormat, which is not thread-safe, is
        // ever shared between threads.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
    }
}
