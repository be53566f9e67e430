/*
 * Binds the my-approve fragment layout: a LinearLayout root holding a mask view, a swipe-menu
 * list, a refresh layout and a search bar. inflate creates the view tree, and bind resolves the
 * four children by id in order, wrapping the search bar in HospitalSealItemSearchBinding and
 * throwing on the first missing one. There is no add view here, and bind never checks for extra
 * views, so a layout that also contains other ids still binds and those views are simply not
 * exposed.
 */
package com.normelia.module_hospital_seal.databinding;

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
import com.normelia.module_hospital_seal.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class HospitalSealFragmentMyApproveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaskView maskView;

  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshView;

  @NonNull
  public final HospitalSealItemSearchBinding searchLayout;

  private HospitalSealFragmentMyApproveBinding(@NonNull LinearLayout rootView,
      @NonNull MaskView maskView, @NonNull SwipeMenuRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshView, @NonNull HospitalSealItemSearchBinding searchLayout) {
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
  public static HospitalSealFragmentMyApproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HospitalSealFragmentMyApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only guides layout-param generation, because any attachment is done by
    // the addView call below.
    View root = inflater.inflate(R.layout.hospital_seal_fragment_my_approve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HospitalSealFragmentMyApproveBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its resource id for the error message.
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

      // The search bar is fetched as a plain View because it is handed on to
      // HospitalSealItemSearchBinding.bind instead of being stored directly. The field keeps that
      // nested binding.
      id = R.id.searchLayout;
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      HospitalSealItemSearchBinding binding_searchLayout = HospitalSealItemSearchBinding.bind(searchLayout);

      // A root that is not a LinearLayout makes this cast throw ClassCastException, even though
      // all four lookups have already succeeded.
      return new HospitalSealFragmentMyApproveBinding((LinearLayout) rootView, maskView,
          recyclerView, refreshView, binding_searchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
