/*
 * Binds the supervise_fragment_list layout: a FrameLayout root holding a MaskView, a swipe-menu
 * RecyclerView, a SwipeRefreshLayout and an included search layout. inflate inflates without
 * attaching, adds the root to the parent if asked, and calls bind. bind finds each child by ID in
 * order and throws, naming the first missing one. It also turns the included view into a nested
 * SuperviseSearchBinding, so callers reach the search controls through searchLayout rather than
 * through raw views.
 */
package com.normelia.module_supervise.databinding;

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
import com.normelia.module_supervise.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class SuperviseFragmentListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaskView maskView;

  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * A nested binding rather than a View, built from the included layout's root during bind.
   */
  @NonNull
  public final SuperviseSearchBinding searchLayout;

  private SuperviseFragmentListBinding(@NonNull FrameLayout rootView, @NonNull MaskView maskView,
      @NonNull SwipeMenuRecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull SuperviseSearchBinding searchLayout) {
    this.rootView = rootView;
    this.maskView = maskView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperviseFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperviseFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.supervise_fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperviseFragmentListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order maskView, recyclerView, refreshLayout, searchLayout, and only the
    // first gap is reported. For example, if both refreshLayout and searchLayout are absent, the
    // message names refreshLayout.
    missingId: {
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

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      // Fetched as a plain View; deciding its concrete type is left to
      // SuperviseSearchBinding.bind.
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      // Runs only after the include was found, so the view passed in is never null here; anything
      // thrown inside it propagates out of this bind.
      SuperviseSearchBinding binding_searchLayout = SuperviseSearchBinding.bind(searchLayout);

      return new SuperviseFragmentListBinding((FrameLayout) rootView, maskView, recyclerView,
          refreshLayout, binding_searchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
