package com.normelia.module_hr.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.Toast;

/**
 * Checks the whole text the edit would produce, not just the typed characters, and toasts a tip
 * when it is rejected.
 */
public class IntRangeInputFilter implements InputFilter {

    private final Context context;
    private final int minValue;
    private final int maxValue;
    private final String minTip;
    private final String maxTip;

    public IntRangeInputFilter(Context context, int min, int max) {
        // Holds the application context, so the filter does not keep an Activity alive.
        this.context = context.getApplicationContext();
        this.minValue = min;
        this.maxValue = max;
        this.minTip = "数值不能小于 " + min;
        this.maxTip = "数值不能大于 " + max;
    }

    public IntRangeInputFilter(Context context, int min, int max,String minTip,String maxTip) {
        this.context = context;
        this.minValue = min;
        this.maxValue = max;
        this.minTip = minTip;
        this.maxTip = maxTip;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // 只允许数字输入
        for (int j = start; j < end; j++) {
            // Any non-digit, including '-' or '+', rejects the whole insertion, so negative values
            // cannot be entered.
            if (!Character.isDigit(source.charAt(j))) {
                return "";
            }
        }

        // 构造完整内容
        String newVal = dest.subSequence(0, dstart) +
                source.subSequence(start, end).toString() +
                dest.subSequence(dend, dest.length());

        // 空值允许
        if (newVal.isEmpty()) return null;

        // After every keystroke the full value must not exceed maxValue, and a value below minValue
        // is kept only while more digits could still bring it into range. For example,
        // "12" plus a typed "3" at the end is checked as 123.
        try {
            int value = Integer.parseInt(newVal);
            if (value < minValue && !canReachRange(value)) {
                Toast.makeText(context, minTip, Toast.LENGTH_SHORT).show();
                return "";
            }
            if (value > maxValue) {
                Toast.makeText(context, maxTip, Toast.LENGTH_SHORT).show();
                return "";
            }
        } catch (NumberFormatException e) {
            // Reached when the digits overflow int. For example, "99999999999" exceeds 2147483647.
            Toast.makeText(context, "请输入有效整数", Toast.LENGTH_SHORT).show();
            return "";
        }

        return null; // 接受输入
    }

    private boolean canReachRange(long value) {
        // A leading 0 adds no digit, so a 0 stays below the minimum.
        if (value == 0) return false;
        long lo = value;
        long hi = value;
        while (lo <= maxValue) {
            if (hi >= minValue) return true;
            lo = lo * 10;
            hi = hi * 10 + 9;
        }
        return false;
    }
}
