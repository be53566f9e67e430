/*
 * Binds the archive module's main layout. inflate builds the tree from the layout resource and
 * passes the root to bind, which finds the bottom navigation, the view pager and the frame
 * container by id and keeps them in final fields. A missing view ends binding with an exception
 * naming the first id not found, checked in that order.
 */
package com.normelia.module_archive_management.databinding;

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

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.normelia.module_archive_management.R;

/**
 * Binds R.layout.archive_mgt_activity_main with a LinearLayout root; every view with an id is required.
 */
public final class ArchiveMgtActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final FrameLayout flContainer;

  private ArchiveMgtActivityMainBinding(@NonNull LinearLayout rootView, @NonNull BottomNavigationView bottomNavigation, @NonNull ViewPager viewPager, @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.viewPager = viewPager;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArchiveMgtActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArchiveMgtActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself: parent gives layout params, and the addView
    // below attaches the root only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.archive_mgt_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArchiveMgtActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out of this block leaves id pointing at the
    // view that could not be found.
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

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // All three views were found; the root is cast to LinearLayout, and the cast throws for any
      // other root type.
      return new ArchiveMgtActivityMainBinding((LinearLayout) rootView, bottomNavigation, viewPager, flContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
