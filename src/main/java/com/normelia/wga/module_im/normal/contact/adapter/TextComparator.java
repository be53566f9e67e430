/*
 * Static helpers for contact names: a null-tolerant case-insensitive comparison and the uppercase
 * ASCII leading letter.
 */
package com.normelia.wga.module_im.normal.contact.adapter;

import android.text.TextUtils;

import java.util.Locale;

/**
 * 显示名的比较与首字母
 */
public class TextComparator {

    /**
     * 忽略大小写比较，null 排在最前
     */
    public static int compareIgnoreCase(String lhs, String rhs) {
        if (lhs == null || rhs == null) {
            // Two nulls are equal, and null sorts before any string.
            return lhs == null ? (rhs == null ? 0 : -1) : 1;
        }
        return lhs.compareToIgnoreCase(rhs);
    }

    /**
     * 首字母（大写）：以英文字母开头时返回该字母，否则返回 null（归入"#"组）
     */
    public static String getLeadingUp(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        char c = text.charAt(0);
        // Only ASCII letters qualify. E.g. "alice" gives "A", while a leading digit or a Chinese
        // character gives null.
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
            return String.valueOf(c).toUpperCase(Locale.ROOT);
        }
        return null;
    }
}
