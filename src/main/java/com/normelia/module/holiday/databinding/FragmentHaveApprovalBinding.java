/*
 * Wraps the fragment_have_approval layout, whose root is a RelativeLayout, in a binding with three
 * children: a MaskView, a SwipeMenuRecyclerView and a SwipeRefreshLayout. Creation goes from
 * inflate to bind to the private constructor. bind must find all three children by ID before the
 * object is built, so the public fields are set once and are never null afterwards.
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

public final class FragmentHaveApprovalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaskView maskview;

  @NonNull
  public final SwipeMenuRecyclerView rcvHolidayList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so instances come only from bind, which has already checked each argument.
   */
  private FragmentHaveApprovalBinding(@NonNull RelativeLayout rootView,
      @NonNull MaskView maskview, @NonNull SwipeMenuRecyclerView rcvHolidayList,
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
  public static FragmentHaveApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHaveApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the flag below decides attachment; parent, when given, still
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_have_approval, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHaveApprovalBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.maskview;
      // The generic result is cast to the declared type on assignment, so a view with this ID but
      // an unrelated class fails with a ClassCastException rather than a null.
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

      // The root cast needs a RelativeLayout; a different root type fails here.
      return new FragmentHaveApprovalBinding((RelativeLayout) rootView, maskview, rcvHolidayList,
          swipeRefreshLayout);
    }
    // Resolves id, the last ID tried, to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
