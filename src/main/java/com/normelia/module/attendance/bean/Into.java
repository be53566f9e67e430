package com.normelia.module.attendance.bean;

/**
 * The answer whether a point lies in the clock area; the screens read none of it.
 */
public class Into {
}
