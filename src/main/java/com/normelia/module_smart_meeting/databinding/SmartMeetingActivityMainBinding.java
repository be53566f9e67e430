/*
 * Binds a layout whose root holds a bottom navigation bar and a pager, and hands both out as typed
 * final fields. inflate always inflates unattached, adds the root to the parent only when asked,
 * and then delegates to bind. bind resolves both ids under the root and constructs the binding
 * only when both exist. A missing view surfaces as a NullPointerException that names the first
 * absent id.
 */
package com.normelia.module_smart_meeting.databinding;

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
import com.normelia.module_smart_meeting.R;

/**
 * Binds R.layout.smart_meeting_activity_main with a LinearLayout root; every view with an id is required.
 */
public final class SmartMeetingActivityMainBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, while the two child views are public final fields
   * set once.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ViewPager viewPager;

  private SmartMeetingActivityMainBinding(@NonNull LinearLayout rootView, @NonNull BottomNavigationView bottomNavigation, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartMeetingActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartMeetingActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching happens through addView, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.smart_meeting_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartMeetingActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets either lookup jump to the error path. Falling out of it without
    // returning always means one view was missing.
    missingId: {
      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root; another root class throws ClassCastException.
      return new SmartMeetingActivityMainBinding((LinearLayout) rootView, bottomNavigation, viewPager);
    }
    // id still holds the failed lookup; for a missing viewPager the message carries its
    // package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
