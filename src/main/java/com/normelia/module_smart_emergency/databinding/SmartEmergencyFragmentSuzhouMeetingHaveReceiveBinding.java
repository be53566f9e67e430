/*
 * Binds a meeting list layout inside a FrameLayout root: a MaskView, a SwipeMenuRecyclerView and a
 * SwipeRefreshLayout as typed fields. Either inflate overload creates the view tree and passes its
 * root to bind. bind resolves the three children in a fixed order and throws with the name of the
 * first one missing. The resulting object holds only these references.
 */
package com.normelia.module_smart_emergency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.emptyView.MaskView;
import com.normelia.module_smart_emergency.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class SmartEmergencyFragmentSuzhouMeetingHaveReceiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaskView maskView;

  @NonNull
  public final SwipeMenuRecyclerView swipeMenuRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private SmartEmergencyFragmentSuzhouMeetingHaveReceiveBinding(@NonNull FrameLayout rootView,
      @NonNull MaskView maskView, @NonNull SwipeMenuRecyclerView swipeMenuRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.maskView = maskView;
    this.swipeMenuRecyclerView = swipeMenuRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartEmergencyFragmentSuzhouMeetingHaveReceiveBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartEmergencyFragmentSuzhouMeetingHaveReceiveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the addView below does, only when asked, and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.smart_emergency_fragment_suzhou_meeting_have_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartEmergencyFragmentSuzhouMeetingHaveReceiveBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // maskView is checked first, then swipeMenuRecyclerView, then swipeRefreshLayout. With all
    // three missing, only maskView is reported, because the block exits at the first null.
    missingId: {
      id = R.id.maskView;
      MaskView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.swipeMenuRecyclerView;
      // Children are matched by id anywhere below the root, not only among its direct children, so
      // nesting does not affect the lookup.
      SwipeMenuRecyclerView swipeMenuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (swipeMenuRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; another type throws
      // ClassCastException.
      return new SmartEmergencyFragmentSuzhouMeetingHaveReceiveBinding((FrameLayout) rootView,
          maskView, swipeMenuRecyclerView, swipeRefreshLayout);
    }
    // getResourceName converts the id left from the failed lookup into its "package:id/name" form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
