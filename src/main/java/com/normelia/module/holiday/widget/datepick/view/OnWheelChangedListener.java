package com.normelia.module.holiday.widget.datepick.view;

/**
 * Interface to listen changes of WheelView (wheel has been changed)
 */
public interface OnWheelChangedListener {

    /**
     * Callback method to be invoked when current item changed
     *
     * @param wheel    view
     * @param oldValue old value
     * @param newValue new value
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
