/*
 * Declares an empty utility class with no fields or methods.
 */
package com.normelia.module.holiday.util;

public class DateNewUtil {
}
