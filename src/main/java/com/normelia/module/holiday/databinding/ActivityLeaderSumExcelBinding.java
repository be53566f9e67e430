/*
 * Binds the activity_leader_sum_excel layout, whose LinearLayout root holds three required views:
 * a MaskView, a SwipeMenuRecyclerView and a SwipeRefreshLayout. inflate creates the layout and
 * passes it to bind, which checks the three ids in order and throws on the first one absent.
 */
package com.normelia.module.holiday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.emptyView.MaskView;
import com.normelia.module.holiday.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class ActivityLeaderSumExcelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * MaskView comes from the shared common module; the layout must use that exact class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaskView maskView;

  /**
   * A SwipeMenuRecyclerView, not a plain RecyclerView, so the XML must name that class for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private ActivityLeaderSumExcelBinding(@NonNull LinearLayout rootView,
      @NonNull MaskView maskView, @NonNull SwipeMenuRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.maskView = maskView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaderSumExcelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaderSumExcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the layout root, and adds it to the parent only when asked;
    // a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_leader_sum_excel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaderSumExcelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.maskView;
      MaskView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      // The lookup searches the whole tree below the root, so the list is found even when it sits
      // inside refreshLayout.
      id = R.id.recyclerView;
      SwipeMenuRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityLeaderSumExcelBinding((LinearLayout) rootView, maskView, recyclerView,
          refreshLayout);
    }
    // The message names the first missing view by full resource name, for example one ending in
    // ":id/refreshLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
