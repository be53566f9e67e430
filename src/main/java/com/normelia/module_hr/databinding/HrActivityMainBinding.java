/*
 * Collects the views of the hr_activity_main layout, a ViewPager, a FrameLayout and a
 * CustomBottomNavigationView, into one object under a LinearLayout root. Both inflate methods
 * create the layout and pass its root to bind. bind finds each view by id in a fixed order and
 * fails on the first one that is missing. Callers read the three views through final fields once
 * binding succeeds. getRoot returns the outer LinearLayout.
 */
package com.normelia.module_hr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.normelia.module_hr.R;
import com.normelia.module_hr.widget.CustomBottomNavigationView;

public final class HrActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomBottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ViewPager viewPager;

  private HrActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull CustomBottomNavigationView bottomNavigation, @NonNull FrameLayout flContainer,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.flContainer = flContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HrActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; getRoot() must then be set as content or added by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HrActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always gets the layout's own root; the parent, when
    // given, only provides layout params.
    View root = inflater.inflate(R.layout.hr_activity_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HrActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order bottomNavigation, flContainer, viewPager; the first one that
    // returns null leaves its id in id and skips the rest.
    missingId: {
      id = R.id.bottomNavigation;
      CustomBottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root view is not a LinearLayout.
      return new HrActivityMainBinding((LinearLayout) rootView, bottomNavigation, flContainer,
          viewPager);
    }
    // Resolves the stored id to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
