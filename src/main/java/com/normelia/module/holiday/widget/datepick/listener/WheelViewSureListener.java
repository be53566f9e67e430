/*
 * Callback with no arguments, invoked when the wheel picker is confirmed.
 */
package com.normelia.module.holiday.widget.datepick.listener;

public interface WheelViewSureListener {
    void onSure();
}
