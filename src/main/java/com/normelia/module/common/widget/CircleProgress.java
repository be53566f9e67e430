/*
 * Float-valued front end to DonutProgress that forwards the maximum and the value to its int
 * maximum and clamped progress.
 */
package com.normelia.module.common.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Ring progress set by value and maximum value (see {@link DonutProgress}).
 */
public class CircleProgress extends DonutProgress {

    public CircleProgress(Context context) {
        super(context);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMaxValue(float maxValue) {
        // The cast truncates: 99.9 becomes 99, and anything below 1 becomes 0, which setMax
        // ignores, keeping the old maximum.
        setMax((int) maxValue);
    }

    public void setValue(float value) {
        setProgress(value);
    }
}
