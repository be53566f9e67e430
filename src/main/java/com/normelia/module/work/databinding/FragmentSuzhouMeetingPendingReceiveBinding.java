/*
 * Wraps R.layout.fragment_suzhou_meeting_pending_receive, whose FrameLayout root contains a
 * MaskView, a SwipeRefreshLayout and a SwipeMenuRecyclerView. Callers get the binding from inflate
 * when they need a new view tree, or from bind when one already exists. They then reach the views
 * through the public fields and the root through getRoot.
 */
package com.normelia.module.work.databinding;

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
import com.normelia.module.work.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class FragmentSuzhouMeetingPendingReceiveBinding implements ViewBinding {
  /**
   * Kept private so the root is read through getRoot, which fulfils ViewBinding with a FrameLayout
   * return type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaskView maskView;

  @NonNull
  public final SwipeMenuRecyclerView swipeMenuRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentSuzhouMeetingPendingReceiveBinding(@NonNull FrameLayout rootView,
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
  public static FragmentSuzhouMeetingPendingReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuzhouMeetingPendingReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; when attachToParent is true, the root is added with addView
    // afterward. In both cases the layout's root, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.fragment_suzhou_meeting_pending_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuzhouMeetingPendingReceiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.maskView;
      // findChildViewById searches below rootView for this ID and returns null when it is absent,
      // which triggers the break to the error path.
      MaskView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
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

      return new FragmentSuzhouMeetingPendingReceiveBinding((FrameLayout) rootView, maskView,
          swipeMenuRecyclerView, swipeRefreshLayout);
    }
    // Only the first missing ID is reported even if several are absent, because the lookups stop
    // at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
