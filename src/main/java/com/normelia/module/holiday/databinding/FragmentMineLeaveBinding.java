/*
 * Same shape as the approval fragment binding, but over fragment_mine_leave: a RelativeLayout root
 * holding a MaskView, a SwipeMenuRecyclerView named rcvHolidayList and a SwipeRefreshLayout.
 * inflate builds the tree and calls bind, which resolves the three IDs in the order maskview,
 * rcvHolidayList, swipeRefreshLayout and constructs the binding only when all are present.
 */
package com.normelia.module.holiday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.emptyView.MaskView;
import com.normelia.module.holiday.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * The fields point into one inflated tree, so each inflate call produces a new set of views and a
 * new binding.
 */
public final class FragmentMineLeaveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaskView maskview;

  @NonNull
  public final SwipeMenuRecyclerView rcvHolidayList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentMineLeaveBinding(@NonNull RelativeLayout rootView, @NonNull MaskView maskview,
      @NonNull SwipeMenuRecyclerView rcvHolidayList,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.maskview = maskview;
    this.rcvHolidayList = rcvHolidayList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the later addView does that, and only on request.
    View root = inflater.inflate(R.layout.fragment_mine_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineLeaveBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.maskview;
      // If the layout has no view with R.id.maskview, control leaves the block here and the later
      // IDs are never looked up.
      MaskView maskview = ViewBindings.findChildViewById(rootView, id);
      if (maskview == null) {
        break missingId;
      }

      id = R.id.rcvHolidayList;
      SwipeMenuRecyclerView rcvHolidayList = ViewBindings.findChildViewById(rootView, id);
      if (rcvHolidayList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Succeeds only for a RelativeLayout root.
      return new FragmentMineLeaveBinding((RelativeLayout) rootView, maskview, rcvHolidayList,
          swipeRefreshLayout);
    }
    // Turns the numeric id into its resource name; a failure at swipeRefreshLayout, for instance,
    // gives a message ending in that ID's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
