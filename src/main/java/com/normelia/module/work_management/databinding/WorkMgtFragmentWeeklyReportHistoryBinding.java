/*
 * Binds the work_mgt_fragment_weekly_report_history layout, whose root must be a FrameLayout, to
 * six child views: a search EditText, a query LinearLayout, a MaskView, a SwipeMenuRecyclerView, a
 * SwipeRefreshLayout and a TextView. inflate builds the tree and passes its root to bind. bind
 * looks the views up in that order and throws on the first missing id, so a returned instance has
 * no null field. Each id must sit on a view of the declared class or a subclass, or the typed
 * assignment in bind fails.
 */
package com.normelia.module.work_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.emptyView.MaskView;
import com.normelia.module.work_management.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class WorkMgtFragmentWeeklyReportHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llQuery;

  @NonNull
  public final MaskView maskView;

  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshView;

  @NonNull
  public final TextView tvAdd;

  private WorkMgtFragmentWeeklyReportHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etSearch, @NonNull LinearLayout llQuery, @NonNull MaskView maskView,
      @NonNull SwipeMenuRecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshView,
      @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llQuery = llQuery;
    this.maskView = maskView;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkMgtFragmentWeeklyReportHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkMgtFragmentWeeklyReportHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call, so parent only supplies LayoutParams; the addView
    // below attaches when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.work_mgt_fragment_weekly_report_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkMgtFragmentWeeklyReportHistoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // With recyclerView and refreshView both absent, the message names recyclerView, the earlier
    // lookup.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.llQuery;
      LinearLayout llQuery = ViewBindings.findChildViewById(rootView, id);
      if (llQuery == null) {
        break missingId;
      }

      id = R.id.maskView;
      // Cast to MaskView at assignment, so a view of another class with this id throws
      // ClassCastException instead of the missing-view error.
      MaskView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SwipeMenuRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SwipeRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout root is not a FrameLayout.
      return new WorkMgtFragmentWeeklyReportHistoryBinding((FrameLayout) rootView, etSearch,
          llQuery, maskView, recyclerView, refreshView, tvAdd);
    }
    // getResourceName gives the package:type/entry form, so a missing tvAdd yields a message
    // ending in id/tvAdd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
