// Stand-in for the yunxin common-ui kit 10.x (not served): shows a text with a keyword highlighted.
package com.netease.yunxin.kit.common.ui.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.util.Locale;

public class EllipsizeUtils {
    /**
     * Sets the text with every occurrence of the keyword in the colour. With {@code ellipsize} the
     * text is cut to start shortly before the first occurrence (marked with "…"), so the keyword
     * shows in a single line; {@code ignoreCase} matches regardless of letter case.
     */
    public static void ellipsizeAndHighlight(TextView view, String text, String keyword, int color,
                                             boolean ellipsize, boolean ignoreCase) {
        if (text == null) {
            view.setText("");
            return;
        }
        if (TextUtils.isEmpty(keyword)) {
            view.setText(text);
            return;
        }
        String haystack = ignoreCase ? text.toLowerCase(Locale.ROOT) : text;
        String needle = ignoreCase ? keyword.toLowerCase(Locale.ROOT) : keyword;
        int first = haystack.indexOf(needle);
        String shown = text;
        int offset = 0;
        if (ellipsize && first > 10) {
            offset = first - 5;
            shown = "…" + text.substring(offset);
            offset -= 1;
        }
        SpannableString span = new SpannableString(shown);
        int from = first;
        while (from >= 0) {
            int start = from - offset;
            if (start >= 0 && start + keyword.length() <= shown.length()) {
                span.setSpan(new ForegroundColorSpan(color), start, start + keyword.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            from = haystack.indexOf(needle, from + needle.length());
        }
        view.setText(span);
    }
}
