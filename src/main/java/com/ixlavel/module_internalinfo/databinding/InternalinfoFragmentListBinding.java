/*
 * Gives typed access to the list screen's views under a FrameLayout root: a search row (etSearch,
 * ivSearch, llSearch, rlSearch), a MaskView, a SwipeMenuRecyclerView and a SwipeRefreshLayout.
 * inflate inflates the layout unattached, optionally adds it to a parent, then calls bind. bind
 * finds all seven children in a fixed order and constructs the binding only if every one is
 * present, so a returned instance never holds a null field. Each field is final and set once in
 * the private constructor, so the references stay fixed for the binding's lifetime.
 */
package com.ixlavel.module_internalinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normelia.module.common.emptyView.MaskView;
import com.ixlavel.module_internalinfo.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class InternalinfoFragmentListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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

  /**
   * Private so that instances come only from bind, after every argument has been found in the view
   * tree.
   */
  private InternalinfoFragmentListBinding(@NonNull FrameLayout rootView, @NonNull TextView etSearch,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llSearch, @NonNull MaskView maskView,
      @NonNull RelativeLayout rlSearch, @NonNull SwipeMenuRecyclerView swipeMenuRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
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
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalinfoFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root is returned detached and
    // the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalinfoFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself, because attachToParent is false here.
    // Attaching happens below through addView, which calls parent, so a true flag with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.internalinfo_fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalinfoFragmentListBinding bind(@NonNull View rootView) {
    // Look up each required child; on a miss, id holds the missing view's id.
    int id;
    // The first lookup that returns null ends the block, so later children are not searched. Only
    // the earliest missing id is reported, in the order etSearch, iv_search, llSearch, maskView,
    // rlSearch, swipeMenuRecyclerView, swipeRefreshLayout. Example: if both maskView and rlSearch
    // are absent, the message names maskView, the fourth lookup, and rlSearch is never checked.
    missingId: {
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

      // Requires the layout's root to be a FrameLayout, or this cast throws ClassCastException
      // even when all children were found.
      return new InternalinfoFragmentListBinding((FrameLayout) rootView, etSearch, ivSearch,
          llSearch, maskView, rlSearch, swipeMenuRecyclerView, swipeRefreshLayout);
    }
    // id still holds the value set just before the failed lookup, so the resource name in the
    // message matches the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
