/*
 * Static helpers that name cached downloads, format byte counts for display and take a file's
 * extension. None of them keeps any state.
 */
package com.normelia.module.meeting_management.utils;

import com.blankj.utilcode.util.EncryptUtils;

import java.util.Locale;

/**
 * File names and sizes of the meeting files.
 */
public class FileUtil {

    /**
     * The local name of a downloaded file: the MD5 hex of its download url, so one url always
     * maps to one file.
     */
    public static String getMD5Name(String url) {
        return EncryptUtils.encryptMD5ToString(url);
    }

    /**
     * A size in bytes as B, KB, MB or GB.
     */
    public static String formatFileSize(int size) {
        // Each branch divides by the unit below the next threshold: 1536 bytes gives 1.50KB and
        // 1048576 bytes gives 1.00MB. Locale.getDefault sets the decimal separator, so some
        // locales show a comma.
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.2fKB", size / 1024.0);
        } else if (size < 1024 * 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.2fMB", size / (1024.0 * 1024));
        }
        // An int reaches this branch only at 1 GiB or more; the largest int, 2147483647, prints as
        // 2.00GB.
        return String.format(Locale.getDefault(), "%.2fGB", size / (1024.0 * 1024 * 1024));
    }

    /**
     * The text after the last dot of a file name; "" when there is none.
     */
    public static String getExtensionName(String fileName) {
        if (fileName == null) {
            return "";
        }
        int dot = fileName.lastIndexOf('.');
        // Only the last dot counts: archive.tar.gz gives gz, name. gives an empty string, and
        // .hidden gives hidden.
        return dot < 0 ? "" : fileName.substring(dot + 1);
    }
}
