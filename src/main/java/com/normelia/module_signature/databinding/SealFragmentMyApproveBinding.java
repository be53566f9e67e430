/*
 * Binds the seal_fragment_my_approve layout: a LinearLayout root with a MaskView, a
 * SwipeMenuRecyclerView, a SwipeRefreshLayout and an included search block. This is the same set
 * as SealFragmentMyApplyBinding without the tvAdd TextView, and with a LinearLayout instead of a
 * FrameLayout root. bind resolves the children in field order and wraps the search block in a
 * SealItemSearchBinding. The first missing id is reported by name in a NullPointerException.
 */
package com.normelia.module_signature.databinding;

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
import com.normelia.module_signature.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class SealFragmentMyApproveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaskView maskView;

  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshView;

  @NonNull
  public final SealItemSearchBinding searchLayout;

  private SealFragmentMyApproveBinding(@NonNull LinearLayout rootView,
      @NonNull MaskView maskView, @NonNull SwipeMenuRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshView, @NonNull SealItemSearchBinding searchLayout) {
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
  public static SealFragmentMyApproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SealFragmentMyApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams. The inflater never attaches, so the returned view is this
    // layout's root, which bind expects.
    View root = inflater.inflate(R.layout.seal_fragment_my_approve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SealFragmentMyApproveBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error below.
    int id;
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

      // The included block is the last child checked, so its nested binding is built only after
      // the three earlier lookups succeed.
      id = R.id.searchLayout;
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      SealItemSearchBinding binding_searchLayout = SealItemSearchBinding.bind(searchLayout);

      // The cast throws ClassCastException if the root is not a LinearLayout, for example if a
      // FrameLayout root from the apply layout were passed here.
      return new SealFragmentMyApproveBinding((LinearLayout) rootView, maskView, recyclerView,
          refreshView, binding_searchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
