/*
 * Resolves the three required views of activity_save_todo under a LinearLayout root: a swipe-menu
 * list, the swipe-to-refresh container mRefreshLayout and a MaskView. inflate creates the tree and
 * delegates to bind. bind either returns a complete object or throws, never returning a partly
 * filled one.
 */
package com.normelia.module.work.databinding;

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
import com.normelia.module.work.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * Binds R.layout.activity_save_todo with a LinearLayout root; every view with an id is required.
 */
public final class ActivitySaveTodoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeMenuRecyclerView swipeMenuRecyclerView;

  @NonNull
  public final SwipeRefreshLayout mRefreshLayout;

  @NonNull
  public final MaskView maskView;

  private ActivitySaveTodoBinding(@NonNull LinearLayout rootView, @NonNull SwipeMenuRecyclerView swipeMenuRecyclerView, @NonNull SwipeRefreshLayout mRefreshLayout, @NonNull MaskView maskView) {
    this.rootView = rootView;
    this.swipeMenuRecyclerView = swipeMenuRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.maskView = maskView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveTodoBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_save_todo, parent, false);
    if (attachToParent) {
      // parent is marked @Nullable but is dereferenced here, so it must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveTodoBinding bind(@NonNull View rootView) {
    int id;
    // The label scopes the view variables to the block, so after a break only id remains visible
    // for building the error message.
    missingId: {
      id = R.id.swipeMenuRecyclerView;
      SwipeMenuRecyclerView swipeMenuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (swipeMenuRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      SwipeRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.maskView;
      MaskView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, so none of the constructor arguments is
      // null.
      return new ActivitySaveTodoBinding((LinearLayout) rootView, swipeMenuRecyclerView, mRefreshLayout, maskView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
