/*
 * Gives typed access to the views of the complaint_activity_doc_search layout: an app bar, a
 * MaskView, a SwipeMenuRecyclerView for results and a SwipeRefreshLayout, under a RelativeLayout
 * root. Both inflate overloads end in bind, which is also the entry point for a root inflated
 * elsewhere. bind finds every required view or throws, so a returned binding never holds a null
 * reference.
 */
package com.normelia.module.complaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.normelia.module.common.emptyView.MaskView;
import com.normelia.module.complaint.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * A view binding for the complaint_activity_doc_search resource layout file
 */
public final class ComplaintActivityDocSearchBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, which casts it to RelativeLayout; a root of any other type
   * fails there with ClassCastException and no binding is made.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaskView maskview;

  @NonNull
  public final SwipeMenuRecyclerView rcvSearchResult;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ComplaintActivityDocSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaskView maskview,
      @NonNull SwipeMenuRecyclerView rcvSearchResult,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.maskview = maskview;
    this.rcvSearchResult = rcvSearchResult;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintActivityDocSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintActivityDocSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root instead of parent,
    // while parent still supplies layout params. Attaching is then done by hand, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.complaint_activity_doc_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintActivityDocSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Lookups run in this fixed order and leave the block at the first missing view, with id still
    // holding that view's id. If maskview and swipeRefreshLayout were both absent, appbar is
    // found, maskview breaks out, and only maskview is named.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.maskview;
      MaskView maskview = ViewBindings.findChildViewById(rootView, id);
      if (maskview == null) {
        break missingId;
      }

      id = R.id.rcvSearchResult;
      SwipeMenuRecyclerView rcvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rcvSearchResult == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new ComplaintActivityDocSearchBinding((RelativeLayout) rootView, appbar, maskview,
          rcvSearchResult, swipeRefreshLayout);
    }
    // Turns the numeric id into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
