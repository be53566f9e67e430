/*
 * Maps the activity_post_tracking layout onto eight typed fields. These are an app bar, a search
 * area made of nested containers with a text view and an icon, a mask view, and a swipe-to-refresh
 * container next to a swipe-menu list. inflate always builds the tree unattached and hands it to
 * bind, which walks the ids in declaration order and returns only when all eight are found. The
 * root must be a RelativeLayout because bind casts it.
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
 * Binds R.layout.activity_post_tracking with a RelativeLayout root; every view with an id is required.
 */
public final class ActivityPostTrackingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Typed as TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final MaskView maskView;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final SwipeMenuRecyclerView swipeMenuRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityPostTrackingBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar, @NonNull TextView etSearch, @NonNull ImageView ivSearch, @NonNull LinearLayout llSearch, @NonNull MaskView maskView, @NonNull RelativeLayout rlSearch, @NonNull SwipeMenuRecyclerView swipeMenuRecyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.maskView = maskView;
    this.rlSearch = rlSearch;
    this.swipeMenuRecyclerView = swipeMenuRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false); the returned root is detached, and the caller places
    // getRoot() in a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_post_tracking, parent, false);
    // Attaching after inflation keeps addView explicit. With attachToParent true and a null
    // parent, this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree that already exists, as long as every id is found beneath rootView.
   */
  @NonNull
  public static ActivityPostTrackingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for the error: when both appbar and maskView are absent, the exception
      // names appbar because it is checked first.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.etSearch;
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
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

      id = R.id.maskView;
      MaskView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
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

      return new ActivityPostTrackingBinding((RelativeLayout) rootView, appbar, etSearch, ivSearch, llSearch, maskView, rlSearch, swipeMenuRecyclerView, swipeRefreshLayout);
    }
    // Reached only through a break, so id holds the first id that failed, and the
    // NullPointerException carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
