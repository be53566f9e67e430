/*
 * Turns a byte count into a short size label, picking the largest unit (B, KB, MB or GB) below
 * which the size falls.
 */
package com.normelia.module.common.utils;

import java.util.Locale;

/**
 * Texts for file pickers.
 */
public class PickerUtil {

    /** A size in bytes as "12B", "3.4KB", "5.6MB" or "1.2GB". */
    public static String getFileSizeString(long size) {
        // The thresholds use long arithmetic, and each unit is 1024 times the last; for example,
        // 1536 bytes gives 1536 / 1024f = 1.5, shown as "1.5KB".
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024L * 1024) {
            // The locale is fixed, so the decimal point does not change with the device's locale
            // settings.
            return String.format(Locale.CHINA, "%.1fKB", size / 1024f);
        } else if (size < 1024L * 1024 * 1024) {
            return String.format(Locale.CHINA, "%.1fMB", size / 1024f / 1024f);
        }
        return String.format(Locale.CHINA, "%.1fGB", size / 1024f / 1024f / 1024f);
    }
}
