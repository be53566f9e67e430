/*
 * Android input filter that accepts an edit only when every inserted character is a digit.
 */
package com.normelia.module_hr.utils;

import android.text.InputFilter;
import android.text.Spanned;

public class IntegerFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int i = start; i < end; i++) {
            // One bad character rejects the whole insertion, so pasting "12a" inserts nothing;
            // deletions pass because start equals end.
            if (!Character.isDigit(source.charAt(i))) {
                return ""; // 非数字字符则阻止输入
            }
        }
        return null; // 接受输入
    }
}
