/*
 * Converts an int to Chinese numerals. Numbers of 10000 and up are split at 万 and each part is
 * converted by recursion; below that, digits are read left to right, each followed by its place
 * unit, with runs of inner zeros folded into one 零 and trailing zeros dropped.
 */
package com.normelia.module.meeting_management.utils;

/**
 * Writes a topic's order number in Chinese numerals (1 -> 一, 10 -> 十, 21 -> 二十一, 105 -> 一百零五).
 */
public class ChineseNumberConverter {

    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] UNITS = {"", "十", "百", "千"};

    public static String convertNumberToChinese(int number) {
        if (number == 0) {
            return DIGITS[0];
        }
        if (number < 0) {
            return "负" + convertNumberToChinese(-number);
        }
        // Example: 10500 splits into high 1 and low 500; low is under 1000, so a 零 is inserted,
        // giving 一万零五百.
        if (number >= 10000) {
            int high = number / 10000;
            int low = number % 10000;
            String text = convertNumberToChinese(high) + "万";
            if (low == 0) {
                return text;
            }
            return text + (low < 1000 ? DIGITS[0] : "") + convertNumberToChinese(low);
        }
        String digits = String.valueOf(number);
        StringBuilder sb = new StringBuilder();
        boolean pendingZero = false;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(i) - '0';
            int unit = digits.length() - 1 - i;
            if (d == 0) {
                // Set only after something has been written, so a run of zeros yields at most one
                // 零 and trailing zeros yield none: 1005 gives 一千零五, 1000 gives 一千.
                pendingZero = sb.length() > 0;
                continue;
            }
            if (pendingZero) {
                sb.append(DIGITS[0]);
                pendingZero = false;
            }
            // 10..19 read 十, 十一 … rather than 一十, 一十一
            if (!(d == 1 && unit == 1 && sb.length() == 0)) {
                sb.append(DIGITS[d]);
            }
            // unit is 0 to 3 here because numbers of 10000 and up were handled above, so UNITS is
            // never indexed out of range.
            sb.append(UNITS[unit]);
        }
        return sb.toString();
    }
}
