/*
 * Wraps the views of the backlog fragment layout: a mask view, a swipe-menu list and a
 * swipe-refresh container, under a CoordinatorLayout root. inflate builds the tree and passes its
 * root to bind. bind checks the three ids in order and builds the holder only when all exist.
 * Otherwise it throws, naming the first absent id.
 */
package com.normelia.module_smart_emergency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.emptyView.MaskView;
import com.normelia.module_smart_emergency.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class SmartEmergencyWorkFragmentBacklogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Bound from the lowercase id maskview, so this field is spelled maskview as well.
   */
  @NonNull
  public final MaskView maskview;

  @NonNull
  public final SwipeMenuRecyclerView swipeMenuRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private SmartEmergencyWorkFragmentBacklogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaskView maskview, @NonNull SwipeMenuRecyclerView swipeMenuRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.maskview = maskview;
    this.swipeMenuRecyclerView = swipeMenuRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartEmergencyWorkFragmentBacklogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the fragment must attach or return getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartEmergencyWorkFragmentBacklogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so bind gets the layout root. Attaching through addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.smart_emergency_work_fragment_backlog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartEmergencyWorkFragmentBacklogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Checks go maskview, swipeMenuRecyclerView, swipeRefreshLayout. If, say, swipeRefreshLayout
    // is absent, id ends as R.id.swipeRefreshLayout and the message names it.
    missingId: {
      id = R.id.maskview;
      MaskView maskview = ViewBindings.findChildViewById(rootView, id);
      if (maskview == null) {
        break missingId;
      }

      id = R.id.swipeMenuRecyclerView;
      SwipeMenuRecyclerView swipeMenuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (swipeMenuRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new SmartEmergencyWorkFragmentBacklogBinding((CoordinatorLayout) rootView, maskview,
          swipeMenuRecyclerView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
