/*
 * Upper-cases the first character of a string, leaving the rest as it is.
 */
package com.normelia.module.common.utils;

/**
 * String helpers.
 */
public class StringUtils {

    /** The text with its first letter in upper case ("name" gives "Name"). */
    public static String toUpperCaseFirstOne(String text) {
        // Null, empty or already upper-case text is returned unchanged, without building a new
        // string.
        if (text == null || text.isEmpty() || Character.isUpperCase(text.charAt(0))) {
            return text;
        }
        return Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }
}
