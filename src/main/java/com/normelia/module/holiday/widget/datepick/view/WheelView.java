package com.normelia.module.holiday.widget.datepick.view;

import android.content.Context;
import android.widget.NumberPicker;

/**
 * One wheel of the date picker: Android's NumberPicker, which scrolls its values like a wheel.
 */
public class WheelView extends NumberPicker {

    public WheelView(Context context) {
        super(context);
        setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
    }
}
