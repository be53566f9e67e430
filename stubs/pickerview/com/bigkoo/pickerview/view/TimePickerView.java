// Stand-in for Android-PickerView's TimePickerView (com.contrarywind:Android-PickerView, not served): the caller's layout in a Dialog, its WheelViews as NumberPickers.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

/**
 * A date/time picker. The wheels (year, month, day, hour, min, second) come from the caller's
 * layout; the layout's own buttons call returnData() and dismiss().
 */
public class TimePickerView {
    /** Resource entry names of the wheels, in Calendar field order. */
    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final PickerOptions options;
    private final Dialog dialog;
    private final WheelView[] wheels = new WheelView[6];
    private final Calendar start;
    private final Calendar end;
    /** What the wheels show; hidden columns keep the value of the starting date. */
    private final Calendar current = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        this.options = options;
        // The library falls back to its built-in time layout when no custom layout is set, but
        // this stub has none and always needs setLayoutRes.
        if (options.layoutRes == 0) {
            throw new IllegalStateException("TimePickerBuilder.setLayoutRes was not called");
        }
        start = options.startDate != null ? (Calendar) options.startDate.clone() : yearStart(1900);
        end = options.endDate != null ? (Calendar) options.endDate.clone() : yearEnd(2100);
        if (options.date != null) {
            current.setTimeInMillis(options.date.getTimeInMillis());
        }
        clampToRange();

        FrameLayout container = new FrameLayout(options.context);
        View content = LayoutInflater.from(options.context).inflate(options.layoutRes, container, false);
        container.addView(content);
        if (options.bgColorSet) {
            content.setBackgroundColor(options.bgColor);
        }
        findWheels(content);
        for (int i = 0; i < wheels.length; i++) {
            if (wheels[i] == null) {
                throw new IllegalStateException("picker layout has no WheelView with id " + WHEEL_IDS[i]);
            }
            setUpWheel(i);
        }
        showValues();

        // This is always a Dialog, at the bottom and full width unless options.dialog is set;
        // outside dialog mode, the library adds its view to the activity's decor view instead.
        dialog = new Dialog(options.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(container);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null && !options.dialog) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        if (options.customListener != null) {
            options.customListener.customLayout(content);
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** Hands the date on the wheels to the OnTimeSelectListener. */
    public void returnData() {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(getTime(), null);
        }
    }

    private Date getTime() {
        return current.getTime();
    }

    private void findWheels(View view) {
        if (view instanceof WheelView && view.getId() != View.NO_ID) {
            String name = view.getResources().getResourceEntryName(view.getId());
            for (int i = 0; i < WHEEL_IDS.length; i++) {
                if (WHEEL_IDS[i].equals(name)) {
                    wheels[i] = (WheelView) view;
                }
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                findWheels(group.getChildAt(i));
            }
        }
    }

    private void setUpWheel(int index) {
        WheelView wheel = wheels[index];
        wheel.setVisibility(options.type.length > index && options.type[index] ? View.VISIBLE : View.GONE);
        // Here every wheel except the year always wraps, whatever the builder set; the library's
        // wheels wrap only after setCyclic(true).
        wheel.setWrapSelectorWheel(index != 0);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Text size and centre colour take effect only from Android 10, where NumberPicker gained
        // setTextSize and setTextColor; the library's own wheel applies them on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (options.textSizeContent > 0) {
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                        options.textSizeContent, wheel.getResources().getDisplayMetrics()));
            }
            if (options.textColorCenterSet) {
                wheel.setTextColor(options.textColorCenter);
            }
        }
        wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            int field = FIELDS[index];
            int value = index == 1 ? newVal - 1 : newVal;
            if (field == Calendar.YEAR || field == Calendar.MONTH) {
                // keep the day inside the new month (31 March -> 30 April)
                int day = current.get(Calendar.DAY_OF_MONTH);
                current.set(Calendar.DAY_OF_MONTH, 1);
                current.set(field, value);
                current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
            } else {
                current.set(field, value);
            }
            // Out-of-range months and days stay on the wheels here, and choosing one snaps the
            // whole date to start or end; the library narrows the wheels in the boundary years
            // instead.
            clampToRange();
            showValues();
            if (options.timeSelectChangeListener != null) {
                options.timeSelectChangeListener.onTimeSelectChanged(getTime());
            }
        });
    }

    /** Sets each wheel's bounds (the day wheel follows the month) and value from the current date. */
    private void showValues() {
        setRange(0, start.get(Calendar.YEAR), end.get(Calendar.YEAR), current.get(Calendar.YEAR));
        setRange(1, 1, 12, current.get(Calendar.MONTH) + 1);
        setRange(2, 1, current.getActualMaximum(Calendar.DAY_OF_MONTH), current.get(Calendar.DAY_OF_MONTH));
        setRange(3, 0, 23, current.get(Calendar.HOUR_OF_DAY));
        setRange(4, 0, 59, current.get(Calendar.MINUTE));
        setRange(5, 0, 59, current.get(Calendar.SECOND));
    }

    private void setRange(int index, int min, int max, int value) {
        WheelView wheel = wheels[index];
        String label = options.labels != null && options.labels.length > index && options.labels[index] != null
                ? options.labels[index] : "";
        if (wheel.getMinValue() != min || wheel.getMaxValue() != max || wheel.getDisplayedValues() == null
                || !wheel.getDisplayedValues()[0].equals(text(min, label))) {
            wheel.setDisplayedValues(null);
            wheel.setMinValue(min);
            wheel.setMaxValue(max);
            String[] shown = new String[max - min + 1];
            for (int v = min; v <= max; v++) {
                shown[v - min] = text(v, label);
            }
            wheel.setDisplayedValues(shown);
        }
        wheel.setValue(value);
    }

    private static String text(int value, String label) {
        return (value < 10 ? "0" + value : String.valueOf(value)) + label;
    }

    private void clampToRange() {
        if (current.before(start)) {
            current.setTimeInMillis(start.getTimeInMillis());
        } else if (current.after(end)) {
            current.setTimeInMillis(end.getTimeInMillis());
        }
    }

    private static Calendar yearStart(int year) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, Calendar.JANUARY, 1);
        return c;
    }

    private static Calendar yearEnd(int year) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, Calendar.DECEMBER, 31, 23, 59, 59);
        return c;
    }
}
