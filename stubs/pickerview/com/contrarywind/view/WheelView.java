// Stand-in for the wheel widget of Android-PickerView (com.contrarywind:wheelview, not served): Android's NumberPicker.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * One column of the time picker. Custom picker layouts place six of these with the ids year, month,
 * day, hour, min and second; the picker finds them by those names.
 */
public class WheelView extends NumberPicker {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
