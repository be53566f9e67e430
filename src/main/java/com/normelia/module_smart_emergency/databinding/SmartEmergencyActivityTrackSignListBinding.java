/*
 * Binds the smart_emergency_activity_track_sign_list layout, whose root is a CoordinatorLayout, to
 * typed fields for its SegmentControlView, Toolbar and ViewPager. inflate builds the layout and
 * passes its root to bind. bind finds all three children in order and builds the instance; if any
 * is missing, it throws, naming that id.
 */
package com.normelia.module_smart_emergency.databinding;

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
import com.normelia.module_smart_emergency.R;

public final class SmartEmergencyActivityTrackSignListBinding implements ViewBinding {
  /**
   * Unlike the other bindings in this package, the root here is a CoordinatorLayout, and getRoot
   * returns that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SegmentControlView segment;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private SmartEmergencyActivityTrackSignListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SegmentControlView segment, @NonNull Toolbar toolbar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.segment = segment;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartEmergencyActivityTrackSignListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartEmergencyActivityTrackSignListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind gets the layout root and not the parent; attachToParent
    // then adds it to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.smart_emergency_activity_track_sign_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartEmergencyActivityTrackSignListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // segment, toolbar and viewPager are checked in that order, so if both toolbar and viewPager
      // are missing, the message names toolbar.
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

      // The root is cast to CoordinatorLayout, so binding a view tree with another root type
      // throws ClassCastException.
      return new SmartEmergencyActivityTrackSignListBinding((CoordinatorLayout) rootView, segment,
          toolbar, viewPager);
    }
    // Names the first missing id in the NullPointerException message using its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
