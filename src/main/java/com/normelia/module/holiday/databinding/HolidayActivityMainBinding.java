/*
 * Wraps the view tree of the holiday_activity_main layout, a LinearLayout root holding a
 * BottomNavigationView and a ViewPager, and hands out typed references to those two children. Both
 * inflate overloads end in bind, which looks each child up by ID once and fails fast if either is
 * absent, so callers never receive a half-filled object. The references are final and fixed at
 * construction, and holding the binding keeps the whole tree reachable.
 */
package com.normelia.module.holiday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.normelia.module.holiday.R;

public final class HolidayActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bnvBottomNavigation;

  @NonNull
  public final ViewPager vpHoliday;

  private HolidayActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bnvBottomNavigation, @NonNull ViewPager vpHoliday) {
    this.rootView = rootView;
    this.bnvBottomNavigation = bnvBottomNavigation;
    this.vpHoliday = vpHoliday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolidayActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolidayActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params to the root, and
    // the returned View stays the layout root rather than parent. Attaching is then done by hand
    // below, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.holiday_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolidayActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its ID is then reported below.
    int id;
    missingId: {
      id = R.id.bnvBottomNavigation;
      BottomNavigationView bnvBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bnvBottomNavigation == null) {
        break missingId;
      }

      id = R.id.vpHoliday;
      ViewPager vpHoliday = ViewBindings.findChildViewById(rootView, id);
      if (vpHoliday == null) {
        break missingId;
      }

      return new HolidayActivityMainBinding((LinearLayout) rootView, bnvBottomNavigation,
          vpHoliday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
