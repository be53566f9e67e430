/*
 * Gives typed access to the views of the forecast_pickerview_custom_time layout: six WheelView
 * columns for year, month, day, hour, minute and second, a LinearLayout named timepicker, and four
 * TextViews. Either inflate overload creates the layout and hands the new view to bind. bind looks
 * up each child id in a fixed order and passes the results to the private constructor. A caller
 * can also call bind directly on a view inflated elsewhere. All fields are final and set once, so
 * a binding always refers to the views found when it was built.
 */
package com.normelia.module_wisdom_forecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.normelia.module_wisdom_forecast.R;

public final class ForecastPickerviewCustomTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final WheelView year;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ForecastPickerviewCustomTimeBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull WheelView second, @NonNull LinearLayout timepicker, @NonNull TextView tvClear,
      @NonNull TextView tvEndDate, @NonNull TextView tvFinish, @NonNull TextView tvStartDate,
      @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.tvClear = tvClear;
    this.tvEndDate = tvEndDate;
    this.tvFinish = tvFinish;
    this.tvStartDate = tvStartDate;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForecastPickerviewCustomTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForecastPickerviewCustomTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout parameters
    // from the parent without adding it, and makes inflate return the new root rather than the
    // parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.forecast_pickerview_custom_time, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForecastPickerviewCustomTimeBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block and its id is reported below.
    int id;
    missingId: {
      id = R.id.day;
      // ViewBindings.findChildViewById searches below the root, not the root itself, and returns
      // null when no match is found. Lookups run in field-name order, so with both hour and year
      // absent the thrown message names hour.
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      // Unlike the other camel-case ids, tvFinish is bound from the snake-case id tv_finish, so a
      // search for the field name will not find it in the layout.
      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new ForecastPickerviewCustomTimeBinding((LinearLayout) rootView, day, hour, min,
          month, second, timepicker, tvClear, tvEndDate, tvFinish, tvStartDate, year);
    }
    // getResourceName gives the full package:type/entry form, such as a name ending in id/hour.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
