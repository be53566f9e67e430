/*
 * Binds the wait-read layout, with its search inputs, mask view and swipe-refresh list, to typed
 * fields on a ConstraintLayout root. inflate inflates the layout and hands the root to bind. bind
 * looks up eleven children by ID in a fixed order, then either builds the instance or throws a
 * NullPointerException naming the first missing ID. Two pairs of fields come from IDs that differ
 * only in spelling style: snake_case IDs feed the unsuffixed fields, and camelCase IDs feed the
 * fields ending in 1.
 */
package com.normelia.module_smart_emergency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.emptyView.MaskView;
import com.normelia.module_smart_emergency.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class SmartEmergencyWorkFragmentWaitreadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to R.id.et_search and typed as EditText.
   */
  @NonNull
  public final EditText etSearch;

  /**
   * Bound to R.id.etSearch and typed only as TextView. It is a different view from etSearch.
   */
  @NonNull
  public final TextView etSearch1;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final MaskView maskview;

  /**
   * Holds the view found under R.id.rl_search, not R.id.rlSearch; the argument order in bind
   * decides this.
   */
  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * Holds the view found under R.id.rlSearch.
   */
  @NonNull
  public final RelativeLayout rlSearch1;

  /**
   * List view from the swipe-menu RecyclerView library. A view of another class under this ID
   * fails the cast in bind with ClassCastException.
   */
  @NonNull
  public final SwipeMenuRecyclerView swipeMenuRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvSearch;

  private SmartEmergencyWorkFragmentWaitreadBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull TextView etSearch1, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llSearch,
      @NonNull MaskView maskview, @NonNull RelativeLayout rlSearch,
      @NonNull RelativeLayout rlSearch1, @NonNull SwipeMenuRecyclerView swipeMenuRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.etSearch1 = etSearch1;
    this.ivSearch = ivSearch;
    this.llContainer = llContainer;
    this.llSearch = llSearch;
    this.maskview = maskview;
    this.rlSearch = rlSearch;
    this.rlSearch1 = rlSearch1;
    this.swipeMenuRecyclerView = swipeMenuRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartEmergencyWorkFragmentWaitreadBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartEmergencyWorkFragmentWaitreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When asked, addView below does the attach, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.smart_emergency_work_fragment_waitread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartEmergencyWorkFragmentWaitreadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block and is reported by ID.
    int id;
    // The IDs are checked in the order written, so when several views are missing only the first
    // is reported.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.etSearch;
      TextView etSearch1 = ViewBindings.findChildViewById(rootView, id);
      if (etSearch1 == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.maskview;
      MaskView maskview = ViewBindings.findChildViewById(rootView, id);
      if (maskview == null) {
        break missingId;
      }

      id = R.id.rl_search;
      // The local rlSearch1 holds the rl_search view and is passed in the constructor's rlSearch
      // position, so the field rlSearch ends up with it.
      RelativeLayout rlSearch1 = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch1 == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.swipeMenuRecyclerView;
      SwipeMenuRecyclerView swipeMenuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (swipeMenuRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Argument order matters: rlSearch1 then rlSearch matches the constructor's rlSearch,
      // rlSearch1 parameters. Swapping them would bind each field to the other ID.
      return new SmartEmergencyWorkFragmentWaitreadBinding((ConstraintLayout) rootView, etSearch,
          etSearch1, ivSearch, llContainer, llSearch, maskview, rlSearch1, rlSearch,
          swipeMenuRecyclerView, swipeRefreshLayout, tvSearch);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
