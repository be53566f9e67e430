/*
 * Binds activity_track_sign_list, whose root is a CoordinatorLayout holding a SegmentControlView,
 * a Toolbar and a ViewPager. Callers obtain it through inflate or bind and then read the views
 * from final fields. bind rejects the layout as soon as any one of the three views is missing.
 */
package com.normelia.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.normelia.module.common.widget.SegmentControlView;
import com.normelia.module.work.R;

/**
 * Binds R.layout.activity_track_sign_list with a CoordinatorLayout root; every view with an id is required.
 */
public final class ActivityTrackSignListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * SegmentControlView comes from the common widget package; only the reference is kept here.
   */
  @NonNull
  public final SegmentControlView segment;

  /**
   * This is the androidx Toolbar, not android.widget.Toolbar, which is the type
   * AppCompatActivity.setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityTrackSignListBinding(@NonNull CoordinatorLayout rootView, @NonNull SegmentControlView segment, @NonNull Toolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.segment = segment;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout type itself, so callers need no cast to use its own methods.
    return rootView;
  }

  @NonNull
  public static ActivityTrackSignListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackSignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a true attachToParent with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.activity_track_sign_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackSignListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.segment;
      SegmentControlView segment = ViewBindings.findChildViewById(rootView, id);
      if (segment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Success path: segment, toolbar and viewPager were all found, in that order.
      return new ActivityTrackSignListBinding((CoordinatorLayout) rootView, segment, toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
