/*
 * Gives typed access to the hr_fragment_transfer layout: a mask view, a swipe-menu list, a
 * pull-to-refresh container and a nested search-bar binding, all final and set once in the private
 * constructor. The static inflate methods inflate the layout and delegate to bind. bind resolves
 * the four children in order, wraps the search child in HrItemSearchBinding, and throws if any
 * child is missing.
 */
package com.normelia.module_hr.databinding;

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
import com.normelia.module_hr.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class HrFragmentTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaskView maskView;

  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshView;

  @NonNull
  public final HrItemSearchBinding searchLayout;

  private HrFragmentTransferBinding(@NonNull LinearLayout rootView, @NonNull MaskView maskView,
      @NonNull SwipeMenuRecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshView,
      @NonNull HrItemSearchBinding searchLayout) {
    this.rootView = rootView;
    this.maskView = maskView;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HrFragmentTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HrFragmentTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root, not the parent. addView
    // below attaches it when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.hr_fragment_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HrFragmentTransferBinding bind(@NonNull View rootView) {
    int id;
    // Lookups that return null break to the throw after the block. Since id is set before each
    // lookup, the message carries the resource name of the first missing view, for example the
    // refreshView entry if only it is absent.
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

      id = R.id.refreshView;
      SwipeRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      HrItemSearchBinding binding_searchLayout = HrItemSearchBinding.bind(searchLayout);

      return new HrFragmentTransferBinding((LinearLayout) rootView, maskView, recyclerView,
          refreshView, binding_searchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
