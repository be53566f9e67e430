/*
 * Binds the work_mgt_activity_list layout: a LinearLayout root holding a search EditText, the
 * llQuery row, a MaskView, a SwipeMenuRecyclerView and a SwipeRefreshLayout. inflate creates the
 * tree and passes it to bind, which looks up each child by its id and builds the holder only when
 * all five are found. Callers then reach the views through the final fields instead of calling
 * findViewById again.
 */
package com.normelia.module.work_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.emptyView.MaskView;
import com.normelia.module.work_management.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class WorkMgtActivityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private WorkMgtActivityListBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull LinearLayout llQuery, @NonNull MaskView maskView,
      @NonNull SwipeMenuRecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshView) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llQuery = llQuery;
    this.maskView = maskView;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkMgtActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkMgtActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater, so the parent is required
    // when it is true and is otherwise used only for layout parameters.
    View root = inflater.inflate(R.layout.work_mgt_activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkMgtActivityListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in field order, and id always holds the last id tried; a missing view breaks
    // out with id still naming it.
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

      // Casting the root throws if the layout's top view is not a LinearLayout.
      return new WorkMgtActivityListBinding((LinearLayout) rootView, etSearch, llQuery, maskView,
          recyclerView, refreshView);
    }
    // Converts the id that failed into its resource name, so the exception reports which view is
    // missing, such as the one for R.id.maskView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
