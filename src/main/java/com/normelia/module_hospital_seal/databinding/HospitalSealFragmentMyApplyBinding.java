/*
 * Binds the my-apply fragment layout: a FrameLayout root holding a mask view, a swipe-menu list, a
 * refresh layout, a search bar and an add text view. The inflate overloads hand the inflated root
 * to bind, which resolves each child by id in declaration order and stops at the first one that is
 * absent. The search bar is itself wrapped by HospitalSealItemSearchBinding, so callers reach it
 * through that nested binding in the searchLayout field.
 */
package com.normelia.module_hospital_seal.databinding;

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
import com.normelia.module_hospital_seal.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class HospitalSealFragmentMyApplyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaskView maskView;

  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshView;

  @NonNull
  public final HospitalSealItemSearchBinding searchLayout;

  @NonNull
  public final TextView tvAdd;

  private HospitalSealFragmentMyApplyBinding(@NonNull FrameLayout rootView,
      @NonNull MaskView maskView, @NonNull SwipeMenuRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshView, @NonNull HospitalSealItemSearchBinding searchLayout,
      @NonNull TextView tvAdd) {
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
  public static HospitalSealFragmentMyApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout_ attributes are not turned into
    // LayoutParams, so the container the view is later added to decides its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HospitalSealFragmentMyApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hospital_seal_fragment_my_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HospitalSealFragmentMyApplyBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its resource id for the error message.
    int id;
    missingId: {
      // Example: if maskView and recyclerView are found but refreshView is not, id ends as
      // R.id.refreshView. The message then reads "Missing required view with ID: " followed by a
      // name of the form package:id/refreshView.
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
      // The nested bind runs before tvAdd is looked up, so an exception thrown from it leaves this
      // method without tvAdd ever being checked.
      HospitalSealItemSearchBinding binding_searchLayout = HospitalSealItemSearchBinding.bind(searchLayout);

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      return new HospitalSealFragmentMyApplyBinding((FrameLayout) rootView, maskView, recyclerView,
          refreshView, binding_searchLayout, tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
