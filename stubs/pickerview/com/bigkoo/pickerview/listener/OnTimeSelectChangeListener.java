// Stand-in for Android-PickerView's OnTimeSelectChangeListener (com.contrarywind:Android-PickerView, not served).
package com.bigkoo.pickerview.listener;

import java.util.Date;

/** Told the new date each time the user turns one of the wheels. */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
