/*
 * Binds the main-screen layout activity_q_z_f_main: a toolbar title label, a ViewPager for the
 * page content and a BottomNavigationView for switching tabs. Callers get an instance from
 * inflate, or from bind on a view they already have. Either way all three views are resolved once
 * and kept in final fields, so later access needs no lookup.
 */
package com.normelia.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.normelia.module.work.R;

/**
 * Binds R.layout.activity_q_z_f_main with a LinearLayout root; every view with an id is required.
 */
public final class ActivityQZFMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvToolTitle;

  /**
   * The id name viewPager also appears in activity_track_sign_list. Lookup is scoped to this root,
   * so only the pager under this layout is found.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  private ActivityQZFMainBinding(@NonNull LinearLayout rootView, @NonNull TextView tvToolTitle, @NonNull ViewPager viewPager, @NonNull BottomNavigationView bottomNavigation) {
    this.rootView = rootView;
    this.tvToolTitle = tvToolTitle;
    this.viewPager = viewPager;
    this.bottomNavigation = bottomNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQZFMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent together with false is the only null-parent combination the overload below
    // accepts.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQZFMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_q_z_f_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQZFMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvToolTitle is checked first, so a layout missing several views reports this one before
      // the pager or the navigation bar.
      id = R.id.tvToolTitle;
      TextView tvToolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. Any other root type fails
      // here with ClassCastException rather than with the missing-view message.
      return new ActivityQZFMainBinding((LinearLayout) rootView, tvToolTitle, viewPager, bottomNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
