// Stand-in for Android-PickerView's picker settings (com.contrarywind:Android-PickerView, not served).
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/** What TimePickerBuilder collects and TimePickerView reads. */
public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    public int layoutRes;
    public CustomListener customListener;
    /** Shown columns: year, month, day, hour, minute, second. */
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public String[] labels = {"", "", "", "", "", ""};
    /** Text size in sp; 0 keeps the wheel's own size. */
    public int textSizeContent;
    public int textColorCenter;
    public boolean textColorCenterSet;
    // textColorOut, dividerColor, lineSpacingMultiplier, textXOffset and centerLabel are kept as given:
    // the NumberPicker wheels have no setting for them.
    public int textColorOut;
    public int dividerColor;
    public int bgColor;
    public boolean bgColorSet;
    public float lineSpacingMultiplier = 1.6f;
    public int[] textXOffset = new int[6];
    public boolean centerLabel = true;
    public boolean dialog;
}
