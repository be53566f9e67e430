/*
 * Declares an empty class with no fields or methods.
 */
package com.normelia.module.schedule.constant;

public class Enum {
}
