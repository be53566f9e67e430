// Stand-in for Android-PickerView's OnTimeSelectListener (com.contrarywind:Android-PickerView, not served).
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Receives the date the wheels show when the picker's returnData() is called. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
