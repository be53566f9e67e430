/*
 * Binds the seal_fragment_my_apply layout: a FrameLayout root with a MaskView, a
 * SwipeMenuRecyclerView, a SwipeRefreshLayout, a TextView and an included search block. bind looks
 * the children up in field order and wraps the included block in its own SealItemSearchBinding, so
 * callers reach the block's views through searchLayout. Any absent id among these ends the lookup
 * and is reported by resource name in a NullPointerException.
 */
package com.normelia.module_signature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.emptyView.MaskView;
import com.normelia.module_signature.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class SealFragmentMyApplyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaskView maskView;

  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshView;

  /**
   * A nested binding rather than a view; its root is the view found under R.id.searchLayout.
   */
  @NonNull
  public final SealItemSearchBinding searchLayout;

  @NonNull
  public final TextView tvAdd;

  private SealFragmentMyApplyBinding(@NonNull FrameLayout rootView, @NonNull MaskView maskView,
      @NonNull SwipeMenuRecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshView,
      @NonNull SealItemSearchBinding searchLayout, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.maskView = maskView;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.searchLayout = searchLayout;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SealFragmentMyApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SealFragmentMyApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand below, so a null parent is allowed only while
    // attachToParent is false.
    View root = inflater.inflate(R.layout.seal_fragment_my_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SealFragmentMyApplyBinding bind(@NonNull View rootView) {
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

      id = R.id.searchLayout;
      // Looked up as a plain View, because its own children are resolved by the nested binding,
      // not here.
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      // Whatever SealItemSearchBinding.bind does with the included view happens before tvAdd is
      // checked. Its outcome therefore comes first even if tvAdd is also missing.
      SealItemSearchBinding binding_searchLayout = SealItemSearchBinding.bind(searchLayout);

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // Reached only when all five children resolved; the root must be a FrameLayout for the cast
      // to succeed.
      return new SealFragmentMyApplyBinding((FrameLayout) rootView, maskView, recyclerView,
          refreshView, binding_searchLayout, tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
