/*
 * Binds the twelve children of the activity_general_layout layout to typed final fields under a
 * LinearLayout root. Both inflate overloads inflate that layout and hand the root to bind. bind
 * looks up each id in a fixed order and builds the binding only when every view is present;
 * otherwise it throws, naming the first missing id.
 */
package com.normelia.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.normelia.module.common.emptyView.MaskView;
import com.normelia.module.work.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * Instances come only from bind, since the constructor is private, and each public field is final
 * and refers to a view that bind confirmed exists.
 */
public final class ActivityGeneralLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot with the LinearLayout type, which matches the cast bind applies to the
   * root view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final ImageView ivHeaderBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final MaskView maskview;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final SwipeMenuRecyclerView swipeMenuRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAllSelect;

  @NonNull
  public final TextView tvSign;

  private ActivityGeneralLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TextView etSearch, @NonNull ImageView ivHeaderBack,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llSearch, @NonNull MaskView maskview,
      @NonNull RelativeLayout rlHeader, @NonNull RelativeLayout rlSearch,
      @NonNull SwipeMenuRecyclerView swipeMenuRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvAllSelect,
      @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.etSearch = etSearch;
    this.ivHeaderBack = ivHeaderBack;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.maskview = maskview;
    this.rlHeader = rlHeader;
    this.rlSearch = rlSearch;
    this.swipeMenuRecyclerView = swipeMenuRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAllSelect = tvAllSelect;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeneralLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityGeneralLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root needed by bind, while a
    // non-null parent still supplies suitable layout parameters.
    View root = inflater.inflate(R.layout.activity_general_layout, parent, false);
    // Adding the root manually keeps the attach step separate from inflation, so the same root
    // reaches bind whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast on the first absent view in the order appbar, etSearch, and so on through tvSign.
   * If only tvSign is missing, all eleven earlier lookups succeed and the exception names tvSign.
   */
  @NonNull
  public static ActivityGeneralLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.appbar;
      // Only descendants of rootView are searched. A view that has this id but is not an
      // AppBarLayout makes the assignment throw ClassCastException rather than yield null.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.etSearch;
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_header_back;
      ImageView ivHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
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

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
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

      id = R.id.tvAllSelect;
      TextView tvAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSelect == null) {
        break missingId;
      }

      id = R.id.tvSign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityGeneralLayoutBinding((LinearLayout) rootView, appbar, etSearch, ivHeaderBack,
          ivSearch, llSearch, maskview, rlHeader, rlSearch, swipeMenuRecyclerView, swipeRefreshLayout,
          tvAllSelect, tvSign);
    }
    // id still holds the value from the lookup that failed, and getResourceName turns it into the
    // package:id/name form that the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
